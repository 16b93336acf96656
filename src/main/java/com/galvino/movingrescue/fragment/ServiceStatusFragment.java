/*
 * Shows the orders of one status as a paged ListView and passes the order actions on it to
 * OrderStatusPresenter. afterCreate builds the adapter from the tab's orderStatus and a page size
 * of 10. It loads only when SingleManager's MoonIndexData reports an audit status of SUCCESS;
 * otherwise the adapter gets null data. The list reloads when the tab becomes visible, on swipe
 * refresh, on an IUpdateViewManager key built from the status, on EventBus messages and in the
 * *Success callbacks, which also ask the parent ServiceFragment to refresh its counts. Action
 * clicks open dialogs whose Callback hands the user's choice back to the presenter.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.OrderListAdapter;
import com.galvino.movingrescue.bean.EventBusModel;
import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.bean.ServiceItemVO;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.fragment.dialog.CancelReasonDialogFragmenet;
import com.galvino.movingrescue.fragment.dialog.ConfirmOrderCompleteDialogFragment;
import com.galvino.movingrescue.fragment.dialog.UpdateServiceDialogFragment;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.OrderStatusPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IOrderStatusFragmentView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.UpdateView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceStatusFragment extends BaseFragment<OrderStatusPresenter> implements IOrderStatusFragmentView {
    private OrderListAdapter mOrderListAdapter;
    /**
     * Bundle key for the tab's status. afterCreate and onDestroy read it back, so the fragment
     * must be built through newInstance, or getArguments() is null.
     */
    private static final String ORDERSTATUS = "orderStatus";
    @BindView(R.id.lv_orders)
    ListView mLvOrders;

    public static ServiceStatusFragment newInstance(int orderStatus) {
        ServiceStatusFragment fragment = new ServiceStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ORDERSTATUS, orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new OrderStatusPresenter(this);
        Map<String, Object> map = new HashMap<>();
        // These query parameters go to the adapter; the literal key has the same value as
        // ORDERSTATUS.
        map.put("orderStatus", getArguments().getInt(ORDERSTATUS));
        map.put("pageSize", 10);
        // The presenter's auto-load listener lets the adapter request further pages of 10 itself.
        mOrderListAdapter = new OrderListAdapter(this, mPresenter.getAutoLoadListener(), map);
        mOrderListAdapter.setEmptyViewResourceId(R.layout.order_empty);
        mLvOrders.setAdapter(mOrderListAdapter);
        //请求网络
        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData() != null && SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.SUCCESS) {
            // The audit check is repeated before loads in this class: without MoonIndexData or a
            // SUCCESS status no request is sent.
            mOrderListAdapter.startLoad();
        } else {
            mOrderListAdapter.addData(true, null, 1, false);
        }
        // The registration key is the status followed by "orderstatus", so status 2 gives
        // "2orderstatus". The String payload is ignored; any update reruns the same audit-gated
        // load.
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView<String>(getArguments().getInt(ORDERSTATUS) + "orderstatus", new IUpdateView<String>() {
            @Override
            public void updateView(String data) {
                if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData() != null && SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.SUCCESS) {
                    mOrderListAdapter.startLoad();
                } else {
                    mOrderListAdapter.addData(true, null, 1, false);
                }
            }
        }));
    }

    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        // Nothing runs while rootView is null, so visibility events before the view exists do no
        // work.
        if (rootView == null) {
            return;
        }
        if (mOrderListAdapter != null) {
            //请求网络
            if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData() != null && SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.SUCCESS) {
                mOrderListAdapter.startLoad();
            } else if (mOrderListAdapter.getList() != null) {
                // Without an audit, rows from an earlier load are cleared before addData gets
                // null, so stale orders do not stay on screen.
                mOrderListAdapter.getList().clear();
                mOrderListAdapter.addData(true, null, 1, true);
            }
        }
        // The cast assumes the parent is a ServiceFragment; isAdded guards getParentFragment after
        // detachment.
        if (isAdded()) {
            ((ServiceFragment) getParentFragment()).onRefreshStatueOrder();
        }
    }

    /**
     * Without an audit the list is not reloaded, but the parent's counts are still refreshed.
     */
    @Override
    public void onSwipeRefresh() {
        //请求网络
        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData() != null && SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.SUCCESS) {
            mOrderListAdapter.startLoad();
        }
        ((ServiceFragment) getParentFragment()).onRefreshStatueOrder();
    }

    /**
     * 确认接单弹窗
     *
     * @param data
     */
    @Override
    public void onClickComfirmReceiveDan(OrderData data) {
        // The dialog also gets the presenter; confirming in it sends the order-affirmance request
        // for the order it returns.
        new ComfirmReceiveDanFragment(getActivity(), data, new Callback() {
            public void onClickOrderReceiveOnPop(OrderData data) {
                super.onClickOrderReceiveOnPop(data);
                mPresenter.sendOrderAffirmanceApi(data);
            }
        }, mPresenter).show(getChildFragmentManager(), "ComfirmReceiveDanFragment");
    }

    @Override
    public void onClickUpdateService(OrderData data, int regionId, int storeId) {
        // No dialog opens here; onShowServiceItem takes the order together with a service list and
        // opens the edit dialog.
        mPresenter.sendListItemsByRegionApi(data, regionId, storeId);
    }

    /**
     * 把订单已选的数量带入服务列表后弹出修改服务弹窗
     *
     * @param orderData 订单
     * @param list 服务列表
     */
    @Override
    public void onShowServiceItem(final OrderData orderData, List<ServiceItemVO> list) {
        // Copies the order's chosen quantities onto matching entries of the fetched list, using
        // ServiceItemVO.equals. For example, if the order holds an item equal to a list entry with
        // number 2, that entry's number becomes 2. Entries not in the order keep their own number.
        List<ServiceItemVO> serviceItemVOList = orderData.getServiceItems();
        for (ServiceItemVO serviceItemVO : list) {
            for (ServiceItemVO item : serviceItemVOList) {
                if (serviceItemVO.equals(item)) {
                    serviceItemVO.setNumber(item.getNumber());
                }
            }
        }

        // The dialog returns the order, the edited items and a price, and all three go to the
        // update request.
        new UpdateServiceDialogFragment(orderData, getActivity(), list, new Callback() {
            @Override
            public void onClickUpdateServiceItemOnPop(OrderData data, List<ServiceItemVO> serviceItems, BigDecimal price) {
                super.onClickUpdateServiceItemOnPop(data, serviceItems, price);
                mPresenter.sendUpdateOrderServiceDetailApi(data, serviceItems, price);
            }
        }).show(getChildFragmentManager(), "UpdateServiceDialogFragment");
    }

    /**
     * 取消订单
     */
    @Override
    public void onClickCancel(OrderData data) {
        // The dialog returns the order with the chosen reason, and both go to the cancel request.
        new CancelReasonDialogFragmenet(getActivity(), new Callback() {
            @Override
            public void onCancelSubmit(OrderData data, String reason) {
                super.onCancelSubmit(data, reason);
                mPresenter.sendCancelAPi(data, reason);
            }
        }, data).show(getChildFragmentManager(), "CancelReasonDialogFragmenet");
    }

    @Override
    public void oncancelResponSuccess(OrderData data) {
        // After a cancel the list is reloaded even without the audit check, then the parent's
        // counts are refreshed.
        mOrderListAdapter.startLoad();
        if (isAdded()) {
            ((ServiceFragment) getParentFragment()).onRefreshStatueOrder();
        }
    }

    @Override
    public void onOrderReceiveSuccess(OrderData data) {
        mOrderListAdapter.startLoad();
        if (isAdded()) {
            ((ServiceFragment) getParentFragment()).onRefreshStatueOrder();
        }
    }

    /**
     * 完工弹窗
     */
    @Override
    public void onClickWorkMessageFragment(OrderData data) {
        new ConfirmOrderCompleteDialogFragment(new Callback() {
            @Override
            public void onClickWorkMessageOnPop(OrderData data) {
                super.onClickWorkMessageOnPop(data);
                // The request and the event log are sent only when Utils.isFastClick() returns
                // true.
                if (!Utils.isFastClick()) {
                    return;
                }
                mPresenter.sendWorkMessage(data);
                SingleLogUtil.getInstance().onEvent(getActivity(), true, "onClickWorkMessageFragment", null, new String[]{"确认完工"});

            }
        }, (AppCompatActivity) getActivity(), data).show(getChildFragmentManager(), "ConfirmOrderCompleteDialogFragment");
    }

    @Override
    public void onWorkMessageSuccess(OrderData data) {
        // Here the parent is refreshed before the list reload; the other success callbacks reload
        // first.
        if (isAdded()) {
            ((ServiceFragment) getParentFragment()).onRefreshStatueOrder();
        }
        mOrderListAdapter.startLoad();
    }

    /**
     * 待处理的指派弹窗
     */
    @Override
    public void onClickReceiveAssignationPop(OrderData data) {
        // Only requests the store's service cars for the order; no dialog is opened here.
        mPresenter.sendListServiceCarByStoreAPi(data);
    }

    @Override
    public void onReceiveAssignationSuccess(OrderData data) {
        mOrderListAdapter.startLoad();
        if (isAdded()) {
            ((ServiceFragment) getParentFragment()).onRefreshStatueOrder();
        }
    }

    @Override
    public void onOrderAffirmanceSuccess(OrderData data) {
        mOrderListAdapter.startLoad();
        if (isAdded()) {
            ((ServiceFragment) getParentFragment()).onRefreshStatueOrder();
        }
    }

    @Override
    public void onAdapterNotifi(OrderData data) {
        if (mOrderListAdapter != null) {
            // The adapter is set in afterCreate, so notices that arrive before it exists are
            // dropped.
            mOrderListAdapter.startLoad();
        }
    }

    /**
     * 拨打电话
     */
    @Override
    public void onStartPhone(String elseUserPhone, int orderId) {
        // Passes the other party's number and the order id to the virtual-telephone request.
        mPresenter.sendCreateVirtualTelphone(elseUserPhone, orderId);
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.order_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with a fresh UpdateView built from the same key as in afterCreate, e.g.
        // "2orderstatus".
        IUpdateViewManager.getInstance().unRegistIUpdateView(new UpdateView(getArguments().getInt(ORDERSTATUS) + "orderstatus"));
        EventBus.getDefault().unregister(this);
    }

    public void onResume() {
        super.onResume();
        // The page name must match the one in onPause for the page timing to pair up.
        MobclickAgent.onPageStart("ServiceStatusFragment"); //统计页面
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ServiceStatusFragment");
    }

    /**
     * 收到服务消息时播放语音并刷新列表
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusModel message) {
        // Only events with code 1002 are handled. Their data is cast to String for playSound, and
        // the list reloads only when the audit passed.
        if (message.getCode() == 1002) {
            LogUtils.e("message.getData()   " + message.getData());
            MyApplication.myApplication.playSound((String) message.getData());
            if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData() != null && SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.SUCCESS) {
                mOrderListAdapter.startLoad();
            }
        }
    }
}
