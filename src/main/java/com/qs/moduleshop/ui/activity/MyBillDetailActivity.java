/*
 * Read-only view of an invoice request attached to an order. initData sets up the item list and
 * the contact button, then asks the presenter for the record named by the "id" intent extra.
 * loadDataSuccess stores the result and fills in the money, shop and shipping fields. It then has
 * addInvoiceInfo append rows for status, title and amount, and refills the item list. The contact
 * button uses the stored record to request a chat account, which arrives through getAccountSuccess
 * and opens a session titled with the shop name. invoiceDetail and mShopName stay null until a
 * load succeeds.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.bean.InvoiceDetail;
import com.qs.moduleshop.model.bean.OrderItemsBean;
import com.qs.moduleshop.model.contract.MyBillDetailContract;
import com.qs.moduleshop.presenter.MyBillDetailPresenter;
import com.qs.moduleshop.ui.adapter.OrderCommodityAdapter;
import com.qs.moduleshop.util.BaseUtilKt;
import com.qs.moduleshop.util.HeadViewUtils;
import com.qs.moduleshop.util.StartUtils;

import java.util.ArrayList;
import java.util.List;

public class MyBillDetailActivity extends IActivity<MyBillDetailPresenter> implements MyBillDetailContract.View {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_need_pay)
    TextView tvNeedPay;
    @BindView(R2.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R2.id.tv_freight)
    TextView tvFreight;
    @BindView(R2.id.tv_discount_money)
    TextView tvDiscount;
    @BindView(R2.id.tv_balance_pay)
    TextView tvBalance;
    @BindView(R2.id.tv_with_balance_pay)
    TextView tvWithBalance;//提现
    @BindView(R2.id.tv_request_type)
    TextView tvRequestType;
    @BindView(R2.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R2.id.tv_bill_title)
    TextView tvBillTitle;
    @BindView(R2.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R2.id.tv_express_code)
    TextView tvExpressCode;
    @BindView(R2.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R2.id.tv_contact_seller)
    TextView tvContact;
    @BindView(R2.id.group_discount)
    LinearLayout groupDiscount;
    @BindView(R2.id.ll_layout)
    LinearLayout linearLayout;
    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;


    private OrderCommodityAdapter adapter;
    /**
     * Shared with the adapter; it is cleared and refilled in place, not replaced.
     */
    private List<OrderItemsBean> list=new ArrayList<>();

    private String mShopName;//商户名

    private InvoiceDetail invoiceDetail;

    @Override
    public void initPresenter() {
        mPresenter = new MyBillDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bill_detail;
    }

    @Override
    public void initData() {

        tvTitle.setText("申请发票详情");
        long id=getIntent().getLongExtra("id",0);

        tvContact.setOnClickListener(v -> {
            // Taps before the detail arrives do nothing, because invoiceDetail is still null.
            if (invoiceDetail != null)
                mPresenter.serviceStaffAccid(invoiceDetail.getOrder().getStore().getId());
        });

        adapter = new OrderCommodityAdapter(list);
        // With nested scrolling off, the item list scrolls along with the outer page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        mPresenter.loadData(id);
    }


    @Override
    public void loadDataSuccess(InvoiceDetail data) {

        invoiceDetail=data;

        // Kept for getAccountSuccess, which uses it as the chat session's title.
        mShopName=data.getOrder().getStore().getName();

        tvFreight.setText("¥"+data.getOrder().getFreight());
        // Deductions get a "-¥" prefix, and values are concatenated as they are, so 12.5 shows as
        // "-¥12.5".
        tvDiscount.setText("-¥"+data.getOrder().getCardTicketDiscount());
        tvOrderMoney.setText("¥"+data.getOrder().getAmount());
        tvBalance.setText("-¥"+data.getOrder().getReturnBalance());
        tvWithBalance.setText("-¥"+data.getOrder().getWithdrawalBalance());
        tvNeedPay.setText("¥"+data.getOrder().getAmountPaid());
        tvShopName.setText(mShopName);
        tvExpressCode.setText(data.getOrderInvoices().getLogisticsNumber());//快递单号
        tvExpressCompany.setText(data.getOrderInvoices().getLogisticsCompany());//快递公司


        // The discount row is shown only for a positive discount; zero hides it.
        if (data.getOrder().getCardTicketDiscount()>0) groupDiscount.setVisibility(View.VISIBLE);
        else groupDiscount.setVisibility(View.GONE);

        // Must run after invoiceDetail is assigned, because it reads the field rather than a
        // parameter.
        addInvoiceInfo();
        list.clear();
        list.addAll(data.getOrder().getOrderItems());
        adapter.setNewData(list);
    }

    //发票信息
    private void addInvoiceInfo(){
        InvoiceDetail.InvoicesBean info = invoiceDetail.getInvoices();

        // Status 1 (pending) keeps the default color. Any other status is greyed out, with 2 shown
        // as invoiced and every other value as cancelled.
        if (invoiceDetail.getOrderInvoices().getStatus()==1) tvRequestType.setText("申请中");//申请中
        else{
            tvRequestType.setTextColor(BaseUtilKt.getResourcesColor(mContext,R.color.color_99));
            if (invoiceDetail.getOrderInvoices().getStatus()==2) tvRequestType.setText("已开票");
            else tvRequestType.setText("已取消");
        }

        // Title type 1 is personal and adds no extra rows. Any other value counts as company: it
        // always adds a tax number row, and adds bank, account, address and phone rows only when
        // they are non-empty.
        if (info.getTitleType()==1) tvBillType.setText("个人");//个人
        else{
            tvBillType.setText("公司");
            linearLayout.addView(HeadViewUtils.getBillMsgView(mContext,"税号",info.getTaxNumber()));
            if (!info.getBankName().equals("")) linearLayout.addView(HeadViewUtils.getBillMsgView(mContext,"开户银行",info.getBankName()));
            if (!info.getBankAccount().equals(""))linearLayout.addView(HeadViewUtils.getBillMsgView(mContext,"银行账号",info.getBankAccount()));
            if (!info.getCompanyAddr().equals(""))linearLayout.addView(HeadViewUtils.getBillMsgView(mContext,"企业地址",info.getCompanyAddr()));
            if (!info.getCompanyPhone().equals(""))linearLayout.addView(HeadViewUtils.getBillMsgView(mContext,"企业电话",info.getCompanyPhone()));
        }

        tvBillTitle.setText(info.getInvoiceTitle());

        // If rebate balance was used, a note saying rebate deductions cannot be invoiced is
        // appended straight after the amount.
        if (invoiceDetail.getOrder().getReturnBalance()>0)
            linearLayout.addView(HeadViewUtils.getBillMsgView(mContext,"发票金额",invoiceDetail.getOrderInvoices().getTotalManey()+"返利账户抵扣金额不支持开票",0));
        else linearLayout.addView(HeadViewUtils.getBillMsgView(mContext,"发票金额",invoiceDetail.getOrderInvoices().getTotalManey()+"",0));

        // Rows appear in call order, so the request time is the last one added.
        linearLayout.addView(HeadViewUtils.getBillMsgView(mContext,"申请时间",invoiceDetail.getTimeStr()));
    }


    //去聊天
    @Override
    public void getAccountSuccess(IMAccount data) {
        // Opens a one-to-one chat with the account returned for the store, titled with the shop
        // name saved in loadDataSuccess.
        StartUtils.goP2PSession(mContext,data.getAccid(),mShopName);
    }
}
