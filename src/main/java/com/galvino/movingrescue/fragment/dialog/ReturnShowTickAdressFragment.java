/*
 * Shows a centered dialog that summarizes a goods return as numbered invoice notes, per-item
 * invoice quantities and the receiver's name and address. The constructor keeps the activity and
 * the ReturnDataBean, and builds a ReturnGoodsAddresTickPresenter, passing this fragment to it.
 * onCreateDialog inflates and binds the layout, then asks the presenter to load data for the bean.
 * The IReturnGoodsAddresTickView callback onSuccess fills the three sections from a
 * ReturnGoodsTickAddresBean and hides any section whose list is null or empty. The dialog and
 * every inflated row depend on mActivity, so it must be non-null before the dialog is built.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.bean.ReturnGoodsTickAddresBean;
import com.galvino.movingrescue.presenter.ReturnGoodsAddresTickPresenter;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IReturnGoodsAddresTickView;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.List;

@SuppressLint("ValidFragment")
public class ReturnShowTickAdressFragment extends BaseDialogFragment implements IReturnGoodsAddresTickView {
    @BindView(R.id.tv_comfirm)
    TextView mTvComfirm;
    @BindView(R.id.ll_tick_title)
    TextView mTickTitleTextView;
    @BindView(R.id.ll_tick_list)
    LinearLayout mTickListLayout;
    @BindView(R.id.ll_goods_des_title)
    LinearLayout mGoodsitleLinearLayout;
    @BindView(R.id.ll_goods_des_list)
    LinearLayout mGoodsDesListLayout;
    @BindView(R.id.tv_receive_per)
    TextView mReceivePerTextView;
    @BindView(R.id.tv_receive_addr)
    TextView mReceiveAddrTextView;
    private Activity mActivity;
    private ReturnGoodsAddresTickPresenter mPresenter;
    private ReturnDataBean mReturnDataBean;

    /**
     * Used when the framework recreates the fragment. mActivity, mPresenter and mReturnDataBean
     * then stay null, and onCreateDialog handles that case by dismissing.
     */
    public ReturnShowTickAdressFragment() {
    }

    /**
     * Keeps the activity, which is used for every inflation and for the Rx lifecycle cast, and the
     * bean that is later handed to the presenter.
     */
    public ReturnShowTickAdressFragment(Activity activity,ReturnDataBean returnDataBean){
        this.mActivity = activity;
        mPresenter = new ReturnGoodsAddresTickPresenter(this);
        mReturnDataBean = returnDataBean;
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity (the no-argument path) nothing can be inflated. The fragment
        // dismisses itself without a state-loss check and returns the base dialog, so the call
        // still yields a Dialog.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.return_good_tickaddres_pop, null);
        // Binding must happen before mTvComfirm and the list layouts are used below and in
        // onSuccess; those fields stay null until then.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The integer division runs first. A 1920-pixel screen gives 1920 / 5 * 3 = 1152, and 1922
        // also gives 1152 because the remainder is dropped.
        int height = mActivity.getResources().getDisplayMetrics().heightPixels / 5 * 3;
        wl.height = height;
        dialog.getWindow().setAttributes(wl);
        mTvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The load is requested only after the views are bound, so onSuccess has layouts to fill.
        // With no bean, a fixed toast is shown and the sections keep their layout defaults.
        if (mReturnDataBean != null) {
            mPresenter.loadingTickAndAddres(mReturnDataBean);
        } else {
            ToastUtils.showToast(mActivity,"数据异常");
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateDialog on each resume. It replaces the MATCH_PARENT width with the
        // window width minus Utils.dip2px(mActivity, 50) and keeps the 3/5 height set earlier.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50);
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) layoutParams);
    }

    @Override
    public RxAppCompatActivity getRxAppCompatActivity() {
        // Requires the activity given to the constructor to be an RxAppCompatActivity; any other
        // activity makes this cast throw ClassCastException.
        return (RxAppCompatActivity) mActivity;
    }

    @Override
    public void onSuccess(int tag, Object object) {
        // The tag is not checked, and the object must be a ReturnGoodsTickAddresBean or the cast
        // throws.
        ReturnGoodsTickAddresBean returnGoodsTickAddresBean = (ReturnGoodsTickAddresBean) object;
        List<String> invoiceExplain = returnGoodsTickAddresBean.getInvoiceExplain();
        List<ReturnGoodsTickAddresBean.ReturnInvoiceNumsBean> returnInvoiceNums = returnGoodsTickAddresBean.getReturnInvoiceNums();
        // A null or empty list hides both the title and the list, so no heading appears without
        // rows.
        if (invoiceExplain == null || invoiceExplain.size() == 0) {
            mTickListLayout.setVisibility(View.GONE);
            mTickTitleTextView.setVisibility(View.GONE);
        } else {
            mTickListLayout.setVisibility(View.VISIBLE);
            mTickTitleTextView.setVisibility(View.VISIBLE);
            for (int i = 0; i < invoiceExplain.size() ; i++) {
                View view = View.inflate(mActivity, R.layout.return_goods_tick_addres_item_layout, null);
                TextView indexTextView = (TextView) view.findViewById(R.id.tv_return_goods_tick_index);
                TextView desTextView = (TextView) view.findViewById(R.id.tv_return_goods_tick_des);
                // Rows are numbered from 1, so three notes get the labels 1, 2 and 3.
                indexTextView.setText(""+(i + 1));
                desTextView.setText(""+invoiceExplain.get(i));
                mTickListLayout.addView(view);
            }
        }
        if (returnInvoiceNums == null || returnInvoiceNums.size() == 0) {
            mGoodsDesListLayout.setVisibility(View.GONE);
            mGoodsitleLinearLayout.setVisibility(View.GONE);
        } else {
            mGoodsDesListLayout.setVisibility(View.VISIBLE);
            mGoodsitleLinearLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < returnInvoiceNums.size(); i++) {
                ReturnGoodsTickAddresBean.ReturnInvoiceNumsBean returnInvoiceNumsBean = returnInvoiceNums.get(i);
                View view = View.inflate(mActivity, R.layout.return_goods_des_item_layout, null);
                TextView indexTextView = (TextView) view.findViewById(R.id.tv_return_goods_des_index);
                TextView desTextView = (TextView) view.findViewById(R.id.tv_return_goods_des_count);
                String itemTitle = returnInvoiceNumsBean.getItemTitle();
                // A null or empty title is shown as "--" so that the row still has a visible
                // label.
                if (itemTitle == null || itemTitle.equals("")) {
                    itemTitle = "--";
                }
                indexTextView.setText(itemTitle);
                // Concatenating with an empty string turns the quantity into text for setText.
                desTextView.setText(""+returnInvoiceNumsBean.getReturnInvoiceQuantity());
                mGoodsDesListLayout.addView(view);
            }
        }
        String receiveAddr = returnGoodsTickAddresBean.getReceiveAddr();
        String receiver = returnGoodsTickAddresBean.getReceiver();
        // A missing receiver or address falls back to the same fixed placeholder text instead of
        // an empty field.
        if (receiveAddr == null || receiveAddr.equals("")) {
            receiveAddr = "未知";
        }
        if (receiver == null || receiver.equals("")) {
            receiver = "未知";
        }
        mReceivePerTextView.setText(receiver);
        mReceiveAddrTextView.setText(receiveAddr);
    }

    @Override
    public void commitFaile(int tag, String errorMessage) {

    }

    @Override
    public void showLoadingToast() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void showErrorToast(String message) {

    }

    @Override
    public void showErrorToast() {

    }
}
