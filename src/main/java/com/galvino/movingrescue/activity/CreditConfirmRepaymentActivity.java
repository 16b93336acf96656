/*
 * Lets the user enter an amount to repay against a credit status record passed under "repayment",
 * capped at that record's account price. A text watcher shows or hides the clear icon and enables
 * or disables the confirm button as the field fills or empties, and it warns when the typed value
 * exceeds the cap. Confirming parses the field and rejects non-numbers and over-cap values. It
 * then stores the amount on the record and passes the record on to PayActivity.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CreditStatusData;
import com.qs.moduleshop.model.helper.TextChange;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

public class CreditConfirmRepaymentActivity extends BaseActivity {

    @BindView(R.id.tv_credit_confirm_repayment_all)
    TextView tvCreditConfirmRepaymentAll;
    @BindView(R.id.iv_credit_confirm_clear)
    ImageView ivCreditConfirmClear;
    @BindView(R.id.et_credit_confirm_repayment)
    EditText etCreditConfirmRepayment;
    @BindView(R.id.tv_credit_confirm_available)
    TextView tvCreditConfirmAvailable;
    @BindView(R.id.tv_credit_confirm_repayment)
    TextView tvCreditConfirmRepayment;

    /**
     * Upper bound for any repayment, taken from the record's account price when the screen opens.
     */
    private double repayment;
    /**
     * Passed on to payment with the chosen amount set, so the next screen gets the whole record.
     */
    private CreditStatusData mCreditData;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.credit_confirm_repayment_amount));

        if (getIntent() != null) {
            mCreditData = (CreditStatusData) getIntent().getSerializableExtra("repayment");
            repayment = mCreditData.getAccountPrice();
            tvCreditConfirmAvailable.setText("可还 " + repayment + "元");
            etCreditConfirmRepayment.setEnabled(true);
            etCreditConfirmRepayment.addTextChangedListener(new TextChange() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Blank or whitespace-only input disables the confirm button and hides the
                    // clear icon.
                    if (s != null && !s.toString().trim().isEmpty()) {
                        ivCreditConfirmClear.setVisibility(View.VISIBLE);
                        tvCreditConfirmRepayment.setEnabled(true);
                        tvCreditConfirmRepayment.setBackground(getDrawable(R.drawable.bg_ffa411_radius));
                        try {
                            // Over-cap input only warns here, and the button stays enabled. With a
                            // cap of 100.0, typing "150" shows the toast, and confirm then refuses
                            // it.
                            if (Double.valueOf(s.toString()) > repayment) {
                                ToastUtils.showToast(CreditConfirmRepaymentActivity.this, "最多可还" + repayment + "元");
                            }
                        } catch (NumberFormatException ignored) {
                            // Partial input such as "." or "-" is not a number yet.
                        }
                    } else {
                        ivCreditConfirmClear.setVisibility(View.GONE);
                        tvCreditConfirmRepayment.setEnabled(false);
                        tvCreditConfirmRepayment.setBackground(getDrawable(R.drawable.gray_btn_bg));
                    }
                }
            });
        }
    }

    /**
     * Only defers to the base class; afterCreate holds the setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_confirm_repayment;
    }


    @OnClick({R.id.tv_credit_confirm_repayment_all, R.id.iv_credit_confirm_clear, R.id.tv_credit_confirm_repayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_credit_confirm_repayment_all:
                // Setting the text fires the watcher, which enables the confirm button for the
                // full amount.
                etCreditConfirmRepayment.setText(repayment + "");
                SingleLogUtil.normalButton(getContext(), "pg1584968800",
                        "确认还款", "bt1584968801", "全部还款", null);
                break;
            case R.id.iv_credit_confirm_clear:
                // Clearing also fires the watcher, which hides this icon and disables confirm.
                etCreditConfirmRepayment.getText().clear();
                break;
            case R.id.tv_credit_confirm_repayment:
                double amount;
                try {
                    // An unparsable value such as "." lands in the catch block and stops with a
                    // prompt.
                    amount = Double.valueOf(etCreditConfirmRepayment.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(CreditConfirmRepaymentActivity.this, "请输入还款金额");
                    break;
                }
                // An amount equal to the cap is allowed; only larger amounts are refused.
                if (amount > repayment) {
                    ToastUtils.showToast(CreditConfirmRepaymentActivity.this, "最多可还" + repayment + "元");
                } else {
                    mCreditData.setPracticalAmount(amount);
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("repayment", mCreditData);
                    startActivity(intent);
                    SingleLogUtil.normalButton(getContext(), "pg1584968800",
                            "确认还款", "bt1584968802", "确认还款", null);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs the page visit using the start time kept by the base activity.
        SingleLogUtil.normalPage(getContext(), startTime,
                "pg1584968800", "确认还款", null);
    }
}
