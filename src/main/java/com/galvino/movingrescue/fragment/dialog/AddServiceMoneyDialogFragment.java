/*
 * Collects bridge, road and other fares in a centred dialog pre-filled from a RoadFareRequest, and
 * hands the three strings to the callback on confirm. onCreateDialog binds the EditText and button
 * fields through ButterKnife, copies any non-null fares from the request into them and wires both
 * buttons. onResume later resizes the window. The request is only read here; results leave only
 * through the callback.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.RoadFareRequest;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class AddServiceMoneyDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    private Callback mCallback;
    @BindView(R.id.et_bridgeFare)
    EditText mEtBridgeFare;
    @BindView(R.id.et_roadFare)
    EditText mEtRoadFare;
    @BindView(R.id.et_otherFare)
    EditText mEtOtherFare;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_comfirm)
    TextView mTvComfirm;
    /**
     * Must be non-null when onCreateDialog runs, because its getters are called unguarded.
     */
    RoadFareRequest mRoadFareRequest;

    public AddServiceMoneyDialogFragment(Activity mActivity, RoadFareRequest mRoadFareRequest, Callback mCallback) {
        this.mActivity = mActivity;
        this.mCallback = mCallback;
        this.mRoadFareRequest = mRoadFareRequest;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_addservicemoney, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams windowparams = dialog.getWindow().getAttributes();
        // MATCH_PARENT holds only until onResume, which overwrites the width with a value based on
        // the window width.
        windowparams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowparams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        
        if (mRoadFareRequest.getBridgeFare() != null) {
            // Appending an empty string turns the fare into text, and the cursor moves to the end
            // so typing continues after the old value. A null fare leaves the field empty.
            mEtBridgeFare.setText(mRoadFareRequest.getBridgeFare() + "");
            mEtBridgeFare.setSelection(mEtBridgeFare.getText().length());
        }
        if (mRoadFareRequest.getRoadFare() != null) {
            mEtRoadFare.setText(mRoadFareRequest.getRoadFare() + "");
            mEtRoadFare.setSelection(mEtRoadFare.getText().length());
        }
        if (mRoadFareRequest.getOtherFare() != null) {
            mEtOtherFare.setText(mRoadFareRequest.getOtherFare() + "");
            mEtOtherFare.setSelection(mEtOtherFare.getText().length());
        }
        dialog.getWindow().setAttributes(windowparams);
        mTvComfirm.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                // Blank fields are sent as "0", so each argument is either the typed text or "0".
                // For example, bridge "15", road empty and other "3.5" become ("15", "0", "3.5").
                // The text is not otherwise checked.
                mCallback.onConfirm(TextUtils.isEmpty(mEtBridgeFare.getText().toString()) ? "0" : mEtBridgeFare.getText().toString(),
                        TextUtils.isEmpty(mEtRoadFare.getText().toString()) ? "0" : mEtRoadFare.getText().toString(),
                        TextUtils.isEmpty(mEtOtherFare.getText().toString()) ? "0" : mEtOtherFare.getText().toString());
            }
        });
        mTvCancel.setOnClickListener(v -> {
            // Cancel closes without calling the callback, so any fares typed here are dropped.
            dismiss();
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        ViewGroup.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) attributes);
    }
}
