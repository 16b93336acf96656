/*
 * Lets the user fill in a personal or enterprise electronic invoice for an order, then either
 * sends it through the presenter or hands it back to a waiting screen. newInstance packs the order
 * number, state, any earlier invoice request and an origin flag into the arguments, and
 * afterCreate reads them back, wires the listeners and prefills the form. Typing a company name
 * enables the company submit button only when a tax number is also present, and asks the presenter
 * for matching companies; those come back through onInvoiceSimpleSuc and open a dropdown. With an
 * order number, a submit goes to the presenter, whose success callback invoiceInfoOnSuccess
 * notifies the status screen and closes the activity. With no order number, the request is
 * broadcast under "confirmtypeorderinvoice" and the activity closes at once.
 */
package com.galvino.movingrescue.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.InvoiceRecordActivity;
import com.galvino.movingrescue.api.params.InvoiceInfoParams;
import com.galvino.movingrescue.bean.InvoiceRecordData;
import com.galvino.movingrescue.bean.InvoiceSimpleVO;
import com.galvino.movingrescue.popwindow.CompanyPopupWindow;
import com.galvino.movingrescue.presenter.InvoiceDianZiFragmentPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.InvoiceDianZiFragmentView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.bean.InvoiceTypeEnum;
import gov.lanrario.lunzi.bean.InvoiceVO;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.List;

