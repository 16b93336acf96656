/*
 * Lists the user's shop orders filtered by a status tab, with paging, pull-to-refresh and dialogs
 * for cancelling, confirming receipt and requesting a refund. Each tab position indexes
 * mOrderStateList, and the selected status in mOrderState goes with every list request to the
 * presenter. The results come back through loadDataSuccess and loadMoreDataSuccess, which also put
 * the per-status counts on the tabs. The public dialog and pay methods are not called in this
 * class, and the adapter is built with a reference to this fragment. A listener registered under a
 * fixed key lets other code switch the tab, and onDestroy removes it.
 */
package com.qs.moduleshop.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qs.moduleshop.R;
import com.qs.moduleshop.arouter.ARouterCenter;
import com.qs.moduleshop.base.IFragment;
import com.qs.moduleshop.model.bean.OrderDataBean;
import com.qs.moduleshop.model.bean.OrderItemsBean;
import com.qs.moduleshop.model.bean.SnsData;
import com.qs.moduleshop.model.contract.OrderContract;
import com.qs.moduleshop.pickerview.adapter.WheelAdapter;
import com.qs.moduleshop.pickerview.view.WheelView;
import com.qs.moduleshop.presenter.OrderPresenter;
import com.qs.moduleshop.ui.activity.OrderDetailActivity;
import com.qs.moduleshop.ui.adapter.OrderAdapter;
import com.qs.moduleshop.util.StartUtils;
import com.qs.moduleshop.util.Utils;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.util.UpdateView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 订单列表
 */

public class OrderFragment extends IFragment<OrderPresenter> implements OrderContract.View {
    private OrderAdapter adapter;
    /**
     * totalPage is the page count of the last full load, and pageIndex is the next page to
     * request. When pageIndex passes totalPage, the load-more listener ends loading instead of
     * asking the presenter.
     */
    private int totalPage = 1;
    private int pageIndex = 1;
    private List<OrderDataBean.OrderListBean> list = new ArrayList<>();
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private String[] strs = {"待付款", "待发货", "待收货", "待评价", "全部"};
    private String mOrderState;//订单状态 PENDING_PAYMENT：待付款，PENDING_SHIPMENT:待发货，SHIPPED:待收货，RECEIVED：已收货(待评价)，ALL:全部
    /**
     * Row that changeBillState marks; setChoosePos must set it first, and it is 0 until then.
     */
    private int mChoosePos;
    /**
     * Cancel reasons shown in the wheel; the reason code sent is the index plus one.
     */
    private String[] mCancelOrderData = {"支付方式有误、无法支付", "商品买错了", "不想买了", "其他渠道价格更低", "订单信息有误", "其他"};
    /**
     * Status codes in tab order: tab position i sends mOrderStateList[i], so the layout's tabs
     * must follow this order.
     */
    private String[] mOrderStateList = {"PENDING_PAYMENT", "PENDING_SHIPMENT", "SHIPPED", "RECEIVED", "ALL"};

    Long startTime;

