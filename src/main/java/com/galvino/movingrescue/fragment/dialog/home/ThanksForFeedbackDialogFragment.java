/*
 * Shows a fixed thank-you sheet at the bottom of the screen, across its full width. The sheet
 * slides in with the bottom animation and closes on back, on a tap outside it, or on a tap
 * anywhere on its content. Nothing is passed in or returned; the activity only gives the context
 * the sheet is built and inflated with.
 */
package com.galvino.movingrescue.fragment.dialog.home;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class ThanksForFeedbackDialogFragment extends BaseDialogFragment {

    private AppCompatActivity mActivity;

    public ThanksForFeedbackDialogFragment() {
    }

    public ThanksForFeedbackDialogFragment(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built on the activity passed to the constructor (or the hosting activity once restored),
        // not on getContext(), so that activity must still be alive when the dialog is created.
        if (mActivity == null) {
            mActivity = (AppCompatActivity) getActivity();
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        // Inflated with no parent, so the root's own layout params are dropped and the window
        // attributes set below decide the sheet's size.
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fragment_thanks, null);
        ButterKnife.bind(this, rootView);
        dialog.setContentView(rootView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        // Color 0 is fully transparent, so no default window frame shows behind the layout's own
        // drawing.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        // The whole content view acts as the close button, so a tap on any child that does not
        // consume clicks also dismisses.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ThanksForFeedbackDialogFragment.this.dismiss();
            }
        });
        return dialog;
    }

}
