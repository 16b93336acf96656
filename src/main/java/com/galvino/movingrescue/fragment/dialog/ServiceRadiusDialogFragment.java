/*
 * Shows a bottom dialog with five tappable options and reports the chosen one to a Callback as a
 * number from 1 to 5. onCreateDialog inflates the layout, looks up the five texts by hand and
 * registers this fragment as the click listener for each. onClick maps the clicked id to its
 * number, calls onChooseServiceRadius and then dismisses. The activity and callback come from the
 * two-argument constructor; when the fragment is recreated through the empty constructor,
 * onCreateDialog dismisses it.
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

import androidx.annotation.Nullable;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

@SuppressLint("ValidFragment")
public class ServiceRadiusDialogFragment extends BaseDialogFragment implements View.OnClickListener{
    private Activity mActivity;


    private Callback mCallback;
    private TextView mTvRadius1;
    private TextView mTvRadius2;
    private TextView mTvRadius3;
    private TextView mTvRadius4;
    private TextView mTvRadius5;
    private TextView mTvContent;

    /**
     * Leaves mActivity and mCallback null; onCreateDialog then dismisses the fragment at once.
     */
    public ServiceRadiusDialogFragment() {
    }

    public ServiceRadiusDialogFragment(Activity activity,Callback callback){
        this.mActivity = activity;
        this.mCallback = callback;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity no layout can be inflated, so the fragment dismisses itself and
        // returns the base dialog to satisfy the return type.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.serviceradius_dialog, null);

        mTvRadius1 = view.findViewById(R.id.tv_radius1);
        mTvRadius2 = view.findViewById(R.id.tv_radius2);
        mTvRadius3 = view.findViewById(R.id.tv_radius3);
        mTvRadius4 = view.findViewById(R.id.tv_radius4);
        mTvRadius5 = view.findViewById(R.id.tv_radius5);

        // One listener serves all five texts, and onClick tells them apart by view id.
        mTvRadius1.setOnClickListener(this);
        mTvRadius2.setOnClickListener(this);
        mTvRadius3.setOnClickListener(this);
        mTvRadius4.setOnClickListener(this);
        mTvRadius5.setOnClickListener(this);

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wl);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_radius1:
                mCallback.onChooseServiceRadius(1);
                break;
            case R.id.tv_radius2:
                mCallback.onChooseServiceRadius(2);
                break;
            case R.id.tv_radius3:
                mCallback.onChooseServiceRadius(3);
                break;
            case R.id.tv_radius4:
                mCallback.onChooseServiceRadius(4);
                break;
            case R.id.tv_radius5:
                mCallback.onChooseServiceRadius(5);
                break;
        }
        // The callback runs first, and then the dialog closes after every tap on an option.
        dismiss();
    }
}
