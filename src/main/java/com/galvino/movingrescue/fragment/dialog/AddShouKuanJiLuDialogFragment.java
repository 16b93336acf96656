/*
 * Records a received amount with an optional note. The money field is corrected as the user types,
 * and confirm passes the amount and note to the callback's onSave. onCreateDialog binds the views,
 * attaches a TextWatcher to the money field and wires both buttons. Unlike the other dialogs here,
 * this one can be dismissed with back or an outside tap.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.ToastUtils;

public class AddShouKuanJiLuDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    private Callback mCallback;
    @BindView(R.id.et_beizhu)
    EditText mEtBeizhu;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    Unbinder unbinder;

    public AddShouKuanJiLuDialogFragment(Activity mActivity, Callback mCallback) {
        this.mActivity = mActivity;
        this.mCallback = mCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.addshoukuanjilu_dialog, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps at most two digits after the point. "12.345" has 6 characters with the
                // point at index 2, so 6-1-2 = 3 > 2, and the text is cut to "12.34".
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString()
                                .subSequence(0,
                                        charSequence.toString().indexOf(".") + 3);
                        // setText fires this watcher again with the shortened text, while the
                        // checks below still run on it in this call too.
                        mEtMoney.setText(charSequence);
                        mEtMoney.setSelection(charSequence.length());
                    }
                }
                if (charSequence.toString().trim().equals(".")) {
                    // A lone point becomes "0." and the cursor is placed after it.
                    charSequence = "0" + charSequence;
                    mEtMoney.setText(charSequence);
                    mEtMoney.setSelection(2);
                }

                // A leading zero may only be followed by a point: typing "05" resets the field to
                // "0", while "0.5" is kept.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        mEtMoney.setText(charSequence.subSequence(0, 1));
                        mEtMoney.setSelection(1);
                        return;
                    }
                }
                if (charSequence.toString().equals("")) {

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty amount shows a toast and leaves the dialog open; the note may stay
                // empty.
                if(TextUtils.isEmpty(mEtMoney.getText().toString())){
                    ToastUtils.showToast(mActivity,"请输入金额");
                    return;
                }
                dismiss();
                if (mCallback != null) {
                    // The amount goes out as typed text, already limited by the watcher.
                    mCallback.onSave(mEtMoney.getText().toString(),mEtBeizhu.getText().toString());
                }
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return dialog;
    }
}
