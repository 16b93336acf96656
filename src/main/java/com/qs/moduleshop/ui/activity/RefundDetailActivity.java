/*
 * Shows one refund's details and lets the buyer act on it according to its state. initData reads
 * the order id, type and store name from the intent and attaches the goods adapter. Every onResume
 * asks the presenter for the detail, and the contract callbacks below render it. loadDataSuccess
 * hides the optional sections, then hands off to one per-state method that reveals only what that
 * state needs; submitting tracking details, reapplying and contacting the seller go back through
 * the presenter or StartUtils.
 */
package com.qs.moduleshop.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.bean.ReFundDetailData;
import com.qs.moduleshop.model.contract.RefundDetailContract;
import com.qs.moduleshop.presenter.RefundDetailPresenter;
import com.qs.moduleshop.ui.adapter.RefundCommodityAdapter;
import com.qs.moduleshop.util.StartUtils;
import com.qs.moduleshop.util.Utils;

import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundDetailActivity extends IActivity<RefundDetailPresenter> implements RefundDetailContract.View {
    @BindView(R2.id.tv_reason)
    TextView tvReason;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.tv_msg)
    TextView tvMsg;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.iv_img)
    ImageView ivState;
    @BindView(R2.id.tv_statues)
    TextView tvStatues;
    @BindView(R2.id.tv_sure)
    TextView tvSure;
    @BindView(R2.id.tv_contact_seller)
    TextView tvContact;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_express_code)
    EditText tvExpressCode;
    @BindView(R2.id.tv_express_company)
    EditText tvExpressCompany;
    @BindView(R2.id.tv_shop_msg)
    TextView tvShopMsg;
    @BindView(R2.id.layout_shop_feed_back)
    ConstraintLayout layoutBack;
    @BindView(R2.id.layout_express)
    ConstraintLayout layoutExpress;
    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;
    /**
     * Shared with the adapter: it is refilled in place on each load rather than replaced.
     */
    private List<ReFundDetailData.OrderRefundsItemssBean> list;
    private RefundCommodityAdapter adapter;
    private long id;
    private int type;
    private String mStoreName;

    public RefundDetailActivity() {
        list = new ArrayList<>();
    }

    @Override
    public void initPresenter() {
        mPresenter = new RefundDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    public void initData() {
        // Missing extras fall back to 0 for id and type; storeName may be null and is only passed
        // on when opening a chat.
        id = getIntent().getLongExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        mStoreName = getIntent().getStringExtra("storeName");
        tvTitle.setText("退款详情");
        adapter = new RefundCommodityAdapter(list);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen when the user comes back, for example
        // from the reapply screen opened by refuse.
        mPresenter.orderRefundDetail(id, type);
    }

    @Override
    public void loadDataSuccess(ReFundDetailData data) {
        // Set again on every load, replacing the previous listener; it asks for the service
        // account of this id, and the answer arrives in getAccountSuccess.
        tvContact.setOnClickListener(view -> {
            mPresenter.serviceStaffAccid(id);
        });
        list.clear();
        list.addAll(data.getOrderRefundsItemss());
        adapter.setNewData(list);

        // Hides every optional section first so a reload that moves to another state keeps nothing
        // shown for the old one; the state methods turn back on only what they need.
        layoutBack.setVisibility(View.GONE);
        layoutExpress.setVisibility(View.GONE);
        tvMsg.setVisibility(View.GONE);
        tvSure.setVisibility(View.GONE);
        ReFundDetailData.OrderRefundsBean orderRefunds = data.getOrderRefunds();
        // Reason codes are 1-based: reason 1 reads index 0 and reason 5 reads index 4; any value
        // outside 1 to 5 throws ArrayIndexOutOfBoundsException.
        tvReason.setText(mCancelOrderData[orderRefunds.getReason() - 1]);
        tvMoney.setText("¥" + orderRefunds.getAmount());
        tvNumber.setText(String.valueOf(orderRefunds.getQuantity()));
        tvCode.setText(orderRefunds.getSn());
        tvTime.setText(data.getTime());
        // States 1 to 5 each pick a renderer; any other value leaves the common fields filled and
        // the icon and status text as they were before.
        switch (data.getOrderRefunds().getState()) {
            case 1:
                request();
                break;
            case 2:
                agreeRefund(data);
                break;
            case 3:
                writeDelivery(data);
                break;
            case 4:
                complete(data);
                break;
            case 5:
                refuse(data);
                break;
        }
    }

    private void request() {
        ivState.setImageResource(R.drawable.ic_wait_pay);
        tvStatues.setText("退款状态：等待商家退款");
        tvMsg.setVisibility(View.VISIBLE);
    }

    private void complete(ReFundDetailData data) {
        ivState.setImageResource(R.drawable.ic_confirm_receive);
        if (data.getOrderRefunds().getRefundtype() == 2) {
            tvStatues.setText("退款状态：已退款");
            layoutExpress.setVisibility(View.VISIBLE);
            tvExpressCode.setEnabled(false);
            tvExpressCompany.setEnabled(false);
            tvExpressCode.setText(data.getOrderReturns().getTrackingNo());
            tvExpressCompany.setText(data.getOrderReturns().getDeliveryCorp());
        }
        tvStatues.setText("退款状态：已退款");
    }

    /**
     * Shows the refusal content and turns the action button into a reapply button that opens the
     * refund request screen with this id, the type, the new refund type from the data and the
     * refund amount.
     */
    private void refuse(ReFundDetailData data) {
        ivState.setImageResource(R.drawable.ic_complete);
        tvStatues.setText("退款状态：拒绝退款");
        layoutBack.setVisibility(View.VISIBLE);
        tvShopMsg.setText(data.getOrderRefunds().getRefusedcontent());
        tvSure.setVisibility(View.VISIBLE);
        tvSure.setText("重新退款");
        tvSure.setOnClickListener(view -> {
            StartUtils.goRefundRequestActivity(mContext, id, type, data.getNewOrderRefundType(),
                    data.getOrderRefunds().getAmount(), 0, 0, 0);
        });
    }

    /**
     * With no return record, or one whose delivery company is empty, the tracking fields are
     * editable and the button submits them; otherwise the saved record is shown read-only.
     */
    private void writeDelivery(ReFundDetailData data) {
        ivState.setImageResource(R.drawable.ic_confirm_receive);
        if (data.getOrderReturns() == null || data.getOrderReturns().getDeliveryCorp().equals("")) {
            tvStatues.setText("退款状态：同意退款");
            tvExpressCode.setEnabled(true);
            tvExpressCompany.setEnabled(true);
            layoutExpress.setVisibility(View.VISIBLE);
            tvSure.setVisibility(View.VISIBLE);
            tvSure.setOnClickListener(view -> {
                // Both fields must be non-empty; if either is blank only a toast is shown and
                // nothing is sent.
                if (!TextUtils.isEmpty(tvExpressCode.getText()) && !TextUtils.isEmpty(tvExpressCompany.getText())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("trackingNo", tvExpressCode.getText().toString());
                    map.put("deliveryCorp", tvExpressCompany.getText().toString());
                    map.put("id", id);
                    map.put("type", type);
                    map.put("orderRefundId",data.getOrderRefunds().getId());
                    // The map becomes a request body through Utils.handleJson and carries the
                    // refund record's own id as well as the order id; success comes back through
                    // addSuccess.
                    mPresenter.addOrderItemRefundGoods(Utils.handleJson(map));
                } else {
                    ToastUtils.showShort("请输入快递信息");
                }
            });

        } else {
            tvStatues.setText("退款状态：买家待退款");
            layoutExpress.setVisibility(View.VISIBLE);
            tvExpressCode.setEnabled(false);
            tvExpressCompany.setEnabled(false);
            tvExpressCode.setText(data.getOrderReturns().getTrackingNo());
            tvExpressCompany.setText(data.getOrderReturns().getDeliveryCorp());
        }
    }

    /**
     * For refund type 2 the express section shows the return record read-only, so getOrderReturns
     * must be non-null in that case; complete follows the same pattern.
     */
    private void agreeRefund(ReFundDetailData data) {
        ivState.setImageResource(R.drawable.ic_confirm_receive);
        if (data.getOrderRefunds().getRefundtype() == 2) {
            tvStatues.setText("退款状态：同意退款");
            layoutExpress.setVisibility(View.VISIBLE);
            tvExpressCode.setEnabled(false);
            tvExpressCompany.setEnabled(false);
            tvExpressCode.setText(data.getOrderReturns().getTrackingNo());
            tvExpressCompany.setText(data.getOrderReturns().getDeliveryCorp());
        }
        tvStatues.setText("退款状态：同意退款");
    }

    @Override
    public void addSuccess() {
        ToastUtils.showShort("添加物流信息成功");
        mPresenter.orderRefundDetail(id, type);
    }

    /**
     * Instance initializers run before the constructor body, so this array is ready before any
     * callback reads it, even though it is declared after the methods.
     */
    private String[] mCancelOrderData = {"商品买错了", "不想买了", "其他渠道价格更低", "订单信息有误", "其他"};

    @Override
    public void getAccountSuccess(IMAccount account) {
        StartUtils.goP2PSession(mContext,account.getAccid(),mStoreName);
    }
}
