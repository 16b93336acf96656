/*
 * Offers three cancellation reasons for a ShangCityOrder in a bottom sheet and reports the choice
 * through Callback.onCancelSubmit. onCreateDialog inflates popup_shangcity_order_cancel, binds the
 * views, routes the rows and both buttons to onClick and resets msg. onClick tracks the selected
 * reason in msg. The third row shows a text field whose content is sent instead of msg. When built
 * without an activity it falls back to getActivity(), and when built without a callback onCreate
 * dismisses it.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.ToastUtils;

public class CancelShangCityOrderDialogFragment extends BaseDialogFragment implements View.OnClickListener {


    @BindView(R.id.ly_item1)
    LinearLayout mLyItem1;
    @BindView(R.id.iv_reason1)
    ImageView mIvReason1;
    @BindView(R.id.ly_item2)
    LinearLayout mLyItem2;
    @BindView(R.id.iv_reason2)
    ImageView mIvReason2;
    @BindView(R.id.ly_item3)
    LinearLayout mLyItem3;
    @BindView(R.id.iv_reason3)
    ImageView mIvReason3;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.et_other_reason)
    EditText mEtOtherReason;
    private Activity mActivity;
    Unbinder unbinder;
    private ShangCityOrder mShangCityOrder;
    private Callback mCallback;

    /**
     * This start value is overwritten in onCreateDialog before any click can read it, so it never
     * reaches the callback.
     */
    private String msg = "距离、时间、服务内容、价格等因素无法达成一致";

    public CancelShangCityOrderDialogFragment() {
    }

    /**
     * The order is not read here, only handed back with the reason so the callback knows which
     * order to cancel.
     */
    public CancelShangCityOrderDialogFragment(Activity activity, Callback callback, ShangCityOrder od) {
        mActivity = activity;
        mCallback = callback;
        mShangCityOrder = od;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Confirm would call mCallback without a check, so an instance lacking a callback, such as
        // one made by the empty constructor, is dismissed at creation.
        if (mCallback == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity() supplies a context when the empty constructor was used; the order then
        // stays null.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.popup_shangcity_order_cancel, null);
        ButterKnife.bind(this, popupView);

        dialog.setContentView(popupView);

        mLyItem1.setOnClickListener(this);
        mLyItem2.setOnClickListener(this);
        mLyItem3.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        // Sets msg to the text row one sets, so each newly built dialog starts from the first
        // reason.
        msg = "重复下单/误下单";

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }


    @Override
    public void onClick(View v) {
        // A row tap only updates msg, the icons and the text field's visibility; submission waits
        // for btn_confirm.
        switch (v.getId()) {
            case R.id.ly_item1:
                setSelectBtn(mIvReason1, mIvReason2, mIvReason3);
                msg="重复下单/误下单";
                mEtOtherReason.setVisibility(View.GONE);
                break;
            case R.id.ly_item2:
                setSelectBtn(mIvReason2, mIvReason1, mIvReason3);
                msg="订单信息有误";
                mEtOtherReason.setVisibility(View.GONE);
                break;
            case R.id.ly_item3:
                setSelectBtn(mIvReason3, mIvReason1, mIvReason2);
                msg="其他";
                mEtOtherReason.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // For example, tapping row three and typing "wrong address" submits "wrong
                // address", while an empty field shows a toast and leaves the dialog open.
                if ("其他".equals(msg)) {
                    if (!TextUtils.isEmpty(mEtOtherReason.getText().toString())) {
                        dismiss();
                        mCallback.onCancelSubmit(mShangCityOrder, mEtOtherReason.getText().toString());
                    } else {
                        ToastUtils.showToast(mActivity, "请输入原因");
                    }
                } else {
                    // The dialog is dismissed before the callback receives msg, matching the
                    // free-text path above.
                    dismiss();
                    mCallback.onCancelSubmit(mShangCityOrder, msg);
                }
                break;
                default:break;
        }
    }

    /**
     * The first argument gets the chosen icon and the other two get radio_normal, so exactly one
     * of the three rows appears selected.
     */
    private void setSelectBtn(ImageView ImageView_1, ImageView imageView_2, ImageView imageView_3) {
        ImageView_1.setImageResource(R.drawable.ic_auth_address_choose);
        imageView_2.setImageResource(R.drawable.radio_normal);
        imageView_3.setImageResource(R.drawable.radio_normal);
    }
}
