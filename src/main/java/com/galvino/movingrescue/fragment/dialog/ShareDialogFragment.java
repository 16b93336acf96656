/*
 * Shows a bottom share sheet whose options pass the mIcon bytes to the Umeng ShareAction as an
 * image and report the outcome through one UMShareListener that shows toasts on the UI thread.
 * onCreate builds that listener before onCreateDialog inflates the layout and binds the views, so
 * it exists before any click can reach onViewClicked. Each share option first dismisses the sheet,
 * then calls sharePlatform, which stops with a toast when the WEIXIN or QQ client package it needs
 * is not installed. The activity must come through the five-argument constructor; without it the
 * dialog dismisses itself at creation.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galvino.movingrescue.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

import java.util.List;

public class ShareDialogFragment extends BaseDialogFragment {

    @BindView(R.id.ll_invoice_record_link)
    LinearLayout llInvoiceRecordLink;
    @BindView(R.id.tv_invoice_record_share_cancel)
    TextView tvInvoiceRecordShareCancel;
    Unbinder unbinder;
    @BindView(R.id.ll_invoice_record_wechat)
    LinearLayout llInvoiceRecordWechat;
    @BindView(R.id.ll_invoice_record_qq)
    LinearLayout llInvoiceRecordQq;

    /**
     * Context for inflating, toasts, package checks and ShareAction, and the activity whose UI
     * thread runs the result toasts; it is null when the no-argument constructor was used.
     */
    private Activity mActivity;
    /**
     * Page address, title and description for the web share built in sharePlatform2; sharePlatform
     * reads none of them.
     */
    private String mUrl;
    /**
     * Raw image bytes, used both as the shared image and as its thumbnail.
     */
    private byte[] mIcon;
    private String mInfo;
    private String mDescription;
    private Dialog dialog;
    private UMShareListener listener;


    /**
     * Leaves every field null, which sends onCreateDialog down its self-dismissing branch.
     */
    public ShareDialogFragment() {
    }

    public ShareDialogFragment(Activity mActivity, String mUrl, byte[] mIcon, String mInfo, String mDescription) {
        this.mActivity = mActivity;
        this.mUrl = mUrl;
        this.mIcon = mIcon;
        this.mInfo = mInfo;
        this.mDescription = mDescription;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initShare();
    }

    private void initShare() {
        listener = new UMShareListener() {
            /**
             * @descrption 分享开始的回调
             * @param share_media 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            /**
             * @descrption 分享成功的回调
             * @param share_media 平台名称
             */
            @Override
            public void onResult(final SHARE_MEDIA share_media) {
                // Toasts are posted through runOnUiThread so they show on the main thread
                // whichever thread delivers the callback.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // WEIXIN gets a fixed message; any other platform prints its enum name, so
                        // a QQ success shows "QQ 分享成功".
                        if (share_media == SHARE_MEDIA.WEIXIN) {
                            Toast.makeText(mActivity, "微信分享成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mActivity, share_media + " 分享成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }

            /**
             * @descrption 分享失败的回调
             * @param share_media 平台名称
             * @param throwable 错误原因
             */
            @Override
            public void onError(final SHARE_MEDIA share_media, Throwable throwable) {
                // Only the message is logged; the toast below does not show the cause.
                if (throwable != null) {
                    Log.d("throw", "throw:" + throwable.getMessage());
                }
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (share_media == SHARE_MEDIA.WEIXIN) {
                            Toast.makeText(mActivity, "微信分享失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mActivity, share_media + " 分享失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }

            /**
             * @descrption 分享取消的回调
             * @param share_media 平台名称
             */
            @Override
            public void onCancel(final SHARE_MEDIA share_media) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (share_media == SHARE_MEDIA.WEIXIN) {
                            Toast.makeText(mActivity, "微信分享取消", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mActivity, share_media + " 分享取消", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        };
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity there is nothing to inflate against, so the fragment removes itself,
        // allowing state loss, and still returns the base dialog because this method must return
        // one.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_invoice_record_share, null);
        // Binding fills the view fields and hooks their clicks to onViewClicked; it has to happen
        // before the view is shown.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Slide animation, bottom gravity and a transparent window background make the layout
        // appear as a sheet rising from the screen's lower edge.
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // MATCH_PARENT stretches the sheet across the screen while WRAP_CONTENT keeps its height
        // to the layout's own.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_invoice_record_wechat, R.id.ll_invoice_record_qq, R.id.ll_invoice_record_link, R.id.tv_invoice_record_share_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The link option shares to WEIXIN_CIRCLE; each share case dismisses first so the
            // sheet is gone before the target client opens.
            case R.id.ll_invoice_record_link:
                dismiss();
                sharePlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_invoice_record_qq:
                dismiss();
                sharePlatform(SHARE_MEDIA.QQ);

                break;
            case R.id.ll_invoice_record_wechat:
                dismiss();
                sharePlatform(SHARE_MEDIA.WEIXIN);
                break;
            // Cancel only dismisses; no share and no listener callback follow.
            case R.id.tv_invoice_record_share_cancel:
                dismiss();
                break;
        }
    }

    /**
     * @param share_media 分享平台
     * @descrption 以网页形式分享，结果通过 listener 回调
     */
    private void sharePlatform2(SHARE_MEDIA share_media) {
        if (share_media == SHARE_MEDIA.WEIXIN && (!isWeixinAvilible(mActivity))) {
            Toast.makeText(mActivity, "请检查您的手机是否安装微信！", Toast.LENGTH_SHORT).show();
        } else if (share_media == SHARE_MEDIA.QQ && (!isQQClientAvailable(mActivity))) {
            Toast.makeText(mActivity, "请检查您的手机是否安装QQ！", Toast.LENGTH_SHORT).show();
        } else {
            // The page share wraps mUrl with mInfo as title, the icon bytes as thumbnail and
            // mDescription as summary, and reports through the same listener.
            UMWeb web = new UMWeb(mUrl);
            web.setTitle(mInfo);//标题
            web.setThumb(new UMImage(mActivity, mIcon));  //缩略图(本地)
            web.setDescription(mDescription);//描述

            new ShareAction(mActivity)
                    .withMedia(web)
                    .setPlatform(share_media)//传入平台
                    .setCallback(listener)//回调监听器
                    .share();

        }
    }

    /**
     * @param share_media 分享平台
     * @descrption 以图片形式分享，结果通过 listener 回调
     */
    private void sharePlatform(SHARE_MEDIA share_media) {
        // Only WEIXIN and QQ are checked; WEIXIN_CIRCLE goes straight to ShareAction. When a check
        // fails the user sees a toast and the listener is never called.
        if (share_media == SHARE_MEDIA.WEIXIN && (!isWeixinAvilible(mActivity))) {
            Toast.makeText(mActivity, "请检查您的手机是否安装微信！", Toast.LENGTH_SHORT).show();
        } else if (share_media == SHARE_MEDIA.QQ && (!isQQClientAvailable(mActivity))) {
            Toast.makeText(mActivity, "请检查您的手机是否安装QQ！", Toast.LENGTH_SHORT).show();
        } else {

            // The same bytes serve as image and thumbnail, and the fixed text "年度账单" travels with
            // them.
            UMImage image = new UMImage(mActivity, mIcon);
            image.setThumb(new UMImage(mActivity, mIcon));
            new ShareAction(mActivity).withText("年度账单").withMedia(image).setPlatform(share_media)
                    .setCallback(listener).share();


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 判断是否安装了微信客户端
     *
     * @param context 上下文
     * @return 安装了true，未安装false
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for an exact name match and returns at the first hit; a
        // null list counts as not installed.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断QQ客户端是否存在
     *
     * @param context 上下文
     * @return 安装了true，未安装false
     */
    public static boolean isQQClientAvailable(Context context) {
        // Same scan as isWeixinAvilible, against the QQ package name.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

}