    /**
     * selectPageIndex is a tab position; 0 keeps the first tab, and any other value selects that
     * tab once initData has wired the listeners.
     */
    public static OrderFragment newInstance(int selectPageIndex) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("pageIndex", selectPageIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OrderPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initData() {
        // A missing key reads as 0, the first tab.
        int selectPageIndex = getArguments().getInt("pageIndex");
        adapter = new OrderAdapter(list, OrderFragment.this);
        adapter.setEmptyView(Utils.getEmptyView(mContext, "暂无订单"));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("id", list.get(position).getId());
            startActivity(intent);
            SingleLogUtil.getInstance().onEvent(mContext, true, "fragment_mOrderState_detail",
                    null, new String[]{"商城订单详情"});
        });
        adapter.setOnLoadMoreListener(() -> {
            if (pageIndex > totalPage) {
                adapter.loadMoreEnd();
            } else {
                mPresenter.loadMoreData(mOrderState, pageIndex);
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);

        // Default status before any tab event fires, matching tab 0.
        mOrderState = mOrderStateList[0];
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // loadDataSuccess clears the spinner; a newly selected tab starts again from its
                // first page.
                refreshLayout.setRefreshing(true);
                mOrderState = mOrderStateList[tab.getPosition()];
                mPresenter.loadData(mOrderState);
                SingleLogUtil.getInstance().onEvent(mContext, true, "fragment_mOrderState_tab" + mOrderState,
                        null, new String[]{"商城订单tab" + mOrderState});
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_orange_light, R.color.holo_red_light,
                R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // pageIndex is set back to 2 once the first page arrives.
                pageIndex = 1;
                mPresenter.loadData(mOrderState);
            }
        });


        LogUtils.e("注册商城通知 更新页面 ");
        // Other code can post a tab position under this key; the data must be an Integer or the
        // cast fails.
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView("shangchengorderlist", new IUpdateView() {
            @Override
            public void updateView(Object data) {
                super.updateView(data);
                LogUtils.e("注册商城通知 --更新页面 " + data);
                int lPageIndex = (int) data;
                selectPageFunction(lPageIndex);
            }
        }));

        // 0 is the tab that mOrderState already points to, so only other positions are switched
        // here.
        if (selectPageIndex != 0) {
            LogUtils.e("注册商城通知 更新页面 lPageIndex " + selectPageIndex);
            selectPageFunction(selectPageIndex);
        }
    }

    private void selectPageFunction(int lPageIndex) {
        // select() fires onTabSelected, which sets the state and loads. If the tab is already
        // selected, the state is set and loaded here by hand.
        TabLayout.Tab tab = tabLayout.getTabAt(lPageIndex);
        // lPageIndex must be within both the tab count and mOrderStateList; otherwise getTabAt
        // returns null or the array index fails.
        if (tab.isSelected()) {
            refreshLayout.setRefreshing(true);
            mOrderState = mOrderStateList[lPageIndex];
            mPresenter.loadData(mOrderState);
        } else {
            tab.select();
        }
    }

    public void onResume() {
        super.onResume();
        // adapter is only set in initData, so the reload is skipped until the view is set up.
        // After that, every return to this fragment reloads the first page of the current tab.
        if (adapter != null) {
            refreshLayout.setRefreshing(true);
            mPresenter.loadData(mOrderState);
        }
        MobclickAgent.onPageStart("OrderFragment1");
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in initData by passing a new UpdateView with the same
        // key.
        IUpdateViewManager.getInstance().unRegistIUpdateView(new UpdateView("shangchengorderlist"));
    }

    @Override
    public void loadDataSuccess(OrderDataBean bean) {
        refreshLayout.setRefreshing(false);
        // the first page has been loaded, the next one to load is page 2
        pageIndex = 2;
        totalPage = bean.getTotalPage();
        list.clear();
        list.addAll(bean.getOrderList());
        adapter.setNewData(list);

        // Refreshes the four status counts on the tabs from the same response.
        setTabText(bean.getPendingPaymentCount(), bean.getPendingShipmentCount(), bean.getShippedCount(), bean.getReceivedCount());

    }

    @Override
    public void loadMoreDataSuccess(OrderDataBean bean) {
        pageIndex++;
        // Appends the next page through the adapter, then lets further load-more requests run.
        adapter.addData(bean.getOrderList());
        adapter.loadMoreComplete();
        setTabText(bean.getPendingPaymentCount(), bean.getPendingShipmentCount(), bean.getShippedCount(), bean.getReceivedCount());

    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Any failed request also puts the load-more footer into its failed state.
        adapter.loadMoreFail();
    }

    @Override
    public void cancelSuccess() {
        ToastUtils.showShort("取消成功");
        // Reloads the current tab so the cancelled order leaves the list and the tab counts
        // update.
        mPresenter.loadData(mOrderState);
    }

    @Override
    public void receiveSuccess() {
        ToastUtils.showShort("收货成功");
        // Reloads the current tab so the received order moves out and the counts update.
        mPresenter.loadData(mOrderState);

    }

    @Override
    public void changeBillState() {
        // Marks the order at mChoosePos as invoiced and redraws only that row.
        list.get(mChoosePos).setIfmakeinvoice(true);
        adapter.notifyItemChanged(mChoosePos);

    }


    @Override
    public void getPaySnsSuccess(SnsData bean) {
        // Opens payment with the serial number and total returned for the orders passed to
        // getOrderSns.
        ARouterCenter.goPayActivity(bean.getSn(), bean.getAllMoney());
    }

    /**
     * Asks the presenter for one payment serial covering the given order numbers; the answer
     * arrives in getPaySnsSuccess.
     */
    public void getOrderSns(List<String> sns) {
        mPresenter.getPaySn(sns);
    }

    public void setChoosePos(int pos) {
        mChoosePos = pos;
    }


    /**
     * Shows a bottom sheet with a wheel of cancel reasons for the order at clickPos.
     */
    public void showCancelOrderDialog(final int clickPos) {
        final Dialog dialog = new Dialog(mContext, R.style.dialog_bottom);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_order, null);
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheel_view);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        // Holds the wheel's current index for the confirm lambda; it stays 0, the first reason, if
        // the wheel is never moved.
        AtomicInteger postion = new AtomicInteger();
        wheelView.setCyclic(false);
        wheelView.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return mCancelOrderData.length;
            }

            @Override
            public Object getItem(int index) {
                return mCancelOrderData[index];
            }

            @Override
            public int indexOf(Object o) {
                return 0;
            }
        });
        wheelView.setOnItemSelectedListener(postion::set);

        tvCancel.setOnClickListener(view1 -> dialog.dismiss());

        tvSure.setOnClickListener(view12 -> {
            dialog.dismiss();
            // Reason codes start at 1, so choosing "不想买了" at index 2 sends 3. A successful cancel
            // comes back through cancelSuccess.
            mPresenter.cancelOrder(list.get(clickPos).getId(), postion.get() + 1);
            SingleLogUtil.getInstance().onEvent(getMActivity(), true, "fragment_mOrderState_tv_sure",
                    null, new String[]{"取消"});
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Docks the dialog to the bottom edge at full screen width.
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        win.setAttributes(params);
        dialog.show();

    }

    public void showConfirmReceive(final int pos) {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_receive, null);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);

        tvCancel.setOnClickListener(view1 -> dialog.dismiss());
        tvSure.setOnClickListener(view1 -> {
            dialog.dismiss();
            // Marks the order at pos as received; receiveSuccess then reloads the tab.
            mPresenter.receiveOrder(list.get(pos).getId());
            SingleLogUtil.getInstance().onEvent(getMActivity(), true, "fragment_mOrderState_confirm",
                    null, new String[]{"确认支付"});
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    public void showRefundDialog(final int pos) {
        // Only items with refundstate 0 are offered in the wheel.
        List<OrderItemsBean> data = new ArrayList<>();
        for (OrderItemsBean bean : list.get(pos).getOrderItems()) {
            if (bean.getRefundstate() == 0) {
                data.add(bean);
            }
        }
        final Dialog dialog = new Dialog(mContext, R.style.dialog_bottom);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_order, null);
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheel_view);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        AtomicInteger selectPos = new AtomicInteger();
        wheelView.setCyclic(false);
        wheelView.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return data.size();
            }

            @Override
            public Object getItem(int index) {
                return data.get(index).getName();
            }

            @Override
            public int indexOf(Object o) {
                return 0;
            }
        });
        wheelView.setOnItemSelectedListener(selectPos::set);

        tvCancel.setOnClickListener(view1 -> dialog.dismiss());

        tvSure.setOnClickListener(view12 -> {
            dialog.dismiss();

            // With no eligible items the wheel is empty, so confirming only closes the dialog.
            if (data.isEmpty()) {
                return;
            }
            OrderItemsBean itemsBean = data.get(selectPos.get());
            String state = itemsBean.getStatus();
            double price = itemsBean.getPrice();
            double number = itemsBean.getQuantity();
            // Passes 1 when the chosen item still awaits shipment and 2 otherwise, with the amount
            // as price times quantity, e.g. 12.5 × 2 = 25.0.
            StartUtils.goRefundRequestActivity(mContext, itemsBean.getId(), 2, state.equals("PENDING_SHIPMENT") ? 1 : 2,
                    price * number, 0.0, 0.0, 0.0);
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        win.setAttributes(params);
        dialog.show();

    }

    /**
     * Labels the first four tabs with their counts. A count of 0 shows the bare label, 1 to 99
     * adds the count in brackets, and above 99 adds 99+, so 5 gives 待付款(5) and 120 gives 待付款99+.
     * The last tab keeps its text.
     */
    private void setTabText(int num1, int num2, int num3, int num4) {
        if (num1 == 0) {
            tabLayout.getTabAt(0).setText("待付款");
        } else {
            tabLayout.getTabAt(0).setText(num1 > 99 ? "待付款99+" : "待付款(" + num1 + ")");
        }
        if (num2 == 0) {
            tabLayout.getTabAt(1).setText("待发货");
        } else {
            tabLayout.getTabAt(1).setText(num2 > 99 ? "待发货99+" : "待发货(" + num2 + ")");
        }
        if (num3 == 0) {
            tabLayout.getTabAt(2).setText("待收货");
        } else {
            tabLayout.getTabAt(2).setText(num3 > 99 ? "待收货99+" : "待收货(" + num3 + ")");
        }
        if (num4 == 0) {
            tabLayout.getTabAt(3).setText("待评价");
        } else {
            tabLayout.getTabAt(3).setText(num4 > 99 ? "待评价99+" : "待评价(" + num4 + ")");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume under the same name.
        MobclickAgent.onPageEnd("OrderFragment1");

    }
}
