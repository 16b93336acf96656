/*
 * Shows a centered dialog that listing policy rebate details in a ListView can't cancel; only its
 * confirm text closes it. onCreateDialog uses the activity it was given or falls back to the host
 * activity, looks up the header row, the list and the confirm text by id, and attaches a
 * PolicyRebateAdapter when there is data. onResume then narrows the window to the screen width
 * minus 50dp, keeping the content height set earlier.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.PolicyRebateAdapter;
import com.galvino.movingrescue.bean.MyPolicyRebateDetailData;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

import java.util.List;

public class PolicyRebateDetailDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    /**
     * Header row above the rebate list, shown only when there is data.
     */
    private LinearLayout mLlTitle;
    private ListView mLlRebate;
    private TextView mTvConfirm;
    private List<MyPolicyRebateDetailData> mData;
    private PolicyRebateAdapter mAdapter;

    public PolicyRebateDetailDialogFragment() {
    }

    public PolicyRebateDetailDialogFragment(Activity activity, List<MyPolicyRebateDetailData> data) {
        mActivity = activity;
        mData = data;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mActivity == null) {
            // Covers the no-argument constructor, where no activity was stored.
            mActivity = getActivity();
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_policy_rebate, null);
        mLlTitle = (LinearLayout) view.findViewById(R.id.ll_rebate_title);
        mLlRebate = (ListView) view.findViewById(R.id.lv_rebate);
        mTvConfirm = (TextView) view.findViewById(R.id.tv_policy_rebate_confirm);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Back presses and outside touches do nothing, so the confirm listener below is the only
        // way to close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height set here stays in effect, because onResume changes only the width on these
        // same window attributes.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With null or empty data the header row is hidden and the list gets no adapter, so it
        // shows no rows.
        if (mData != null && mData.size() > 0) {
            mLlTitle.setVisibility(View.VISIBLE);
            mAdapter = new PolicyRebateAdapter(mActivity, mData);
            mLlRebate.setAdapter(mAdapter);
        } else {
            mLlTitle.setVisibility(View.GONE);
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams lp = getDialog().getWindow().getAttributes();
        // For example, on a 1080-pixel-wide screen where dip2px turns 50 into 150, the dialog is
        // 930 pixels wide.
        lp.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50);
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
    }
}
