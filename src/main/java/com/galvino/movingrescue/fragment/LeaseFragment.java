/*
 * Drives the lease home tab: it asks the presenter for button configuration and the to-do list,
 * then turns the replies into navigation grids, a message badge, optional order buttons and two
 * scrolling to-do tickers. The configuration reply is kept in mHomeButtonControlData, copied into
 * SpUtil and posted on EventBus as a RentDataEvent for other listeners. Button taps are throttled
 * and open Flutter pages by route name. A broadcast carrying a count is passed through a
 * main-looper Handler, which patches that count into the stored quick-entry icons and rebuilds
 * their grid. The receiver is registered in afterCreate and unregistered in onDestroy, and the
 * presenter must exist before any request or dialog uses it.
 */
package com.galvino.movingrescue.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.ToDoActivity;
import com.galvino.movingrescue.adapter.HomeRentNavigationAdapter;
import com.galvino.movingrescue.adapter.LeaseTopNavigationAdapter;
import com.galvino.movingrescue.bean.HomeButtonControlData;
import com.galvino.movingrescue.bean.RentTodoListData;
import com.galvino.movingrescue.fragment.dialog.home.SelectCustomerServiceDialogFragment;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.galvino.movingrescue.presenter.LeasePresenter;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.RxBytesUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.util.event.RentDataEvent;
import com.galvino.movingrescue.view.DKDragView;
import com.galvino.movingrescue.view.ILeaseView;
import com.galvino.movingrescue.view.customerview.gridview.NoScrollGridView;
import com.qs.moduleshop.util.SPUtils;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.data.custom.CustomItem;
import gov.lanrario.lunzi.util.GsonUtils;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.MarqueeView;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.StatusBarUtils;
import gov.lanrario.lunzi.view.RefreshImmediatelySwipeToRefreshLayout;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the ILeaseView for LeasePresenter, which calls back into onLeaseNavigationSuccess,
 * onLoadLeaseTodoListSuccess and onLoadLeaseTodoComplete with the results of the two requests made
 * here.
 */
public class LeaseFragment extends BaseFragment<LeasePresenter> implements ILeaseView {
    @BindView(R.id.rl_home_message)
    RelativeLayout rlHomeMessage;
    @BindView(R.id.iv_home_message)
    ImageView ivHomeMessage;
    @BindView(R.id.tv_home_message_count)
    TextView tvHomeMessageCount;
    @BindView(R.id.ll_lease_top)
    LinearLayout llRentTop;
    @BindView(R.id.gv_lease_navigation)
    NoScrollGridView gvLeaseNavigation;
    @BindView(R.id.ll_lease_quick)
    LinearLayout llLeaseQuick;
    @BindView(R.id.gv_lease_quick)
    NoScrollGridView gvLeaseQuick;
    @BindView(R.id.rl_lease_wait_orders)
    RelativeLayout rlLeaseWaitOrders;
    @BindView(R.id.mv_lease_wait_order0)
    MarqueeView mvLeaseWaitOrder0;
    @BindView(R.id.mv_lease_wait_order1)
    MarqueeView mvLeaseWaitOrder1;
    @BindView(R.id.ll_lease_maintenance)
    LinearLayout leaseMaintenance;
    @BindView(R.id.ll_lease_polling)
    LinearLayout leasePolling;
    @BindView(R.id.ll_lease_no_maintenance)
    LinearLayout leaseNoMaintenance;
    @BindView(R.id.ll_lease_subscribe)
    LinearLayout leaseSubscribe;
    @BindView(R.id.sv_lease)
    ScrollView svLease;
    @BindView(R.id.tv_lease_headline)
    TextView leaseTitle;
    @BindView(R.id.dv_Lease_phone2)
    DKDragView ivLeasePhone2;
    @BindView(R.id.iv_lease_wait_order)
    ImageView ivLeaseWaitOrder;
    @BindView(R.id.swipe_container1)
    RefreshImmediatelySwipeToRefreshLayout swipeContainer1;

    /**
     * Replaced by a new adapter on every configuration reply that has icons, and left as it was
     * when the icon list is empty.
     */
    private LeaseTopNavigationAdapter mNavigationAdapter;
    /**
     * Null until the first configuration reply arrives; the handler reads it and changes
     * pendingCount on its quick-finder items, so badge counts stay in this object until the next
     * reply replaces it.
     */
    private HomeButtonControlData mHomeButtonControlData;

