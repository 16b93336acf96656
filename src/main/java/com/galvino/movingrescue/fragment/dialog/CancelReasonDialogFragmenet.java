/*
 * Shows a bottom sheet with four cancellation reasons for an order and hands the chosen reason to
 * a Callback. onCreateDialog inflates popup_car_order_cancel, binds the views and routes every row
 * and both buttons to onClick. onClick keeps msg and the radio icons in step with the tapped row.
 * On confirm it dismisses the dialog and passes mOrderData and the reason to onCancelSubmit. The
 * fourth row reveals an EditText whose text replaces msg. Activity, callback and order are set
 * only by the three-argument constructor.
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
import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.ToastUtils;

public class CancelReasonDialogFragmenet extends BaseDialogFragment implements View.OnClickListener {


    @BindView(R.id.ly_item4)
    LinearLayout mLyItem4;
    @BindView(R.id.iv_reason1)
    ImageView mIvReason1;
    @BindView(R.id.ly_item1)
    LinearLayout mLyItem1;
    @BindView(R.id.iv_reason2)
    ImageView mIvReason2;
    @BindView(R.id.ly_item2)
    LinearLayout mLyItem2;
    @BindView(R.id.iv_reason3)
    ImageView mIvReason3;
    @BindView(R.id.ly_item3)
    LinearLayout mLyItem3;
    @BindView(R.id.iv_reason4)
    ImageView mIvReason4;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.et_other_reason)
    EditText mEtOtherReason;
    private Activity mActivity;
    Unbinder unbinder;
    private OrderData mOrderData;
    private Callback mCallback;

    /**
     * Holds the reason submitted on confirm; its start value equals the text row one sets, so
     * confirming without tapping a row submits the first reason.
     */
    private String msg = "距离、时间、服务内容、价格等因素无法达成一致";

    public CancelReasonDialogFragmenet() {
    }

    /**
     * The activity serves as both dialog context and toast context; the order is not read here,
     * only passed back with the reason.
     */
    public CancelReasonDialogFragmenet(Activity activity, Callback callback, OrderData od) {
        mActivity = activity;
        mCallback = callback;
        mOrderData = od;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An instance built through the empty constructor has no activity, so no layout is
        // inflated and no listener is set. The fragment dismisses itself and returns the base
        // dialog, so the bound fields are never touched.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.popup_car_order_cancel, null);
        // Binding has to come before the listener calls below, because those calls dereference the
        // bound fields.
        ButterKnife.bind(this, popupView);

        dialog.setContentView(popupView);

        mLyItem4.setOnClickListener(this);
        mLyItem1.setOnClickListener(this);
        mLyItem2.setOnClickListener(this);
        mLyItem3.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width with content height, combined with bottom gravity, makes the dialog span the
        // screen's lower edge.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }


    @Override
    public void onClick(View v) {
        // Tapping a row only changes msg, the icons and the text field's visibility; nothing is
        // submitted until btn_confirm.
        switch (v.getId()) {
            case R.id.ly_item1:
                setSelectBtn(mIvReason1, mIvReason2, mIvReason3, mIvReason4);
                msg="距离、时间、服务内容、价格等因素无法达成一致";
                mEtOtherReason.setVisibility(View.GONE);
                break;
            case R.id.ly_item2:
                setSelectBtn(mIvReason2, mIvReason1, mIvReason3, mIvReason4);
                msg="误抢";
                mEtOtherReason.setVisibility(View.GONE);
                break;
            case R.id.ly_item3:
                setSelectBtn(mIvReason3, mIvReason1, mIvReason2, mIvReason4);
                msg="服务车出事故";
                mEtOtherReason.setVisibility(View.GONE);
                break;
            case R.id.ly_item4:
                // The order of the last three arguments does not matter, because all three get the
                // same normal icon.
                setSelectBtn(mIvReason4, mIvReason1, mIvReason3, mIvReason2);
                msg="其他";
                mEtOtherReason.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // '其他' marks the free-text row: the typed text is sent instead of msg. For
                // example, tapping row four and typing "late" submits "late", while an empty field
                // keeps the dialog open and shows a toast.
                if ("其他".equals(msg)) {
                    if (!TextUtils.isEmpty(mEtOtherReason.getText().toString())) {
                        // The dialog is dismissed before the callback runs, on both the free-text
                        // path and the fixed-reason path.
                        dismiss();
                        mCallback.onCancelSubmit(mOrderData, mEtOtherReason.getText().toString());
                    } else {
                        ToastUtils.showToast(mActivity, "请输入原因");
                    }
                } else {
                    dismiss();
                    mCallback.onCancelSubmit(mOrderData, msg);
                }
                break;
                default:break;
        }
    }

    /**
     * Only the first argument gets the chosen icon; the rest get radio_normal, so exactly one row
     * looks selected after each tap.
     */
    private void setSelectBtn(ImageView ImageView_1, ImageView imageView_2, ImageView imageView_3, ImageView imageView_4) {
        ImageView_1.setImageResource(R.drawable.ic_auth_address_choose);
        imageView_2.setImageResource(R.drawable.radio_normal);
        imageView_3.setImageResource(R.drawable.radio_normal);
        imageView_4.setImageResource(R.drawable.radio_normal);
    }
}
