/*
 * Shows a centered prompt with the caller's text and two buttons. Each button first dismisses the
 * dialog and then reports the choice to the callback, if one was given, as onCancel or onConfirm.
 * The width set at creation is replaced on every resume by the window width less 50 dp.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

/**
 * @rootName MovingRescue
 * @package com.galvino.movingrescue.fragment.dialog
 * @describe 提示弹窗
 */
public class CustomerDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    TextView mTvdisagree;
    TextView mTvAgree;
    private String mContent;
    private Callback mCallback;
    TextView mTvContent;

    /**
     * Only stores the arguments; the content string is applied to the view in onCreateDialog, once
     * the layout exists.
     */
    public CustomerDialogFragment(Activity mActivity, String content, Callback callback) {
        this.mActivity = mActivity;
        this.mCallback = callback;
        this.mContent = content;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View v = inflater.inflate(R.layout.pop_customer, null);
        mTvdisagree = v.findViewById(R.id.tv_disagree);
        mTvAgree = v.findViewById(R.id.tv_agree);
        mTvContent = v.findViewById(R.id.tv_content);
        mTvContent.setText(mContent);
        mDialog.setContentView(v);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        // Back press and outside touches close the dialog without calling either callback method.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The MATCH_PARENT width is replaced in onResume; the height follows the content.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(params);
        mTvdisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so anything the callback opens appears after this
                // dialog has started closing.
                dismiss();
                if (null != mCallback) {
                    mCallback.onCancel();
                }
            }
        });
        mTvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != mCallback) {
                    mCallback.onConfirm();
                }
            }
        });
        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Runs on every resume, once the dialog window exists. For example, if dip2px returns 150
        // for 50, a 1080 px window gives a 930 px wide dialog.
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50);
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) layoutParams);
    }
}
