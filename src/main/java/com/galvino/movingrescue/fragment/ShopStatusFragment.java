/*
 * Shows one paged list of store orders for the status string passed in the arguments, loaded by a
 * ShopStatusAdapter through the presenter's auto-load listener. afterCreate builds one query map
 * (page size 10, the status and, for "ALL", an invoice filter set by three tabs), attaches the
 * adapter and runs the first load. Visibility, swipe refresh, cancel and invoice success, the
 * update-view registry and scan events all reload through that same adapter. A request is made
 * only when the application's index data exists, its teach status is "Authorized" and the user
 * type is STORE; otherwise the adapter gets null data and nothing is fetched. The WAIT_CONFIRM
 * list also subscribes to EventBus between onStart and onStop and asks the parent ShopFragment to
 * refresh at this tab's position.
 */
package com.galvino.movingrescue.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ShopStatusAdapter;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.fragment.dialog.CancelShangCityOrderDialogFragment;
import com.galvino.movingrescue.presenter.ShopStatusPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.event.ScanFromOrderEvent;
import com.galvino.movingrescue.view.IShopStatusView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.UpdateView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopStatusFragment extends BaseFragment<ShopStatusPresenter> implements IShopStatusView {

    @BindView(R.id.lv_shops)
    ListView mLvShops;

    /**
     * Null until afterCreate creates it, and every reload path calls it, so those paths depend on
     * afterCreate having run first.
     */
    private ShopStatusAdapter mShopStatusAdapter;

    /**
     * 是否第一次可见
     */
    private boolean isFirstVisible = true;

    /**
     * Read from the "status" argument and never changed after that. It sets the registry key,
     * whether the tabs appear, the confirm flag and EventBus registration. It must not be null,
     * because afterCreate calls mstate.equals.
     */
    private String mstate;

    /**
     * Handed to the presenter and back to the parent's refreshShopStatus, so it must match this
     * tab's index in the parent.
     */
    private int mPosition;

    @BindView(R.id.tv_tab1)
    TextView mTvTab1;
    @BindView(R.id.tv_tab2)
    TextView mTvTab2;
    @BindView(R.id.tv_tab3)
    TextView mTvTab3;
    @BindView(R.id.ly_tab_container)
    LinearLayout mLyTabContainer;

    /**
     * Puts both values in the arguments Bundle, which the framework keeps across recreation;
     * afterCreate reads them back under the same "status" and "position" keys.
     */
    public static ShopStatusFragment newInstance(String state, int position) {
        ShopStatusFragment fragment = new ShopStatusFragment();
        Bundle args = new Bundle();
        args.putString("status", state);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // This one map instance goes to the adapter and is also captured by the tab listeners
        // below, which change its invoiceStatus entry and then reload.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        mstate = getArguments().getString("status");
        mPosition = getArguments().getInt("position");
        // 初始化 presenter
        mPresenter = new ShopStatusPresenter(this, mPosition);

        // The key is "shopstatusfragment" plus the status, and onDestroy removes the same key.
        // Unlike onInitLoad, this callback does nothing when the authorization check fails.
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView("shopstatusfragment" + mstate, new IUpdateView() {
            @Override
            public void updateView(Object object) {
                super.updateView(object);
                if (MyApplication.myApplication.getMoonIndexData() != null && "Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus()) && UserTypeEnum.STORE == MyApplication.myApplication.getMoonIndexData().getUserType()){
                    mShopStatusAdapter.startLoad();
                }
            }
        }));
        // Only the "ALL" list shows the invoice tabs. Other statuses never set invoiceStatus, and
        // their tab container keeps its layout visibility.
        if (mstate.equals("ALL")){
            mLyTabContainer.setVisibility(View.VISIBLE);
            mTvTab1.setSelected(true);
            mTvTab2.setSelected(false);
            mTvTab3.setSelected(false);

            // Each tab selects itself, deselects the other two, sets the filter and reloads. For
            // example, tapping tab 2 puts "NO_INVOICE" and calls onInitLoad, so the adapter's next
            // request uses that filter.
            mTvTab1.setOnClickListener(v -> {
                mTvTab1.setSelected(true);
                mTvTab2.setSelected(false);
                mTvTab3.setSelected(false);
                map.put("invoiceStatus", "ALL");
                onInitLoad();
            });
            mTvTab2.setOnClickListener(v -> {
                mTvTab2.setSelected(true);
                mTvTab1.setSelected(false);
                mTvTab3.setSelected(false);
                map.put("invoiceStatus", "NO_INVOICE");
                onInitLoad();
            });
            mTvTab3.setOnClickListener(v -> {
                mTvTab3.setSelected(true);
                mTvTab2.setSelected(false);
                mTvTab1.setSelected(false);
                map.put("invoiceStatus", "INVOICE");
                onInitLoad();
            });
        }
        // The initial "ALL" invoice filter matches tab 1, which is preselected above.
        map.put("status", mstate);
        if (mstate.equals("ALL")) {
            map.put("invoiceStatus", "ALL");
        }
        // mPresenter has to exist before this point, because the adapter takes its auto-load
        // listener. The adapter's callback sends invoice requests back through the presenter.
        mShopStatusAdapter = new ShopStatusAdapter(this, mPresenter.getAutoLoadListener(), map, mstate, new Callback() {
            @Override
            public void sendInvoiceBySn(String invoiceSn) {
                super.sendInvoiceBySn(invoiceSn);
                mPresenter.sendInvoiceBySn(invoiceSn);
            }
        });
        // true only for the WAIT_CONFIRM list.
        mShopStatusAdapter.setShow("WAIT_CONFIRM".equals(mstate));
        // 如果adapter数据是空的，那么就显示空布局
        mShopStatusAdapter.setEmptyViewResourceId(R.layout.order_empty);
        // If attaching the adapter fails, the error is only printed and onInitLoad still runs.
        try {
            mLvShops.setAdapter(mShopStatusAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        onInitLoad();
    }

    /**
     * Shared by the tabs and afterCreate. An authorized STORE user gets startLoad; anyone else
     * gets addData with null data, so no request is made.
     */
    void onInitLoad(){
        if (MyApplication.myApplication.getMoonIndexData() != null && "Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus()) && UserTypeEnum.STORE == MyApplication.myApplication.getMoonIndexData().getUserType()) {
            mShopStatusAdapter.startLoad();
        } else {//未入驻
            mShopStatusAdapter.addData(true, null, 1, false);
        }
    }

    /**
     * Runs the same check as onInitLoad, but only once rootView exists, and any exception is only
     * printed.
     */
    @Override
    public void onViewVisible() {
        super.onViewVisible();
        if (rootView != null) {
            try {
                if (MyApplication.myApplication.getMoonIndexData() != null && "Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus()) && UserTypeEnum.STORE == MyApplication.myApplication.getMoonIndexData().getUserType()) {
                    mShopStatusAdapter.startLoad();
                } else {//未入驻
                    mShopStatusAdapter.addData(true, null, 1, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param isVisibleToUser 当前 tab 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 非首次可见时，只在 WAIT_CONFIRM 里刷新 the counts; super's onViewVisible has already reloaded the list
        if (isVisibleToUser && !isFirstVisible && "WAIT_CONFIRM".equals(mstate)) {
            ((ShopFragment) getParentFragment()).refreshShopStatus(mPosition);
        }
        // This is cleared on every call, so a first call with false still counts as the first
        // visibility. The refresh above casts getParentFragment to ShopFragment, so this fragment
        // must be hosted by one.
        isFirstVisible = false;
    }

    @Override
    public void onClickCancelOrder(final ShangCityOrder shangCityOrder) {
        // The callback submits the cancel through the presenter and then logs an event with the
        // order serialized by Gson. The list reload happens in onClickCancelSuccess, not here.
        CancelShangCityOrderDialogFragment cancelDialog = new CancelShangCityOrderDialogFragment(getBaseActivity(), new Callback() {
            @Override
            public void onCancelSubmit(ShangCityOrder order, String info) {
                super.onCancelSubmit(order, info);
                mPresenter.sendCancelOrder(order, info);
                SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "onClickCancelOrder", null, new String[]{"轮胎订单支付取消", new Gson().toJson(order)});
            }
        }, shangCityOrder);
        cancelDialog.show(getActivity().getSupportFragmentManager(), "CancelShangCityOrderDialogFragment");
    }

    /**
     * Reloads under the same check as onInitLoad and always refreshes the parent at mPosition.
     * onActivityResult and the scan event also use this method.
     */
    @Override
    public void onSwipeRefresh() {
        if (MyApplication.myApplication.getMoonIndexData() != null && "Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus()) && UserTypeEnum.STORE == MyApplication.myApplication.getMoonIndexData().getUserType()) {
            mShopStatusAdapter.startLoad();
        } else {//未入驻
            mShopStatusAdapter.addData(true, null, 1, false);
        }
        ((ShopFragment) getParentFragment()).refreshShopStatus(mPosition);
    }

    /**
     * Reloads without the authorization check.
     */
    @Override
    public void onClickCancelSuccess() {
        mShopStatusAdapter.startLoad();
    }

    /**
     * Passes orderSn to the presenter unchanged.
     */
    @Override
    public void onClickRuKunBtn(int orderSn) {
        mPresenter.sendRuKunInfoById(orderSn);
    }

    /**
     * Reloads without the authorization check after an invoice is sent.
     */
    @Override
    public void invoiceBySnOnSuccess() {
        mShopStatusAdapter.startLoad();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.shop_list;
    }

    @Override
    public void onDestroy() {
        // Must build the same key that afterCreate registered.
        IUpdateViewManager.getInstance().unRegistIUpdateView("shopstatusfragment" + mstate);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so page tracking covers only the resumed period.
        MobclickAgent.onPageStart("ShopStatusFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ShopStatusFragment");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must equal 20220307; the scan event checks the
        // same value.
        if(requestCode == 20220307 && resultCode == 20220307){
            onSwipeRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // 仅 WAIT_CONFIRM 列表订阅扫码返回事件
        if ("WAIT_CONFIRM".equals(mstate)) {
            // Registration and unregistration use the same condition, and mstate does not change
            // after afterCreate, so each register has a matching unregister.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if ("WAIT_CONFIRM".equals(mstate)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Events arrive on the main thread, and only while a WAIT_CONFIRM list is between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanFromOrderEvent(ScanFromOrderEvent event) {
        if (event != null ) {
            if(event.getResultCode() == 20220307) {
                onSwipeRefresh();
                LogUtils.e("**********************");
            }
        }
    }
}
