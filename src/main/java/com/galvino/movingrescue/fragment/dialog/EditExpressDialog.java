/*
 * Shows a centered dialog inflated from the express-number editing layout. Back press and outside
 * touches close it. Its width starts as MATCH_PARENT and is narrowed on each resume to the window
 * width less 100 dp, while the height follows the content.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

/**
 * @rootName MovingRescue
 * @package com.galvino.movingrescue.fragment.dialog
 * @describe 编辑单号弹窗
 */
public class EditExpressDialog extends BaseDialogFragment {
    private Activity mActivity;
    private Callback mCallback;

    public EditExpressDialog(Activity mActivity, Callback callback) {
        this.mCallback = callback;
        this.mActivity = mActivity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View v = inflater.inflate(R.layout.dialog_edit_express, null);
        // Window gravity, animation and size are set before setContentView here, and no
        // transparent background is applied.
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(params);
        mDialog.setContentView(v);
        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Replaces the MATCH_PARENT width on every resume. For example, if dip2px returns 300 for
        // 100, a 1080 px window gives a 780 px wide dialog.
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 100);
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) layoutParams);
    }
}
