/*
 * Shows and submits an enterprise paper invoice request: company qualification fields, receiver
 * contact fields and a province/city/district picker. On creation it asks the presenter for the
 * stored qualification record and the saved receiver info, and the view callbacks fill the form
 * and decide which fields can be edited. On submit, the path depends on mData and invoiceState.
 * With no record or a REJECTED record, the whole form is checked and the qualification map is
 * sent. With AUDITING or APPROVED, only receiver data is checked and sent. Each path then builds
 * an InvoiceInfoParams; when mSn is empty it is handed back through IUpdateViewManager under
 * "confirmtypeorderinvoice", otherwise it goes to the presenter and the success callbacks show a
 * dialog or close the activity.
 */
package com.galvino.movingrescue.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.InvoiceRecordActivity;
import com.galvino.movingrescue.api.params.InvoiceInfoParams;
import com.galvino.movingrescue.bean.AreaData;
import com.galvino.movingrescue.bean.InvoiceQualificationStateData;
import com.galvino.movingrescue.bean.InvoiceSimpleVO;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.ReceiveInfoVO;
import com.galvino.movingrescue.fragment.dialog.Iknow1DialogFragment;
import com.galvino.movingrescue.fragment.dialog.InvoiceQualificationAgreementDialogFragment;
import com.galvino.movingrescue.fragment.dialog.InvoiceQualificationSubmitSuccessDialogFragment;
import com.galvino.movingrescue.popwindow.CompanyPopupWindow;
import com.galvino.movingrescue.presenter.InvoicePageFragmentPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.InvoicePageFragmentView;
import com.qs.moduleshop.pickerview.builder.OptionsPickerBuilder;
import com.qs.moduleshop.pickerview.view.OptionsPickerView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.bean.InvoiceTypeEnum;
import gov.lanrario.lunzi.bean.InvoiceVO;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 纸制发票
 */
public class InvoicePageFragment extends BaseFragment<InvoicePageFragmentPresenter> implements InvoicePageFragmentView {
    @BindView(R.id.tv_buy)
    TextView tvJustBuy;
    @BindView(R.id.et_invoice_paper_header)
    EditText etInvoicePaperHeader;
    @BindView(R.id.et_invoice_paper_taxnum)
    EditText etInvoicePaperTaxnum;
    @BindView(R.id.et_invoice_paper_address)
    EditText etInvoicePaperAddress;
    @BindView(R.id.et_invoice_paper_phone)
    EditText etInvoicePaperPhone;
    @BindView(R.id.et_invoice_paper_bank)
    EditText etInvoicePaperBank;
    @BindView(R.id.et_invoice_paper_account)
    EditText etInvoicePaperAccount;

