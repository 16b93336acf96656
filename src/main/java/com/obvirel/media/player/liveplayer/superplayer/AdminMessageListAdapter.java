/*
 * Backs a RecyclerView with admin message beans, picking a view type per item from its message
 * type and letting BaseViewHolder.Factory build and fill the holders. Messages enter one at a time
 * through addMsg, which drops any whose live info chat id differs from the given group id, or in
 * bulk through addMsgList; both scroll the view to the newest item. The list is a synchronized
 * list, and the mutating methods also lock on the class object, so every instance of this adapter
 * shares one lock. When an activity was given, addMsg posts the insert and view updates to its UI
 * thread.
 */
package com.obvirel.media.player.liveplayer.superplayer;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.media.player.liveplayer.bean.AdminMsgListBean;
import com.obvirel.media.player.liveplayer.bean.LiveBroadcastInfoBean;
import com.obvirel.media.player.liveplayer.superplayer.messageHodler.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *
 * 消息列表的adapter
 *
 */
public class AdminMessageListAdapter extends RecyclerView.Adapter {
    /**
     * May be null; addMsg then only stores messages and sends no view notification.
     */
    private AppCompatActivity mContext;
    List<AdminMsgListBean.DataBean> msgList;
    private RecyclerView recyclerView;

    public AdminMessageListAdapter(AppCompatActivity context, RecyclerView recyclerView) {
        mContext = context;

        // Wrapped so that each single get, add or remove call is atomic across threads.
        msgList = Collections.synchronizedList(new ArrayList<AdminMsgListBean.DataBean>());
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Hands the view type from getItemViewType, together with this adapter, to the factory
        // that builds the holder.
        return BaseViewHolder.Factory.getInstance(parent, this, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).layoutViews(msgList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return msgList.size();
    }

    /*
     *  通过不同的消息类型返回不同的layout
     *  0: 文本消息, 1: 图片消息
     * */
    @Override
    public int getItemViewType(int position) {
        AdminMsgListBean.DataBean msg = msgList.get(position);

        // Equals is called on the literal, so a null type does not throw; unknown or null types
        // fall back to 0 and are laid out like text.
        if ("TEXT_MSG".equals(msg.getMsgType())) {
            return 0;
        } else if ("IMG_MSG".equals(msg.getMsgType())) {
            return 1;
        } else {
            return 0;
        }
    }

    /*
     *  handling message of the live room.
     *  add message in the list and refresh it
     * */
    public void addMsg(String liveGroupId,  AdminMsgListBean.DataBean msg,
                       LiveBroadcastInfoBean.DataBean liveInfo) {
        synchronized (AdminMessageListAdapter.class) {
            // A message for another group, e.g. group id "A" against chat id "B", is dropped
            // without any notice.
            if (msg != null && liveInfo != null && liveInfo.getUserChatId().equals(liveGroupId)) {
                final AdminMsgListBean.DataBean newMsg = msg;
                if (mContext != null) {
                    // The add and notify run later on the UI thread, after the class lock is
                    // released, so the index is read inside the runnable to match the list size at
                    // the moment of insertion.
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final int index = msgList.size();
                            //add msg in the msg list.
                            msgList.add(newMsg);
                            // Notifying only the new position lets RecyclerView insert one row
                            // instead of rebinding all of them.
                            notifyItemInserted(index);
                            //scroll to the bottom
                            recyclerView.scrollToPosition(index);
                        }
                    });
                } else {
                    //add msg in the msg list.
                    msgList.add(msg);
                }
            }
        }
    }

    public void addMsgList(List<AdminMsgListBean.DataBean> msgLists) {
        synchronized (AdminMessageListAdapter.class) {
            //add msg in the msg list.
            notifyItemInserted(msgList.size());
            msgList.addAll(msgLists);

            // Rebinds all rows after the bulk add, then scrolls to the last index, e.g. index 12
            // when the list holds 13 messages.
            notifyDataSetChanged();
            //scroll to the bottom
            recyclerView.scrollToPosition(msgList.size() - 1);
        }
    }

    /**
     * 删除指定id的消息
     * @param msgId Long
     */
    void deleteMsg(long msgId) {
        synchronized (AdminMessageListAdapter.class) {
            // An id of 0 means no id and is ignored.
            if (msgId == 0) {
                return;
            }
            AdminMsgListBean.DataBean tmpMsg = null;
            for (AdminMsgListBean.DataBean msg : msgList) {
                String adminMsgId = msg.getMsgId();
                // The long id is compared as its decimal string with each message's string id;
                // only the first match is removed, later duplicates stay.
                String msgIds = String.valueOf(msgId);
                if (msgIds.equals(adminMsgId)) {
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


    /*
     *  clear the msg list.
     * */
    public void clear() {
        // Empties the data without notifying the adapter, so the caller must trigger a refresh
        // itself.
        msgList.clear();
    }

    public interface OnItemClickLitener {
        void onItemClick(int position, String id);
    }
}