    /**
     * Each call to newInstance overwrites this static reference, so it always points at the most
     * recently created instance.
     */
    private static LeaseFragment mLeaseFragment;

    /**
     * Remains null until afterCreate registers it, and the null check in onDestroy depends on
     * that.
     */
    private BatteryLeveReceiver batteryLeveReceiver;

    /**
     * Creates the fragment with an empty arguments Bundle, so no caller data goes in through
     * arguments.
     */
    public static LeaseFragment newInstance() {

        mLeaseFragment = new LeaseFragment();
        Bundle bundle = new Bundle();
        mLeaseFragment.setArguments(bundle);

        return mLeaseFragment;

    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter has to be assigned before the two requests below, before the refresh
        // listener and before the store-user dialog, because all of them use mPresenter.
        mPresenter = new LeasePresenter(this);

        mPresenter.getLeaseNavigationIcons();
        mPresenter.getLeaseTodoList();

        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so with a 72 px status bar the title gets a top margin of
        // 72 + 16 = 88 px and a bottom margin of 30 px.
        lp.setMargins(0, statusBarHeight + 16, 0, 30);
        leaseTitle.setLayoutParams(lp);


        onAntiShake();
        // A pull-to-refresh sends the same two requests again, but only onLoadLeaseTodoComplete
        // stops the spinner, so the spinner ends with the to-do request and not with the
        // navigation request.
        swipeContainer1.setOnRefreshListener(() -> {
            mPresenter.getLeaseNavigationIcons();
            mPresenter.getLeaseTodoList();
        });

        /**
         * 注册广播接收者
         */
        IntentFilter batteryLevelFilter = new IntentFilter();
        // This action string must match the one compared in BatteryLeveReceiver.onReceive, or a
        // received intent is dropped.
        batteryLevelFilter.addAction("408123");
        batteryLeveReceiver = new BatteryLeveReceiver();
        // The receiver is registered on the host activity's context, and onDestroy unregisters it
        // from that same activity.
        getActivity().registerReceiver(batteryLeveReceiver,batteryLevelFilter);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        /**
         * 清除广播接收者
         */
        if (batteryLeveReceiver != null) {
            getActivity().unregisterReceiver(batteryLeveReceiver);
        }
    }

