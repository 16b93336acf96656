/*
 * Centered dialog that collects a free-text cancellation reason and delivers it through
 * Callback.onConfirm. onCreateDialog inflates and binds the layout, then adds a TextWatcher that
 * switches the submit label between color_99 for empty text and color_2483F9 otherwise. onClick
 * closes on tv_close; on tv_submit it rejects empty input with a toast, or dismisses and passes
 * the text on. onResume later narrows the window from the MATCH_PARENT width set during creation.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.ToastUtils;

/*
 * 填写取消原因的对话框
 */
public class CancelWaitBoudDetailDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.et_reason)
    EditText mEtReason;
    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    private Activity mActivity;
    private Callback mCallback;

    public CancelWaitBoudDetailDialogFragment() {
    }

    /**
     * The callback may be null here, and onClick checks for that before calling it.
     */
    public CancelWaitBoudDetailDialogFragment(Activity activity, Callback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An instance made through the empty constructor takes its context from getActivity(); its
        // callback stays null.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.popup_cancel_waitboud_detail, null);
        ButterKnife.bind(this, popupView);

        dialog.setContentView(popupView);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);


        // The colour only signals whether text is present; it does not block taps, so onClick
        // repeats the emptiness check itself.
        mEtReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing a character switches the label to color_2483F9, and deleting it
                // again switches it back to color_99.
                if (TextUtils.isEmpty(s.toString())) {
                    mTvSubmit.setTextColor(mActivity.getResources().getColor(R.color.color_99));
                } else {
                    mTvSubmit.setTextColor(mActivity.getResources().getColor(R.color.color_2483F9));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvClose.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                // TextUtils.isEmpty does not trim, so text made only of spaces passes this check
                // and is submitted.
                if (TextUtils.isEmpty(mEtReason.getText().toString())) {
                    ToastUtils.showToast(mActivity, "请输入取消原因");
                    return;
                }

                dismiss();
                // Unlike the empty-text case, a missing callback is tolerated: the dialog simply
                // closes without reporting anything.
                if (mCallback != null) {
                    mCallback.onConfirm(mEtReason.getText().toString());
                }

                break;
                default:break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // 对话框宽度为屏幕宽度减去 50dp
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // onResume runs after onCreateDialog, so this width replaces MATCH_PARENT. For example, a
        // window width of 1080 and a 50dp conversion of 150 give 930.
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50);
        // The cast holds because getAttributes returns WindowManager.LayoutParams, even though it
        // was stored in a ViewGroup.LayoutParams variable.
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }
}
