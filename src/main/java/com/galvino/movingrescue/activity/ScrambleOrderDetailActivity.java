/*
 * Shows one waiting rescue order and lets the user grab it. afterCreate builds or receives the
 * order, sets up the image grid and asks the presenter for fresh details. The presenter answers
 * through onWaitingByIdSuccess, which refills the image list and calls setData to fill the views.
 * A tap on the take-order button opens a confirm dialog whose confirm action sends the grab
 * request, and onOrderReceiveSuccess then broadcasts refresh keys, opens a detail screen that
 * depends on the user type, and finishes. Events with code 1002 refetch the order, and onDestroy
 * stops audio, deletes the downloaded voice file and unregisters from EventBus.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.RecycleDetailImgAdapter;
import com.galvino.movingrescue.bean.EventBusModel;
import com.galvino.movingrescue.bean.HomeOrderData;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.fragment.dialog.CommonDialog1Fragment;
import com.galvino.movingrescue.fragment.dialog.order.OrderDetailFragment;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.ScrambleOrderDetailPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.ImageCache;
import com.galvino.movingrescue.util.MediaStoreMusic;
import com.galvino.movingrescue.util.MyMediaPlayer;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.view.IScrambleOrderDetailView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScrambleOrderDetailActivity extends BaseActivity<ScrambleOrderDetailPresenter> implements IScrambleOrderDetailView {

    @BindView(R.id.btn_take_order)
    Button mBtnTakeOrder;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_serviceitem)
    TextView mTvServiceitem;
    @BindView(R.id.tv_name_and_car_license)
    TextView mTvNameAndCarLicense;
    @BindView(R.id.tv_originalAmountstring)
    TextView mTvOriginalAmountstring;
    @BindView(R.id.iv_audio_play)
    ImageView mIvAudioPlay;
    @BindView(R.id.tv_audio_length)
    TextView mTvAudioLength;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_note)
    TextView mTvNote;
    @BindView(R.id.fl_audio)
    FrameLayout mFlAudio;
    @BindView(R.id.ly_imgs)
    LinearLayout mLyImgs;
    @BindView(R.id.ly_yuying)
    LinearLayout mLyYuying;
    @BindView(R.id.ly_beizhu)
    LinearLayout mLyBeizhu;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.tv_outCarFeeAmount)
    TextView mTvOutCarFeeAmount;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.image_question)
    ImageView imageViewQuestion;

    /**
     * Local path of the downloaded voice remark, set on the UI thread inside the download callback
     * and read by onDestroy to delete the file; it stays null if no audio was downloaded.
     */
    private String mAdiusPath;
    /**
     * Order on screen: the intent's serialized order or a stub holding only an id, later replaced
     * by the server result in onWaitingByIdSuccess.
     */
    private HomeOrderData mHomeOrderData;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter's
     * reference stays valid across refreshes.
     */
    private List<String> mImgList = new ArrayList<>();
    private RecycleDetailImgAdapter mRecycleDetailImgAdapter;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("订单详情");
        // This listener only routes clicks to onClick until setData replaces it with a play/pause
        // listener once the audio has downloaded.
        mFlAudio.setOnClickListener(this);
        mBtnTakeOrder.setOnClickListener(this);
        mPresenter = new ScrambleOrderDetailPresenter(this);
        // Two ways in: a full order serialized under "extraobj", or only an int id under
        // "extrestr", which becomes 0 if that extra is absent too.
        if (getIntent().hasExtra("extraobj")) {
            mHomeOrderData = (HomeOrderData) getIntent().getSerializableExtra("extraobj");
        } else {
            mHomeOrderData = new HomeOrderData();
            mHomeOrderData.setOrderId(getIntent().getIntExtra("extrestr", 0));
        }

        // Three columns, scrolling vertically; for example 5 images fill 2 rows, 3 in the first
        // and 2 in the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecycleDetailImgAdapter = new RecycleDetailImgAdapter(this, mImgList);
        mRecyclerView.setAdapter(mRecycleDetailImgAdapter);

        PermissionFastUtils.getInstance().checkCameraPermissionsFunction(this);
        // The response arrives in onWaitingByIdSuccess; the content layout stays as the layout
        // declares it until then.
        mPresenter.sendWaitingOrderByIdAPi(mHomeOrderData);

        // Registered after mPresenter is assigned, because onGetMessage calls the presenter as
        // soon as an event is delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scramble_order_detail;
    }
    //----------------------------------------------- 订单详情请求成功 --------------------------------------------------
    @Override
    public void onWaitingByIdSuccess(HomeOrderData data) {
        mRlContent.setVisibility(View.VISIBLE);
        mHomeOrderData = data;
        // Clearing before addAll keeps repeated refreshes, such as those triggered by event 1002,
        // from duplicating images.
        mImgList.clear();
        mLyImgs.setVisibility(View.GONE);
        // The image section is shown only when the order has at least one image; a null or empty
        // list leaves it hidden.
        if (mHomeOrderData.getImgList() != null && mHomeOrderData.getImgList().size() > 0) {
            mImgList.addAll(mHomeOrderData.getImgList()); // 订单图片，多个图片
            mLyImgs.setVisibility(View.VISIBLE);
        }
        mRecycleDetailImgAdapter.notifyDataSetChanged();
        setData();
    }
    //----------------------------------------------- 订单抢成功 --------------------------------------------------
    @Override
    public void onOrderReceiveSuccess() {
        // These keys ask other registered screens, such as the order-status lists and the home
        // screen, to reload.
        IUpdateViewManager.getInstance().notifyIUpdateView("20orderstatus",null);
        IUpdateViewManager.getInstance().notifyIUpdateView("50orderstatus",null);
        IUpdateViewManager.getInstance().notifyIUpdateView("0orderstatus",null);
        mBtnTakeOrder.setText("订单已被抢");
        mBtnTakeOrder.setEnabled(false);
        mBtnTakeOrder.setBackgroundColor(Color.parseColor("#999999"));
        IUpdateViewManager.getInstance().notifyIUpdateView("home", null); // 刷新

        // Routing by user type: STORE opens the store order detail, and both service-car types
        // open the car order detail; any other type opens nothing.
        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.STORE) { // 商户
            Intent intent = new Intent(ScrambleOrderDetailActivity.this, StoreOrderDetailActivity.class);
            intent.putExtra("INTENT_KEY_ORDER_ID", mHomeOrderData.getOrderId());
            startActivity(intent);
        } else if (UserTypeEnum.SOCIALIZED_SERVICE_CAR == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() ||
                UserTypeEnum.STORE_SERVICE_CAR == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType()) {
            Intent intent = new Intent(ScrambleOrderDetailActivity.this, CarOrderDetailActivity.class);
            intent.putExtra("INTENT_KEY_ORDER_ID", mHomeOrderData.getOrderId());
            startActivity(intent);
        }
        // Runs for every user type, so this screen always closes after a successful grab.
        finish();
    }
    //----------------------------------------------- 填充数据 --------------------------------------------------
    private void setData() {
        // 下载语音--》播放
        if (!TextUtils.isEmpty(mHomeOrderData.getAudioRemark())) {
            ImageCache imageCache = new ImageCache(this);
            imageCache.onAdiusLoad(mHomeOrderData.getAudioRemark(), "service/adiuo/", new Callback() {
                @Override
                public void onResponsePath(String path) {
                    super.onResponsePath(path); // 下载好的语音路径
                    // An empty path leaves the voice section as the synchronous visibility check
                    // further down set it.
                    if (!TextUtils.isEmpty(path)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLyYuying.setVisibility(TextUtils.isEmpty(mHomeOrderData.getAudioRemark()) ? View.GONE : View.VISIBLE); // 语音提示 隐藏或显示
                                mAdiusPath = path;
                                // The duration text is followed by an apostrophe character, e.g. a
                                // duration of 12 is shown as 12'.
                                mTvAudioLength.setText(MediaStoreMusic.getInstance(ScrambleOrderDetailActivity.this).getMusicDuration(path) + "\'");
                                // Replaces the listener set in afterCreate, so from now on a tap
                                // toggles playback of the downloaded file.
                                mFlAudio.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MyMediaPlayer.getInitMediaPlayer(mIvAudioPlay, ScrambleOrderDetailActivity.this).ChangePlayState(path); // 播放
                                    }
                                });
                            }
                        });
                    }
                }
            });
        }

        // Address and distance are joined with no separator, e.g. addr "Main St" and awayFrom 3.2
        // give the prefix, then "Main St3.2km".
        mTvLocation.setText("服务地点：" + mHomeOrderData.getAddr() + mHomeOrderData.getAwayFrom() + "km");
        mTvServiceitem.setText(mHomeOrderData.getServiceItemString());
        mLyYuying.setVisibility(TextUtils.isEmpty(mHomeOrderData.getAudioRemark()) ? View.GONE : View.VISIBLE); // 语音提示 隐藏或显示
        mLyBeizhu.setVisibility(TextUtils.isEmpty(mHomeOrderData.getRemark()) ? View.GONE : View.VISIBLE);
        // Name and plate are separated by four spaces when both exist; with only a plate just the
        // plate shows, and with neither the text is empty.
        String name = "";
        if (!TextUtils.isEmpty(mHomeOrderData.getUserName())) {
            name = mHomeOrderData.getUserName() + "    ";
        }
        if (!TextUtils.isEmpty(mHomeOrderData.getUserLicensePlate())) {
            name += mHomeOrderData.getUserLicensePlate();
        }
        mTvNameAndCarLicense.setText(name);
        // toPlainString avoids scientific notation, so an amount such as 1E+2 is shown as 100.
        mTvOriginalAmountstring.setText(mHomeOrderData.getCarFeeAndOriginalAmount().toPlainString());
        mTvOutCarFeeAmount.setText(mHomeOrderData.getPriceDesc() != null ? mHomeOrderData.getPriceDesc() : "");
        mTvNote.setText(mHomeOrderData.getRemark());
        mBtnTakeOrder.setText("抢单");

        // The question row follows the price description while the question icon follows the
        // out-car fare description; the two are decided independently.
        if (!LanrarioStringUtils.isEmpty(mHomeOrderData.getPriceDesc())) {
            llQuestion.setVisibility(View.VISIBLE);
        } else {
            llQuestion.setVisibility(View.GONE);
        }

        if (LanrarioStringUtils.isEmpty(mHomeOrderData.getOutCarFareDesc())) { // 问号图标
            imageViewQuestion.setVisibility(View.GONE);
        } else {
            imageViewQuestion.setVisibility(View.VISIBLE);
        }
    }

    //------------------------------------------------ 抢单点击事件 ----------------------------------------------------------
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the take-order button is handled; other clicks routed here fall through after the
        // super call.
        if (v.getId() == R.id.btn_take_order) {
            // The grab request is sent only from the dialog's confirm callback, so dismissing the
            // dialog sends nothing.
            CommonDialog1Fragment commonDialog1Fragment = new CommonDialog1Fragment(getRxAppCompatActivity(),
                    "温馨提示",
                    "接单后请电话联系司机确认服务项目和价格,并确认司机完成支付后再出车前往服务地点,谢谢。",
                    null,
                    "我知道了  ",
                    new Callback() {
                        @Override
                        public void onConfirm() {
                            mPresenter.sendOrderReceiveAPi(mHomeOrderData); // 抢单
                        }
                    });
            commonDialog1Fragment.show(getRxAppCompatActivity().getSupportFragmentManager(), "CommonDialog1Fragment");
        }

    }

    //------------------------------------------------ 全局监听 ----------------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusModel message) {
        // Code 1002 plays the sound named by the event data, which is cast to String, then
        // refetches the order so the screen reflects its new state.
        if (message.getCode() == 1002) {
            LogUtils.e("message.getData()   " +message.getData());
            MyApplication.myApplication.playSound((String)message.getData());
            mPresenter.sendWaitingOrderByIdAPi(mHomeOrderData);
        }
    }

    //------------------------------------------------ 销毁 ----------------------------------------------------------
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback tied to mIvAudioPlay before the activity's views go away.
        MyMediaPlayer.getInitMediaPlayer(mIvAudioPlay, this).stopVoice();
        // The file is deleted on a background thread, and only when a path was recorded and it
        // names an existing regular file.
        new Thread(){
            @Override
            public void run() {
                super.run();
                if (!TextUtils.isEmpty(mAdiusPath)) {
                    File newFile = new File(mAdiusPath);
                    if (newFile.exists() && newFile.isFile()) {
                        newFile.delete();
                    }
                }
            }
        }.start();
        // Pairs with the register call in afterCreate, so no events reach this activity after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    //------------------------------------------------ 权限管理 ----------------------------------------------------------

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the helper that requested the camera permission in afterCreate.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode,
                permissions, grantResults, this);
    }

    @OnClick({R.id.ll_question, R.id.image_question})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_question || view.getId() == R.id.image_question) {
            if (mHomeOrderData == null) {
                return;
            }
            // An empty out-car fare description means there is nothing to show, which matches the
            // question icon being hidden in setData.
            if (LanrarioStringUtils.isEmpty(mHomeOrderData.getOutCarFareDesc())) {
                return;
            }

            OrderDetailFragment orderDetailFragment = new OrderDetailFragment(this,
                    LanrarioStringUtils.nullStrToEmpty(mHomeOrderData.getOutCarFareDesc()));
            orderDetailFragment.show(getSupportFragmentManager(), "OrderDetailFragment");
        }
    }
}
