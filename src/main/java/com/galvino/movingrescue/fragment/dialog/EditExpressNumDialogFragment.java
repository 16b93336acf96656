/*
 * Lets the user edit an express number in a centered dialog whose field is prefilled with the
 * constructor's num. The save button posts the trimmed text as a ScanResultEvent on the default
 * EventBus and then dismisses, so the result reaches subscribers of that event rather than a
 * return value. The close icon only dismisses. Back press and outside touches are blocked, so
 * these two buttons are the shown ways to close it. Width is recalculated on each resume as the
 * window width less 50 dp.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.event.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * @rootName MovingRescue
 * @package com.galvino.movingrescue.fragment.dialog
 * @describe 编辑单号
 */
public class EditExpressNumDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    private Callback mCallback; // 回调
    private String mNum; // 初始单号
    private static final int REQUEST_CODE_SCAN_ONE = 0x1113;
    private EditText etExpress; // 编辑单号
    private LinearLayout llExpress; // 扫描
    private TextView tvExpress; // 保存
    private ImageView ivClose; // 关闭

    /**
     * The constructors differ only in which of num and callback they set; fields that are not set
     * stay null.
     */
    public EditExpressNumDialogFragment(Activity activity) {
        this.mActivity = activity;
    }

    public EditExpressNumDialogFragment(Activity activity, String num, Callback callback) {
        this.mActivity = activity;
        this.mNum = num;
        this.mCallback = callback;
    }

    public EditExpressNumDialogFragment(Activity activity, Callback callback) {
        this.mActivity = activity;
        this.mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View v = inflater.inflate(R.layout.dialog_edit_express, null);
        etExpress = v.findViewById(R.id.et_express);
        // mNum is null for the constructors without num, and setText with null leaves the field
        // empty.
        etExpress.setText(mNum);
        llExpress = v.findViewById(R.id.ll_scan_express);
        tvExpress = v.findViewById(R.id.tv_confirm_edit_express);
        ivClose = v.findViewById(R.id.iv_close_edit_express);
        mDialog.setContentView(v);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        // Both cancel paths are switched off, so the dialog is closed through the save or close
        // buttons.
        setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(params);
        etExpress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence changeSequence, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence changeSequence, int start, int before, int
                    count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        llExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tvExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming drops leading and trailing spaces, so " AB123 " is posted as "AB123".
                // An empty field is posted as an empty string, because nothing checks the text
                // first.
                EventBus.getDefault().post(new Event.ScanResultEvent(etExpress.getText().toString().trim()));
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return mDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Replaces the MATCH_PARENT width from creation on every resume; the height stays
        // WRAP_CONTENT.
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50);
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) layoutParams);
    }
}