    @BindView(R.id.tv_invoice_paper_type)
    TextView tvInvoicePaperType;//纸制发票类型
    @BindView(R.id.cb_invoice_paper_agreement_state)
    CheckBox cbInvoicePaperAgreementState;//同意增票资质确认书
    @BindView(R.id.tv_invoice_paper_agreement)
    TextView tvInvoicePaperAgreement;//增票资质确认书
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_invoice_paper_agreement)
    LinearLayout llInvoicePaperAgreement;
    @BindView(R.id.et_invoice_paper_receiver_address)
    EditText etInvoicePaperReceiverAddress;
    @BindView(R.id.et_invoice_paper_receiver_people)
    EditText etInvoicePaperReceiverPeople;
    @BindView(R.id.et_invoice_paper_receiver_phone)
    EditText etInvoicePaperReceiverPhone;

    @BindView(R.id.tv_pcd)
    TextView mTvPcd;
    @BindView(R.id.et_remark)
    EditText mEtRemark;

    @BindView(R.id.rl_shoupiaoaddress)
    RelativeLayout mRlShoupiaoaddress;


    /**
     * Status string copied from mData in onInvoiceQualificatioinState; it stays null while no
     * record has arrived, and it picks the submit branch in onViewClicked.
     */
    private String invoiceState;
    private InvoiceQualificationSubmitSuccessDialogFragment invoiceQualificationSubmitSuccessDialogFragment;
    /**
     * Null means the user has no qualification record yet, which sends submit through the full
     * form check in getAndSubmitData.
     */
    private InvoiceQualificationStateData mData;
    /**
     * Taken from the application's MoonIndexData; it goes into the submit map only when it is
     * non-empty.
     */
    private String license;

    /**
     * taxPayer, companyName and companyTelephone are filled from the form in getAndSubmitData or
     * from mData in initInvoiceData, and every InvoiceVO built here reuses them.
     */
    private String taxPayer;
    private String companyName;
    private String companyTelephone;

    private String receivePeople;
    private String receivePhone;//收货人的电话
    private String receiveAdress;//收货的地址

    /**
     * Empty or null means there is no order yet, so results go back to the order confirmation page
     * instead of to the server.
     */
    private String mSn;
    /**
     * Appended to "shopstatusfragment" to form the update key sent in invoiceInfoOnSuccess.
     */
    private String mState;//返回界面
    private MoonIndexData mMoonIndexData;
    /**
     * Passed unchanged to every InvoiceQualificationSubmitSuccessDialogFragment this screen
     * creates.
     */
    private String mFrom;
    private String mChooseAddress = "";
    /**
     * Raw area tree from the presenter; it stays empty until the first getAreaDataSuccessful, and
     * the area row click uses that emptiness to decide whether to load.
     */
    private List<AreaData> options1Items = new ArrayList<>();
    /**
     * Province names, parallel to options1Items by index.
     */
    private List<String> option1Items = new ArrayList<>();
    /**
     * Per province, the list of its city names.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Per province and city, the district names; a city without districts holds a single "" so the
     * indexes stay aligned with options2Items.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * The last picker selection, restored when the picker is opened again; it starts at 0,0,0.
     */
    private int options1 = 0;
    private int options2 = 0;
    private int options3 = 0;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private int mCityId;
    /**
     * A province id of 0 means no area has been chosen, and every submit path rejects that with a
     * toast.
     */
    private int mProvinceId;
    private int mDistrictId;

    private InvoiceInfoParams mInvoiceInfoParams;//传递的发票实体
    /**
     * The picked district id, or the city id when the city has no districts.
     */
    private int mChooseId = 0;

    /**
     * @param sn    用户订单SN
     * @param state 用户发票状态
     */
    public static InvoicePageFragment newInstance(String sn, String state,InvoiceInfoParams invoiceInfoParams,String from) {
        // The arguments are stored under "sn", "state", "invoice" and "from" and read back in
        // afterCreate; the params object goes in through putSerializable.
        InvoicePageFragment instance = new InvoicePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sn", sn);
        bundle.putString("state", state);
        bundle.putSerializable("invoice",invoiceInfoParams);
        bundle.putString("from",from);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.invoicepagefragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter must exist before the two requests below. Their results come back through
        // onInvoiceQualificatioinState and onReceiveInfo.
        mPresenter = new InvoicePageFragmentPresenter(this);
        mPresenter.getInvoiceQualificationState();//获取发票信息 包括公司之前的信息等
        mPresenter.sendReceiveInfo();
        mSn = getArguments().getString("sn");
        mState = getArguments().getString("state");
        this.mInvoiceInfoParams = (InvoiceInfoParams) getArguments().getSerializable("invoice");
        mFrom = getArguments().getString("from");
        mMoonIndexData = MyApplication.myApplication.getMoonIndexData();
        if (mMoonIndexData != null) {
            license = mMoonIndexData.getBusinessLicense();
        }
        // The company fields start locked; onInvoiceQualificatioinState unlocks them when there is
        // no record and re-locks or unlocks them according to the record status.
        llInvoicePaperAgreement.setVisibility(View.VISIBLE);
        setEditAreaState(false);
        mRlShoupiaoaddress.setOnClickListener(v->{
            // On the first tap the area list is empty, so it is fetched and getAreaDataSuccessful
            // opens the picker. Later taps reuse the lists built then.
            if(options1Items != null && options1Items.size() == 0){
                mPresenter.getArea();
            }else{
                showPickView();
            }
        });

    }

    /**
     * Builds a fresh three-level picker on each call. The callback maps the chosen indexes back to
     * names and ids; for example, options1=2, options2=0, options3=1 stores province 2's name, its
     * first city and that city's second district, and shows their concatenation in mTvPcd.
     */
    private void showPickView() {
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            try {
                mProvince = options1Items.get(options1).getName();
                mCity = options2Items.get(options1).get(options2);
                mDistrict = options3Items.get(options1).get(options2).get(options3);
                mChooseAddress = mProvince + mCity + mDistrict;
                mTvPcd.setText(mChooseAddress);
                mTvPcd.setTextColor(Color.parseColor("#333333"));
                InvoicePageFragment.this.options1 = options1;
                InvoicePageFragment.this.options2 = options2;
                InvoicePageFragment.this.options3 = options3;
                // If the city has no districts, the chosen id falls back to the city's own id
                // instead of a district id, and the district id is 0.
                if (options1Items.get(options1).getChilds().get(options2).getChilds() == null
                        || options1Items.get(options1).getChilds().get(options2).getChilds().size() == 0){
                    mChooseId = options1Items.get(options1).getChilds().get(options2).getId();
                    mDistrictId = 0;
                }else {
                    mChooseId = options1Items.get(options1).getChilds().get(options2).getChilds().get(options3).getId();
                    mDistrictId = mChooseId;
                }
                // The province and city ids are taken from the raw tree, not from the name lists,
                // so the two must have been built from the same options1Items.
                mProvinceId = options1Items.get(options1).getId();
                mCityId = options1Items.get(options1).getChilds().get(options2).getId();
            }catch (IndexOutOfBoundsException e){
                e.printStackTrace();
            }
        }).setTitleText("城市选择")
                .setTextColorCenter(Color.BLACK)   //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The three lists must be aligned by index, which getAreaDataSuccessful guarantees by
        // giving each city at least one district entry.
        pvOptions.setPicker(option1Items, options2Items, options3Items);
        pvOptions.setSelectOptions(options1, options2, options3);
        pvOptions.show();
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        // The cash-on-delivery notice dialog appears only the first time this fragment instance
        // becomes visible.
        if (isFirshGo) {
            isFirshGo = false;

            Iknow1DialogFragment iknow1DialogFragment = new Iknow1DialogFragment(getActivity(), "纸制专票到付说明", "纸质发票采取邮费到付方式，还请关注", null);
            iknow1DialogFragment.show(getActivity().getSupportFragmentManager(), "Iknow1DialogFragment");
        }
    }

    @OnClick({R.id.tv_invoice_paper_agreement,
            R.id.tv_submit,
            R.id.tv_buy})
    public void onViewClicked(View view) {
        // Each branch of the switch is one of the three views bound in @OnClick.
        switch (view.getId()) {
            case R.id.tv_buy://直接购买
                // A null payload under "confirmtypeorderinvoice" tells the confirm page to go on
                // without invoice data. The event log below still runs after finish().
                if (isAdded()) {
                    IUpdateViewManager.getInstance().notifyIUpdateView("confirmtypeorderinvoice", null);
                    getActivity().finish();
                }
                SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "tv_invoice_page_buy", null
                        , new String[]{"纸质发票页直接购买"});
                break;
            case R.id.tv_invoice_paper_agreement://纸质协议
                popAgreementWindow();
                SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "tv_invoice_paper_agreement", null, null);
                break;
            case R.id.tv_submit://提交
                // No record, or a REJECTED record, needs the full company plus receiver check. The
                // helper returns true when a check fails.
                if (mData == null || (mData != null && invoiceState != null && TextUtils.equals("REJECTED", invoiceState))) {
                    if (getAndSubmitData()) return;
                } else {
                    //直接回传数据
                    if (invoiceState != null && TextUtils.equals("AUDITING", invoiceState)){
                        if (mProvinceId == 0){
                            ToastUtils.showToast(getContext(),"请选择省市区");
                            return;
                        }
                        if (asyncReceiverData()) return;
                    }else if (invoiceState != null && TextUtils.equals("APPROVED", invoiceState)){
                        //获取收货的数据
                        receivePhone = etInvoicePaperReceiverPhone.getText().toString().trim();
                        receivePeople = etInvoicePaperReceiverPeople.getText().toString().trim();
                        receiveAdress = etInvoicePaperReceiverAddress.getText().toString().trim();
                        if (receivePhone == null || receivePhone.isEmpty()){
                            ToastUtils.showToast(getContext(),"请输入发票寄送人联系方式");
                            return;
                        }
                        if (receivePeople == null || receivePeople.isEmpty()){
                            ToastUtils.showToast(getContext(),"请输入发票寄送联系人");
                            return;
                        }
                        if (mProvinceId == 0){
                            ToastUtils.showToast(getContext(),"请选择省市区");
                            return;
                        }
                        if (receiveAdress == null || receiveAdress.isEmpty()){
                            ToastUtils.showToast(getContext(),"请输入发票寄送详细地址");
                            return;
                        }
                        //发送请求
                        InvoiceInfoParams invoiceInfoParams = new InvoiceInfoParams();
                        InvoiceVO invoiceVO = new InvoiceVO();
                        invoiceVO.setBuyerName(companyName);
                        invoiceVO.setInvoiceType(InvoiceTypeEnum.ENTERPRISE_PAPER);
                        invoiceVO.setOrderNo(mSn);
                        invoiceVO.setTaxNum(taxPayer);
                        invoiceVO.setReceiveAddress(etInvoicePaperReceiverAddress.getText().toString());
                        invoiceVO.setReceivePhone(etInvoicePaperReceiverPhone.getText().toString().trim());
                        invoiceVO.setReceivePeople(etInvoicePaperReceiverPeople.getText().toString().trim());
                        invoiceVO.setRemark(mEtRemark.getText().toString());
                        // This is always true at this point, because the province check above
                        // returned early when the id was 0.
                        if (mProvinceId != 0){
                            invoiceVO.setProvinceId(mProvinceId);
                            invoiceVO.setCityId(mCityId);
                            invoiceVO.setDistrictId(mDistrictId);
                            invoiceVO.setProvince(mProvince);
                            invoiceVO.setCity(mCity);
                            invoiceVO.setDistrict(mDistrict);
                        }
                        invoiceInfoParams.setInvoiceInfoRequest(invoiceVO);
                        invoiceInfoParams.setPhone(companyTelephone);
                        // Without an order number, the params go back to the order confirmation
                        // page and the screen closes. With one, they are sent to the server and
                        // logged as JSON.
                        if (TextUtils.isEmpty(mSn)) {
                            if (isAdded()) {
                                IUpdateViewManager.getInstance().notifyIUpdateView("confirmtypeorderinvoice", invoiceInfoParams);
                                getActivity().finish();
                            }
                        } else {
                            mPresenter.sendInvoiceInfo(invoiceInfoParams);
                            SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "tv_invoice_page_submit", null
                                    , new String[]{"纸质开发票提交", new Gson().toJson(invoiceInfoParams)});
                        }
                    }
                }

                break;
        }
    }

    //回传收票信息：无订单号时通知确认订单页，否则直接提交
    private boolean asyncReceiverData() {
        InvoiceInfoParams invoiceInfoParams = new InvoiceInfoParams();
        InvoiceVO invoiceVO = new InvoiceVO();
        invoiceVO.setBuyerName(companyName);
        invoiceVO.setInvoiceType(InvoiceTypeEnum.ENTERPRISE_PAPER);
        invoiceVO.setOrderNo(mSn);
        invoiceVO.setTaxNum(taxPayer);
        invoiceVO.setReceiveAddress(etInvoicePaperReceiverAddress.getText().toString());
        invoiceVO.setReceivePhone(etInvoicePaperReceiverPhone.getText().toString().trim());
        invoiceVO.setReceivePeople(etInvoicePaperReceiverPeople.getText().toString().trim());
        invoiceVO.setRemark(mEtRemark.getText().toString());
        if (mProvinceId != 0){
            invoiceVO.setProvinceId(mProvinceId);
            invoiceVO.setCityId(mCityId);
            invoiceVO.setDistrictId(mDistrictId);
            invoiceVO.setProvince(mProvince);
            invoiceVO.setCity(mCity);
            invoiceVO.setDistrict(mDistrict);
        }
        invoiceInfoParams.setInvoiceInfoRequest(invoiceVO);
        invoiceInfoParams.setPhone(companyTelephone);
        if (setAndGetReceiverInfo()) return true;
        if (TextUtils.isEmpty(mSn)) {
            if (isAdded()) {
                IUpdateViewManager.getInstance().notifyIUpdateView("confirmtypeorderinvoice", invoiceInfoParams);
                if (invoiceState != null && TextUtils.equals(invoiceState,"AUDITING")){
                    new InvoiceQualificationSubmitSuccessDialogFragment(getActivity(),mSn,mFrom).show(getFragmentManager(),"InvoicePageFragment");
                }
            }
        } else {
            mPresenter.sendInvoiceInfo(invoiceInfoParams);
        }
        return false;
    }


    /**
     * @Description 获取数据并提交
     */
    private boolean getAndSubmitData() {
        taxPayer = etInvoicePaperTaxnum.getText().toString().trim();
        companyName = etInvoicePaperHeader.getText().toString().trim();
        String taxAccountBankName = etInvoicePaperBank.getText().toString().trim();
        String bankAccount = etInvoicePaperAccount.getText().toString().trim();
        companyTelephone = etInvoicePaperPhone.getText().toString().trim();
        String taxAccountBankAddress = etInvoicePaperAddress.getText().toString().trim();

        if (companyName == null || companyName.isEmpty()) {
            ToastUtils.showToast(getContext(), "请输入发票抬头单位名称");
            return true;
        }

        if (taxPayer == null || taxPayer.isEmpty()) {
            ToastUtils.showToast(getContext(), "请输入纳税人识别号");
            return true;
        }

        if (taxAccountBankAddress == null || taxAccountBankAddress.isEmpty()) {
            ToastUtils.showToast(getContext(), "请输入注册企业地址");
            return true;
        }
        if (companyTelephone == null || companyTelephone.isEmpty()) {
            ToastUtils.showToast(getContext(), "请输入企业电话号码");
            return true;
        }

        if (taxAccountBankName == null || taxAccountBankName.isEmpty()) {
            ToastUtils.showToast(getContext(), "请输入企业开户银行");
            return true;
        }

        if (bankAccount == null || bankAccount.isEmpty()) {
            ToastUtils.showToast(getContext(), "请输入企业银行账号");
            return true;
        }

        if (!cbInvoicePaperAgreementState.isChecked()) {
            ToastUtils.showToast(getContext(), "请同意《增票资质确认书》");
            return true;
        }
        //获取收货的数据
        receivePhone = etInvoicePaperReceiverPhone.getText().toString().trim();
        receivePeople = etInvoicePaperReceiverPeople.getText().toString().trim();
        receiveAdress = etInvoicePaperReceiverAddress.getText().toString().trim();
        if (receivePhone == null || receivePhone.isEmpty()){
            ToastUtils.showToast(getContext(),"请输入发票寄送人联系方式");
            return true;
        }
        if (receivePeople == null || receivePeople.isEmpty()){
            ToastUtils.showToast(getContext(),"请输入发票寄送联系人");
            return true;
        }
        if (mProvinceId == 0){
            ToastUtils.showToast(getContext(),"请选择省市区");
            return true;
        }
        if (receiveAdress == null || receiveAdress.isEmpty()){
            ToastUtils.showToast(getContext(),"请输入发票寄送详细地址");
            return true;
        }

        // Keys in the qualification request. businessLicence is added only when a license was
        // found in MoonIndexData.
        HashMap<String, String> map = new HashMap<>();
        map.put("address", taxAccountBankAddress);
        map.put("bankAccount", bankAccount);
        map.put("bankType", taxAccountBankName);
        if (!TextUtils.isEmpty(license)) {
            map.put("businessLicence", license);
        }
        map.put("buyerName", companyName);
        map.put("phone", companyTelephone);
        map.put("taxNum", taxPayer);

        // The qualification request goes out before the invoice params are built, so with no order
        // number both the map and the params leave in the same click.
        mPresenter.sendSubmitRequest(map);


        InvoiceInfoParams invoiceInfoParams = new InvoiceInfoParams();
        InvoiceVO invoiceVO = new InvoiceVO();
        invoiceVO.setBuyerName(companyName);
        invoiceVO.setInvoiceType(InvoiceTypeEnum.ENTERPRISE_PAPER);
        invoiceVO.setOrderNo(mSn);
        invoiceVO.setTaxNum(taxPayer);
        invoiceVO.setReceiveAddress(etInvoicePaperReceiverAddress.getText().toString());
        invoiceVO.setReceivePhone(receivePhone);
        invoiceVO.setReceivePeople(receivePeople);
        invoiceVO.setRemark(mEtRemark.getText().toString());
        if (mProvinceId != 0){
            invoiceVO.setProvinceId(mProvinceId);
            invoiceVO.setCityId(mCityId);
            invoiceVO.setDistrictId(mDistrictId);
            invoiceVO.setProvince(mProvince);
            invoiceVO.setCity(mCity);
            invoiceVO.setDistrict(mDistrict);
        }
        invoiceInfoParams.setInvoiceInfoRequest(invoiceVO);
        invoiceInfoParams.setPhone(companyTelephone);
        // With no order number the params are handed back, but the activity closes only when
        // invoiceState is APPROVED. Otherwise the screen stays open, and onSubmitSuccess shows the
        // dialog when it is called.
        if (TextUtils.isEmpty(mSn)) {
            if (isAdded()) {
                IUpdateViewManager.getInstance().notifyIUpdateView("confirmtypeorderinvoice", invoiceInfoParams);
                if (invoiceState != null && TextUtils.equals("APPROVED",invoiceState)) {
                    getActivity().finish();
                }
            }
        } else {
            mPresenter.sendInvoiceInfo(invoiceInfoParams);
        }
        return false;
    }

    //查看数据是否为空
    private boolean setAndGetReceiverInfo() {
        //获取收货的数据
        receivePhone = etInvoicePaperReceiverPhone.getText().toString().trim();
        receivePeople = etInvoicePaperReceiverPeople.getText().toString().trim();
        receiveAdress = etInvoicePaperReceiverAddress.getText().toString().trim();
        if (receivePhone == null || receivePhone.isEmpty()){
            ToastUtils.showToast(getContext(),"请输入发票寄送人联系方式");
            return true;
        }
        if (receivePeople == null || receivePeople.isEmpty()){
            ToastUtils.showToast(getContext(),"请输入发票寄送联系人");
            return true;
        }
        if (receiveAdress == null || receiveAdress.isEmpty()){
            ToastUtils.showToast(getContext(),"请输入发票寄送详细地址");
            return true;
        }
        return false;
    }

    @Override
    public void onSubmitSuccess() {
        if (TextUtils.isEmpty(mSn)) {
            new InvoiceQualificationSubmitSuccessDialogFragment(getActivity(),mSn,mFrom).show(getFragmentManager(), "InvoicePageFragment");
        }
    }

    @Override
    public void onInvoiceQualificatioinState(InvoiceQualificationStateData mData) {
        this.mData = mData;
        if (mData == null) {
            //去申请发票  所有填写内容可填写可提交
            llInvoicePaperAgreement.setVisibility(View.VISIBLE);
            setEditAreaState(true);
            tvSubmit.setClickable(true);
            tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_invoice_cansubmit_button));
            etInvoicePaperHeader.addTextChangedListener(mTextWatcher);
        } else {
            llInvoicePaperAgreement.setVisibility(View.GONE);
            invoiceState = mData.getStatus();
            initInvoiceData();
        }
    }

    @Override
    public void invoiceInfoOnSuccess() {
        IUpdateViewManager.getInstance().notifyIUpdateView("shopstatusfragment" + mState, null);
        if (isAdded()) {
            if (TextUtils.equals(invoiceState,"APPROVED")){
                if (!TextUtils.isEmpty(mSn)){
                    IntentUtil.pushExtra(getActivity(), InvoiceRecordActivity.class, "extraobj",mSn, -1);
                }
                getActivity().finish();
            }else {
                new InvoiceQualificationSubmitSuccessDialogFragment(getActivity(),mSn,mFrom).show(getFragmentManager(), "InvoicePageFragment");
            }

        }
    }

    @Override
    public void onInvoiceSimpleSuc(List<InvoiceSimpleVO> list) {
        if (list != null && list.size() > 0) {
            showCompany(list);
        }
    }

    @Override
    public void getAreaDataSuccessful(List<AreaData> options1Items) {
        if(this.options1Items.size() == 0) {
            this.options1Items = options1Items;
            for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                ArrayList<String> options2Items_01 = new ArrayList<>();
                ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();

                option1Items.add(options1Items.get(i).getName());
                int size = options1Items.get(i).getChilds().size();

                for (int c = 0; c < size; c++) {
                    //遍历省份下城市
                    String city = options1Items.get(i).getChilds().get(c).getName();
                    options2Items_01.add(city);
                    ArrayList<String> options3Items_01_01 = new ArrayList<>();
                    // A null or empty district list becomes a single "" entry, so the third picker
                    // column always has something to show.
                    if (options1Items.get(i).getChilds() == null || options1Items.get(i).getChilds().get(c).getChilds() == null) {
                        options3Items_01_01.add("");
                    } else {
                        int areaSize = options1Items.get(i).getChilds().get(c).getChilds().size();
                        if (areaSize == 0) {
                            options3Items_01_01.add("");
                        } else {
                            for (int d = 0; d < areaSize; d++) {
                                //该城市对应地区所有数据
                                String region = options1Items.get(i).getChilds().get(c).getChilds().get(d).getName();
                                options3Items_01_01.add(region);
                            }
                        }
                    }
                    options3Items_01.add(options3Items_01_01);
                }
                //省份遍历完成
                options2Items.add(options2Items_01);
                options3Items.add(options3Items_01);
            }

        }
        // The picker opens after every load, so the first area tap goes straight to the selection.
        showPickView();
    }

    @Override
    public void onReceiveInfo(ReceiveInfoVO receiveInfoVO) {
        initReceiver(receiveInfoVO);
    }

    /**
     * Drives the company-name autocomplete. Each non-empty header text asks the presenter for
     * matching ENTERPRISE_PAPER companies, and clearing the text closes the suggestion popup.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s.toString())) {
                mValueEmpty = false;
                mPresenter.sendInvoiceSimpleInfo(s.toString(), "ENTERPRISE_PAPER");
            } else {
                // setText("") calls onTextChanged again with empty text. By then mValueEmpty is
                // already true, so the clear runs only once and does not loop.
                if (!mValueEmpty) {
                    mValueEmpty = true;
                    etInvoicePaperHeader.setText("");
                }

                if (mCompanyPopupWindow != null) {
                    mCompanyPopupWindow.dismiss();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * True while the header was last seen empty; it starts true because the header starts empty.
     */
    boolean mValueEmpty = true;
    /**
     * Dismisses any popup already showing before creating a new one, so only one suggestion list
     * is on screen at a time.
     */
    private void showCompany(List<InvoiceSimpleVO> list) {
        if (mCompanyPopupWindow != null && mCompanyPopupWindow.isShowing()) {
            mCompanyPopupWindow.dismiss();
        }

        mCompanyPopupWindow = new CompanyPopupWindow(list, getActivity(), getContext(), new Callback() {
            @Override
            public void onClickCompany(InvoiceSimpleVO invoiceSimpleVO) {
                super.onClickCompany(invoiceSimpleVO);
                etInvoicePaperAddress.setText(invoiceSimpleVO.getAddress());
                etInvoicePaperAccount.setText(invoiceSimpleVO.getBankAccount());
                etInvoicePaperBank.setText(invoiceSimpleVO.getBankType());
                // The watcher is detached while the header is filled from the chosen company.
                // Otherwise the new text would start another lookup and open the popup again.
                etInvoicePaperHeader.removeTextChangedListener(mTextWatcher);
                etInvoicePaperHeader.setText(invoiceSimpleVO.getBuyerName());
                // Puts the cursor at the end of the filled name; this uses getBuyerName()
                // directly, so a null name would throw here.
                etInvoicePaperHeader.setSelection(invoiceSimpleVO.getBuyerName().length());
                etInvoicePaperHeader.addTextChangedListener(mTextWatcher);
                etInvoicePaperPhone.setText(invoiceSimpleVO.getPhone());
                etInvoicePaperTaxnum.setText(invoiceSimpleVO.getTaxNum());
            }
        });
        mCompanyPopupWindow.showAsDropDown(etInvoicePaperHeader, 0, 0);
    }

    /**
     * Read and cleared in onViewVisible, so the notice dialog is shown once per instance.
     */
    private boolean isFirshGo = true;

    /**
     * Locks or unlocks the six company fields by focusability alone; the receiver fields and the
     * area row are never locked.
     */
    private void setEditAreaState(boolean state) {
        etInvoicePaperPhone.setFocusable(state);//公司电话
        etInvoicePaperPhone.setFocusableInTouchMode(state);
        etInvoicePaperHeader.setFocusable(state);
        etInvoicePaperHeader.setFocusableInTouchMode(state);
        etInvoicePaperTaxnum.setFocusable(state);
        etInvoicePaperTaxnum.setFocusableInTouchMode(state);
        etInvoicePaperAddress.setFocusable(state);
        etInvoicePaperAddress.setFocusableInTouchMode(state);
        etInvoicePaperBank.setFocusable(state);
        etInvoicePaperBank.setFocusableInTouchMode(state);
        etInvoicePaperAccount.setFocusable(state);
        etInvoicePaperAccount.setFocusableInTouchMode(state);
    }

    /**
     * Fills the receiver fields and ids from saved data. The area names and label are set only
     * when the province id is non-zero, so with 0 the label keeps its hint and submit asks for an
     * area.
     */
    private void initReceiver(ReceiveInfoVO receiveInfoVO) {
        etInvoicePaperReceiverPhone.setText(receiveInfoVO.getReceivePhone());
        etInvoicePaperReceiverAddress.setText(receiveInfoVO.getReceiveAddress());
        etInvoicePaperReceiverPeople.setText(receiveInfoVO.getReceivePeople());
        receiveAdress = receiveInfoVO.getReceiveAddress();
        receivePeople = receiveInfoVO.getReceivePeople();
        receivePhone = receiveInfoVO.getReceivePhone();
        mProvinceId = receiveInfoVO.getProvinceId();
        mCityId = receiveInfoVO.getCityId();
        mDistrictId = receiveInfoVO.getDistrictId();
        if (mProvinceId != 0){
            mTvPcd.setText(receiveInfoVO.getProvince() + receiveInfoVO.getCity() + receiveInfoVO.getDistrict());
            mTvPcd.setTextColor(Color.parseColor("#333333"));
            mProvince = receiveInfoVO.getProvince();
            mCity = receiveInfoVO.getCity();
            mDistrict = receiveInfoVO.getDistrict();
        }

    }


    /**
     * @Description 初始化发票的状态 已经点击申请 未审核/通过/不通过
     */
    private void initInvoiceData() {
        String status = mData.getStatus();
        if (TextUtils.equals(status, "AUDITING")
                || TextUtils.equals(status, "APPROVED")) {
            setEditAreaState(false);
            tvSubmit.setEnabled(true);
            llInvoicePaperAgreement.setVisibility(View.GONE);
        } else {
            llInvoicePaperAgreement.setVisibility(View.VISIBLE);
            setEditAreaState(true);
        }
        // The stored company values are kept in fields because the AUDITING and APPROVED submit
        // paths build the InvoiceVO from them without reading the form.
        companyName = mData.getBuyerName();
        taxPayer = mData.getTaxNum();
        companyTelephone = mData.getPhone();
        etInvoicePaperHeader.setText(mData.getBuyerName());
        etInvoicePaperTaxnum.setText(mData.getTaxNum());
        etInvoicePaperAddress.setText(mData.getAddress());
        etInvoicePaperPhone.setText(mData.getPhone());
        etInvoicePaperBank.setText(mData.getBankType());
        etInvoicePaperAccount.setText(mData.getBankAccount());
        // The watcher is attached only after the header is filled, so loading the record does not
        // start a company lookup.
        etInvoicePaperHeader.addTextChangedListener(mTextWatcher);

    }

    /**
     * Opens the agreement text dialog; ticking the checkbox is still checked separately in
     * getAndSubmitData.
     */
    private void popAgreementWindow() {
        InvoiceQualificationAgreementDialogFragment invoiceQualificationAgreementDialogFragment = new InvoiceQualificationAgreementDialogFragment(getActivity());
        invoiceQualificationAgreementDialogFragment.show(getFragmentManager(), "InvoicePageFragment");
    }

    /**
     * Kept so that the watcher and showCompany can close the current suggestion popup.
     */
    private CompanyPopupWindow mCompanyPopupWindow;

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so the analytics tool can
        // time each visit.
        MobclickAgent.onPageStart("InvoicePageFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("InvoicePageFragment");
    }
}
