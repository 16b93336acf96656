/*
 * Shows a centred reminder about an overdue repayment, with the overdue amount and a repayment
 * button. The button records a click event and opens the current bill screen with that amount and
 * the bill serial number. Back presses and outside taps are blocked, and onResume sets the window
 * width.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.CreditCurrentBillActivity;
import com.galvino.movingrescue.bean.CreditOverdueData;
import com.galvino.movingrescue.bean.CreditStatusData;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.SingleLogUtil;

/*
 * 逾期还款提醒弹窗
 */
public class CreditRemindDialogFragment extends BaseDialogFragment {

    private Context mContext;
    private CreditOverdueData mData;

    public CreditRemindDialogFragment() {
    }

    public CreditRemindDialogFragment(Context context, CreditOverdueData data) {
        mContext = context;
        mData = data;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no context, for example after recreation through the empty constructor, the dialog
        // closes and returns a plain base dialog.
        if (mContext == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mContext, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_credit_remind, null);
        contentView.findViewById(R.id.tv_credit_remind_repayment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页",
                        "bt1594174752", "立即还款", null);
                // Only the amount and the bill serial number are copied into the status object
                // sent under the "repayment" extra. The dialog itself stays open after the screen
                // starts.
                CreditStatusData statusData = new CreditStatusData();
                statusData.setAccountPrice(mData.getAccountPrice());
                statusData.setBillSn(mData.getSn());
                Intent intent = new Intent(getContext(), CreditCurrentBillActivity.class);
                intent.putExtra("repayment", statusData);
                getContext().startActivity(intent);
            }
        });
        contentView.findViewById(R.id.iv_credit_overdue_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_amount = (TextView) contentView.findViewById(R.id.tv_credit_remind_amount);
        TextView tv_remind_tip = (TextView) contentView.findViewById(R.id.tv_credit_remind_tip);
        tv_amount.setText("逾期金额¥" + mData.getAccountPrice());
        // The tip line is always made visible.
        tv_remind_tip.setVisibility(View.VISIBLE);

        dialog.setContentView(contentView);
        // Back presses and outside taps cannot close the dialog, which leaves the close icon's
        // dismiss as the way to close it.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is set here, after the dialog window exists, to the screen width minus 40dp.
        // On a 1080px screen at density 3 that gives 1080 - 120 = 960px, which is 20dp on each
        // side once centred.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = Utils.getWindowWidth(mContext) - Utils.dip2px(mContext, 40);
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onPause() {
        // Only defers to the base class.
        super.onPause();

    }
}
