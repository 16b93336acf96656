/*
 * Builds a notice dialog whose buttons depend on the action text. With no action, a single "我知道了"
 * button only closes it. With an action, "取消" closes it, and the action button closes it, runs
 * doAction and calls onConfirm. doAction matches the label string exactly, so the label passed in
 * also chooses the screen or dial intent. onDismiss forwards every close to the callback, whether
 * by a button, the back key or an outside tap, and onResume sizes the window.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.InformationAuthMainActivity;
import com.galvino.movingrescue.activity.PersonalServiceCarAuthActivity;
import com.galvino.movingrescue.activity.StoreInfoAuthActivity;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

/**
 * Tells why a function is locked (certification missing, under review, rejected, fast mode). The
 * action button, when given, leads on: "去认证" to certification, "联系客服" dials the hotline,
 * "查看审核结果" / "认证信息" open the user's certification data. With cancelable the dialog also
 * closes on a tap outside. The callback (optional) hears onConfirm on the action and onDismiss.
 */
public class InformationAuthDialogFragment extends BaseDialogFragment {

    private final FragmentActivity mActivity;
    private final String mAction;
    private final String mContent;
    private final boolean mCancelable;
    private final Callback mCallback;

    /**
     * Defaults to no closing on an outside tap and no callback.
     */
    public InformationAuthDialogFragment(FragmentActivity activity, String action, String content) {
        this(activity, action, content, false, null);
    }

    public InformationAuthDialogFragment(FragmentActivity activity, String action, String content, boolean cancelable) {
        this(activity, action, content, cancelable, null);
    }

    public InformationAuthDialogFragment(FragmentActivity activity, String action, String content, boolean cancelable, Callback callback) {
        mActivity = activity;
        mAction = action;
        mContent = content;
        mCancelable = cancelable;
        mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_common_both, null);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvContent.setText(mContent);
        // Only a null action takes the one-button path; an empty string still takes the two-button
        // path, with an empty label.
        if (mAction == null) {
            tvCancel.setVisibility(View.GONE);
            tvConfirm.setText("我知道了");
            tvConfirm.setOnClickListener(v -> dismiss());
        } else {
            tvCancel.setText("取消");
            tvCancel.setOnClickListener(v -> dismiss());
            tvConfirm.setText(mAction);
            tvConfirm.setOnClickListener(v -> {
                dismiss();
                // Reached only when mAction is non-null, so the switch in doAction never runs on
                // null.
                doAction();
                if (mCallback != null) {
                    mCallback.onConfirm();
                }
            });
        }
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        // The back key always closes the dialog; an outside tap closes it only when the
        // constructor was given cancelable true.
        dialog.setCanceledOnTouchOutside(mCancelable);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return dialog;
    }

    /**
     * A label outside the listed cases falls to default and does nothing, yet the confirm listener
     * still calls onConfirm afterwards.
     */
    private void doAction() {
        switch (mAction) {
            case "联系客服":
                // Dashes are stripped from the hotline before building the tel: URI, so a value
                // written as 12-34 becomes tel:1234.
                Utils.openOhtherSchema(mActivity, "tel:" + Constant.PHONE.replace("-", ""));
                break;
            case "去认证":
                IntentUtil.starActivity(mActivity, InformationAuthMainActivity.class);
                break;
            case "查看审核结果":
            case "认证信息":
                // If the index data is null or the user type is anything other than
                // SOCIALIZED_SERVICE_CAR, the store certification screen opens instead.
                MoonIndexData data = SingleManager.getLanrarioApplicationInstance().getMoonIndexData();
                if (data != null && UserTypeEnum.SOCIALIZED_SERVICE_CAR == data.getUserType()) {
                    IntentUtil.starActivity(mActivity, PersonalServiceCarAuthActivity.class);
                } else {
                    IntentUtil.starActivity(mActivity, StoreInfoAuthActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mCallback != null) {
            mCallback.onDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Same sizing as the other dialogs: the window width less Utils.dip2px(mActivity, 50)
        // pixels.
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }
}
