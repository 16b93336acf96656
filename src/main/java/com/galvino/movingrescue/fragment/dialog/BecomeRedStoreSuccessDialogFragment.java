/*
 * Shows a centered notice dialog with one button, which simply dismisses it; back and outside taps
 * also close it. onCreateDialog builds and binds the view, and onResume then sets the width from
 * the window size.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class BecomeRedStoreSuccessDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_iknow)
    TextView mTvIknow;
    private Activity mActivity;

    public BecomeRedStoreSuccessDialogFragment() {
    }

    @SuppressLint("ValidFragment")
    public BecomeRedStoreSuccessDialogFragment(Activity activity) {
        mActivity = activity;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The no-argument constructor leaves the activity unset, so the hosting activity is used
        // instead; it is stored in the field because onResume measures the window with it too.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.becomeredstore_success_dialog, null);
        ButterKnife.bind(this, view);

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mTvIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();

        // Runs on every resume, after the dialog exists, and sets the width to the window width
        // less 100dp: a 1080px window with dip2px returning 300 gives 780px.
        wlp.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 100);

        getDialog().getWindow().setAttributes(wlp);
    }
}
