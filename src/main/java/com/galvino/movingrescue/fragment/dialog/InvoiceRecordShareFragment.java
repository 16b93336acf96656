/*
 * Bottom share panel for an invoice record that offers QQ, WEIXIN, copying the link, or cancel.
 * The URL, title and description arrive through the constructor, are written to the saved state in
 * onSaveInstanceState and read back in onCreate, where the UMShareListener is also built before
 * any share can start. Each click dismisses the panel first; sharePlatform then checks that the
 * target app package is installed and hands a UMWeb to ShareAction with that listener. onDestroy
 * releases UMShareAPI for the activity.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

import java.util.List;

public class InvoiceRecordShareFragment extends BaseDialogFragment {
    private Activity mActivity;
    /**
     * mUrl is both the shared web link and the clipboard text, mInfo becomes the share title and
     * mDescription its description.
     */
    private String mUrl, mInfo, mDescription;
    /**
     * Built once in onCreate and passed to every ShareAction, so it exists before any click can
     * reach sharePlatform.
     */
    private UMShareListener listener;
    @BindView(R.id.ll_invoice_record_qq)
    LinearLayout llInvoiceRecordQq;
    @BindView(R.id.ll_invoice_record_wechat)
    LinearLayout llInvoiceRecordWechat;
    @BindView(R.id.ll_invoice_record_link)
    LinearLayout llInvoiceRecordLink;
    @BindView(R.id.tv_invoice_record_share_cancel)
    TextView tvInvoiceRecordShareCancel;


    public InvoiceRecordShareFragment() {
    }

    public InvoiceRecordShareFragment(Activity mActivity, String mUrl, String mInfo, String mDescription) {
        this.mActivity = mActivity;
        this.mUrl = mUrl;
        this.mInfo = mInfo;
        this.mDescription = mDescription;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation through the no-argument constructor nothing has been passed in, so the
        // attached activity fills mActivity and the three strings come back from the keys saved in
        // onSaveInstanceState.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        if (savedInstanceState != null) {
            mUrl = savedInstanceState.getString("mUrl");
            mInfo = savedInstanceState.getString("mInfo");
            mDescription = savedInstanceState.getString("mDescription");
        }
        initShare();
    }

    private void initShare() {
        //来确认你是否成功分享了，没有此段代码还能分享不过不能进行监听
        //定义监听器
        listener = new UMShareListener() {
            //开始分享
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            //分享成功的监听
            @Override
            public void onResult(final SHARE_MEDIA share_media) {
                // The toast is posted to the UI thread whichever thread the callback runs on;
                // WEIXIN gets a fixed message while any other platform prints its SHARE_MEDIA name
                // before the suffix.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (share_media == SHARE_MEDIA.WEIXIN) {
                            Toast.makeText(mActivity, "微信分享成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mActivity, share_media + " 分享成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }

            //分享失败的监听
            @Override
            public void onError(final SHARE_MEDIA share_media, Throwable throwable) {
                // The throwable message is logged under the "throw" tag only when one is given;
                // the user sees just a failure toast.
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

            //取消分享
            @Override
            public void onCancel(final SHARE_MEDIA share_media) {
                // Cancel follows the same pattern as success and failure, posting a toast on the
                // UI thread with a WEIXIN-specific message.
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
        // ButterKnife binds the four click targets and their handler, then the window slides in
        // from the bottom at full width with a transparent background.
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_invoice_record_share, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        Window localWindow = dialog.getWindow();
        localWindow.setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read in onCreate, or the strings are lost after recreation.
        outState.putString("mUrl", mUrl);
        outState.putString("mInfo", mInfo);
        outState.putString("mDescription", mDescription);
    }

    @OnClick({R.id.ll_invoice_record_qq, R.id.ll_invoice_record_wechat, R.id.ll_invoice_record_link, R.id.tv_invoice_record_share_cancel})
    public void onViewClicked(View view) {
        // Every branch dismisses first; the share callbacks only use mActivity, so they still work
        // with the panel gone. The link branch copies mUrl to the clipboard and confirms with a
        // toast, without contacting any platform.
        switch (view.getId()) {
            case R.id.ll_invoice_record_qq:
                dismiss();
                sharePlatform(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_invoice_record_wechat:
                dismiss();
                sharePlatform(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_invoice_record_link:
                dismiss();
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(mUrl);
                Toast.makeText(mActivity, "链接已复制成功！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_invoice_record_share_cancel:
                dismiss();
                break;
        }
    }

    private void sharePlatform(SHARE_MEDIA share_media) {
        // A missing app stops here with a toast and no ShareAction; other SHARE_MEDIA values skip
        // both checks.
        if (share_media == SHARE_MEDIA.WEIXIN && !isWeixinAvilible(mActivity)) {
            Toast.makeText(mActivity, "请检查您的手机是否安装微信！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (share_media == SHARE_MEDIA.QQ && !isQQClientAvailable(mActivity)) {
            Toast.makeText(mActivity, "请检查您的手机是否安装QQ！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The outcome of share() is reported through listener, not returned.
        UMWeb umWeb = new UMWeb(mUrl);
        umWeb.setTitle(mInfo);//标题
        umWeb.setDescription(mDescription);//描述
        new ShareAction(mActivity)
                .withMedia(umWeb)
                .setPlatform(share_media)//传入平台
                .setCallback(listener)//设置监听器
                .share();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share API held for mActivity when the fragment is destroyed.
        UMShareAPI.get(mActivity).release();
    }

    /**
     * 判断是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package with flags 0 and stops at the first exact name match; a
        // null or empty list gives false. Each call queries the package manager again, with no
        // caching.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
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
     * 判断是否安装了qq
     */
    public static boolean isQQClientAvailable(Context context) {
        // Same linear scan as isWeixinAvilible, checking a different package name.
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
