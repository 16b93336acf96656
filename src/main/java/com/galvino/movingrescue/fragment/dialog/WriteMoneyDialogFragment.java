/*
 * Shows an amount input prefilled with the given text. Confirm checks the trimmed text with
 * isMoney: if it fails, a toast appears and the dialog stays open; if it passes, the dialog closes
 * and the text goes on to the callback. Both buttons call closeInput before dismiss.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.ToastUtils;

import java.math.BigDecimal;

/**
 * Asks for an amount (the fleet money of a stock-out order), prefilled with the current one.
 * Confirm checks it is a number of at most two decimals and hands the text to onConfirm(String).
 */
public class WriteMoneyDialogFragment extends BaseDialogFragment {

    private final Activity mActivity;
    private final String mMoney;
    private final Callback mCallback;

    public WriteMoneyDialogFragment(Activity activity, String money, Callback callback) {
        mActivity = activity;
        mMoney = money;
        mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_write_money, null);
        EditText etMoney = contentView.findViewById(R.id.et_money);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        // Only a non-empty amount is prefilled, and the cursor moves to its end so typing appends
        // to it.
        if (!TextUtils.isEmpty(mMoney)) {
            etMoney.setText(mMoney);
            etMoney.setSelection(etMoney.getText().length());
        }
        tvCancel.setOnClickListener(v -> {
            closeInput();
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            // The trimmed text is both what is checked and what is handed on, so " 12.5 " arrives
            // as "12.5".
            String money = etMoney.getText().toString().trim();
            // On invalid input the dialog stays open with the typed text, ready for correction.
            if (!isMoney(money)) {
                ToastUtils.showToast(mActivity, "请输入正确的金额");
                return;
            }
            closeInput();
            dismiss();
            if (mCallback != null) {
                // The callback gets the string as typed, not a parsed number, so "12.50" stays
                // "12.50".
                mCallback.onConfirm(money);
            }
        });
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        // The back key closes it; an outside tap does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return dialog;
    }

    /**
     * Accepts non-negative decimals with at most two fraction digits. "12.5" has scale 1 and
     * passes, and "0" passes. "12.345" has scale 3 and fails, "-1" fails on signum, and unparsable
     * text such as "abc" fails through the caught exception.
     */
    private static boolean isMoney(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            BigDecimal value = new BigDecimal(text);
            return value.signum() >= 0 && value.scale() <= 2;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Width is the window width less Utils.dip2px(mActivity, 50) pixels, reapplied on each
        // resume.
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }
}
