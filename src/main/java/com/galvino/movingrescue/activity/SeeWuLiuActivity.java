/*
 * Shows shipment tracking for an invoice. afterCreate reads the express company and number from
 * the intent, shows them and asks the presenter to look them up. The presenter answers through
 * onSuccess, which either builds a vertical timeline of entries or shows the returned message.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.TakeInvoiceLogisticsInfo;
import com.galvino.movingrescue.presenter.SeeWuLiuPresenter;
import com.galvino.movingrescue.view.ISeeWuLiuView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;

public class SeeWuLiuActivity extends BaseActivity<SeeWuLiuPresenter> implements ISeeWuLiuView {

    @BindView(R.id.tv_express)
    TextView mTvExpress;
    @BindView(R.id.tv_expressNo)
    TextView mTvExpressNo;
    @BindView(R.id.ly_contain)
    LinearLayout mLyContain;

    /**
     * Tracking number from the "expressNo" extra; it is passed to the presenter as is, even when
     * null.
     */
    private String mExpressNo;
    private String mExpress;
    @BindView(R.id.tv_week_loading)
    TextView mLoadingTextView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_wu_liu;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new SeeWuLiuPresenter(this);
        setTitleBar("查看物流");
        mExpressNo = getIntent().getStringExtra("expressNo");
        mExpress = getIntent().getStringExtra("express");
        // A null or empty company is replaced by a default company name before it is shown and
        // sent.
        if (mExpress == null || mExpress.equals(""))  mExpress = "顺丰";
        mTvExpress.setText(mExpress);
        mTvExpressNo.setText(mExpressNo);
        mPresenter.send(mExpress, mExpressNo);
    }

    @Override
    public void onSuccess(TakeInvoiceLogisticsInfo logisticsInfo) {
        // Only status "0" counts as success; comparing from the literal side sends a null status
        // to the else branch without throwing.
        if ("0".equals(logisticsInfo.getStatus())) {
            // An empty or null list shows placeholder text and adds no rows.
            if (logisticsInfo.getList() == null || logisticsInfo.getList().size() == 0) {
                mLoadingTextView.setVisibility(View.VISIBLE);
                mLoadingTextView.setText("暂无物流信息");
                return;
            }
            mLoadingTextView.setVisibility(View.GONE);
            // Each entry becomes one row, added in list order. The first row uses the big circle
            // and line, later rows the small ones, and the last row has no connecting line. For 3
            // entries: row 0 big circle and line, row 1 small circle and line, row 2 small circle
            // only; a single entry shows just the big circle.
            for(int i = 0; i< logisticsInfo.getList().size(); i++) {
                TakeInvoiceLogisticsInfo.InvoiceLogisticsDetail invoiceLogisticsDetail =
                        logisticsInfo.getList().get(i);
                View view = View.inflate(this, R.layout.item_wuliu, null);
                View circle_small = view.findViewById(R.id.circle_small);
                View circle_big = view.findViewById(R.id.circle_big);
                View view_3_small = view.findViewById(R.id.view_3_small);
                View view_3_big = view.findViewById(R.id.view_3_big);
                TextView tv_infos = (TextView) view.findViewById(R.id.tv_infos);
                TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
                if(i==0){
                    circle_big.setVisibility(View.VISIBLE);
                    circle_small.setVisibility(View.GONE);
                    view_3_big.setVisibility(View.VISIBLE);
                    view_3_small.setVisibility(View.GONE);

                }
                else{
                    circle_big.setVisibility(View.GONE);
                    circle_small.setVisibility(View.VISIBLE);
                    view_3_big.setVisibility(View.GONE);
                    view_3_small.setVisibility(View.VISIBLE);
                }
                if(i == logisticsInfo.getList().size()-1){
                    view_3_big.setVisibility(View.GONE);
                    view_3_small.setVisibility(View.GONE);
                }

                tv_infos.setText(invoiceLogisticsDetail.getInfos());
                tv_time.setText(invoiceLogisticsDetail.getTime());

                mLyContain.addView(view);
            }

        } else {
            // The error message is shown both as a toast and in the loading text.
            ToastUtils.showToast(this, logisticsInfo.getMsg());
            mLoadingTextView.setText(logisticsInfo.getMsg());
        }

    }
}
