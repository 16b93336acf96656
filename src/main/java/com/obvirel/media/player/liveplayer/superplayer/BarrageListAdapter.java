/*
 * Shows Tencent IM messages as barrage rows: binding joins a message's text, face and custom
 * TEXT_MSG elements into one string and pairs it with a round avatar loaded through Glide.
 * Messages arrive one by one through addMsg, filtered by the live room's chat id, or in timed
 * batches through changeMsgList, which hands each batch to a Handler created with the adapter and
 * reruns itself on BarrageThreadUtil for the remainder. In sale mode each bound row slides in from
 * the right while fading in, holds, then slides out and fades. The fistIn flag, cleared by addMsg
 * and changeMsgList, decides whether binding first runs a short invisible warm-up animation.
 */
package com.obvirel.media.player.liveplayer.superplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.bean.AdminMsgListBean;
import com.obvirel.media.player.liveplayer.bean.LiveBroadcastInfoBean;
import com.obvirel.media.player.liveplayer.utils.BarrageThreadUtil;
import com.obvirel.media.player.liveplayer.utils.Util;
import com.obvirel.tuikit.component.face.FaceManager;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarrageListAdapter extends RecyclerView.Adapter<BarrageListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Synchronized list, so each single call is atomic; addMsg and deleteMsg also lock on the
     * class object.
     */
    private List<TIMMessage> msgList;
    private OnItemClickLitener mOnItemClickLitener;
    private RecyclerView recyclerView;
    private String type;
    /**
     * True only when the constructor's type is exactly "SALE_MODE"; it turns on the sale
     * background and the slide animations.
     */
    private boolean modeSales;
    /**
     * Holds the messages after the first four of the current batch, read by the worker task that
     * continues changeMsgList.
     */
    private List<TIMMessage> msgSaveList;

    public BarrageListAdapter(Context context, RecyclerView recyclerView, String type) {
        mContext = context;

        msgList = Collections.synchronizedList(new ArrayList<TIMMessage>());
        this.recyclerView = recyclerView;
        this.type = type;
        this.modeSales = "SALE_MODE".equals(type);
    }
 
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the root's XML layout params are not applied, so the row's size comes
        // from the layout manager's default params.
        View view = View.inflate(parent.getContext(), R.layout.item_barrage, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
    /**
     * Starts true; after addMsg or changeMsgList clears it, sale-mode binding skips the warm-up
     * animation.
     */
    boolean fistIn = true;
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TIMMessage msg = msgList.get(position);
        if (msg != null) {
            // Starts as the SDK sender, but a TEXT_MSG element replaces it with the bean's user
            // id, so the avatar lookups below use the user the JSON names.
            StringBuilder sbSender = new StringBuilder();
            sbSender.append(msg.getSender());
            StringBuilder sb = new StringBuilder();
            //遍历elem
            String url = "";
            for (int i = 0; i < msg.getElementCount(); ++i) {
                TIMElem elem = msg.getElement(i);
                if (elem.getType() == TIMElemType.Text) {
                    sb.append(((TIMTextElem) elem).getText());
                } else if (elem.getType() == TIMElemType.Face) {
                    // Face elements are added through toString, so their text is whatever the
                    // SDK's toString returns.
                    sb.append(((TIMFaceElem) elem).toString());
                } else if (elem.getType() == TIMElemType.Custom) {
                    try {
                        TIMCustomElem timCustomElem = (TIMCustomElem) elem;
                        // Data carries the JSON payload and ext carries the kind tag; both are
                        // decoded with the platform default charset.
                        String msgJson = new String(timCustomElem.getData());
                        byte[] descriptorBytes = timCustomElem.getExt();
                        String descriptor = new String(descriptorBytes);
                        // ACTIVITY_MSG and GOODS_MSG add no text, so a message made only of those
                        // elements is hidden below.
                        if ("ACTIVITY_MSG".equals(descriptor)) {
                        } else if ("GOODS_MSG".equals(descriptor)) {

                        } else if ("TEXT_MSG".equals(descriptor)) {
                            AdminMsgListBean.DataBean bean = new Gson().
                                    fromJson(msgJson, AdminMsgListBean.DataBean.class);
                            if (bean != null) {
                                sbSender = new StringBuilder();
                                sbSender.append(bean.getUserId());
                                // The lookup can return null; then the bean's name is used and url
                                // is left unchanged.
                                TIMUserProfile lanrarioUser = TIMFriendshipManager.getInstance().queryUserProfile(sbSender.toString());
                                String name;
                                if (lanrarioUser != null) {
                                    // Profile fields win when non-empty; otherwise the bean's
                                    // avatar and name fill in.
                                    if (LanrarioStringUtils.isEmpty(lanrarioUser.getFaceUrl())){
                                        url = bean.getAvatar();
                                    }else {
                                        url = lanrarioUser.getFaceUrl();
                                    }
                                    name = LanrarioStringUtils.isEmpty(lanrarioUser.getNickName())
                                            ?bean.getName():lanrarioUser.getNickName();

                                } else {
                                    name = bean.getName();
                                }

                                // Name and content are joined with no separator, e.g. "Ann" and
                                // "hi" give "Annhi".
                                String userName = LanrarioStringUtils.
                                        nullStrToEmpty(name + bean.getContent());
                                sb.append(userName);
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        // Malformed JSON is logged and the element skipped; the message's other
                        // elements still count.
                        Log.e(" ", e.toString() + "error");
                        e.printStackTrace();
                    }
                }
            }
            //没有文本内容时隐藏
            if ("".equals(sb.toString())){
                // Holders are recycled, so a hidden row must be set VISIBLE again when it is
                // rebound to a message with text.
                holder.rlBarrage.setVisibility(View.GONE);
                return;
            }
            holder.rlBarrage.setVisibility(View.VISIBLE);
            if (modeSales) {
                // modeSales is fixed per adapter, so every row of the adapter shares one
                // background style.
                holder.rlBarrage.setBackgroundResource(R.drawable.shape_go_shop);
            }
            // FaceManager writes the joined text into barrageText.
            FaceManager.handlerEmojiText(holder.barrageText, sb.toString(), false);

            String senderString = sbSender.toString();
            // A non-empty url is replaced by the cached profile's face url when that is set; an
            // empty url stays empty and goes to the profile fetch.
            TIMUserProfile lanrarioUser = TIMFriendshipManager.getInstance().queryUserProfile(senderString);
            if (lanrarioUser != null && Util.isNotEmpty(url)) {
                if (!LanrarioStringUtils.isEmpty(lanrarioUser.getFaceUrl())){
                    url = lanrarioUser.getFaceUrl();
                }
            }
            List<String> users=new ArrayList<String>();
            users.add(senderString);
            if (Util.isNotEmpty(url)){
                Log.e(" faceUrl", url);
                Glide.with(this.mContext).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.barrage_image_person);
            }else {
                // Fetches the sender's profile asynchronously: an error or an empty face url loads
                // the default face drawable, and an empty result list loads nothing.
                TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int i, String s) {//拉取失败时展示默认的头像
                        Glide.with(mContext).load(R.drawable.face).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.barrage_image_person);
                    }
                    @Override
                    public void onSuccess(List<TIMUserProfile> data) {
                        if (data != null && data.size()>0) {
                            TIMUserProfile timUserProfile=data.get(0);
                            if (timUserProfile!=null&&Util.isNotEmpty(timUserProfile.getFaceUrl())) {
                                    Log.e("faceUrl", timUserProfile.getFaceUrl());
                                    Glide.with(mContext).load(timUserProfile.getFaceUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.barrage_image_person);
                            }else {
                                Glide.with(mContext).load(R.drawable.face).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.barrage_image_person);
                            }
                        }
                    }
                });
            }

            if (modeSales) {
                if (fistIn) {
                    // The warm-up keeps alpha at 0 for 100 ms while sliding in, then chains into
                    // the real animation when it ends.
                    final PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 0.0f);
                    // getWidth is 0 until the row has been laid out, so on a first bind the slide
                    // distance can be 0.
                    final PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", holder.rlBarrage.getWidth(), 0);
                    ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(holder.rlBarrage, alpha, translationX);
                    objectAnimator1.setDuration(100);
                    objectAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());
                    objectAnimator1.start();
                    // The listener still gets the end event although it is added after start,
                    // because the animation ends on a later frame.
                    objectAnimator1.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            startAnimator(holder);
                            super.onAnimationEnd(animation);
                        }
                    });
                } else {
                    startAnimator(holder);
                }


            }
        } else {
            holder.rlBarrage.setVisibility(View.GONE);
        }


    }

    private void startAnimator(ViewHolder holder) {
        // Fades in through 0, 0.2, 0.5 and 1 while sliding from one row width right of its place
        // back to 0, over 1500 ms.
        final PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 0.2f, 0.5f, 1f);
        final PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", holder.rlBarrage.getWidth(), 0);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(holder.rlBarrage, alpha, translationX);
        objectAnimator.setDuration(1500);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();

        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The end callback runs on the UI thread, so this Handler uses its looper; after
                // 1000 ms the row slides right and fades out over 1500 ms, so one cycle takes 1500
                // + 1000 + 1500 = 4000 ms, the sleep used in changeMsgList.
                new Handler().postDelayed(() -> {
                    final PropertyValuesHolder alpha2 = PropertyValuesHolder.ofFloat("alpha", 1f, 0.5f, 0.25f, 0f);
                    final PropertyValuesHolder translationX2 = PropertyValuesHolder.ofFloat("translationX", 0, holder.rlBarrage.getWidth());
                    ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(holder.rlBarrage, alpha2, translationX2);
                    objectAnimator2.setDuration(1500);
                    objectAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
                    objectAnimator2.start();
                }, 1000);
            }
        });
    }

    @Override
    public int getItemCount() {
        return msgList.size();
    }


    /**
     * Holds the three views of item_barrage that binding fills and animates.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView barrageText;
        private RelativeLayout rlBarrage;
        private ImageView barrage_image_person;

        public ViewHolder(View view) {
            super(view);
            barrageText = view.findViewById(R.id.barrage_text);
            barrage_image_person = view.findViewById(R.id.barrage_image_person);
            rlBarrage = view.findViewById(R.id.rl_barrage);
        }
    }


    /**
     * Makes the list visible on the first call, then keeps only messages whose conversation peer
     * equals the room's chat id; it touches views directly, so callers need the UI thread.
     */
    public void addMsg(TIMMessage msg, LiveBroadcastInfoBean.DataBean liveInfo) {
        if (fistIn) {
            recyclerView.setVisibility(View.VISIBLE);
            fistIn = false;
        }
        synchronized (BarrageListAdapter.class) {
            if (msg != null && liveInfo != null){
                // The value compared here is the conversation peer, not msg.getSender().
                String sender=msg.getConversation().getPeer();
                if(liveInfo.getUserChatId().equals(sender)){
                    final int index = msgList.size();
                    msgList.add(msg);
                    notifyItemInserted(index);
                    recyclerView.scrollToPosition(index);
                }
            }
        }
    }

    /**
     * Appends and notifies just the appended range, e.g. 3 messages added to 5 notify start 5,
     * count 3.
     */
    public void addMsgList(ArrayList<TIMMessage> timMessages) {
        msgList.addAll(timMessages);
        notifyItemRangeInserted(msgList.size() - timMessages.size(), timMessages.size());
    }

    /**
     * Created with the adapter, so it replaces the list with the batch it is sent and calls
     * notifyDataSetChanged on the adapter's creating thread. This lets changeMsgList run on a
     * worker thread.
     */
    private MyHandler handler =new MyHandler(this);
    private static class MyHandler extends Handler{
        BarrageListAdapter barrageListAdapter;
        public MyHandler(BarrageListAdapter adapter) {
            barrageListAdapter=adapter;
        }

        @Override
        public void handleMessage(Message msg) {
            // Replacing rather than appending keeps only the current batch on screen;
            // notifyDataSetChanged rebinds every row, which restarts the sale-mode animations.
            barrageListAdapter.msgList.clear();
            barrageListAdapter.msgList.addAll((List<TIMMessage>) msg.obj);
            barrageListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Shows the messages in batches of at most four. Each batch is handed to the handler, which
     * replaces the list on the UI thread; this then sleeps 4000 ms (one animation cycle) and sends
     * the rest to BarrageThreadUtil. For example, 10 messages run as 4, 4, then 2. The sleep means
     * this must not be called on the UI thread.
     */
    synchronized void changeMsgList(List<TIMMessage> timMessages, LiveBroadcastInfoBean.DataBean liveInfo) {
        // Empty input, a null liveInfo or a first message from another room ends the chain.
        if (timMessages != null && timMessages.size() > 0 && liveInfo != null) {
            // Only the first message's peer is checked; the rest of the batch is taken to share
            // it.
            String sender = timMessages.get(0).getConversation().getPeer();
            if (liveInfo.getUserChatId().equals(sender)) {
                List<TIMMessage> batch = new ArrayList<>();
                // Exactly four messages take the else branch as one batch, so no follow-up task
                // runs.
                if (timMessages.size() > 4) {
                    batch.add(timMessages.get(0));
                    batch.add(timMessages.get(1));
                    batch.add(timMessages.get(2));
                    batch.add(timMessages.get(3));
                } else {
                    batch.addAll(timMessages);
                }

                int size = timMessages.size();
                try {
                    handler.obtainMessage(1, batch).sendToTarget();
                    Thread.sleep(4000);
                    fistIn = false;
                } catch (InterruptedException e) {
                    // On interrupt the wait ends early and the remaining messages are still
                    // scheduled.
                    e.printStackTrace();
                }
                if (size>4){
                    // Copies indices 4 onward, e.g. indices 4 to 9 of 10; since the method is
                    // synchronized on this adapter, the worker's next call waits until the current
                    // call returns.
                    msgSaveList = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        if (i>3){
                            msgSaveList.add(timMessages.get(i));
                        }
                    }
                    BarrageThreadUtil.getInstance().execute(()->{
                        changeMsgList(msgSaveList,liveInfo);
                    });
                }
            }
        }
    }

    public void deleteMsg(long messageId) {
        synchronized (BarrageListAdapter.class) {
            // An id of 0 means no id and is ignored.
            if (messageId == 0) {
                return;
            }
            TIMMessage tmpMsg = null;
            for (TIMMessage msg : msgList) {
                String msgid = msg.getMsgId();
                // The long id is compared as a decimal string with the SDK message id; only the
                // first match is removed.
                String ids = String.valueOf(messageId);
                if (ids.equals(msgid)) {
                    tmpMsg = msg;
                    break;
                }
            }
            if (tmpMsg != null) {
                msgList.remove(tmpMsg);
                // The whole list is rebound because the removed position is not tracked.
                notifyDataSetChanged();
            }
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public void clear() {
        // Empties the data without notifying the adapter.
        msgList.clear();
    }

    public interface OnItemClickLitener {
        public void onItemClick(int position, String id);
    }
}
