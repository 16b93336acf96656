/*
 * Fills the screen from the StoreBoundaryPopupBean extra: two titles, a limit text and two lists
 * of sale ranges. The user picks one entry from each list through a choice dialog. The picks are
 * kept in mSale and mAllSale, and submit sends nothing until both are set. It then passes their
 * values and the trimmed note to StoreEquityPresenter.commitApi. The presenter answers through
 * success, which shows a confirm dialog whose confirm button closes the screen.
 */
package com.galvino.movingrescue.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.StoreBoundaryPopupBean;
import com.galvino.movingrescue.fragment.dialog.EquityCommitDialogFragment;
import com.galvino.movingrescue.fragment.dialog.EquitySallNumberDialogFragment;
import com.galvino.movingrescue.presenter.mine.StoreEquityPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.mine.StoreQuityView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.List;

/**
 * 门店权益申请（第二步）: the store picks its monthly sale quantity of the tyre and of all tyres
 * from the ranges offered ("boundaryPopupBean" extra), may add a note, and submits; after an
 * accepted submit the server's message is shown and the screen closes.
 */
public class StoreEquiltSecondActivity extends BaseActivity<StoreEquityPresenter> implements StoreQuityView {

    /**
     * Non-null whenever afterCreate completes normally, because a missing extra finishes the
     * screen before any listener is set.
     */
    private StoreBoundaryPopupBean mBean;
    private TextView mTvSaleCount;
    private TextView mTvAllSaleCount;
    private EditText mEtDescription;
    private StoreBoundaryPopupBean.SaleListBean mSale;
    private StoreBoundaryPopupBean.SaleListBean mAllSale;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_equilt_second;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("网红胎授权门店权益申请");
        mPresenter = new StoreEquityPresenter(this);
        mBean = (StoreBoundaryPopupBean) getIntent().getSerializableExtra("boundaryPopupBean");
        // The early return leaves no click listeners, so nothing can be chosen or submitted while
        // the activity is finishing.
        if (mBean == null) {
            ToastUtils.showToast(this, "申请信息有误");
            finish();
            return;
        }
        TextView tvSaleTitle = findViewById(R.id.tv_sale_count_title);
        TextView tvAllSaleTitle = findViewById(R.id.tv_all_sale_count_title);
        TextView tvLimit = findViewById(R.id.tv_equity_limit);
        mTvSaleCount = findViewById(R.id.tv_sale_count);
        mTvAllSaleCount = findViewById(R.id.tv_all_sale_count);
        mEtDescription = findViewById(R.id.et_equity_description);
        tvSaleTitle.setText(mBean.getSaleCountTitle());
        tvAllSaleTitle.setText(mBean.getAllSaleCountTitle());
        tvLimit.setText(mBean.getLimitString());

        // Both fields share chooseCount; the boolean decides whether a pick fills the own sale
        // count (true) or the all-tyre count (false).
        mTvSaleCount.setOnClickListener(v -> chooseCount(mBean.getSaleList(), true));
        mTvAllSaleCount.setOnClickListener(v -> chooseCount(mBean.getAllSaleList(), false));
        findViewById(R.id.bt_equity_submit).setOnClickListener(v -> submit());
    }

    private void chooseCount(List<StoreBoundaryPopupBean.SaleListBean> list, boolean own) {
        // With a null or empty list only a toast appears, and the field stays unset, so submit
        // will refuse later.
        if (list == null || list.isEmpty()) {
            ToastUtils.showToast(this, "暂无可选项");
            return;
        }
        new EquitySallNumberDialogFragment(this, list, new Callback() {
            @Override
            public void onClickPostion(int position) {
                super.onClickPostion(position);
                // position indexes the same list shown in the dialog; tapping the third entry
                // gives 2 and stores list.get(2). Picking again replaces the earlier choice.
                StoreBoundaryPopupBean.SaleListBean bean = list.get(position);
                if (own) {
                    mSale = bean;
                    // The meaning text is only displayed; the bean's value is what submit sends.
                    mTvSaleCount.setText(bean.getMeaning());
                } else {
                    mAllSale = bean;
                    mTvAllSaleCount.setText(bean.getMeaning());
                }
            }
        }).show(getSupportFragmentManager(), "EquitySallNumberDialogFragment");
    }

    private void submit() {
        if (mSale == null) {
            // The bean's own message wins when non-empty; otherwise the built-in prompt is shown.
            // The own sale count is checked before the total.
            ToastUtils.showToast(this, TextUtils.isEmpty(mBean.getCountEmptyErrorMessage()) ? "请选择销量" : mBean.getCountEmptyErrorMessage());
            return;
        }
        if (mAllSale == null) {
            ToastUtils.showToast(this, TextUtils.isEmpty(mBean.getAllCountEmptyErrorMessage()) ? "请选择总销量" : mBean.getAllCountEmptyErrorMessage());
            return;
        }
        // The note is trimmed and may be an empty string; it is not required.
        mPresenter.commitApi(mSale.getValue(), mAllSale.getValue(), mEtDescription.getText().toString().trim());
    }

    /** Called with null once the application was accepted by the server. */
    @Override
    public void success(StoreBoundaryPopupBean storeBoundaryPopupBean) {
        // The message comes from mBean, not from the argument, so a null argument still shows
        // text.
        new EquityCommitDialogFragment(this, mBean.getAlertStringAfterSubmit(), new Callback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                finish();
            }
        }).show(getSupportFragmentManager(), "EquityCommitDialogFragment");
    }
}