    /**
     * Attaches every click handler once from afterCreate; each RxView stream is subscribed once
     * with an Observer whose onSubscribe, onError and onComplete do nothing.
     */
    private void onAntiShake() {
        ivLeasePhone2.setOnDragViewClickListener(() -> {
            LogUtils.d("拨打电话功能");

            // A user whose stored type is STORE gets a dialog that receives the presenter and
            // shows customer-service choices. Any other user dials Constant.PHONE straight away
            // with dashes removed, so "12-34" becomes "tel:1234". Only the direct-dial branch logs
            // the button event.
            if ("STORE".equals(SPUtils.getInstance().getUserType())) {
                new SelectCustomerServiceDialogFragment(getRxAppCompatActivity(), mPresenter)
                        .show(getRxAppCompatActivity().getSupportFragmentManager(), "SelectCustomerServiceDialogFragment");
            } else {
                String phone = Constant.PHONE;
                Utils.openOhtherSchema(getActivity(), "tel:" + phone.replace("-", ""));
                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-租赁", "bt1594174750", "客服", null);


            }
        });

        // throttleFirst lets the first tap through and drops any further taps for the next 2
        // seconds, so a quick double tap opens only one page.
        RxView.clicks(rlHomeMessage)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Observer<Unit>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Unit unit) {

                        // Each throttled button builds the same kind of map, with type "page" and
                        // pageName set to a route, and hands it to
                        // FlutterEngineAndChannel.startFlutter.
                        Map<String, Object> params = new HashMap<>();
                        params.put("type", "page");
                        params.put("pageName", "obvirel://remindCenterPage");
                        FlutterEngineAndChannel.startFlutter(getContext(), params);

                        SingleLogUtil.normalButton(getContext(), "pg1623736601", "首页-消息", "bt1645411115", "租赁提醒中心", null);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });




        // Opens the maintenance order route. While the config hides this button it is also
        // disabled, so it cannot be tapped.
        RxView.clicks(leaseMaintenance)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Observer<Unit>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Unit unit) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("type", "page");
                        params.put("pageName", "obvirel://rentMaintenanceOrder");
                        FlutterEngineAndChannel.startFlutter(getContext(), params);

                        SingleLogUtil.normalButton(getContext(), "pg1623736601", "首页-租赁", "bt1623736642", "维保工单", null);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Opens the non-rent order route and logs it under its own label.
        RxView.clicks(leaseNoMaintenance)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Observer<Unit>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Unit unit) {

                        Map<String, Object> params = new HashMap<>();
                        params.put("type", "page");
                        params.put("pageName", "obvirel://rentNonRentOrder");
                        FlutterEngineAndChannel.startFlutter(getContext(), params);

                        SingleLogUtil.normalButton(getContext(), "pg1623736601", "首页-租赁", "bt1623736642", "非租赁工单", null);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Opens the inspection order route. This button is shown only when the config reports
        // inspectionOrderButton as true.
        RxView.clicks(leasePolling)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Observer<Unit>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Unit unit) {

                        Map<String, Object> params = new HashMap<>();
                        params.put("type", "page");
                        params.put("pageName", "obvirel://rentInspectionOrder");
                        FlutterEngineAndChannel.startFlutter(getContext(), params);

                        SingleLogUtil.normalButton(getContext(), "pg1623736601", "首页-租赁", "bt1623736641", "巡检工单", null);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Opens the appointment order route and logs it under its own page and label.
        RxView.clicks(leaseSubscribe)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Observer<Unit>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Unit unit) {

                        Map<String, Object> params = new HashMap<>();
                        params.put("type", "page");
                        params.put("pageName", "obvirel://rentAppointmentOrder");
                        FlutterEngineAndChannel.startFlutter(getContext(), params);

                        SingleLogUtil.normalButton(getContext(), "pg1623736601", "首页-预约工单", "bt1623736642", "到站工单", null);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart is paired with onPageEnd in onPause, so the analytics agent times this page
        // only while it is in the resumed state.
        MobclickAgent.onPageStart("LeaseFragment");

        //获取当前流量消耗
        RxBytesUtils.FlowInfo rxBytesUtils = RxBytesUtils.getCurrentFlowInfo(getActivity());
        if (rxBytesUtils != null) {
            LogUtils.d("当前的流量消耗 lDownKb" + rxBytesUtils.getDownKb() + " up " + rxBytesUtils.getUpKb());
        } else {
            LogUtils.d("无法获取当前的流量消耗");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LeaseFragment");
    }

    @Override
    public void onLeaseNavigationSuccess(HomeButtonControlData homeButtonControlData) {

        // A null reply is ignored, and every view keeps whatever state an earlier reply gave it.
        if (homeButtonControlData != null){

            mHomeButtonControlData = homeButtonControlData;

            // The store identifiers are written before the event is posted, so anything reading
            // SpUtil after handling the event sees the new values.
            SpUtil.getInstance().setInt("storeId", homeButtonControlData.getStoreId());
            SpUtil.getInstance().setString("storeName", homeButtonControlData.getStoreName());
            SpUtil.getInstance().setInt("vtisStoreId", homeButtonControlData.getVtisStoreId());

            // The whole reply is also stored as JSON under leaseHomeButton, which keeps a
            // serialized copy of the latest configuration.
            String json = GsonUtils.gsonString(homeButtonControlData);

            SpUtil.getInstance().setString("leaseHomeButton", json);
            EventBus.getDefault().post(new RentDataEvent(homeButtonControlData));


            // A null or empty icon list hides the grid. Otherwise a fresh adapter is built and the
            // grid gets 4 columns, so 6 icons fill one full row and half of a second.
            if (homeButtonControlData.getIcons() == null || homeButtonControlData.getIcons().isEmpty()) {
                gvLeaseNavigation.setVisibility(View.GONE);
            } else {
                gvLeaseNavigation.setVisibility(View.VISIBLE);
                mNavigationAdapter = new LeaseTopNavigationAdapter(getActivity(), homeButtonControlData.getIcons());
                gvLeaseNavigation.setNumColumns(4);
                gvLeaseNavigation.setAdapter(mNavigationAdapter);
            }

            llRentTop.setVisibility(View.VISIBLE);

            //巡检按钮
            if (homeButtonControlData.getInspectionOrderButton() != null && homeButtonControlData.getInspectionOrderButton()) {
                leasePolling.setVisibility(View.VISIBLE);
            } else {
                leasePolling.setVisibility(View.GONE);
            }

            //维保按钮
            if (homeButtonControlData.getMaintenanceOrderButton() != null && homeButtonControlData.getMaintenanceOrderButton()) {
                leaseMaintenance.setVisibility(View.VISIBLE);
                leaseMaintenance.setEnabled(true);
            } else {
                leaseMaintenance.setVisibility(View.INVISIBLE);
                leaseMaintenance.setEnabled(false);
            }


            // The quick-finder list given to this adapter is the same list the handler later
            // changes and hands to a new adapter.
            if (homeButtonControlData.getQuickFinderIcons() != null && !homeButtonControlData.getQuickFinderIcons().isEmpty()) {
                llLeaseQuick.setVisibility(View.VISIBLE);
                HomeRentNavigationAdapter adapter = new HomeRentNavigationAdapter(getActivity(), homeButtonControlData.getQuickFinderIcons());
                gvLeaseQuick.setAdapter(adapter);
            } else {
                llLeaseQuick.setVisibility(View.GONE);
            }
            // Each optional field is written only when present, so a reply without one of them
            // leaves the value stored from an earlier reply.
            if (homeButtonControlData.getRentManage() != null) {
                SpUtil.getInstance().setString("rent_manage", homeButtonControlData.getRentManage());
            }
            if (homeButtonControlData.getRentManagePhone() != null) {
                SpUtil.getInstance().setString("rent_manage_phone", homeButtonControlData.getRentManagePhone());
            }

            if (homeButtonControlData.getRentManagerId() != null) {
                SpUtil.getInstance().setInt("rent_manage_id", homeButtonControlData.getRentManagerId());
            }

            if (homeButtonControlData.getServiceCancelCount() != null) {
                SpUtil.getInstance().setInt("rent_service_cancel", homeButtonControlData.getServiceCancelCount());
            }

            if (homeButtonControlData.getServiceInProcessCount() != null) {
                SpUtil.getInstance().setInt("rent_service_doing", homeButtonControlData.getServiceInProcessCount());
            }

            if (homeButtonControlData.getServiceProcessCount() != null) {
                SpUtil.getInstance().setInt("rent_service_done", homeButtonControlData.getServiceProcessCount());
            }


            // The badge shows "99+" above 99, is INVISIBLE at 0 (keeping its space) and shows the
            // number otherwise, so 150 gives "99+" and 7 gives "7".
            Integer integer = homeButtonControlData.getNotifyMsgCount();

            String s = "" + integer;
            if (integer > 99) {
                tvHomeMessageCount.setVisibility(View.VISIBLE);
                tvHomeMessageCount.setText("99+");
            } else if (integer == 0) {
                tvHomeMessageCount.setVisibility(View.INVISIBLE);
            } else {
                tvHomeMessageCount.setVisibility(View.VISIBLE);
                tvHomeMessageCount.setText(s);
            }
        }
    }

    @Override
    public void onLoadLeaseTodoComplete() {
        // Ends the pull-to-refresh animation started by the listener set in afterCreate.
        swipeContainer1.setRefreshing(false);

    }

    @Override
    public void onLoadLeaseTodoListSuccess(List<RentTodoListData> rentTodoListData) {

        // Entries are split by position between the two tickers: even indexes go to the first and
        // odd ones to the second, so five items give indexes 0, 2 and 4 to the first and 1 and 3
        // to the second.
        List<Spanned> notices0 = new ArrayList<>();
        List<Spanned> notices1 = new ArrayList<>();

        if (rentTodoListData != null && rentTodoListData.size() != 0) {
            rlLeaseWaitOrders.setVisibility(View.VISIBLE);
            for (int i = 0; i < rentTodoListData.size(); i++) {
                RentTodoListData rentTodoListData1 = rentTodoListData.get(i);
                String _temp = "";
                // Only the type "inspectionOrder" is labelled as an inspection order, and every
                // other type is labelled as a maintenance order.
                if (rentTodoListData1.getType().equals("inspectionOrder")){
                    _temp = "巡检工单";
                }else {
                    _temp = "维保工单";
                }

                // Each entry becomes three lines: the label, then the plate followed by two spaces
                // and the content after a comma (each part left out when null), then a fixed
                // in-progress tag.
                Spanned notice = Html.fromHtml("<html><body><p><font color='#333333' size='14px'>" + _temp + "</font><br /><font color='#999999' size='14px'>" + (rentTodoListData1.getCarLicense() == null ? "" : rentTodoListData1.getCarLicense() + "  ")
                        + (rentTodoListData1.getContent() == null ? "" :  "," + rentTodoListData1.getContent()) + "</font><br /><font color='#356FBC' size='14px'>进行中&nbsp&nbsp</font></p></body></html>");

                if (i % 2 == 0) {
                    notices0.add(notice);
                } else {
                    notices1.add(notice);
                }
            }

            if (notices0.size() == 0) {
                mvLeaseWaitOrder0.setVisibility(View.GONE);
            } else {
                mvLeaseWaitOrder0.setOnItemClickListener((position, view) -> {
                    Intent intent = new Intent(getActivity(), ToDoActivity.class);
                    intent.putExtra("isRent",true);
                    startActivity(intent);
                });

                // The first load starts the ticker with startWithList; later loads call setNotices
                // to swap in the new entries on a ticker already running.
                if (mvLeaseWaitOrder0.getNotices().isEmpty()) {
                    mvLeaseWaitOrder0.startWithList(notices0);
                } else {
                    mvLeaseWaitOrder0.setNotices(notices0);
                }
            }

            if (notices1.size() == 0) {
                // With exactly one to-do item every entry lands in the first ticker, so the second
                // ticker is hidden.
                mvLeaseWaitOrder1.setVisibility(View.GONE);

            } else if (notices1.size() > 0) {
                mvLeaseWaitOrder1.setVisibility(View.VISIBLE);
                mvLeaseWaitOrder1.setOnItemClickListener((position, view) -> {
                    Intent intent = new Intent(getActivity(), ToDoActivity.class);
                    intent.putExtra("isRent",true);
                    startActivity(intent);
                });

                if (mvLeaseWaitOrder1.getNotices().isEmpty()) {
                    mvLeaseWaitOrder1.startWithList(notices1);
                } else {
                    mvLeaseWaitOrder1.setNotices(notices1);
                }
            }
        } else {
            // A null or empty list hides the whole to-do section, including both tickers.
            rlLeaseWaitOrders.setVisibility(View.GONE);
        }
    }



    @Override
    public int getLayoutResourceId() {
        // Supplies the layout that BaseFragment inflates for this fragment; the @BindView fields
        // refer to views in it.
        return R.layout.fragment_lease;
    }

    /**
     * 收到资产处置数量的广播后，通过 Handler 发送消息更新快捷入口的角标
     */
    private class BatteryLeveReceiver extends BroadcastReceiver {
        /**
         * Reads the "count" extra, which defaults to 0 when absent, and forwards it in a Message
         * with what = 1 to the handler on the main looper, where the quick-entry grid is updated.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Message msg = Message.obtain();
            LogUtils.e("收到了电量变化的广播，action is ==>" + action);
            if (action.equals("408123")) {
                int count = intent.getIntExtra("count", 0);
                Bundle bundle = new Bundle();
                bundle.putInt("count", count);
                msg.setData(bundle);
                msg.what = 1;
                handler.sendMessage(msg);;
            }
        }
    }

    /**
     * Built on the main looper, so handleMessage always runs on the UI thread whichever thread
     * sends the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://更新资产处置角标
                    // A count that arrives before the first configuration reply is logged and
                    // dropped, not queued, so it shows up only if the broadcast is sent again.
                    int _count = msg.getData().getInt("count");
                    LogUtils.e("handler 更新资产处置角标 " + _count);
                    if (mHomeButtonControlData == null) {
                        LogUtils.e("mHomeButtonControlData is null handler 暂不可更新");
                        break;
                    }
                    if (mHomeButtonControlData.getQuickFinderIcons() == null || mHomeButtonControlData.getQuickFinderIcons().isEmpty()) {
                        llLeaseQuick.setVisibility(View.GONE);
                    } else {
                        llLeaseQuick.setVisibility(View.VISIBLE);

                        List<CustomItem> _list = mHomeButtonControlData.getQuickFinderIcons();
                        for (CustomItem item : _list) {
                            if (item.getIconUrl().toLowerCase().equals("obvirel://rentassetdisposal")) {
                                item.setPendingCount(_count);
                                LogUtils.e("handler 更新资产处置角标 已匹配到数据 " + _count);
                                break;
                            }
                        }
                        LogUtils.e("handler 更新资产处置角标 设置 adapter 更新 " + _count);
                        // The grid is rebuilt from the changed list because a new adapter is what
                        // makes the updated pendingCount appear.
                        HomeRentNavigationAdapter adapter = new HomeRentNavigationAdapter(getActivity(), _list);
                        gvLeaseQuick.setAdapter(adapter);
                    }
                    break;
                // Any message type other than 1 is only logged and changes nothing.
                default:LogUtils.e("handler 暂无识别的消息类型更新");
                    break;
            }
        }
    };
}
