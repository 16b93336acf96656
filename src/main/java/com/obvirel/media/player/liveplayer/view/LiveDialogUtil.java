/*
 * Builds and shows the live room's pop-up dialogs: sharing, opening a red packet, claiming a
 * coupon and seeing the result, and image cards for a product or a link. Every public show method
 * first calls dialogDismiss and then stores its new dialog in the one static field, so only one of
 * these dialogs is tracked and shown at a time. Server work goes through the VideoDataMgr
 * singleton with CallBackListener callbacks. The red packet and coupon paths switch back to the UI
 * thread with runOnUiThread before they touch any views, and a coupon claim replaces its own
 * dialog with the result dialog. Most dialogs are built by getDialog; the two image dialogs set up
 * their windows themselves.
 */
package com.obvirel.media.player.liveplayer.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.bean.LiveBroadcastInfoBean;
import com.obvirel.media.player.liveplayer.bean.RedPacketsBean;
import com.obvirel.media.player.liveplayer.server.VideoDataMgr;
import com.obvirel.media.player.liveplayer.server.listener.CallBackListener;
import com.obvirel.tuikit.interactive.CareerPenCommon;
import com.obvirel.tuikit.modules.message.ActivityMsg;

import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.util.Utils;

import java.util.HashMap;
import java.util.Objects;

public class LiveDialogUtil {

    /**
     * Holds the dialog shown most recently, or null. dialogDismiss clears it, and so does the
     * dismiss listener of the dialog it holds; each show method overwrites it with a new instance.
     */
    public static Dialog dialog;

