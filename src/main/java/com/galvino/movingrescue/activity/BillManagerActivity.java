/*
 * A menu screen for invoices with three rows: issue an invoice, invoice titles and invoice
 * history. Each row's click goes through the activity's own onClick, which starts the matching
 * screen and logs an event carrying the row's label.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.presenter.BillManagerPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IBillManagerView;
import com.qs.moduleshop.ui.activity.MyBillActivity;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;

public class BillManagerActivity extends BaseActivity<BillManagerPresenter> implements IBillManagerView {
    @BindView(R.id.rl_kaijufapiao)
    RelativeLayout mRlKaijufapiao;
    @BindView(R.id.rl_kaipiaolishi)
    RelativeLayout mRlKaipiaolishi;
    @BindView(R.id.rl_fapiaotaitou)
    RelativeLayout mRlFapiaotaitou;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("发票管理");
        // Passing this sends all three rows to onClick below.
        mRlKaijufapiao.setOnClickListener(this);
        mRlFapiaotaitou.setOnClickListener(this);
        mRlKaipiaolishi.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_manager;
    }


    @Override
    public void onClick(View v) {
        // The base activity handles its own clicks first, before the row cases below.
        super.onClick(v);
        // Each case opens one screen and logs the view id with its label; other ids fall to the
        // empty default.
        switch (v.getId()) {
            case R.id.rl_kaijufapiao:
                IntentUtil.starActivity(BillManagerActivity.this, KaiJuInvoiceActivity.class);
                SingleLogUtil.getInstance().onEvent(this,true,"rl_kaijufapiao",null,new String[]{"开具发票"});
                break;
            case R.id.rl_fapiaotaitou:
                IntentUtil.starActivity(BillManagerActivity.this, MyBillActivity.class);
                SingleLogUtil.getInstance().onEvent(this,true,"rl_fapiaotaitou",null,new String[]{"开票抬头"});
                break;
            case R.id.rl_kaipiaolishi:
                IntentUtil.starActivity(BillManagerActivity.this, KaiPiaoLiShiActivity.class);
                SingleLogUtil.getInstance().onEvent(this,true,"rl_kaipiaolishi",null,new String[]{"开票历史"});
                break;
            default:
                break;
        }
    }


}
