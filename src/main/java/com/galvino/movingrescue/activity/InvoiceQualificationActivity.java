/*
 * Shows a company's invoice qualification record and lets the user fill it in, resubmit it or edit
 * it, with a presenter doing the requests. afterCreate asks the presenter for the current record,
 * and the presenter answers through onInvoiceQualificatioinState. That method picks a screen mode
 * from the status string (no record, AUDITING, APPROVED or REJECTED) by switching the visibility
 * of the state icon, buttons and agreement row, and by locking or unlocking the six input fields.
 * The modify buttons reopen the form. Submit validates the fields and the agreement checkbox,
 * builds a request map and passes it to the presenter, whose onSubmitSuccess callback puts the
 * page into the in-review mode.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.InvoiceQualificationStateData;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.fragment.dialog.InvoiceQualificationSubmitSuccessDialogFragment;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.InvoiceQualificationPresenter;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.view.IInvoiceQualificationView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.HashMap;

/**
 * The generic parameter gives mPresenter the type InvoiceQualificationPresenter, and
 * IInvoiceQualificationView declares the two callbacks the presenter uses to report results back
 * to this screen.
 */
public class InvoiceQualificationActivity extends BaseActivity<InvoiceQualificationPresenter>  implements IInvoiceQualificationView {

    @BindView(R.id.iv_invoice_state)
    ImageView ivInvoiceState;
    @BindView(R.id.tv_invoice_state)
    TextView tvInvoiceState;
    @BindView(R.id.tv_invoice_failed_reason)
    TextView tvInvoiceFailedReason;
    @BindView(R.id.rl_invoice_failed)
    RelativeLayout rlInvoiceFailed;
    @BindView(R.id.et_invoice_company_name)
    EditText etInvoiceCompanyName;
    @BindView(R.id.et_invoice_taxpayer_identification)
    EditText etInvoiceTaxpayerIdentification;
    @BindView(R.id.et_invoice_company_address)
    EditText etInvoiceCompanyAddress;
    @BindView(R.id.et_invoice_company_telephone)
    EditText etInvoiceCompanyTelephone;
    @BindView(R.id.et_invoice_deposit_bank)
    EditText etInvoiceDepositBank;
    @BindView(R.id.et_invoice_bank_account)
    EditText etInvoiceBankAccount;
    @BindView(R.id.ll_invoice_qualification_edit)
    LinearLayout llInvoiceQualificationEdit;
    @BindView(R.id.rb_invoice_agreement_state)
    CheckBox rbInvoiceAgreementState;
    @BindView(R.id.tv_invoice_agreement)
    TextView tvInvoiceAgreement;
    @BindView(R.id.ll_invoice_qualification_agreement)
    LinearLayout llInvoiceQualificationAgreement;
    @BindView(R.id.tv_invoice_submit)
    TextView tvInvoiceSubmit;
    @BindView(R.id.tv_invoice_modify)
    TextView tvInvoiceModify;
    @BindView(R.id.tv_invoice_modify_now)
    TextView tvInvoiceModifyNow;
    @BindView(R.id.tv_APPROVED)
    TextView mTvAPPROVED;
    /**
     * Holds the last non-null record received from the presenter; setEditTextText reads it, and it
     * stays null when no record exists.
     */
    private InvoiceQualificationStateData mData;
    /**
     * Status string copied from mData; it is compared with TextUtils.equals, so a null status
     * matches none of the three cases.
     */
    private String state;
    /**
     * Business licence read once in afterCreate and sent unchanged as "businessLicence" with every
     * submit.
     */
    private String license;
    private MoonIndexData mMoonIndexData;




    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.mine_invoice_qualification));
        mPresenter = new InvoiceQualificationPresenter(this);
        // The state request is issued here, and its result reaches this screen through
        // onInvoiceQualificatioinState rather than as a return value.
        mPresenter.getInvoiceQualificationState();
        mMoonIndexData = SingleManager.getLanrarioApplicationInstance().getMoonIndexData();
        license = mMoonIndexData.getBusinessLicense();
        // Submit starts out clickable with the enabled background whatever the fields hold; the
        // real gate is the validation in checkAndSubmitData.
        tvInvoiceSubmit.setClickable(true);
        tvInvoiceSubmit.setBackground(getResources().getDrawable(R.drawable.shape_invoice_cansubmit_button));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_qualification;
    }

    /**
     * One handler serves all four ids; the binding class attaches debouncing listeners that
     * forward here.
     */
    @OnClick({R.id.tv_invoice_agreement, R.id.tv_invoice_modify, R.id.tv_invoice_submit, R.id.tv_invoice_modify_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //进入确认书页面
            case R.id.tv_invoice_agreement:
                H5Utils.open(InvoiceQualificationActivity.this, Constant.QUALIFICATION_AGREEMENT);
                SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "tv_invoice_agreement", null, null);
                break;
            //通过审核后点击修改资质信息按钮
            case R.id.tv_invoice_modify:
                // Moves the approved page back to fill-in mode. The fields keep the values loaded
                // by setEditTextText, and the checkbox is cleared so the user has to agree again
                // before the next submit.
                ivInvoiceState.setImageResource(R.drawable.invoice_fillin_form);
                tvInvoiceState.setText(getString(R.string.invoice_state_fillin_form));
                setEditTextAreaState(true);
                tvInvoiceModify.setVisibility(View.GONE);
                tvInvoiceSubmit.setVisibility(View.VISIBLE);
                llInvoiceQualificationAgreement.setVisibility(View.VISIBLE);
                rbInvoiceAgreementState.setChecked(false);
                tvInvoiceSubmit.setClickable(true);
                tvInvoiceSubmit.setBackground(getResources().getDrawable(R.drawable.shape_invoice_cansubmit_button));
                SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "tv_invoice_modify", null, null);
                break;

            //点击重新进行资质审核按钮
            case R.id.tv_invoice_modify_now:
                // In the rejected mode tvInvoiceState is hidden and the failure block is shown, so
                // the failure block is hidden and the state text is made visible again before the
                // fill-in text is set.
                rlInvoiceFailed.setVisibility(View.GONE);
                tvInvoiceState.setVisibility(View.VISIBLE);
                ivInvoiceState.setImageResource(R.drawable.invoice_fillin_form);
                tvInvoiceState.setText(getString(R.string.invoice_state_fillin_form));
                setEditTextAreaState(true);
                tvInvoiceModifyNow.setVisibility(View.GONE);
                tvInvoiceSubmit.setVisibility(View.VISIBLE);
                llInvoiceQualificationAgreement.setVisibility(View.VISIBLE);
                rbInvoiceAgreementState.setChecked(false);
                tvInvoiceSubmit.setClickable(true);
                tvInvoiceSubmit.setBackground(getResources().getDrawable(R.drawable.shape_invoice_cansubmit_button));
                SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "tv_invoice_modify_now", null, null);
                break;

            //提交信息
            case R.id.tv_invoice_submit:
                // The event is logged after the call, so it is recorded even when validation stops
                // at an empty field.
                checkAndSubmitData();
                SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "tv_invoice_submit", null, null);
                break;
            default:
                break;
        }
    }
    /**
     * check all data filled in
     * 检测所有数据是否已经填完并确认同意
     */
    private void checkAndSubmitData() {
        //公司名称
        String companyName = etInvoiceCompanyName.getText().toString().trim();
        //开户银行
        String depositBank = etInvoiceDepositBank.getText().toString().trim();
        //银行账号
        String bankAccount = etInvoiceBankAccount.getText().toString().trim();
        //公司地址
        String companyAddress = etInvoiceCompanyAddress.getText().toString().trim();
        //纳税人识别号
        String taxpayerIdentification = etInvoiceTaxpayerIdentification.getText().toString().trim();
        //公司电话
        String companyTelephone = etInvoiceCompanyTelephone.getText().toString().trim();
        // Fields are checked in a fixed order: name, tax number, address, telephone, bank,
        // account. The first empty one shows its hint as a toast and nothing is sent. For example,
        // name "A" and tax number "  " trim to "A" and "", so the tax number hint appears.
        if (companyName == null || companyName.isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.invoice_company_name_hint));
            return;
        } else if (taxpayerIdentification == null || taxpayerIdentification.isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.invoice_taxpayer_identification_hint));
            return;
        } else if (companyAddress == null || companyAddress.isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.invoice_company_address_hint));
            return;
        } else if (companyTelephone == null || companyTelephone.isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.invoice_company_telephone_hint));
            return;
        } else if (depositBank == null || depositBank.isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.invoice_deposit_bank_hint));
            return;
        } else if (bankAccount == null || bankAccount.isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.invoice_bank_account_hint));
            return;
        } else if (!rbInvoiceAgreementState.isChecked()) {
            ToastUtils.showToast(InvoiceQualificationActivity.this, "\u8bf7\u540c\u610f\u300a\u589e\u7968\u8d44\u8d28\u786e\u8ba4\u4e66\u300b");
            return;
        } else {
            tvInvoiceSubmit.setClickable(true);
            tvInvoiceSubmit.setBackground(getResources().getDrawable(R.drawable.shape_invoice_cansubmit_button));
            //提交
            HashMap<String, String> map = new HashMap<>();

            // Keys are the request field names: the deposit bank goes under "bankType" and the
            // company name under "buyerName".
            map.put("address", companyAddress);
            map.put("bankAccount", bankAccount);
            map.put("bankType", depositBank);
            map.put("businessLicence", license);
            map.put("buyerName", companyName);
            map.put("phone", companyTelephone);
            map.put("taxNum", taxpayerIdentification);
            // Success is reported back through onSubmitSuccess.
            mPresenter.sendSubmitRequest(map);
            return;
        }
    }
    /**
     * 提交成功
     *变成审核中状态
     */
    @Override
    public void onSubmitSuccess() {
        // After the dialog is shown, the page switches to the same icon and text as
        // onAuditingState. All four action controls are hidden and the fields are locked.
        InvoiceQualificationSubmitSuccessDialogFragment dialogFragment = new InvoiceQualificationSubmitSuccessDialogFragment(this,null,null);
        dialogFragment.show(getSupportFragmentManager(),"InvoiceQualificationActivity");
        tvInvoiceSubmit.setVisibility(View.GONE);
        llInvoiceQualificationAgreement.setVisibility(View.GONE);
        tvInvoiceModify.setVisibility(View.GONE);
        tvInvoiceModifyNow.setVisibility(View.GONE);
        tvInvoiceState.setVisibility(View.VISIBLE);
        setEditTextAreaState(false);
        ivInvoiceState.setImageResource(R.drawable.auditstatus_init);
        tvInvoiceState.setText(getString(R.string.invoice_state_in_review));
    }

    /**
     * 获得审核状态成功
     * 页面UI根据状态更新
     */
    @Override
    public void onInvoiceQualificatioinState(InvoiceQualificationStateData mData) {
        // A null record means nothing has been submitted yet. The form opens for input and mData
        // stays null, so setEditTextText is never reached on this path.
        if (mData == null) {//还未填写资质
            ivInvoiceState.setImageResource(R.drawable.invoice_fillin_form);
            tvInvoiceState.setText(getString(R.string.invoice_state_fillin_form));
            setEditTextAreaState(true);
            bankAccountWatcher();
            return;
        } else {
            this.mData = mData;
            state = mData.getStatus();
            // These are three separate ifs, not a chain. A status matching none of them stores
            // mData and state but changes no views.
            if (TextUtils.equals(state, "AUDITING")) {
                onAuditingState();
                tvInvoiceSubmit.setVisibility(View.GONE);
                mTvAPPROVED.setVisibility(View.GONE);
            }
            // onApprovedState makes tvInvoiceModify visible and the next lines hide it again. The
            // net result is that mTvAPPROVED is the only one of these controls shown for an
            // approved record.
            if (TextUtils.equals(state, "APPROVED")) {
                onApprovedState();
                tvInvoiceSubmit.setVisibility(View.GONE);
                tvInvoiceModify.setVisibility(View.GONE);
                mTvAPPROVED.setVisibility(View.VISIBLE);
            }
            // onRejectedState locks the fields with the rejected values, and tv_invoice_modify_now
            // is the way back into fill-in mode.
            if (TextUtils.equals(state, "REJECTED")) {
                onRejectedState();
                tvInvoiceSubmit.setVisibility(View.GONE);
                tvInvoiceModifyNow.setVisibility(View.VISIBLE);
                mTvAPPROVED.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 监听银行卡输入
     */
    private void bankAccountWatcher() {

        // This listener is attached only on the no-record path.
        etInvoiceBankAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so typing or pasting re-enables
                // submit. Pure deletions have count 0 and leave the button as it is.
                if (count > 0) {
                    tvInvoiceSubmit.setClickable(true);
                    tvInvoiceSubmit.setBackground(getDrawable(R.drawable.shape_invoice_cansubmit_button));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    /**
     * 被驳回
     * UI变化
     */
    private void onRejectedState() {
        // The rejection reason comes from the record's remark and is shown in rlInvoiceFailed in
        // place of the hidden tvInvoiceState.
        ivInvoiceState.setImageResource(R.drawable.auditstatus_fail);
        tvInvoiceState.setVisibility(View.GONE);
        rlInvoiceFailed.setVisibility(View.VISIBLE);
        tvInvoiceFailedReason.setText(mData.getRemark());
        tvInvoiceModifyNow.setVisibility(View.VISIBLE);
        tvInvoiceSubmit.setVisibility(View.GONE);
        llInvoiceQualificationAgreement.setVisibility(View.GONE);
        setEditTextAreaState(false);
        setEditTextText();
    }
    /**
     * 审核通过
     * UI变化
     */
    private void onApprovedState() {
        // The approved mode shows the stored values read-only, with tvInvoiceModify as the entry
        // to editing.
        ivInvoiceState.setImageResource(R.drawable.auditstatus_success);
        tvInvoiceState.setText(getString(R.string.invoice_state_pass_review));
        tvInvoiceModify.setVisibility(View.VISIBLE);
        tvInvoiceSubmit.setVisibility(View.GONE);
        llInvoiceQualificationAgreement.setVisibility(View.GONE);
        setEditTextAreaState(false);
        setEditTextText();

    }
    /*
    审核中
     */
    private void onAuditingState() {
        // Unlike the other modes this one does not touch tvInvoiceState's visibility, so it relies
        // on the view's current visibility.
        ivInvoiceState.setImageResource(R.drawable.auditstatus_init);
        tvInvoiceState.setText(getString(R.string.invoice_state_in_review));
        llInvoiceQualificationAgreement.setVisibility(View.GONE);
        setEditTextText();
        setEditTextAreaState(false);
    }
    /**
     * 根据审核状态填写各种信息
     */
    private void setEditTextText() {
        // Copies the six stored values into the inputs. It must run only after mData has been
        // assigned, which all three state methods ensure by being reached from the non-null
        // branch.
        etInvoiceCompanyName.setText(mData.getBuyerName());
        etInvoiceDepositBank.setText(mData.getBankType());
        etInvoiceBankAccount.setText(mData.getBankAccount());
        etInvoiceCompanyAddress.setText(mData.getAddress());
        etInvoiceCompanyTelephone.setText(mData.getPhone());
        etInvoiceTaxpayerIdentification.setText(mData.getTaxNum());
    }
    /**
     * 设置EditText是否可以修改
     */
    private void setEditTextAreaState(boolean isFocuseAble) {
        // Toggling both focus flags locks or unlocks keyboard entry for each field. The text and
        // visibility of the fields are left unchanged.
        etInvoiceCompanyName.setFocusable(isFocuseAble);
        etInvoiceCompanyName.setFocusableInTouchMode(isFocuseAble);
        etInvoiceDepositBank.setFocusable(isFocuseAble);
        etInvoiceDepositBank.setFocusableInTouchMode(isFocuseAble);
        etInvoiceBankAccount.setFocusable(isFocuseAble);
        etInvoiceBankAccount.setFocusableInTouchMode(isFocuseAble);
        etInvoiceCompanyAddress.setFocusable(isFocuseAble);
        etInvoiceCompanyAddress.setFocusableInTouchMode(isFocuseAble);
        etInvoiceCompanyTelephone.setFocusable(isFocuseAble);
        etInvoiceCompanyTelephone.setFocusableInTouchMode(isFocuseAble);
        etInvoiceTaxpayerIdentification.setFocusable(isFocuseAble);
        etInvoiceTaxpayerIdentification.setFocusableInTouchMode(isFocuseAble);
    }

}
