/*
 * Presents a bottom-anchored sheet in which a worker reviews order and customer details, attaches
 * one completion photo or one video, and confirms the order as finished. The attachment state
 * lives in three path fields: all null means nothing is attached, mPictureUrl alone means a photo,
 * and mVideoUrl with mFirstFrameUrl means a video whose first frame serves as its thumbnail.
 * onActivityResult, the delete icon and onClick read and write these fields. Confirm checks GPS,
 * location permission and the attachment, copies the paths into the shared OrderData and passes it
 * to the Callback. Videos play inline in the same dialog, and mIsShowVideo lets the back key and
 * the completion listener restore the form.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.PictureOrVideoActivity;
import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.util.ZVideoView;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.Arrays;

public class ConfirmOrderCompleteDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.iv_confirm_finish_photo_sample)
    ImageView mIvSample;
    @BindView(R.id.tv_phont)
    TextView mTvPhont;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_carno)
    TextView mTvCarno;
    @BindView(R.id.tv_serviceitem)
    TextView mTvItem;
    @BindView(R.id.btn_re_position)
    Button mBtnRePosition;
    @BindView(R.id.iv_confirm_finish_video_play)
    ImageView mIvVideoPlay;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_name_and_phont)
    TextView mTvNameAndPhont;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.iv_confirm_finish_photo_video)
    ImageView mIvPhotoOrVideo;
    @BindView(R.id.ll_confirm_finish)
    LinearLayout mLlConfirmWindow;
    @BindView(R.id.iv_confirm_finish_delete)
    ImageView mIvDelete;
    @BindView(R.id.vv_confirm_finish_player)
    ZVideoView mVvWindow;
    @BindView(R.id.tv_originalAmountstring)
    TextView mTvOriginalAmountstring;
    @BindView(R.id.rl_location)
    RelativeLayout mRlLocation;
    private Dialog dialog;
    private AppCompatActivity mActivity;
    private static final int OPEN_CAMERA_REQUEST_CODE = 1008;
    private static final int OPEN_VIDEO_REQUEST_CODE = 1009;
    /**
     * Only one attachment kind is set at a time: onActivityResult clears the other kind's paths
     * whenever it stores a new one, and delete clears all three.
     */
    private String mPictureUrl = null;
    private String mFirstFrameUrl = null;
    private String mVideoUrl = null;
    private Callback mCallback;
    private OrderData mOrderData;
    private WindowManager.LayoutParams lp;
    /**
     * True while the inline player covers the form; both the back-key listener and the completion
     * listener reset it when the form comes back.
     */
    private boolean mIsShowVideo;
    @BindView(R.id.tv_phone_remind)
    TextView tvPhoneRemind;
    @BindView(R.id.tv_sure_message)
    TextView tvSureMessage;
    /**
     * This constructor leaves mCallback, mOrderData and mActivity null, yet onCreateDialog needs
     * mActivity to build the dialog.
     */
    public ConfirmOrderCompleteDialogFragment() {
    }

    public ConfirmOrderCompleteDialogFragment(Callback callback, AppCompatActivity activity, OrderData orderData) {
        mCallback = callback;
        mOrderData = orderData;
        mActivity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_car_order_finish_confirm, null);
        // The listeners must be set after bind, since the annotated fields are null until then.
        ButterKnife.bind(this, view);
        mBtnCancel.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        mBtnRePosition.setOnClickListener(this);
        mIvPhotoOrVideo.setOnClickListener(this);
        mIvDelete.setOnClickListener(this);
        mIvVideoPlay.setOnClickListener(this);


        // Shows the address of the location LocationManager currently holds; when it holds none,
        // the address text keeps its layout default.
        if (LocationManager.getInstance().getAMapLocation() != null){
            mTvAddress.setText(LocationManager.getInstance().getAMapLocation().getAddress());
        }

        // Without order data the customer labels keep their layout text and the location row stays
        // visible.
        if (mOrderData != null){
            mTvItem.setText("服务项目："+mOrderData.getServiceItemString());
            mTvNameAndPhont.setText("客户姓名："+mOrderData.getUserName()+"    ");
            mTvPhont.setText("客户手机号："+mOrderData.getUserPhone()+"    ");
            mTvCarno.setText("客户车牌号："+mOrderData.getUserLicensePlate());
            tvPhoneRemind.setText(LanrarioStringUtils.nullStrToEmpty(Constant.serviceCompletePhotoTips));
            tvSureMessage.setText(LanrarioStringUtils.nullStrToEmpty(Constant.serviceCompleteTips));
            mTvOriginalAmountstring.setText(mOrderData.getCarFeeAndOriginalAmount().toString()+"元");
            // The location row is hidden for moving statuses 8, 10, 12 and 15; for any other
            // status, such as 9, it stays visible.
            if (mOrderData.getMovingStatus() == 8 ||
                    mOrderData.getMovingStatus() == 10 ||
                    mOrderData.getMovingStatus() == 12 ||
                    mOrderData.getMovingStatus() == 15){
                mRlLocation.setVisibility(View.GONE);
            }
        }
        // The phone label is filled above but then always hidden, whether or not order data was
        // supplied.
        mTvPhont.setVisibility(View.GONE);
        MediaController mediaController = new MediaController(mActivity);
        mVvWindow.setMediaController(mediaController);
        // When playback ends the form returns and the flag is cleared, the same result as leaving
        // the player with the back key.
        mVvWindow.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mLlConfirmWindow.setVisibility(View.VISIBLE);
                mVvWindow.setVisibility(View.GONE);
                mIsShowVideo = false;
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Unlike the common dialogs, this sheet can be closed by back or by an outside touch, but
        // while a video is showing the key listener below takes the back key first.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        Drawable background = new ColorDrawable(0x00000000);
        dialog.getWindow().setBackgroundDrawable(background);
        // The window spans the full width, wraps its content in height, sits at the bottom and
        // uses the AnimBottom animation.
        lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mIvSample.setOnClickListener(this);
        dialog.getWindow().setAttributes(lp);
        // Returns true only when back is pressed while the player is showing: it stops playback,
        // hides the player and restores the form. A second back press is then left to the dialog's
        // normal handling.
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            boolean handled = false;
            if (keyCode == KeyEvent.KEYCODE_BACK && mIsShowVideo) {
                mIsShowVideo = false;
                if (mLlConfirmWindow.getVisibility() == View.GONE) {
                    mLlConfirmWindow.setVisibility(View.VISIBLE);
                }
                if (mVvWindow.getVisibility() == View.VISIBLE) {
                    mVvWindow.stopPlayback();
                    mVvWindow.setVisibility(View.GONE);
                }
                handled = true;
            }
            return handled;
        });
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode alone. For a video, the first frame becomes the thumbnail, the
        // play and delete icons appear, and any earlier photo path is dropped.
        if (resultCode == PictureOrVideoActivity.VIDEO_RESULT_CODE) {
            mFirstFrameUrl = data.getStringExtra(PictureOrVideoActivity.VIDEO_FIRST_FRAME_PATH);
            mVideoUrl = data.getStringExtra(PictureOrVideoActivity.VIDEO_PATH);
            mPictureUrl = null;
            GlideUtils.loadCircle4Image(mActivity, mFirstFrameUrl, mIvPhotoOrVideo);
            mIvVideoPlay.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
        } else if (resultCode == PictureOrVideoActivity.PICTURE_RESULT_CODE) {
            mPictureUrl = data.getStringExtra(PictureOrVideoActivity.PICTURE_PATH);
            mFirstFrameUrl = null;
            mVideoUrl = null;
            GlideUtils.loadCircle4Image(mActivity, mPictureUrl, mIvPhotoOrVideo);
            mIvVideoPlay.setVisibility(View.GONE);
            mIvDelete.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // The checks run in the order GPS, permission, attachment, and each failure
                // returns without dismissing, so the user can fix the problem and press confirm
                // again.
                if (!Utils.gpsIsOpen(mActivity)) {
                    Utils.openLocationPop(mActivity);
                    return;
                }
                // Proceeds when either checkLocationNoGrant() or the permission function returns
                // true; when both are false the click goes no further.
                if (!(PermissionFastUtils.checkLocationNoGrant() ||
                        PermissionFastUtils.getInstance().checkLocationPermissionsFunction(getActivity()))) {
                    return;
                }
                if (mPictureUrl == null && mVideoUrl == null) {
                    ToastUtils.showToast(mActivity, "请添加完工图片/视频");
                    return;
                }
                // A photo sets finishVideo to false, while a video stores its path, uses its first
                // frame as the photo URL and sets finishVideo to true. If neither pattern matches,
                // for example a video path with a null first frame, OrderData keeps its earlier
                // finish fields and is still passed on.
                if (mPictureUrl != null && mVideoUrl == null) {
                    mOrderData.setFinishPhotoUrl(mPictureUrl);
                    mOrderData.setFinishVideo(false);
                } else if (mVideoUrl != null && mPictureUrl == null && mFirstFrameUrl != null) {
                    mOrderData.setFinishVideoUrl(mVideoUrl);
                    mOrderData.setFinishPhotoUrl(mFirstFrameUrl);
                    mOrderData.setFinishVideo(true);
                }
                // The callback receives the same OrderData instance that was passed in, now
                // carrying the finish media, and the dialog is dismissed after the callback
                // returns.
                mCallback.onClickWorkMessageOnPop(mOrderData);
                dismiss();
                break;
            case R.id.btn_re_position:
                // Re-reads the location LocationManager currently holds and changes nothing when
                // it holds none.
                if (LocationManager.getInstance().getAMapLocation() != null){
                    mTvAddress.setText(LocationManager.getInstance().getAMapLocation().getAddress());
                }
                break;
            case R.id.iv_confirm_finish_delete:
                // Clears the local paths and the order's finish URLs, then restores the
                // placeholder image; the play and delete icons stay hidden until a new result
                // arrives.
                mVideoUrl = null;
                mPictureUrl = null;
                mFirstFrameUrl = null;
                mOrderData.setFinishPhotoUrl(null);
                mOrderData.setFinishVideoUrl(null);
                mIvDelete.setVisibility(View.GONE);
                mIvVideoPlay.setVisibility(View.GONE);
                mIvPhotoOrVideo.setImageResource(R.drawable.defalut_phont_small);
                break;
            case R.id.iv_confirm_finish_photo_video:
                // One tap target has three behaviours: with nothing attached it opens
                // PictureOrVideoActivity for a result, with a photo it opens the image viewer, and
                // with a video it plays inline.
                if ((mPictureUrl == null && mVideoUrl == null) && mFirstFrameUrl == null) {
                    Intent intent = new Intent(mActivity, PictureOrVideoActivity.class);
                    startActivityForResult(intent, OPEN_CAMERA_REQUEST_CODE, null);
                } else if (mPictureUrl != null && mFirstFrameUrl == null && mVideoUrl == null) {
                    previewImage(mPictureUrl);
                } else if (mPictureUrl == null && mFirstFrameUrl != null && mVideoUrl != null) {
                    previewVideo(mVideoUrl);
                }
                break;
            case R.id.iv_confirm_finish_video_play:
                // The play icon acts only when a video is attached, matching the third case above.
                if (mPictureUrl == null && mFirstFrameUrl != null && mVideoUrl != null) {
                    previewVideo(mVideoUrl);
                }
                break;
            case R.id.iv_confirm_finish_photo_sample:
                // Shows the sample through the activity's support fragment manager, passing a
                // single-item list whose entry is the string "confirm_finish_sample", starting at
                // index 0.
                new ViewPagerDialogFragment(getActivity(), Arrays.asList("confirm_finish_sample"), 0).show(getActivity().getSupportFragmentManager(), "ViewPagerDialogFragment");
                break;
            default:
                        break;
        }
    }

    /**
     * 预览图片
     */
    private void previewImage(String picPath) {
        if (picPath != null) {
            // Opens a single-image pager at index 0; nothing opens for a null path.
            ViewPagerDialogFragment viewPagerDialogFragment = new ViewPagerDialogFragment(mActivity, Arrays.asList(picPath), 0);
            viewPagerDialogFragment.show(getFragmentManager(), "ViewPagerDialogFragment");
        }
    }

    /**
     * 预览视频
     */
    private void previewVideo(String videoPath) {
        // Hides the form and shows the player in its place; mIsShowVideo lets the back key and the
        // completion listener undo this.
        mLlConfirmWindow.setVisibility(View.GONE);
        mVvWindow.setVisibility(View.VISIBLE);
        mVvWindow.setVideoPath(videoPath);
        mVvWindow.start();
        mIsShowVideo = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
