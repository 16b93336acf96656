/*
 * Shows the details of one invoice record. On every resume it reads the record key from the
 * launching Intent's "extraobj" extra and asks InvoiceRecordPresenter for the record. The record
 * comes back through onGetInvoiceRecordSuccessful, which sets the status label and shows one of
 * three layout blocks chosen by invoice type. The record is kept in mInvoiceRecordData, and its
 * URLs and texts in fields. The click handlers read these later to open the invoice page, open the
 * share dialog, list the orders, track the shipment or reopen the application form prefilled.
 * Activity results are forwarded to UMShareAPI, which is released when the activity is destroyed.
 */
package com.galvino.movingrescue.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.params.InvoiceInfoParams;
import com.galvino.movingrescue.bean.InvoiceRecordData;
import com.galvino.movingrescue.bean.UserInvoiceInfoApiVO;
import com.galvino.movingrescue.fragment.dialog.InvoiceRecordShareFragment;
import com.galvino.movingrescue.presenter.InvoiceRecordPresenter;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IInvoiceRecordView;
import com.umeng.socialize.UMShareAPI;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.bean.InvoiceTypeEnum;
import gov.lanrario.lunzi.bean.InvoiceVO;
import gov.lanrario.lunzi.util.SingleLogUtil;

/**
 * 开票记录详情
 */
public class InvoiceRecordActivity extends BaseActivity<InvoiceRecordPresenter> implements IInvoiceRecordView {