    /**
     * Builds a cancelable dialog in the fragmentdialog style: placed by the given gravity, full
     * width, with the given height. The transparent background lets the layout draw its own shape.
     */
    private static Dialog getDialog(Context context, int gravity, int height) {
        Dialog dialog = new Dialog(context, R.style.fragmentdialog);
        // The identity check means only the dialog still stored in the field can clear it. A
        // dismiss callback that arrives late from a replaced dialog leaves the newer dialog in
        // place.
        dialog.setOnDismissListener(d -> { if (LiveDialogUtil.dialog == d) LiveDialogUtil.dialog = null; });
        dialog.getWindow().setGravity(gravity);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // 设置背景透明
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width and height only take effect once the changed attributes are passed back through
        // setAttributes below.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = height; // 高度
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * 分享弹窗
     */
    public static void showLottery(final AppCompatActivity activity, final LiveBroadcastInfoBean.DataBean bean) {
        // The previous dialog is closed even when the arguments are null and nothing new is shown.
        dialogDismiss();
        if (activity != null && bean != null) {
            // Anchored at the bottom with MATCH_PARENT height, so the layout fills the window and
            // lays out its own panel.
            dialog = getDialog(activity, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT);
            View view = View.inflate(activity, R.layout.dialog_share, null);
            dialog.setContentView(view);
            LinearLayout mLlInvoiceRecordWechat = view.findViewById(R.id.ll_invoice_record_wechat);
            LinearLayout mLlInvoiceRecordF = view.findViewById(R.id.ll_invoice_record_f);
            LinearLayout mLlInvoiceRecordLink = view.findViewById(R.id.ll_invoice_record_link);
            TextView mCancel = view.findViewById(R.id.cancel);
            //微信点击事件
            mLlInvoiceRecordWechat.setOnClickListener(view1 -> {
                // Each share option passes the same live URL, picture and title to the globally
                // registered share callback; only the channel string at the end differs. The
                // dialog then closes itself.
                CareerPenCommon.getInstance().getInShareCallBack().onShare(activity, bean.getLiveUrl(), bean.getSharePicture(), bean.getTitle(), "WEIXIN");
                dialog.dismiss();
            });
            //朋友圈
            mLlInvoiceRecordF.setOnClickListener(view12 -> {
                CareerPenCommon.getInstance().getInShareCallBack().onShare(activity, bean.getLiveUrl(), bean.getSharePicture(), bean.getTitle(), "WEIXIN_CIRCLE");
                dialog.dismiss();
            });
            //链接
            mLlInvoiceRecordLink.setOnClickListener(view13 -> {
                CareerPenCommon.getInstance().getInShareCallBack().onShare(activity, bean.getLiveUrl(), bean.getSharePicture(), bean.getTitle(), "LINK");
                dialog.dismiss();
            });
            //取消点击事件
            mCancel.setOnClickListener(view14 -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * 领取红包的弹窗
     */
    @SuppressLint("SetTextI18n")
    public static void showRedEnvelopers(final AppCompatActivity context, final HashMap<String, Object> map, final ActivityMsg.ContentBean bean, boolean isLands) {
        dialogDismiss();
        // Centered and sized to its content; AnimBottom below sets the window's enter and exit
        // animations.
        dialog = getDialog(context, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(R.style.AnimBottom);
        View view = View.inflate(context, R.layout.dialog_red_eveloper, null);
        dialog.setContentView(view);
        //开红包按钮
        ImageView mImageOpen = view.findViewById(R.id.image_open);
        ImageView mImageClose = view.findViewById(R.id.image_close);
        RelativeLayout mRlEnvelopesOpenPalte = view.findViewById(R.id.rl_envelopes_open_palte);
        RelativeLayout mRlEnvelopesCloseUp = view.findViewById(R.id.rl_envelopes_close_up);
        TextView mTvText = view.findViewById(R.id.tv_envelopes_text);
        TextView mTvOpenRed = view.findViewById(R.id.tv_open_red);
        ImageView mImageEnvelopesOpenUp = view.findViewById(R.id.image_envelopes_open_up);
        // In landscape the label gets brand-new layout params: wrap content, a 25dp top margin and
        // horizontal centering. Any rules set in the XML for this view are replaced.
        if (isLands) {
            @SuppressLint("ResourceType") RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, Utils.dip2px(context, 25), 0, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            mTvOpenRed.setLayoutParams(layoutParams);
        }
        mImageOpen.setOnClickListener(v -> {
            // Disabling the button on the first tap stops a second claim request from being sent
            // while the first is still running.
            v.setEnabled(false);
            //动画
            final ObjectAnimator animator = ObjectAnimator.ofFloat(mImageOpen, "scaleX", 1.0f, 0f);
            animator.setDuration(200);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
            VideoDataMgr.getInstance(context).assignRedPackets(map, new CallBackListener() {
                @Override
                public void onFail(int errCode, String errMsg) {
                    // The callback may arrive off the main thread, so all view changes are posted
                    // to the UI thread.
                    context.runOnUiThread(() -> {
                        animator.cancel();
                        mImageOpen.setVisibility(View.GONE);
                        mRlEnvelopesCloseUp.setVisibility(View.GONE);
                        mImageEnvelopesOpenUp.setVisibility(View.VISIBLE);
                        mRlEnvelopesOpenPalte.setVisibility(View.VISIBLE);
                        // An empty error message leaves the text from the layout unchanged.
                        if (!LanrarioStringUtils.isEmpty(errMsg)) {
                            mTvText.setText(LanrarioStringUtils.nullStrToEmpty(errMsg));
                        }
                        // The opened plate slides up from 130dp to its final offset, 80dp in
                        // landscape and 100dp otherwise, and slows down over 500ms. The success
                        // path always stops at 100dp.
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mRlEnvelopesOpenPalte, "translationY", Utils.dip2px(context, 130), isLands ? Utils.dip2px(context, 80) : Utils.dip2px(context, 100));
                        objectAnimator.setDuration(500);
                        objectAnimator.setInterpolator(new DecelerateInterpolator());
                        objectAnimator.start();
                    });
                }

                @Override
                public void onSuccess(String monetary) {
                    //领取红包
                    RedPacketsBean redPacketsBean = new Gson().fromJson(monetary, RedPacketsBean.class);
                    // The Handler is created inside the UI-thread runnable, so it posts to the
                    // main looper. The 500ms delay keeps the flip animation running a little
                    // longer before the result is shown.
                    context.runOnUiThread(() -> new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String text;
                            if (redPacketsBean != null && redPacketsBean.getData() != null) {
                                // A redIsCash value of exactly 1 selects the cash wording and any
                                // other value selects the rebate wording. For example, with
                                // redIsCash 1 and redMoney 5 the text is the congratulation
                                // prefix, then the cash label, then ￥5.
                                text = "恭喜获得" + (redPacketsBean.getData().getRedIsCash() == 1 ? "现金红包￥" + redPacketsBean.getData().getRedMoney() : "返利红包￥" + redPacketsBean.getData().getRedMoney());
                            } else {
                                text = "恭喜获得";
                            }
                            mTvText.setText(text);
                            animator.cancel();
                            mImageOpen.setVisibility(View.GONE);
                            mRlEnvelopesCloseUp.setVisibility(View.GONE);
                            mImageEnvelopesOpenUp.setVisibility(View.VISIBLE);
                            mRlEnvelopesOpenPalte.setVisibility(View.VISIBLE);
                            int position = Utils.dip2px(context, 130);
                            int position2 = Utils.dip2px(context, 100);
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mRlEnvelopesOpenPalte, "translationY", position, position2);
                            objectAnimator.setDuration(500);
                            objectAnimator.setInterpolator(new DecelerateInterpolator());
                            objectAnimator.start();
                        }
                    }, 500));
                }
            });
        });
        mImageClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 优惠卷的弹窗
     */

    public static void showActivity(final AppCompatActivity context, final HashMap<String, Object> map, final ActivityMsg.ContentBean mActivityContent) {
        // Shows a coupon offer; the name and amount are filled in only when the content bean is
        // non-null.
        dialogDismiss();
        dialog = getDialog(context, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.dialog_activity, null);
        dialog.setContentView(view);
        ImageView mImageClose = view.findViewById(R.id.image_close);
        TextView mReceiveCoupon = view.findViewById(R.id.tv_receive_coupon);
        TextView mTvMoney = view.findViewById(R.id.tv_money);
        TextView mCouponName = view.findViewById(R.id.tv_coupon_name);
        if (mActivityContent != null) {
            mTvMoney.setText(LanrarioStringUtils.nullStrToEmpty(mActivityContent.getMoney()));
            mCouponName.setText(LanrarioStringUtils.nullStrToEmpty(mActivityContent.getActivityName()));
        }
        mReceiveCoupon.setOnClickListener(view1 -> {
            try {
                // An activity type of "COUPON" calls receiveCoupon; any other type, including
                // null, calls receiveShopCoupon. Both send the same map.
                if ("COUPON".equals(mActivityContent.getActivityType())) {
                    VideoDataMgr.getInstance(context).receiveCoupon(map, new CallBackListener() {
                        @Override
                        public void onFail(int errCode, String errMsg) {
                            // The error is stored on the shared bean so that showSecondActivity
                            // can read it back when it builds the failure view.
                            mActivityContent.setErrorMessage(errMsg);
                            showResult(context, mActivityContent, false);
                        }

                        @Override
                        public void onSuccess(String monetary) {
                            showResult(context, mActivityContent, true);
                        }
                    });
                } else {
                    VideoDataMgr.getInstance(context).receiveShopCoupon(map, new CallBackListener() {
                        @Override
                        public void onFail(int errCode, String errMsg) {
                            mActivityContent.setErrorMessage(errMsg);
                            showResult(context, mActivityContent, false);
                        }

                        @Override
                        public void onSuccess(String monetary) {
                            showResult(context, mActivityContent, true);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        mImageClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Switches to the UI thread and then swaps the current dialog for the result dialog. Both
     * callback paths use this because they may run on another thread.
     */
    private static void showResult(Activity activity, final ActivityMsg.ContentBean mActivityContent, final boolean type) {
        activity.runOnUiThread(() -> showSecondActivity(activity, mActivityContent, type));
    }

    /**
     * 领取结果
     */

    public static void showSecondActivity(Context context, final ActivityMsg.ContentBean mActivityContent, final boolean type) {
        // Closing the current dialog first means the result replaces the coupon offer instead of
        // appearing on top of it.
        dialogDismiss();
        dialog = getDialog(context, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.dialog_activity_second, null);
        dialog.setContentView(view);
        ImageView mImageClose = view.findViewById(R.id.image_close);
        TextView mTvSure = view.findViewById(R.id.tv_sure);
        TextView mTvEmpty = view.findViewById(R.id.tv_empty);
        TextView mTvText = view.findViewById(R.id.tv_text);
        TextView mTvMoney = view.findViewById(R.id.tv_money);
        TextView mTextGx = view.findViewById(R.id.tv_gx);
        // True shows the congratulation line and fills in the name and amount. False hides that
        // line and shows the empty-state text, replacing it with the stored error message when one
        // is present.
        if (type) {
            mTextGx.setVisibility(View.VISIBLE);
            if (mActivityContent != null) {
                mTvText.setText(LanrarioStringUtils.nullStrToEmpty(mActivityContent.getActivityName()));
                mTvMoney.setText(LanrarioStringUtils.nullStrToEmpty(mActivityContent.getMoney()));
            }
            mTvEmpty.setVisibility(View.GONE);
        } else {
            mTextGx.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
            if (!LanrarioStringUtils.isEmpty(mActivityContent.getErrorMessage())) {
                mTvEmpty.setText(mActivityContent.getErrorMessage());
            }
        }
        mImageClose.setOnClickListener(v -> dialog.dismiss());
        mTvSure.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 商品弹窗
     */

    @SuppressLint("ResourceType")
    public static void showShops(final AppCompatActivity activity, final ActivityMsg.ContentBean bean) {
        dialogDismiss();
        // Uses the default dialog theme instead of getDialog, so the window is set up by hand
        // below.
        dialog = new Dialog(activity);
        dialog.setOnDismissListener(d -> { if (dialog == d) dialog = null; });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // An empty BitmapDrawable background together with zero decor padding lets the content
        // reach both edges of the window.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        View view = View.inflate(activity, R.layout.dialog_checklottery2, null);
        dialog.setContentView(view);
        ImageView mRlLotteryBackground = view.findViewById(R.id.rl_lottery_background);
        ImageView mImageLotteryCancel = view.findViewById(R.id.image_lottery_cancel);
        try {
            // The image is loaded at 240x256dp with 6dp rounded corners. A failure while setting
            // up the request is only printed, and the dialog is still shown.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(activity, 6)));
            Glide.with(activity).load(LanrarioStringUtils.nullStrToEmpty(bean.getImageUrl())).override(Utils.dip2px(activity, 240), Utils.dip2px(activity, 256)).apply(requestOptions).into(mRlLotteryBackground);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRlLotteryBackground.setOnClickListener(view1 -> {
            // The dialog closes before the product-touch report goes out. Only a failure is
            // visible to the user, as a long toast; success does nothing.
            dialog.dismiss();
            VideoDataMgr.getInstance(activity).putGoodsTouch(bean.getId(), bean.getGoodsId(), bean.getGoodsType(), activity, new CallBackListener() {
                @Override
                public void onFail(int errCode, String errMsg) {
                    ToastUtils.showLong(errMsg);
                }

                @Override
                public void onSuccess(String monetary) {

                }
            });
        });
        mImageLotteryCancel.setOnClickListener(view12 -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Uses the same image-card layout as showShops but the fragmentdialog style, and the caller
     * decides what a click on the image does.
     */
    @SuppressLint("ResourceType")
    public static void showLinkDialog(AppCompatActivity activity, ActivityMsg.ContentBean mActivityContent, View.OnClickListener listener) {
        dialogDismiss();
        dialog = new Dialog(activity, R.style.fragmentdialog);
        dialog.setOnDismissListener(d -> { if (dialog == d) dialog = null; });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        View view = View.inflate(activity, R.layout.dialog_checklottery2, null);
        dialog.setContentView(view);
        ImageView mRlLotteryBackground = view.findViewById(R.id.rl_lottery_background);
        ImageView mImageLotteryCancel = view.findViewById(R.id.image_lottery_cancel);
        try {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(activity, 6)));
            Glide.with(activity).load(LanrarioStringUtils.nullStrToEmpty(mActivityContent.getImageUrl()))
                    .override(Utils.dip2px(activity, 240), Utils.dip2px(activity, 256)).apply(requestOptions).into(mRlLotteryBackground);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The caller's listener gets image taps, and nothing here closes the dialog on those taps;
        // only the cancel icon closes it.
        mRlLotteryBackground.setOnClickListener(listener);
        mImageLotteryCancel.setOnClickListener(view12 -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 关闭弹窗
     */
    public static void dialogDismiss() {
        // Calls dismiss only while the dialog is showing. The field is cleared in both cases so
        // the next show method starts empty.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }


}