public class InvoiceDianZiFragment extends BaseFragment<InvoiceDianZiFragmentPresenter>
        implements View.OnClickListener, InvoiceDianZiFragmentView{
    private Drawable mUncheckDrawable;//未选中图标
    private Drawable mCheckDrawable;//选中图标
    @BindView(R.id.tv_choose_company)
    TextView mTvChooseCompany;//选择公司
    @BindView(R.id.tv_choose_person)
    TextView mTvChoosePerson;//选择个人
    @BindView(R.id.et_company)
    EditText mEtCompany;//抬头
    @BindView(R.id.et_paynumber)
    EditText mEtPaynumber;//纳税人识别号
    @BindView(R.id.tv_company_submit)
    TextView mTvCompanySubmit;//公司提交
    @BindView(R.id.ly_company)
    LinearLayout mLyCompany;//公司框
    @BindView(R.id.et_username)
    EditText mEtUsername;//用户名
    @BindView(R.id.tv_person_submit)
    TextView mTvPersonSubmit;//个人提交
    @BindView(R.id.ly_person)
    LinearLayout mLyPerson;
    @BindView(R.id.tv_buy) //现在直接购买
    TextView mTvBuy;

    /**
     * Order number; when it is empty, a submit skips the presenter and passes the request to
     * whatever listens for "confirmtypeorderinvoice".
     */
    private String mSn;
    private CompanyPopupWindow mCompanyPopupWindow;
    /**
     * Non-empty means invoiceInfoOnSuccess also opens InvoiceRecordActivity for mSn.
     */
    private String mFrom;
    /**
     * Appended to "shopstatusfragment" to form the key that is notified after a successful send.
     */
    private String mState;

    /**
     * Earlier request passed in by the caller; null shows the direct-buy button, and non-null
     * hides it and prefills the form.
     */
    private InvoiceInfoParams mInvoiceInfoParams;
    /**
     *
     * @param input 订单号
     */
    public static InvoiceDianZiFragment newInstance(String input, String state
            , InvoiceInfoParams invoiceInfoParams, String fromsign) {
        // The keys "sn", "state", "invoice" and "from" must match the ones afterCreate reads back.
        // The request is stored with putSerializable, so InvoiceInfoParams has to implement
        // Serializable.
        InvoiceDianZiFragment invoiceDianZiFragment = new InvoiceDianZiFragment();
        Bundle extras = new Bundle();
        extras.putString("sn", input);
        extras.putString("state", state);
        extras.putSerializable("invoice",invoiceInfoParams);
        extras.putString("from",fromsign);
        invoiceDianZiFragment.setArguments(extras);

        return invoiceDianZiFragment;
    }



    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter is created before any listener is attached, because the company watcher
        // and both submit buttons call it.
        mPresenter = new InvoiceDianZiFragmentPresenter(this);
        mUncheckDrawable = getResources().getDrawable(R.drawable.radio_normal);
        mCheckDrawable = getResources().getDrawable(R.drawable.ic_auth_address_choose);

        mSn = getArguments().getString("sn");
        mState = getArguments().getString("state");
        mInvoiceInfoParams = (InvoiceInfoParams) getArguments().getSerializable("invoice");
        mFrom = getArguments().getString("from");

        mTvChooseCompany.setOnClickListener(this);
        mTvChoosePerson.setOnClickListener(this);
        mTvCompanySubmit.setOnClickListener(this);
        mTvPersonSubmit.setOnClickListener(this);
        mTvBuy.setVisibility(mInvoiceInfoParams==null?View.VISIBLE:View.GONE);
        mTvBuy.setOnClickListener(this);

        // Tax-number edits re-check the company button against the current company name. This
        // watcher is attached before the prefill below, so a prefilled tax number also updates the
        // button.
        mEtPaynumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeCompanySubmitBtn(mEtCompany.getText().toString(),s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        // The personal form is the default; a prefilled enterprise request below switches to the
        // company form.
        mLyPerson.setVisibility(View.VISIBLE);
        mLyCompany.setVisibility(View.GONE);
        setChooseTv(mTvChoosePerson,mTvChooseCompany);

        // Only PERSONAL_ELECTRIC and ENTERPRISE_ELECTRIC requests prefill anything; any other type
        // leaves the personal form empty.
        if (mInvoiceInfoParams!=null&&mInvoiceInfoParams.getInvoiceInfoRequest()!=null){
            if (InvoiceTypeEnum.PERSONAL_ELECTRIC==mInvoiceInfoParams.getInvoiceInfoRequest().getInvoiceType()){
                mEtUsername.setText(mInvoiceInfoParams.getInvoiceInfoRequest().getBuyerName());

            }else if(InvoiceTypeEnum.ENTERPRISE_ELECTRIC==mInvoiceInfoParams.getInvoiceInfoRequest().getInvoiceType()){
                mLyCompany.setVisibility(View.VISIBLE);
                mLyPerson.setVisibility(View.GONE);
                setChooseTv(mTvChooseCompany,mTvChoosePerson);
                // The name is set before mTextWatcher is attached at the end of this method, so
                // the prefill starts no company lookup. Setting the tax number next still runs the
                // watcher above, which enables the button when both are non-empty.
                mEtCompany.setText(mInvoiceInfoParams.getInvoiceInfoRequest().getBuyerName());
                mEtPaynumber.setText(mInvoiceInfoParams.getInvoiceInfoRequest().getTaxNum());
            }
        }


        // Personal submit is enabled when the name field becomes non-empty and disabled when it is
        // cleared.
        mEtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvPersonSubmit.setEnabled(!TextUtils.isEmpty(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // mTextWatcher is a field initialized when the fragment is constructed, so it already
        // exists here even though it is declared further down.
        mEtCompany.addTextChangedListener(mTextWatcher);

    }
    @Override
    public void onClick(View v) {
        // Shared by both submit branches, each of which builds a fresh request.
        InvoiceInfoParams invoiceInfoParams;
        switch (v.getId()){
            // Direct buy notifies the listener with a null payload and closes the activity; the
            // event is logged even when the fragment is not added.
            case R.id.tv_buy:
                if (isAdded()) {

                    IUpdateViewManager.getInstance()
                            .notifyIUpdateView("confirmtypeorderinvoice", null);
                    getActivity().finish();
                }

                SingleLogUtil.getInstance().onEvent(getBaseActivity(),true,"tv_invoice_buy",null,new String[]{"直接购买"});
                break;
            case R.id.tv_choose_company://选择公司框
                mLyCompany.setVisibility(View.VISIBLE);
                mLyPerson.setVisibility(View.GONE);
                setChooseTv(mTvChooseCompany,mTvChoosePerson);
                break;
            case R.id.tv_choose_person://选择个人框
                mLyPerson.setVisibility(View.VISIBLE);
                mLyCompany.setVisibility(View.GONE);
                setChooseTv(mTvChoosePerson,mTvChooseCompany);
                break;
            // The tax number must be exactly 15, 18 or 20 characters long. For example, a
            // 16-character entry shows the error toast and nothing is built or sent.
            case R.id.tv_company_submit:
                if (mEtPaynumber.getText().toString().length()!=15&&
                        mEtPaynumber.getText().toString().length()!=18&&
                        mEtPaynumber.getText().toString().length()!=20
                        ){
                    showErrorToast("请输入15或18或20位的纳税人识别号");
                    return;
                }
                invoiceInfoParams = new InvoiceInfoParams();
                InvoiceVO companyInfo = new InvoiceVO();
                companyInfo.setBuyerName(mEtCompany.getText().toString());//公司名称
                companyInfo.setInvoiceType(InvoiceTypeEnum.ENTERPRISE_ELECTRIC);//发票类型
                companyInfo.setOrderNo(mSn);//订单号
                companyInfo.setTaxNum(mEtPaynumber.getText().toString());//纳税人识别号
                invoiceInfoParams.setInvoiceInfoRequest(companyInfo);
                if (TextUtils.isEmpty(mSn)){//让等待者去处理
                    if (isAdded()) {

                        IUpdateViewManager.getInstance()
                                .notifyIUpdateView("confirmtypeorderinvoice", invoiceInfoParams);
                        getActivity().finish();
                    }
                    // This break skips the analytics event below, so a request handed to the
                    // listener is not logged in this branch.
                    break;
                }else{
                    // With an order number, the presenter sends the request and success arrives in
                    // invoiceInfoOnSuccess.
                    mPresenter.sendInvoiceInfo(invoiceInfoParams);
                }


                SingleLogUtil.getInstance().onEvent(getBaseActivity(),true,"tv_company_submit",null,new String[]{"企业提交开电子发票",new Gson().toJson(invoiceInfoParams)});
                break;
            // The personal request carries only the name, the type and the order number, with no
            // length check. It uses the same order-number split as the company branch and then
            // logs in both cases.
            case R.id.tv_person_submit:

                invoiceInfoParams = new InvoiceInfoParams();
                InvoiceVO person = new InvoiceVO();
                person.setBuyerName(mEtUsername.getText().toString());
                person.setInvoiceType(InvoiceTypeEnum.PERSONAL_ELECTRIC);
                person.setOrderNo(mSn);
                invoiceInfoParams.setInvoiceInfoRequest(person);
                if (TextUtils.isEmpty(mSn)){//让等待者去处理
                    if (isAdded()) {

                        IUpdateViewManager.getInstance()
                                .notifyIUpdateView("confirmtypeorderinvoice", invoiceInfoParams);
                        getActivity().finish();
                    }
                }else{
                    mPresenter.sendInvoiceInfo(invoiceInfoParams);
                }
                SingleLogUtil.getInstance().onEvent(getBaseActivity(),true,"tv_person_submit",null,new String[]{"个人提交开电子发票",new Gson().toJson(invoiceInfoParams)});
                break;
        }
    }

    /**
     * 设置选择的框
     * @param checkTv 选择的
     * @param uncheckTv 没选择的
     */
    private void setChooseTv(TextView checkTv,TextView uncheckTv ){
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are first set
        // to its minimum size; otherwise the icon keeps empty bounds and does not show. The same
        // two Drawable instances are reused on every call.
        mCheckDrawable.setBounds(0, 0,
                mCheckDrawable.getMinimumWidth(), mCheckDrawable.getMinimumHeight());
        checkTv.setCompoundDrawables(mCheckDrawable, null, null, null);

        mUncheckDrawable.setBounds(0, 0,
                mUncheckDrawable.getMinimumWidth(), mUncheckDrawable.getMinimumHeight());
        uncheckTv.setCompoundDrawables(mUncheckDrawable, null, null, null);

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.invoicedianzifragment;
    }

    /**
     * 改变公司提交按钮是否可用
     */
    private void changeCompanySubmitBtn(String s1,String s2){

        // Both strings must be non-empty; for example, a company name with an empty tax number
        // leaves the button disabled.
        mTvCompanySubmit.setEnabled(!TextUtils.isEmpty(s1)&&!TextUtils.isEmpty(s2));
    }

    @Override
    public void onGetInvoiceRecordSuccessful(InvoiceRecordData data) {

    }

    @Override
    public void invoiceInfoOnSuccess() {
        // The key is "shopstatusfragment" plus mState; for example, state "2" notifies
        // "shopstatusfragment2".
        IUpdateViewManager.getInstance().notifyIUpdateView("shopstatusfragment"+mState,null);
        // Only when a from flag was passed does it open the invoice record screen, with mSn under
        // "extraobj".
        if (!TextUtils.isEmpty(mFrom))
            IntentUtil.pushExtra(getActivity(),
                    InvoiceRecordActivity.class,"extraobj",mSn,-1);
        // The finish call is guarded because this callback can arrive after the fragment is
        // detached, when getActivity() may return null.
        if (isAdded()) {
            getActivity().finish();
        }
    }

    /**
     * 简单的发票信息请求成功
     */
    @Override
    public void onInvoiceSimpleSuc(List<InvoiceSimpleVO> invoiceSimpleVOs) {
        // A null or empty result leaves any open dropdown as it is.
        if (invoiceSimpleVOs!=null&&invoiceSimpleVOs.size()>0){
            showCompany(invoiceSimpleVOs);
        }
    }

    /**
     * 显示公司名称
     */
    private void showCompany(List<InvoiceSimpleVO> list){

        // A dropdown that is still showing is dismissed before the reference is replaced, so at
        // most one remains on screen.
        if (mCompanyPopupWindow!=null&&mCompanyPopupWindow.isShowing()){
            mCompanyPopupWindow.dismiss();
        }
        mCompanyPopupWindow = new CompanyPopupWindow(list,getActivity(),
                getContext(), new Callback() {
            @Override
            public void onClickCompany(InvoiceSimpleVO simple) {
                super.onClickCompany(simple);
                // The watcher is detached while the chosen name is filled in, so this programmatic
                // change starts no new lookup or popup; it is attached again right after.
                mEtCompany.removeTextChangedListener(mTextWatcher);
                mEtCompany.setText(simple.getBuyerName());

                // The cursor goes to the end of the name, capped at 50: a 30-character name puts
                // it at 30, and a 60-character name puts it at 50.
                int length = simple.getBuyerName().length();
                if (length>49){
                    length = 50;
                }
                mEtCompany.setSelection(length);
                mEtCompany.addTextChangedListener(mTextWatcher);
                // Setting the tax number fires its watcher, which recomputes the company submit
                // button with the newly filled name.
                mEtPaynumber.setText(simple.getTaxNum());
            }
        });
        mCompanyPopupWindow.showAsDropDown(mEtCompany, 0,0);
    }

    /**
     * Company-name watcher: on every change it updates the submit button and, for non-empty text,
     * asks the presenter for matching enterprise entries, which return through onInvoiceSimpleSuc.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            changeCompanySubmitBtn(s.toString(),mEtPaynumber.getText().toString());
            if (!TextUtils.isEmpty(s.toString())){
                mPresenter.sendInvoiceSimpleInfo(s.toString(),"ENTERPRISE_ELECTRIC");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // The page start here and the page end in onPause use the same name, so the analytics page
        // timing is paired.
        MobclickAgent.onPageStart("InvoiceDianZiFragment"); //统计页面
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("InvoiceDianZiFragment");
    }
}
