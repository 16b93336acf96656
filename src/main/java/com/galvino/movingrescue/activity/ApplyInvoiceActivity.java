/*
 * Lets the user request an invoice through a two-page pager: an electronic-invoice page and a
 * paper-invoice page. Intent extras are read once in afterCreate and handed to the page adapter,
 * which builds the pages. Switching to the paper page depends on the cached account data. The
 * audit status must be SUCCESS and a business license must be present. Otherwise the presenter
 * refetches that data, and onMoonIndexSuccess either opens the paper page or shows a dialog with
 * the reason text. Page views and button clicks are logged under one shared page id.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ApplyInvoicePageAdapter;
import com.galvino.movingrescue.api.params.InvoiceInfoParams;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.fragment.dialog.NoOpenInvoiceDialogFragment;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.ApplyInvoicePresenter;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.view.IApplyInvoiceView;
import com.galvino.movingrescue.view.customerview.WrapContentHeightViewPager;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;

public class ApplyInvoiceActivity extends BaseActivity<ApplyInvoicePresenter> implements IApplyInvoiceView {
    @BindView(R.id.tv_invoicenotice)
    TextView mTvInvoicenotice;
    @BindView(R.id.tv_dianzitype)
    TextView mTvDianzitype;
    @BindView(R.id.tv_pagetype)
    TextView mTvPagetype;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager mViewpager;
    /**
     * Read from the "extraobj" extra and passed on unchanged to the page adapter.
     */
    private String mSn;
    private String mState;
    private ApplyInvoicePageAdapter mApplyInvoicePageAdapter;
    private InvoiceInfoParams mInvoiceInfoParams;
    /**
     * Stays null when the intent carries no "from" extra; the adapter receives it either way.
     */
    private String from;
    /**
     * Account data last used by the paper-tab check; replaced by each fresh result in
     * onMoonIndexSuccess.
     */
    private MoonIndexData mMoonIndexData;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("申请发票");
        mPresenter = new ApplyInvoicePresenter(this);
        // Html.fromHtml renders the font tag, so only the postage note appears in red.
        mTvHint.setText(Html.fromHtml("*个人/非企业单位只提供电子发票，若需要开专用发票，请选择纸质发票，纸质发票开具成功后会寄送到收票地址，<font color = \"#FC2222\">邮寄费到付</font>。开具专票需要开票证明函，在订单完成后，平台会联系您进行填写"));
        setSelectTab(mTvDianzitype, mTvInvoicenotice);
        mTvDianzitype.setOnClickListener(this);
        mTvPagetype.setOnClickListener(this);
        mSn = getIntent().getStringExtra("extraobj");
        mState = getIntent().getStringExtra("extrestr");
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }
        // Null if the caller sent no "invoice" extra; it is passed to the adapter as is.
        mInvoiceInfoParams = (InvoiceInfoParams) getIntent().getSerializableExtra("invoice");
        mTvInvoicenotice.setOnClickListener(this);
        mTvDianzitype.setSelected(true);
        // The tab handlers below treat page 0 as the electronic invoice and page 1 as the paper
        // invoice.
        mApplyInvoicePageAdapter = new ApplyInvoicePageAdapter(getSupportFragmentManager(), mSn, mState, mInvoiceInfoParams, from);
        mViewpager.setAdapter(mApplyInvoicePageAdapter);

    }

    /**
     * 设置tab选中
     */
    private void setSelectTab(TextView selectTextView, TextView unSelectTextView) {
        selectTextView.setSelected(true);
        unSelectTextView.setSelected(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs the page visit on every pause, not just on exit, using startTime from the base
        // activity.
        SingleLogUtil.normalPage(this, startTime,"pg1585535596","轮胎-申请发票",null);
    }

    @Override
    protected void onClickTitleBarBack() {
        super.onClickTitleBarBack();
        SingleLogUtil.normalButton(this,"pg1585535596","轮胎-申请发票","bt1585535596","返回",null);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each branch also records a click log, so the two invoice-type tabs are told apart by
        // their own button ids.
        switch (v.getId()) {
            case R.id.tv_invoicenotice:
                H5Utils.open(ApplyInvoiceActivity.this, Constant.INVOICE_AGREEMENT);
                SingleLogUtil.getInstance().onEvent(this, true, "tv_invoicenotice", null, null);
                break;
            case R.id.tv_dianzitype:
                mTvPagetype.setSelected(false);
                mTvDianzitype.setSelected(true);
                mViewpager.setCurrentItem(0);
                SingleLogUtil.normalButton(this,"pg1585535596","轮胎-申请发票","bt1585535597","电子发票",null);
                break;
            case R.id.tv_pagetype:
                // Reads the application-wide cache rather than the field, so data stored there
                // elsewhere is seen here.
                mMoonIndexData = SingleManager.getLanrarioApplicationInstance().getMoonIndexData();
              // With no cached data, the tap does nothing except the click log below; the tab and
              // page stay as they were.
              if(mMoonIndexData!=null){
                  // Both checks must pass to open the paper page. For example, status SUCCESS with
                  // an empty license string still triggers a refetch instead of switching.
                  if (AccountAuditStatusEnum.SUCCESS != mMoonIndexData.getAuditStatus()||TextUtils.isEmpty( mMoonIndexData.getBusinessLicense())) {
                      // Refetches account data; the result arrives in onMoonIndexSuccess, which
                      // repeats the same check.
                      mPresenter.sendMoonIndex();
                  } else {
                      mTvPagetype.setSelected(true);
                      mTvDianzitype.setSelected(false);
                      mViewpager.setCurrentItem(1);
                  }
              }
                SingleLogUtil.normalButton(this,"pg1585535596","轮胎-申请发票","bt1585535598","纸质发票",null);
                break;
            default:
                break;

        }
    }

    @Override
    public void onMoonIndexSuccess(MoonIndexData moonIndexData) {
        // Stores the fresh data in the shared cache first, so the next paper-tab tap can decide
        // without another request.
        SingleManager.getLanrarioApplicationInstance().setMoonIndexData(moonIndexData);
        mMoonIndexData=moonIndexData;
        if (AccountAuditStatusEnum.SUCCESS != mMoonIndexData.getAuditStatus()||TextUtils.isEmpty( mMoonIndexData.getBusinessLicense())) {

            // The check still fails after the refetch: the tabs and page are left unchanged and
            // only the dialog is shown.
            new NoOpenInvoiceDialogFragment(this,getResources().getString(R.string.noopeninvoice_reason),"取消","确定",null).show(getSupportFragmentManager(),"NoOpenInvoiceDialogFragment");
        }else {
            mTvPagetype.setSelected(true);
            mTvDianzitype.setSelected(false);
            mViewpager.setCurrentItem(1);
        }

    }
}