    @BindView(R.id.tv_invoice_record_state)
    TextView tvInvoiceRecordState;
    @BindView(R.id.tv_invoice_record_type)
    TextView tvInvoiceRecordType;
    @BindView(R.id.tv_invoice_record_head_type)
    TextView tvInvoiceRecordHeadType;
    @BindView(R.id.tv_invoice_record_personal_name)
    TextView tvInvoiceRecordPersonalName;
    @BindView(R.id.tv_invoice_record_typec)
    TextView tvInvoiceRecordTypec;
    @BindView(R.id.tv_invoice_record_head_typec)
    TextView tvInvoiceRecordHeadTypec;
    @BindView(R.id.tv_invoice_record_company_namec)
    TextView tvInvoiceRecordCompanyNamec;
    @BindView(R.id.tv_invoice_record_taxper_identificationc)
    TextView tvInvoiceRecordTaxperIdentificationc;
    @BindView(R.id.tv_invoice_record_typep)
    TextView tvInvoiceRecordTypep;
    @BindView(R.id.tv_invoice_record_head_typep)
    TextView tvInvoiceRecordHeadTypep;
    @BindView(R.id.tv_invoice_record_created_etime)
    TextView tvInvoiceRecordCreatedEtime;
    @BindView(R.id.tv_invoice_record_logistics_company)
    TextView tvInvoiceRecordLogisticsCompany;
    @BindView(R.id.tv_invoice_record_logistics_time)
    TextView tvInvoiceRecordLogisticsTime;
    @BindView(R.id.tv_invoice_record_collector_name)
    TextView tvInvoiceRecordCollectorName;
    @BindView(R.id.tv_invoice_record_collector_contact)
    TextView tvInvoiceRecordCollectorContact;
    @BindView(R.id.tv_invoice_record_collector_address)
    TextView tvInvoiceRecordCollectorAddress;
    @BindView(R.id.tv_invoice_record_comany_name)
    TextView tvInvoiceRecordComanyName;
    @BindView(R.id.tv_invoice_record_taxper_identification)
    TextView tvInvoiceRecordTaxperIdentification;
    @BindView(R.id.tv_invoice_record_comany_address)
    TextView tvInvoiceRecordComanyAddress;
    @BindView(R.id.tv_invoice_record_comany_telephone)
    TextView tvInvoiceRecordComanyTelephone;
    @BindView(R.id.tv_invoice_record_deposit_bank)
    TextView tvInvoiceRecordDepositBank;
    @BindView(R.id.tv_invoice_record_bank_account)
    TextView tvInvoiceRecordBankAccount;
    @BindView(R.id.tv_invoice_record_logistics_id)
    TextView tvInvoiceRecordLogisticsId;
    @BindView(R.id.ll_invoice_record_electronic)
    LinearLayout llInvoiceRecordElectronic;
    @BindView(R.id.ll_invoice_record_electronicc)
    LinearLayout llInvoiceRecordElectronicc;
    @BindView(R.id.ll_invoice_record_paper)
    LinearLayout llInvoiceRecordPaper;
    @BindView(R.id.ll_invoice_record_logistics)
    LinearLayout llInvoiceRecordLogistics;
    @BindView(R.id.ll_invoice_record_collector)
    LinearLayout llInvoiceRecordCollector;
    @BindView(R.id.ll_invoice_record_check)
    LinearLayout llInvoiceRecordCheck;
    @BindView(R.id.ll_invoice_record_shares)
    LinearLayout llInvoiceRecordShares;
    @BindView(R.id.ll_invoice_record_share)
    LinearLayout llInvoiceRecordShare;
    @BindView(R.id.tv_invoice_record_logistics_copy)
    TextView tvInvoiceRecordLogisticsCopy;
    @BindView(R.id.tv_xiugaishengqing)
    TextView mTvXiugaishengqing;
    @BindView(R.id.ll_invoice_record_timee)
    LinearLayout llInvoiceRecordTimee;
    @BindView(R.id.tv_seemingxi)
    TextView mTvSeemingxi;
    @BindView(R.id.tv_orderNums)
    TextView mTvOrderNums;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.ly_zengpiaostatus)
    LinearLayout mLyZengpiaoStatus;
    @BindView(R.id.tv_invoiceAuditStatus)
    TextView mTvInvoiceAuditStatus;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_notongguo)
    TextView mTvNotongguo;


    private String url;

    /**
     * Last non-null record handed over by the presenter; it stays null until the first one
     * arrives, and the edit-application, order-detail and logistics handlers read it.
     */
    private InvoiceRecordData mInvoiceRecordData;

    /**
     * Record key from the "extraobj" extra. It is re-read on each onResume, sent to the presenter
     * and passed on to ApplyInvoiceActivity under the same key.
     */
    private String sn;

    /**
     * PDF address, info and description from the last load; they are handed to
     * InvoiceRecordShareFragment when the share row is tapped.
     */
    private String pdfUrl;
    private String info;
    private String description;
    /**
     * Only overwritten when the record has a non-empty express number, so an empty one keeps the
     * value from an earlier load.
     */
    private String logisticsId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_record;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.invoice_record));

        // The presenter must exist before onResume, which runs after this, calls
        // sendInvoiceRecordRequest.
        mPresenter = new InvoiceRecordPresenter(this);

        // Edit-application button: rebuilds an invoice request from the loaded record and opens
        // ApplyInvoiceActivity with the record key and the prefilled InvoiceInfoParams.
        mTvXiugaishengqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InvoiceRecordActivity.this, ApplyInvoiceActivity.class);
                intent.putExtra("extraobj", sn);

                InvoiceInfoParams invoiceInfoParams = new InvoiceInfoParams();
                invoiceInfoParams.setPhone(mInvoiceRecordData.getPhone());

                InvoiceVO invoiceInfoRequest = new InvoiceVO();

                // Maps the record's type string to the enum. Any value other than the two electric
                // types, null included, becomes ENTERPRISE_PAPER.
                if ("PERSONAL_ELECTRIC".equals(mInvoiceRecordData.getInvoiceType())) {
                    invoiceInfoRequest.setInvoiceType(InvoiceTypeEnum.PERSONAL_ELECTRIC);
                } else if ("ENTERPRISE_ELECTRIC".equals(mInvoiceRecordData.getInvoiceType())) {
                    invoiceInfoRequest.setInvoiceType(InvoiceTypeEnum.ENTERPRISE_ELECTRIC);
                } else {
                    invoiceInfoRequest.setInvoiceType(InvoiceTypeEnum.ENTERPRISE_PAPER);
                }

                invoiceInfoRequest.setBuyerName(mInvoiceRecordData.getBuyerName());
                invoiceInfoRequest.setOrderNo(mInvoiceRecordData.getOrderNo());
                invoiceInfoRequest.setReceiveAddress(mInvoiceRecordData.getReceiveAddress());
                invoiceInfoRequest.setReceivePeople(mInvoiceRecordData.getReceivePeople());
                invoiceInfoRequest.setReceivePhone(mInvoiceRecordData.getReceivePhone());
                invoiceInfoRequest.setRemark(mInvoiceRecordData.getRemark());
                invoiceInfoRequest.setTaxNum(mInvoiceRecordData.getTaxNum());

                // Province, city and district are copied as id and name pairs, alongside the buyer
                // and receiver fields above.
                invoiceInfoRequest.setProvinceId(mInvoiceRecordData.getProvinceId());
                invoiceInfoRequest.setProvince(mInvoiceRecordData.getProvince());
                invoiceInfoRequest.setCityId(mInvoiceRecordData.getCityId());
                invoiceInfoRequest.setCity(mInvoiceRecordData.getCity());
                invoiceInfoRequest.setDistrictId(mInvoiceRecordData.getDistrictId());
                invoiceInfoRequest.setDistrict(mInvoiceRecordData.getDistrict());

                invoiceInfoParams.setInvoiceInfoRequest(invoiceInfoRequest);
                intent.putExtra("invoice", invoiceInfoParams);
                startActivity(intent);
            }
        });

        // Made visible only when a paper invoice's qualification audit is not approved; it opens
        // InvoiceQualificationActivity.
        mTvNotongguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.starActivity(InvoiceRecordActivity.this, InvoiceQualificationActivity.class);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        sn = intent.getStringExtra("extraobj");

        // The request runs on every resume, not just on creation, so returning from the edit form
        // or the qualification screen reloads the record.
        mPresenter.sendInvoiceRecordRequest(sn);
    }

    @Override
    public void onGetInvoiceRecordSuccessful(InvoiceRecordData data) {
        // Hides the paper block, both electronic blocks, the collector block and the not-approved
        // button before each load. The switches below make visible again only those that apply to
        // this record.
        llInvoiceRecordPaper.setVisibility(View.GONE);
        llInvoiceRecordElectronic.setVisibility(View.GONE);
        llInvoiceRecordElectronicc.setVisibility(View.GONE);
        llInvoiceRecordCollector.setVisibility(View.GONE);
        mTvNotongguo.setVisibility(View.GONE);


        // A null record leaves those blocks hidden and keeps the earlier fields and
        // mInvoiceRecordData unchanged.
        if (data == null) {
            return;
        }

        mInvoiceRecordData = data;

        url = data.getInvoiceUrl();
        pdfUrl = data.getInvoicePdfUrl();

        info = data.getInfo();
        description = data.getDescription();
        if (data.getExpressNo() != null && !data.getExpressNo().isEmpty()) {
            logisticsId = data.getExpressNo();
        }

        // Both switch keys come straight from the record's strings, and each case compares them
        // exactly.
        String status = data.getStatus();

        String invoiceType = data.getInvoiceType();


        // Sets the status label; an unmatched status leaves it as it was. FINISHED also picks the
        // delivery rows: paper invoices show the collector and logistics rows and hide sharing.
        // Other types show the share row and fill the time row with the confirm time.
        switch (status) {
            case "RED":
                tvInvoiceRecordState.setText(getString(R.string.invoice_record_state_red));
                break;
            case "INIT":
                tvInvoiceRecordState.setText(getString(R.string.invoice_record_state_init));
                break;
            case "DOING":
                tvInvoiceRecordState.setText(getString(R.string.invoice_record_state_invoicing));
                break;
            case "FINISHED":
                tvInvoiceRecordState.setText(getString(R.string.invoice_record_state_finished));


                if (TextUtils.equals(invoiceType, "ENTERPRISE_PAPER")) {
                    llInvoiceRecordCollector.setVisibility(View.VISIBLE);
                    llInvoiceRecordShares.setVisibility(View.GONE);
                    llInvoiceRecordLogistics.setVisibility(View.VISIBLE);
                } else {
                    llInvoiceRecordShares.setVisibility(View.VISIBLE);
                    //设置申请时间为分享确认时间
                    llInvoiceRecordTimee.setVisibility(View.VISIBLE);
                    tvInvoiceRecordCreatedEtime.setText(data.getConfirmTime());
                }

                break;
            case "APPLYING":
                // APPLYING uses a hard-coded label and is the only status that reveals the
                // edit-application button.
                String s = "申请中";
                tvInvoiceRecordState.setText(s);
                mTvXiugaishengqing.setVisibility(View.VISIBLE);
                break;
            case "CANCEL":
                tvInvoiceRecordState.setText(getString(R.string.invoice_record_state_cancel));
                break;
            default:
                break;
        }

        // Shows the block for the invoice type and fills it. The texts for type and header are
        // literals. The buyer name appears as the person's name or as the company name, depending
        // on the type.
        switch (invoiceType) {
            case "PERSONAL_ELECTRIC":
                llInvoiceRecordElectronic.setVisibility(View.VISIBLE);
                //电子增值税普通发票
                tvInvoiceRecordType.setText("电子增值税普通发票");
                //个人/非企业单位
                tvInvoiceRecordHeadType.setText("个人/非企业单位");
                //个人姓名
                tvInvoiceRecordPersonalName.setText(data.getBuyerName());
                break;
            case "ENTERPRISE_ELECTRIC":
                llInvoiceRecordElectronicc.setVisibility(View.VISIBLE);
                tvInvoiceRecordTypec.setText("电子增值税普通发票");
                tvInvoiceRecordHeadTypec.setText("企业单位");
                tvInvoiceRecordCompanyNamec.setText(data.getBuyerName());
                tvInvoiceRecordTaxperIdentificationc.setText(data.getTaxNum());
                break;
            // Paper invoices show the collector block whatever the status, so the FINISHED
            // branch's setting is repeated here. This block also fills the logistics rows, using
            // the confirm time as the shipping time.
            case "ENTERPRISE_PAPER":
                llInvoiceRecordPaper.setVisibility(View.VISIBLE);
                mTvHint.setVisibility(View.VISIBLE);
                llInvoiceRecordCollector.setVisibility(View.VISIBLE);

                tvInvoiceRecordLogisticsCompany.setText(data.getExpress());
                tvInvoiceRecordLogisticsId.setText(data.getExpressNo());
                tvInvoiceRecordLogisticsTime.setText(data.getConfirmTime());

                tvInvoiceRecordCollectorName.setText(data.getReceivePeople());
                tvInvoiceRecordCollectorContact.setText(data.getReceivePhone());

                // Joins the non-empty province, city and district with no separator, then appends
                // the street address. For example, province "A", an empty city, district "C" and
                // address "D" give "ACD".
                String address = "";
                if (!TextUtils.isEmpty(data.getProvince())) {
                    address = address + data.getProvince();
                }
                if (!TextUtils.isEmpty(data.getCity())) {
                    address = address + data.getCity();
                }
                if (!TextUtils.isEmpty(data.getDistrict())) {
                    address = address + data.getDistrict();
                }
                address = address + data.getReceiveAddress();
                tvInvoiceRecordCollectorAddress.setText(address);

                tvInvoiceRecordTypep.setText("纸质增值税专用发票");
                //企业单位
                tvInvoiceRecordHeadTypep.setText("企业单位");
                //公司名称，纳税人识别号，地址，电话，开户行，银行账户
                if (data.getUserInvoiceInfoApiVO() != null) {
                    // Company details and the audit state come from the nested qualification
                    // object. Without it, those rows and the audit row keep their previous content
                    // and visibility.
                    UserInvoiceInfoApiVO userInvoiceInfoApiVO = data.getUserInvoiceInfoApiVO();
                    tvInvoiceRecordComanyName.setText(userInvoiceInfoApiVO.getBuyerName());
                    tvInvoiceRecordTaxperIdentification.setText(userInvoiceInfoApiVO.getTaxNum());
                    tvInvoiceRecordComanyAddress.setText(userInvoiceInfoApiVO.getAddress());
                    tvInvoiceRecordComanyTelephone.setText(userInvoiceInfoApiVO.getPhone());
                    tvInvoiceRecordDepositBank.setText(userInvoiceInfoApiVO.getBankType());
                    tvInvoiceRecordBankAccount.setText(userInvoiceInfoApiVO.getBankAccount());

                    mLyZengpiaoStatus.setVisibility(View.VISIBLE);
                    // Any audit status other than AUDITING or APPROVED, null included, is shown as
                    // not approved and reveals the button to InvoiceQualificationActivity.
                    if ("AUDITING".equals(userInvoiceInfoApiVO.getStatus())) {
                        mTvInvoiceAuditStatus.setText("审核中");
                    } else if ("APPROVED".equals(userInvoiceInfoApiVO.getStatus())) {
                        mTvInvoiceAuditStatus.setText("审核通过");
                    } else {
                        mTvInvoiceAuditStatus.setText("审核不通过");

                        mTvNotongguo.setVisibility(View.VISIBLE);
                    }
                }


                break;
            default:
                break;
        }

        // Runs for every type: the order count gets a counting suffix, and the price is formatted
        // by Utils.formatDouble2 after a yuan sign.
        mTvOrderNums.setText(data.getOrderNums() + "个");
        mTvPrice.setText("￥" + Utils.formatDouble2(data.getPrice()));

    }

    @OnClick({R.id.ll_invoice_record_check, R.id.ll_invoice_record_share, R.id.tv_invoice_record_logistics_copy, R.id.tv_seemingxi})
    public void onViewClicked(View view) {
        // One handler serves the four views bound in the annotation above and dispatches on the
        // view id.
        switch (view.getId()) {
            case R.id.ll_invoice_record_check:
                // Adds an http scheme in front of the stored url and opens it through H5Utils.
                H5Utils.open(this, "http://" + url);
                break;
            case R.id.ll_invoice_record_share:
                // On API 23 and later this asks for a list of permissions with request code 123.
                // The request is asynchronous, so the dialog below opens without waiting for the
                // answer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_LOGS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS};
                    ActivityCompat.requestPermissions(this, mPermissionList, 123);
                }
                // The dialog receives the PDF address, info and description captured at the last
                // load, and is shown with this activity's name as its tag.
                InvoiceRecordShareFragment invoiceRecordShareFragment = new InvoiceRecordShareFragment(this, pdfUrl, info, description);
                invoiceRecordShareFragment.show(getSupportFragmentManager(), "InvoiceRecordActivity");
                break;
            case R.id.tv_seemingxi:
                // Guarded, so a tap before the first record arrives does nothing. Otherwise the
                // record's order list goes to KaiPiaoMoneyMingXiActivity under "extraobj".
                if (mInvoiceRecordData != null) {
                    IntentUtil.pushExtra(this, KaiPiaoMoneyMingXiActivity.class, "extraobj", mInvoiceRecordData.getOrderList(), -1);
                }
                break;
            case R.id.tv_invoice_record_logistics_copy:
                // Opens SeeWuLiuActivity with the express number and express company of the loaded
                // record.
                Intent intent = new Intent(InvoiceRecordActivity.this, SeeWuLiuActivity.class);
                intent.putExtra("expressNo", mInvoiceRecordData.getExpressNo());
                intent.putExtra("express", mInvoiceRecordData.getExpress());
                startActivity(intent);

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI after the base class has handled it, so
        // share flows started from the dialog get their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only defers to the base class; the result of the request with code 123 is not acted on
        // here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance obtained for this activity once the base teardown has
        // run.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs the page visit with startTime inherited from BaseActivity, a fixed page id and a
        // page title.
        SingleLogUtil.normalPage(this, startTime, "pg1586421037", "轮胎-开票纪录", null);
    }
}
