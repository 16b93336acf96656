/*
 * Shows a bottom-sheet dialog where the user adjusts service item quantities for an order and sees
 * a running total. onCreateDialog inflates the layout, binds views through ButterKnife, shows a
 * first total and hands the item list to an UpdateServiceAdapter. The adapter's callback
 * recomputes the total and writes mServiceItemVOS and mCarFeeAndOriginalAmount, which onClick
 * reads when confirming. Confirm needs at least one item with a positive quantity. It removes
 * zero-quantity items from the shared list and passes the order, the items and the total to the
 * caller's Callback.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.JiJiaRuleActivity;
import com.galvino.movingrescue.adapter.UpdateServiceAdapter;
import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.bean.ServiceItemVO;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.view.DynamicHeightListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class UpdateServiceDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private Activity mActivity;
    private Callback mCallback;
    private OrderData mOrderData;
    /**
     * Amount handed to the caller on confirm. It starts as the order's own value and is replaced
     * each time the adapter callback sums price times quantity plus the out-car fee.
     */
    private BigDecimal mCarFeeAndOriginalAmount;
    /**
     * Shared with the adapter. On confirm, zero-quantity entries are removed from this same list
     * object, so anyone else holding it sees the change.
     */
    private List<ServiceItemVO> mServiceItemVOS;

    /**
     * Leaves every field null, so onCreateDialog takes its early exit and dismisses at once
     * because mActivity is null.
     */
    public UpdateServiceDialogFragment() {
    }

    public UpdateServiceDialogFragment(OrderData orderData, Activity activity, List<ServiceItemVO> serviceItemVOS, Callback callback) {
        mActivity = activity;
        mServiceItemVOS = serviceItemVOS;
        mOrderData = orderData;
        mCallback = callback;
    }

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.listview)
    DynamicHeightListView mListview;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_destription)
    TextView mTvDestription;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity, such as after the no-argument constructor, the custom dialog cannot
        // be built. It is dismissed, and the base dialog is returned so the framework still
        // receives a Dialog.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.update_service_dialog, null);
        // Binding must happen before the listener and text setup below, which all use the bound
        // fields.
        ButterKnife.bind(UpdateServiceDialogFragment.this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Full width and wrap-content height, together with bottom gravity, make the dialog sit as
        // a sheet along the bottom edge.
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wl);

        mTvCancel.setOnClickListener(UpdateServiceDialogFragment.this);
        mTvRule.setOnClickListener(UpdateServiceDialogFragment.this);
        mTvConfirm.setOnClickListener(UpdateServiceDialogFragment.this);

        // The out-car fee label is only filled in when the order carries such a fee; otherwise it
        // keeps its layout text.
        if (mOrderData.getOutCarFeeAmount() != null) {
            mTvDestription.setText("(出车费" + mOrderData.getOutCarFeeAmount().getYuan().stripTrailingZeros().toPlainString() + "元)");
        }

        mCarFeeAndOriginalAmount = mOrderData.getCarFeeAndOriginalAmount();

        // Initial total is the yuan price times the quantity of each item, plus the out-car fee
        // when present. For example, items 50×2 and 30×1 with a fee of 20 give 150;
        // stripTrailingZeros turns 150.00 into 1.5E+2, and toPlainString prints 150. This sum is
        // only displayed, not stored in mCarFeeAndOriginalAmount.
        if (mServiceItemVOS != null && mServiceItemVOS.size() > 0) {
            BigDecimal bigDecimal = new BigDecimal(0);
            for (ServiceItemVO serviceItemVO : mServiceItemVOS) {
                bigDecimal = bigDecimal.add(serviceItemVO.getPrice().getYuan().multiply(new BigDecimal(serviceItemVO.getNumber())));
            }
            if (mOrderData.getOutCarFeeAmount() != null) {
                bigDecimal = bigDecimal.add(mOrderData.getOutCarFeeAmount().getYuan());
            }
            mTvMoney.setText(bigDecimal.stripTrailingZeros().toPlainString());

        }
        // When the adapter calls onShowMoneyOnPop, the same sum is recomputed from the list it
        // passes. That sum is stored in mCarFeeAndOriginalAmount, and the list replaces
        // mServiceItemVOS, so confirm then uses these values.
        mListview.setAdapter(new UpdateServiceAdapter(mServiceItemVOS, new Callback() {
            @Override
            public void onShowMoneyOnPop(List<ServiceItemVO> serviceItemVOS) {
                super.onShowMoneyOnPop(serviceItemVOS);

                // Reset to zero before summing, so repeated callbacks do not add onto the previous
                // total.
                mCarFeeAndOriginalAmount = new BigDecimal(0);
                mServiceItemVOS = serviceItemVOS;

                for (ServiceItemVO serviceItemVO : serviceItemVOS) {
                    mCarFeeAndOriginalAmount = mCarFeeAndOriginalAmount.add(serviceItemVO.getPrice().getYuan().multiply(new BigDecimal(serviceItemVO.getNumber())));
                }

                if (mOrderData.getOutCarFeeAmount() != null) {
                    mCarFeeAndOriginalAmount = mCarFeeAndOriginalAmount.add(mOrderData.getOutCarFeeAmount().getYuan());
                }

                mTvMoney.setText(mCarFeeAndOriginalAmount.stripTrailingZeros().toPlainString());

            }
        }));

        return dialog;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_rule:
                IntentUtil.starActivity(mActivity, JiJiaRuleActivity.class);
                break;
            case R.id.tv_confirm:
                // Confirm proceeds only if some item has a quantity above zero; otherwise a toast
                // asks the user to choose a service item and the dialog stays open.
                boolean isHaveSelect = false;
                for (ServiceItemVO serviceItemVO : mServiceItemVOS) {
                    if (serviceItemVO.getNumber() > 0) {
                        isHaveSelect = true;
                        break;
                    }
                }
                if (isHaveSelect) {
                    // The dialog is dismissed before the callback runs. Zero-quantity items are
                    // first collected into a separate list and then removed together, because
                    // removing them inside the for-each loop would throw
                    // ConcurrentModificationException.
                    dismiss();
                    if (mCallback != null) {
                        List<ServiceItemVO> serviceItemVOS = new ArrayList<>();
                        for (ServiceItemVO serviceItemVO : mServiceItemVOS) {
                            if (serviceItemVO.getNumber() == 0) {
                                serviceItemVOS.add(serviceItemVO);
                            }
                        }
                        if (serviceItemVOS.size() > 0) {
                            mServiceItemVOS.removeAll(serviceItemVOS);
                        }
                        // The total is passed with trailing zeros stripped. For example, 150.00
                        // becomes the BigDecimal 1.5E+2, which has the same numeric value.
                        mCallback.onClickUpdateServiceItemOnPop(mOrderData, mServiceItemVOS, mCarFeeAndOriginalAmount.stripTrailingZeros());
                    }
                } else {
                    ToastUtils.showToast(mActivity, "请选择服务项");
                }
                break;
        }
    }

}
