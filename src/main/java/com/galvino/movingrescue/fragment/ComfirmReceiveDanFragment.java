/*
 * Dialog that asks the user to accept an order, built from the activity, order, callback and
 * presenter passed to its constructor. onCreateDialog inflates the layout, binds its three views
 * and attaches click handlers: contact phones the order's user, accept dismisses the dialog and
 * hands the order to the callback, and close just dismisses it. onResume fixes the dialog width
 * and starts analytics page timing, which onPause ends.
 */
package com.galvino.movingrescue.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.contract.FinalBasePresenter;
import gov.lanrario.lunzi.util.SingleLogUtil;

public class ComfirmReceiveDanFragment extends BaseDialogFragment {
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_receiveorder)
    TextView mTvReceiveorder;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    private Activity mActivity;
    private Callback mCallback;
    private FinalBasePresenter mIBasePresenter;
    private TextView mTvContent;
    private OrderData mOrderData;


    /**
     * The framework needs this constructor to recreate the fragment, but an instance made this way
     * has no activity or order, so onCreateDialog checks for that.
     */
    public ComfirmReceiveDanFragment() {
    }

    public ComfirmReceiveDanFragment(Activity activity, OrderData orderData, Callback callback, FinalBasePresenter iBasePresenter) {
        mActivity = activity;
        mOrderData = orderData;
        mCallback = callback;
        mIBasePresenter = iBasePresenter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fields set only by the four-argument constructor are absent after the system recreates
        // the fragment, so the dialog dismisses itself and returns a default dialog instead of
        // binding views against missing data.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.comfirmreceivedan, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        mTvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a presenter, the call goes through Utils.callPhone and also carries the
                // order id; without one, the dialer opens directly with a tel: URI.
                if (mIBasePresenter != null) {
                    Utils.callPhone(mOrderData.getUserPhone(), mOrderData.getOrderId(), mActivity, mIBasePresenter);
                } else {
                    Utils.openOhtherSchema(mActivity, "tel:" + mOrderData.getUserPhone());
                }
                SingleLogUtil.getInstance().onEvent(mActivity, true, "mTvDialogContact", null, null);

            }
        });
        mTvReceiveorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, and the accept event is logged
                // only when a callback exists.
                dismiss();
                if (mCallback != null) {
                    mCallback.onClickOrderReceiveOnPop(mOrderData);
                    SingleLogUtil.getInstance().onEvent(mActivity, true, "mTvDialogReceiveorder", null, new String[]{"接单"});
                }
            }
        });

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleLogUtil.getInstance().onEvent(mActivity, true, "mIvDialogClose", null, null);
                dismiss();
            }
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The width is 349 dp converted to pixels for this activity's screen; setting it in
        // onResume works because the dialog window already exists by then.
        params.width = Utils.dip2px(mActivity, 349.0F);
        getDialog().getWindow().setAttributes(params);
        MobclickAgent.onPageStart("ComfirmReceiveDanFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ComfirmReceiveDanFragment");

    }
}
