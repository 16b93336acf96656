/*
 * Screen for adding a new invoice title or editing a stored one. The "type" intent extra picks the
 * mode: 1 edits, and anything else adds. initData wires the personal/company radio group, the
 * default checkbox and the confirm button. In edit mode it also asks the presenter for the stored
 * record, which comes back through loadDataSuccess to fill the form. On confirm the form is
 * checked, copied into a key/value map and sent as JSON through the presenter, whose success
 * callbacks close the screen. mTitleType and mIsDefault mirror the radio group and checkbox, so
 * the map builders read these fields rather than those widgets.
 */
package com.qs.moduleshop.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.MyBillDetail;
import com.qs.moduleshop.model.contract.MyBillAddContract;
import com.qs.moduleshop.presenter.MyBillAddPresenter;
import com.qs.moduleshop.util.Utils;

import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class MyBillAddActivity extends IActivity<MyBillAddPresenter> implements MyBillAddContract.View {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_sure)
    TextView tvSure;
    @BindView(R2.id.layout)
    ConstraintLayout layout;
    @BindView(R2.id.rg_type)
    RadioGroup rgType;
    @BindView(R2.id.rb_company)
    RadioButton rbCompany;
    @BindView(R2.id.rb_person)
    RadioButton rbPerson;
    @BindView(R2.id.et_person_code)
    EditText etPersonCode;
    @BindView(R2.id.et_bank)
    EditText etBank;
    @BindView(R2.id.et_names)
    EditText etName;
    @BindView(R2.id.et_bank_code)
    EditText etBankCode;
    @BindView(R2.id.et_company_address)
    EditText etCompanyAddress;
    @BindView(R2.id.et_company_phone)
    EditText etCompanyPhone;
    @BindView(R2.id.cb_default)
    CheckBox cbDefault;

    /**
     * Set from the intent in initData and read later by the confirm handler and onPause.
     */
    private int mBillType = 0;//0-添加 1-编辑
    private long mBillId = 0;//编辑的发票id
    private int mIsDefault = 0;//0-不是 1-是
    /**
     * Starts at 2, so a form whose radio group never changes is validated as a company title, with
     * the tax number required.
     */
    private int mTitleType = 2;//1-个人  2-公司

    @Override
    public void initPresenter() {
        mPresenter = new MyBillAddPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bill_add;
    }

    @Override
    public void initData() {

        // A missing extra, or any value other than 1, gives the add flow.
        mBillType = getIntent().getIntExtra("type", 0);
        //选择发票抬头
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            // Only company titles show the extra container; for personal titles it is hidden, and
            // the submit maps send empty strings for the company-only keys.
            if (checkedId == R.id.rb_company) {
                mTitleType = 2;
                layout.setVisibility(View.VISIBLE);
            } else {
                mTitleType = 1;
                layout.setVisibility(View.GONE);
            }
        });

        cbDefault.setOnCheckedChangeListener((buttonView, isChecked) -> mIsDefault = isChecked ? 1 : 0);

        if (mBillType == 1) {//编辑发票
            tvTitle.setText("发票详情");
            // A missing "id" extra gives 0, which is still passed to loadData.
            mBillId = getIntent().getLongExtra("id", 0);
            mPresenter.loadData(mBillId);
        } else {//添加发票
            tvTitle.setText("添加发票");
        }

        tvSure.setOnClickListener(v -> {

            // A personal title needs only a name. A company title needs a name and a tax number.
            // Bank, account, address and phone stay optional for both.
            if (mTitleType == 1 && TextUtils.isEmpty(etName.getText())) {
                ToastUtils.showShort("发票抬头不能为空");
                return;
            }

            if (mTitleType == 2 && (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etPersonCode.getText()))) {
                ToastUtils.showShort("请输入正确的发票信息");
                return;
            }

            // Both branches leave closing the screen to the presenter's success callback.
            if (mBillType == 1) {//编辑
                editBill();
            } else {//添加
                addBill();
            }
        });

    }

    /**
     * Personal titles send empty strings for the five company keys. For example, with mTitleType
     * 1, taxNumber is sent as "" even if etPersonCode still holds text loaded from the record.
     */
    private void editBill() {

        Map<String, Object> map = new HashMap<>();
        map.put("id", mBillId);
        map.put("titleType", mTitleType);
        map.put("invoiceTitle", etName.getText().toString());
        map.put("taxNumber", mTitleType == 2 ? etPersonCode.getText().toString() : "");
        map.put("bankName", mTitleType == 2 ? etBank.getText().toString() : "");
        map.put("bankAccount", mTitleType == 2 ? etBankCode.getText().toString() : "");
        map.put("companyAddr", mTitleType == 2 ? etCompanyAddress.getText().toString() : "");
        map.put("companyPhone", mTitleType == 2 ? etCompanyPhone.getText().toString() : "");
        map.put("isDefault", mIsDefault);

        // The map is converted by Utils.handleJson for the request, and the same map is then
        // logged as Gson JSON through SingleLogUtil.
        mPresenter.updateInvoices(Utils.handleJson(map));

        SingleLogUtil.getInstance().onEventObject(this, true, "editBill", map,
                new String[]{"编辑发票抬头", new Gson().toJson(map)});
    }

    /**
     * Sends the same keys as editBill except "id", so a field added to one builder must be added
     * to the other.
     */
    private void addBill() {

        Map<String, Object> map = new HashMap<>();
        map.put("titleType", mTitleType);
        map.put("invoiceTitle", etName.getText().toString());
        map.put("taxNumber", mTitleType == 2 ? etPersonCode.getText().toString() : "");
        map.put("bankName", mTitleType == 2 ? etBank.getText().toString() : "");
        map.put("bankAccount", mTitleType == 2 ? etBankCode.getText().toString() : "");
        map.put("companyAddr", mTitleType == 2 ? etCompanyAddress.getText().toString() : "");
        map.put("companyPhone", mTitleType == 2 ? etCompanyPhone.getText().toString() : "");
        map.put("isDefault", mIsDefault);

        mPresenter.addBill(Utils.handleJson(map));

        SingleLogUtil.getInstance().onEventObject(this, true, "addBill", map,
                new String[]{"添加发票抬头", new Gson().toJson(map)});
    }

    @Override
    public void loadDataSuccess(MyBillDetail data) {

        // Checking a radio button fires the group listener, which switches the layout's
        // visibility. mTitleType is then assigned directly, so it matches the record even when the
        // check state did not change.
        MyBillDetail.InvoicBean info = data.getInvoic();

        if (info.getTitleType() == 1)
            rbPerson.setChecked(true);
        else
            rbCompany.setChecked(true);
        mTitleType = info.getTitleType();
        etName.setText(info.getInvoiceTitle());
        etPersonCode.setText(info.getTaxNumber());
        etBank.setText(info.getBankName());
        etBankCode.setText(info.getBankAccount());
        etCompanyAddress.setText(info.getCompanyAddr());
        etCompanyPhone.setText(info.getCompanyPhone());
        // A record that is already the default stays checked and locked, so it cannot be unset
        // here. setChecked also fires the checkbox listener, so mIsDefault follows the loaded
        // value.
        if (info.getIsDefault() == 1) {
            cbDefault.setChecked(true);
            cbDefault.setEnabled(false);
        } else {
            cbDefault.setChecked(false);
            cbDefault.setEnabled(true);
        }
    }

    @Override
    public void addSuccess() {
        ToastUtils.showShort("添加成功");
        finish();
    }

    @Override
    public void updateInvoicesSuccess() {
        ToastUtils.showShort("更新成功");
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page-time logging with the base class's startTime happens only in edit mode.
        if (mBillType == 1) {
            SingleLogUtil.normalPage(this, startTime, "pg1586421047", "轮胎-发票详情", null);
        }
    }
}
