/*
 * Renders one order row in an order list and wires its action buttons. The whole row is driven by
 * the order's integer status code. getInflateView inflates the row layout and binds the annotated
 * view fields once per holder. bindData then runs for each position: it picks which of two action
 * panels shows, fills the shared texts, and attaches click handlers. It finally uses the status to
 * set the title, icon, amount and per-button visibility. Every handler first passes a debounce
 * check, then either calls back into IOrderStatusFragmentView or starts the dialer, AMap route
 * navigation, or a detail activity.
 */
package com.galvino.movingrescue.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.google.gson.Gson;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.CarOrderDetailActivity;
import com.galvino.movingrescue.activity.StoreOrderDetailActivity;
import com.galvino.movingrescue.adapter.OrderListAdapter;
import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ClickUtil;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IOrderStatusFragmentView;

import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.text.DecimalFormat;

/**
 * Holder for OrderData rows whose clicks are reported to an IOrderStatusFragmentView. Views are
 * reused across positions, so bindData sets every visibility it depends on rather than relying on
 * layout defaults.
 */
public class OrderListViewHolder extends BasicViewHolder<OrderData, IOrderStatusFragmentView> {

    OrderListAdapter adapter;
    /**
     * Time row; bindData shows it at the start of every bind and only the status 11 branch hides
     * it again.
     */
    @BindView(R.id.ly_time)
    RelativeLayout mLyTime;
    /**
     * Panel whose visibility is decided by the status list in bindData, where statuses 1, 2, 4 and
     * 13 end up visible. Codes outside 1–15 also end up visible.
     */
    @BindView(R.id.ly_service)
    LinearLayout mLyService;
    /**
     * Panel shown for every status except 1, 2, 3, 4, 9, 10 and 13.
     */
    @BindView(R.id.ly_store)
    LinearLayout mLyStore;
    @BindView(R.id.ly_item)
    LinearLayout mLyItem;
    @BindView(R.id.tv_ordesn)
    TextView mTvOrdesn;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_yidongservice)
    ImageView mIvYiDongService;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.tv_addr)
    TextView mTvAddr;
    @BindView(R.id.tv_serviceList)
    TextView mTvServiceList;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_userLicenseplate)
    TextView mTvUserLicenseplate;
    @BindView(R.id.tv_createdate)
    TextView mTvCreatedate;
    @BindView(R.id.tv_originalAmountstring)
    TextView mTvOriginalAmountstring;
    @BindView(R.id.tv_outCarFeeAmount)
    TextView mTvOutCarFeeAmount;
    @BindView(R.id.tv_receiveusername)
    TextView mTvReceiveusername;
    @BindView(R.id.tv_user_cancel)
    TextView mTvUserCancel;
    @BindView(R.id.tv_user_daohang)
    TextView mTvUserDaohang;
    @BindView(R.id.tv_user_contactdriving)
    TextView mTvUserContactdriving;
    @BindView(R.id.tv_user_contactservice)
    TextView mTvUserContactservice;
    @BindView(R.id.tv_user_confirmsuccess)
    TextView mTvUserConfirmsuccess;
    @BindView(R.id.tv_user_confirmreceive)
    TextView mTvUserConfirmreceive;
    @BindView(R.id.tv_user_updateservice)
    TextView mTvUserUpdateservice;
    /**
     * Hidden by default on each bind; only statuses 5, 6 and 14 turn it back on.
     */
    @BindView(R.id.tv_store_cancel)
    TextView mTvStoreCancel;
    @BindView(R.id.tv_store_daohang)
    TextView mTvStoreDaohang;
    @BindView(R.id.tv_store_contactdriving)
    TextView mTvStoreContactdriving;
    @BindView(R.id.tv_store_confirmsuccess)
    TextView mTvStoreConfirmsuccess;
    @BindView(R.id.tv_store_fenpeicar)
    TextView mTvStoreFenpeicar;
    @BindView(R.id.tv_store_receive)
    TextView mTvStoreReceive;
    @BindView(R.id.tv_store_contactservicecar)
    TextView mTvStoreContactservicecar;
    @BindView(R.id.tv_store_contactservice)
    TextView mTvStoreContactservice;
    @BindView(R.id.tv_store_updateservice)
    TextView mTvStoreUpdateService;
    /**
     * Shows the order's distance with two decimals; statuses 4, 9, 10, 11 and 12 hide it after the
     * default show.
     */
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    /**
     * Receives the status label text chosen by the status branch; codes outside 1–15 leave the
     * previous text in place.
     */
    @BindView(R.id.tv_movingStatus)
    TextView mTvMovingStatus;

    /**
     * Hands the adapter and fragment view to BasicViewHolder and keeps an extra reference to the
     * adapter in this class.
     */
    public OrderListViewHolder(OrderListAdapter adapter, IOrderStatusFragmentView iView) {
        super(adapter, iView);
        this.adapter = adapter;
    }

    @Override
    public View getInflateView() {

        // Inflates with a null parent; the adapter base decides how the returned view is attached.
        View view = View.inflate(mIView.getContext(), R.layout.item_order_tab, null);
        // Fills every @BindView field from the inflated view; bindData reads those fields, so this
        // must run before any bind.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Binds the order at position. Order of steps: panel visibility, default resets, click
     * listeners, the status-specific branch, and finally the third-platform override, which must
     * come last because it overrules button visibility set by the branch.
     */
    @Override
    public void bindData(final int position) {

        // The listeners below capture this item and position. Rebinding replaces each listener, so
        // a reused holder never acts on the order it showed before.
        final OrderData item = getItem(position);
        // This value is overwritten by the later mLyService assignment in this method before
        // anything draws, so that later status list is what decides the panel.
        mLyService.setVisibility(item.getMovingStatus() == 1 ||
                item.getMovingStatus() == 2 ||
                item.getMovingStatus() == 4 ||
                item.getMovingStatus() == 13? View.VISIBLE :View.GONE);
        // Example: status 14 is not in this list, so the panel is VISIBLE; status 13 is in it, so
        // it is GONE.
        mLyStore.setVisibility(item.getMovingStatus() ==1||
                item.getMovingStatus() ==2||
                item.getMovingStatus() ==3||
                item.getMovingStatus() ==4||
                item.getMovingStatus() == 9||
                item.getMovingStatus() == 10 ||
                item.getMovingStatus() == 13? View.GONE :View.VISIBLE);
        // Final panel visibility. Status 14 is listed, so it is GONE; status 13 is not, so it is
        // VISIBLE. Status 3 is listed here and in the other panel's hide list, so neither panel
        // shows for it.
        mLyService.setVisibility(item.getMovingStatus() == 3||
                item.getMovingStatus() == 5||
                item.getMovingStatus() == 6||
                item.getMovingStatus() ==7||
                item.getMovingStatus() ==8||
                item.getMovingStatus() ==9||
                item.getMovingStatus() == 10||
                item.getMovingStatus() == 11||
                item.getMovingStatus() == 12 ||
                item.getMovingStatus() == 14 ||
                item.getMovingStatus() == 15? View.GONE :View.VISIBLE);
        // Pattern "0.00" always prints two decimals, for example 3.456 becomes "3.46" and 2
        // becomes "2.00", then "km" is appended.
        DecimalFormat df = new DecimalFormat("0.00");
        // getAwayFrom() must be non-null here because doubleValue() is called on it directly.
        mTvDistance.setText(df.format(item.getAwayFrom().doubleValue()) + "km");
        // These three views are shown again on every bind because the status branches for 4, 9,
        // 10, 11 and 12 hide some of them, and a reused holder would otherwise keep them hidden.
        mTvDistance.setVisibility(View.VISIBLE);
        mTvCreatedate.setVisibility(View.VISIBLE);
        mLyTime.setVisibility(View.VISIBLE);
        mTvOrdesn.setText("订单编号 " + item.getOrderSn());
        // Tapping the whole row opens a detail screen chosen by the logged-in account's user type.
        mLyItem.setOnClickListener(v -> {
            // Every handler starts with this check and drops the click when it returns true. The
            // key adds the view id to the row position, and 1500 is passed as the first argument.
            if (ClickUtil.controlClickEvents(1500, v.getId() + position)) {
                return;
            }
            // Store accounts log the order as JSON and open the store detail screen with the order
            // id.
            if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.STORE) {
                SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "STORE_toStoreOrderDetailActivity", null, new String[]{"门店账户订单详情", new Gson().toJson(item)});
                IntentUtil.pushExtra(mIView.getBaseActivity(), StoreOrderDetailActivity.class, "INTENT_KEY_ORDER_ID", item.getOrderId(), -1);
            } else if (UserTypeEnum.STORE_SERVICE_CAR == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() ||
                    UserTypeEnum.SOCIALIZED_SERVICE_CAR == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType()) {
                // Both service-car account types share the car detail screen; any other user type
                // makes the row tap do nothing after the check.
                SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "CAR_toCarOrderDetailActivity", null, new String[]{"服务车账户订单详情", new Gson().toJson(item)});
                IntentUtil.pushExtra(mIView.getBaseActivity(), CarOrderDetailActivity.class, "INTENT_KEY_ORDER_ID", item.getOrderId(), -1);
            }
        });
        // Cancel is delegated to the fragment view with the whole order, and the event is logged
        // after the callback returns.
        mTvUserCancel.setOnClickListener(v -> {
            if (ClickUtil.controlClickEvents(1500, v.getId() + position)) {
                return;
            }
            mIView.onClickCancel(item);
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvUserCancel", null, null);
        });
        // Starts AMap route planning to the order's address, logging before the route page opens.
        mTvUserDaohang.setOnClickListener(v -> {
            if (ClickUtil.controlClickEvents(1500, v.getId() + position)) {
                return;
            }
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvUserDaohang", null, new String[]{"导航"});

            double carlatitude = item.getLat();
            double carlongitude = item.getLng();
            // The destination uses the order's address as its name, its lat/lng as the position,
            // and an empty string as the id argument.
            Poi dest = new Poi(item.getAddr(), new LatLng(carlatitude, carlongitude), "");
            // No start point or waypoints are given, only the destination, with the DRIVER
            // navigation type.
            AmapNaviParams params = new AmapNaviParams(null, null, dest, AmapNaviType.DRIVER);
            AmapNaviPage.getInstance().showRouteActivity(mIView.getContext(), params, null);
        });
        // Calling the customer goes through the fragment view, which receives both the phone and
        // the order id.
        mTvUserContactdriving.setOnClickListener(v -> {
            if (ClickUtil.controlClickEvents(1500, v.getId() + position)) {
                return;
            }
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvUserContactdriving", null, null);
            mIView.onStartPhone(item.getUserPhone(), item.getOrderId());
        });
        mTvUserContactservice.setOnClickListener(v -> {
            if (ClickUtil.controlClickEvents(1500, v.getId() + position)) {
                return;
            }
            // Dials the fixed service number after removing hyphens, so a value written as 12-34
            // is dialled as tel:1234.
            Utils.openOhtherSchema(mIView.getRxAppCompatActivity(), "tel:" + Constant.PHONE.replace("-", ""));
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvUserContactservice", null, null);
        });
        // Completion is handed to the fragment view with the full order.
        mTvUserConfirmsuccess.setOnClickListener(v -> {
            if (ClickUtil.controlClickEvents(1500, v.getId() + position)) {
                return;
            }
            mIView.onClickWorkMessageFragment(item);
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvUserConfirmsuccess", null, null);
        });
        // Confirming that the order is accepted is delegated to the fragment view.
        mTvUserConfirmreceive.setOnClickListener(v -> {
            if (ClickUtil.controlClickEvents(1500, v.getId() + position)) {
                return;
            }
            mIView.onClickComfirmReceiveDan(item);
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvUserConfirmreceive", null, new String[]{"确认接单"});
        });
        mTvUserUpdateservice.setOnClickListener(v -> {
            if (ClickUtil.controlClickEvents(1500, v.getId() + position)) {
                return;
            }
            // Passes the assigned car id and shop id along with the order so the fragment view can
            // edit service items for that assignment.
            mIView.onClickUpdateService(item, item.getReceiveCarId(), item.getReceiveShopId());
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvUserUpdateservice", null, new String[]{"修改服务项"});
        });
        // Reset before the branches so that only the statuses which need it show this button.
        mTvStoreCancel.setVisibility(View.GONE);
        mTvStoreCancel.setOnClickListener(v -> {
            if (ClickUtil.controlClickEvents(1500, v.getId() + position)) {
                return;
            }
            mIView.onClickCancel(item);
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvStoreCancel", null, null);
        });
        // Same AMap route launch as the user-side button, but the event is logged after the route
        // page is opened.
        mTvStoreDaohang.setOnClickListener(v -> {
            if (ClickUtil.controlClickEvents(1500, v.getId() + position)) {
                return;
            }
            double carlatitude = item.getLat();
            double carlongitude = item.getLng();
            Poi dest = new Poi(item.getAddr(), new LatLng(carlatitude, carlongitude), "");
            AmapNaviParams params = new AmapNaviParams(null, null, dest, AmapNaviType.DRIVER);
            AmapNaviPage.getInstance().showRouteActivity(mIView.getContext(), params, null);
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvStoreDaohang", null, null);
        });
        // Store-side customer call, delegated the same way as the user-side one.
        mTvStoreContactdriving.setOnClickListener(v -> {
            if (ClickUtil.controlClickEvents(1500, v.getId() + position)) {
                return;
            }
            mIView.onStartPhone(item.getUserPhone(), item.getOrderId());
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvStoreContactdriving", null, null);
        });
        // Store-side completion, delegated with the full order.
        mTvStoreConfirmsuccess.setOnClickListener(v -> {
            if (ClickUtil.controlClickEvents(1500, v.getId() + position)) {
                return;
            }
            mIView.onClickWorkMessageFragment(item);
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvStoreConfirmsuccess", null, null);
        });
        // Opens the vehicle-assignment popup through the fragment view.
        mTvStoreFenpeicar.setOnClickListener(view -> {
            if (ClickUtil.controlClickEvents(1500, view.getId() + position)) {
                return;
            }
            mIView.onClickReceiveAssignationPop(item);
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvStoreFenpeicar", null, new String[]{"分配车辆"});
        });
        mTvStoreContactservicecar.setOnClickListener(view -> {
            if (ClickUtil.controlClickEvents(1500, view.getId() + position)) {
                return;
            }
            // Dials the assigned service car's phone as stored, without the hyphen stripping
            // applied to the fixed number.
            Utils.openOhtherSchema(mIView.getRxAppCompatActivity(), "tel:" + item.getReceivePhone());
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvStoreContactservicecar", null, new String[]{"联系服务车"});
        });
        // Store-side call to the fixed service number, with hyphens stripped as on the user side.
        mTvStoreContactservice.setOnClickListener(view -> {
            if (ClickUtil.controlClickEvents(1500, view.getId() + position)) {
                return;
            }
            Utils.openOhtherSchema(mIView.getRxAppCompatActivity(), "tel:" + Constant.PHONE.replace("-", ""));
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvStoreContactservice", null, null);
        });
        // Store-side service-item edit, passing the same car and shop ids as the user-side button.
        mTvStoreUpdateService.setOnClickListener(v -> {
            if (ClickUtil.controlClickEvents(1500, v.getId() + position)) {
                return;
            }
            mIView.onClickUpdateService(item, item.getReceiveCarId(), item.getReceiveShopId());
            SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mTvStoreUpdateService", null, new String[]{"修改服务项"});
        });

        // Each branch below handles one status code. Only the branches for 4, 9, 10, 11 and 12
        // change the distance visibility, and only 11 and 12 change the created-date visibility.
        if (item.getMovingStatus() == 1) { //订单待确认
            mTvMovingStatus.setText("订单待确认");
            mTvTitle.setText("移动服务");
            mIvYiDongService.setImageResource(R.drawable.yidongservice);
            mRlAddress.setVisibility(View.VISIBLE);
            mTvAddr.setText(LanrarioStringUtils.nullStrToEmpty((item.getAddr())));
            mTvServiceList.setText(LanrarioStringUtils.nullStrToEmpty(item.getServiceItemString()));
            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            mTvCreatedate.setText(item.getCreateDate());
            // stripTrailingZeros plus toPlainString turns 120.50 into "120.5" and 100.00 into
            // "100" without exponent form. The amount must be non-null in this branch.
            mTvOriginalAmountstring.setText(LanrarioStringUtils.nullStrToEmpty(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString()));
            mTvOutCarFeeAmount.setText(item.getPriceDesc() != null ? item.getPriceDesc() : "");
            String receiveName = item.getReceiveUserName();
            // Both sides of the check give GONE, so the assignee line stays hidden in this state
            // even though its text is still filled.
            mTvReceiveusername.setVisibility((!TextUtils.isEmpty(receiveName)) ? View.GONE : View.GONE);
            mTvReceiveusername.setText("服务人:      " + item.getReceiveUserName());

            // Status 1 shows cancel, call customer and confirm-accept on the user panel.
            mTvUserCancel.setVisibility(View.VISIBLE);
            mTvUserDaohang.setVisibility(View.GONE);
            mTvUserContactdriving.setVisibility(View.VISIBLE);
            mTvUserContactservice.setVisibility(View.GONE);
            mTvUserConfirmsuccess.setVisibility(View.GONE);
            mTvUserConfirmreceive.setVisibility(View.VISIBLE);
            mTvUserUpdateservice.setVisibility(View.GONE);
        } else if (item.getMovingStatus() == 2) {  //订单进行中
            // Status 2 swaps confirm-accept for navigation and completion; cancel and the customer
            // call stay visible.
            mTvMovingStatus.setText("订单进行中");
            mTvTitle.setText("移动服务");
            mIvYiDongService.setImageResource(R.drawable.yidongservice);
            mRlAddress.setVisibility(View.VISIBLE);
            mTvAddr.setText(item.getAddr());
            mTvServiceList.setText(item.getServiceItemString());
            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            mTvCreatedate.setText(item.getCreateDate());
            mTvOriginalAmountstring.setText(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            mTvOutCarFeeAmount.setText(item.getPriceDesc() != null ? item.getPriceDesc() : "");
            String receiveName1 = item.getReceiveUserName();
            mTvReceiveusername.setVisibility((!TextUtils.isEmpty(receiveName1)) ? View.GONE : View.GONE);
            mTvReceiveusername.setText("服务人:      " + item.getReceiveUserName());

            mTvUserCancel.setVisibility(View.VISIBLE);
            mTvUserDaohang.setVisibility(View.VISIBLE);
            mTvUserContactdriving.setVisibility(View.VISIBLE);
            mTvUserContactservice.setVisibility(View.GONE);
            mTvUserConfirmsuccess.setVisibility(View.VISIBLE);
            mTvUserConfirmreceive.setVisibility(View.GONE);
            mTvUserUpdateservice.setVisibility(View.GONE);
        } else if (item.getMovingStatus() == 3) {  //订单已完成
            // Status 3 sets the same user buttons as status 2, but the panel-visibility checks at
            // the top hide both panels for this status.
            mTvMovingStatus.setText("订单已完成");
            mTvTitle.setText("移动服务");
            mIvYiDongService.setImageResource(R.drawable.yidongservice);
            mRlAddress.setVisibility(View.VISIBLE);
            mTvAddr.setText(item.getAddr());
            mTvServiceList.setText(item.getServiceItemString());
            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            mTvCreatedate.setText(item.getCreateDate());
            mTvOriginalAmountstring.setText(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            mTvOutCarFeeAmount.setText(item.getPriceDesc() != null ? item.getPriceDesc() : "");
            String receiveName2 = item.getReceiveUserName();
            mTvReceiveusername.setVisibility((!TextUtils.isEmpty(receiveName2)) ? View.GONE : View.GONE);
            mTvReceiveusername.setText("服务人:      " + item.getReceiveUserName());

            mTvUserCancel.setVisibility(View.VISIBLE);
            mTvUserDaohang.setVisibility(View.VISIBLE);
            mTvUserContactdriving.setVisibility(View.VISIBLE);
            mTvUserContactservice.setVisibility(View.GONE);
            mTvUserConfirmsuccess.setVisibility(View.VISIBLE);
            mTvUserConfirmreceive.setVisibility(View.GONE);
            mTvUserUpdateservice.setVisibility(View.GONE);
        } else if (item.getMovingStatus() == 4) {  //订单已取消
            // Cancelled mobile order: distance is hidden, and the amount is the one value checked
            // for null below.
            mTvMovingStatus.setText("订单已取消");
            mTvTitle.setText("移动服务");
            mIvYiDongService.setImageResource(R.drawable.yidongservice);
            mRlAddress.setVisibility(View.VISIBLE);
            mTvAddr.setText(item.getAddr());
            mTvDistance.setVisibility(View.GONE);

            mTvServiceList.setText(item.getServiceItemString());
            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            mTvCreatedate.setText(item.getCreateDate());
            // Cancelled mobile orders are the one case where the amount may be null. When it is
            // null, the amount text is cleared.
            if (item.getCarFeeAndOriginalAmount() != null) {
                mTvOriginalAmountstring.setText(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            } else {
                mTvOriginalAmountstring.setText("");
            }
            mTvOutCarFeeAmount.setText(item.getPriceDesc() != null ? item.getPriceDesc() : "");
            String receiveName3 = item.getReceiveUserName();
            mTvReceiveusername.setVisibility((!TextUtils.isEmpty(receiveName3)) ? View.GONE : View.GONE);
            mTvReceiveusername.setText("服务人:      " + item.getReceiveUserName());

            // Only the contact-service button stays on the user panel once the order is cancelled.
            mTvUserCancel.setVisibility(View.GONE);
            mTvUserDaohang.setVisibility(View.GONE);
            mTvUserContactdriving.setVisibility(View.GONE);
            mTvUserContactservice.setVisibility(View.VISIBLE);
            mTvUserConfirmsuccess.setVisibility(View.GONE);
            mTvUserConfirmreceive.setVisibility(View.GONE);
            mTvUserUpdateservice.setVisibility(View.GONE);
        } else if (item.getMovingStatus() == 5) {//门店 订单进行中
            // Status 5 always labels the assignee as unassigned and shows it, without reading the
            // receive user name.
            mTvMovingStatus.setText("订单进行中");
            mTvTitle.setText("移动服务");
            mIvYiDongService.setImageResource(R.drawable.yidongservice);
            mRlAddress.setVisibility(View.VISIBLE);
            mTvAddr.setText(item.getAddr());
            mTvServiceList.setText(item.getServiceItemString());
            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            mTvCreatedate.setText(item.getCreateDate());
            mTvOriginalAmountstring.setText(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            mTvOutCarFeeAmount.setText(item.getPriceDesc() != null ? item.getPriceDesc() : "");
            mTvReceiveusername.setVisibility(View.VISIBLE);
            mTvReceiveusername.setText("服务人:    未分配");

            // Store panel offers cancel, customer call and vehicle assignment in this state.
            mTvStoreCancel.setVisibility(View.VISIBLE);
            mTvStoreDaohang.setVisibility(View.GONE);
            mTvStoreContactdriving.setVisibility(View.VISIBLE);
            mTvStoreConfirmsuccess.setVisibility(View.GONE);
            mTvStoreFenpeicar.setVisibility(View.VISIBLE);
            mTvStoreReceive.setVisibility(View.GONE);
            mTvStoreContactservicecar.setVisibility(View.GONE);
            mTvStoreContactservice.setVisibility(View.GONE);
            mTvStoreUpdateService.setVisibility(View.GONE);
        } else if (item.getMovingStatus() == 6) { //门店  订单进行中
            // Status 6 keeps the store cancel and adds navigation and completion, with vehicle
            // assignment hidden.
            mTvMovingStatus.setText("订单进行中");
            mTvTitle.setText("移动服务");
            mIvYiDongService.setImageResource(R.drawable.yidongservice);
            mRlAddress.setVisibility(View.VISIBLE);
            mTvAddr.setText(item.getAddr());
            mTvServiceList.setText(item.getServiceItemString());
            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            mTvCreatedate.setText(item.getCreateDate());
            mTvOriginalAmountstring.setText(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            mTvOutCarFeeAmount.setText(item.getPriceDesc() != null ? item.getPriceDesc() : "");
            String receiveName4 = item.getReceiveUserName();
            mTvReceiveusername.setVisibility((!TextUtils.isEmpty(receiveName4)) ? View.GONE : View.GONE);
            mTvReceiveusername.setText("服务人:      " + item.getReceiveUserName());

            // Compared with status 5, assignment is replaced by navigation and completion.
            mTvStoreCancel.setVisibility(View.VISIBLE);
            mTvStoreDaohang.setVisibility(View.VISIBLE);
            mTvStoreContactdriving.setVisibility(View.VISIBLE);
            mTvStoreConfirmsuccess.setVisibility(View.VISIBLE);
            mTvStoreFenpeicar.setVisibility(View.GONE);
            mTvStoreReceive.setVisibility(View.GONE);
            mTvStoreContactservicecar.setVisibility(View.GONE);
            mTvStoreContactservice.setVisibility(View.GONE);
            mTvStoreUpdateService.setVisibility(View.GONE);
        } else if (item.getMovingStatus() == 7) { //门店订单进行中
            // Status 7 leaves only the contact-service-car button on the store panel.
            mTvMovingStatus.setText("订单进行中");
            mTvTitle.setText("移动服务");
            mIvYiDongService.setImageResource(R.drawable.yidongservice);
            mRlAddress.setVisibility(View.VISIBLE);
            mTvAddr.setText(item.getAddr());
            mTvServiceList.setText(item.getServiceItemString());
            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            mTvCreatedate.setText(item.getCreateDate());
            mTvOriginalAmountstring.setText(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            mTvOutCarFeeAmount.setText(item.getPriceDesc() != null ? item.getPriceDesc() : "");
            String receiveName5 = item.getReceiveUserName();
            mTvReceiveusername.setVisibility((!TextUtils.isEmpty(receiveName5)) ? View.GONE : View.GONE);
            mTvReceiveusername.setText("服务人:      " + item.getReceiveUserName());

            mTvStoreCancel.setVisibility(View.GONE);
            mTvStoreDaohang.setVisibility(View.GONE);
            mTvStoreContactdriving.setVisibility(View.GONE);
            mTvStoreConfirmsuccess.setVisibility(View.GONE);
            mTvStoreFenpeicar.setVisibility(View.GONE);
            mTvStoreReceive.setVisibility(View.GONE);
            mTvStoreContactservicecar.setVisibility(View.VISIBLE);
            mTvStoreContactservice.setVisibility(View.GONE);
            mTvStoreUpdateService.setVisibility(View.GONE);
        } else if (item.getMovingStatus() == 8) { //到店订单
            // Status 8 is an in-store order: different title and icon, and the address row is
            // hidden.
            mTvMovingStatus.setText("订单进行中");
            mTvTitle.setText("到店订单");
            mIvYiDongService.setImageResource(R.drawable.storeorder);
            mRlAddress.setVisibility(View.GONE);
            mTvAddr.setText(item.getAddr());
            mTvServiceList.setText(item.getServiceItemString());
            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            // For in-store orders the date line shows the estimated arrival time instead of the
            // creation date.
            mTvCreatedate.setText("预计到店时间:    " + item.getEstimatedArrivalDate());
            mTvOriginalAmountstring.setText(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            // In-store statuses (8, 10, 12, 15) clear the extra fee text instead of showing
            // priceDesc.
            mTvOutCarFeeAmount.setText("");
            String receiveName6 = item.getReceiveUserName();
            mTvReceiveusername.setVisibility((!TextUtils.isEmpty(receiveName6)) ? View.GONE : View.GONE);
            mTvReceiveusername.setText("服务人:      " + item.getReceiveUserName());

            mTvStoreCancel.setVisibility(View.GONE);
            mTvStoreDaohang.setVisibility(View.GONE);
            mTvStoreContactdriving.setVisibility(View.VISIBLE);
            mTvStoreConfirmsuccess.setVisibility(View.VISIBLE);
            mTvStoreFenpeicar.setVisibility(View.GONE);
            mTvStoreReceive.setVisibility(View.GONE);
            mTvStoreContactservicecar.setVisibility(View.GONE);
            mTvStoreContactservice.setVisibility(View.VISIBLE);
            mTvStoreUpdateService.setVisibility(View.GONE);
        } else if (item.getMovingStatus() == 9) { //门店 订单已完成
            // Completed mobile order on the store side: distance hidden and every store button
            // turned off.
            mTvMovingStatus.setText("订单已完成");
            mTvTitle.setText("移动服务");
            mIvYiDongService.setImageResource(R.drawable.yidongservice);
            mRlAddress.setVisibility(View.VISIBLE);
            mTvAddr.setText(item.getAddr());

            mTvDistance.setVisibility(View.GONE);

            mTvServiceList.setText(item.getServiceItemString());
            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            mTvCreatedate.setText(item.getCreateDate());
            mTvOriginalAmountstring.setText(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            mTvOutCarFeeAmount.setText(item.getPriceDesc() != null ? item.getPriceDesc() : "");
            String receiveName7 = item.getReceiveUserName();
            mTvReceiveusername.setVisibility((!TextUtils.isEmpty(receiveName7)) ? View.GONE : View.GONE);
            mTvReceiveusername.setText("服务人:      " + item.getReceiveUserName());

            mTvStoreCancel.setVisibility(View.GONE);
            mTvStoreDaohang.setVisibility(View.GONE);
            mTvStoreContactdriving.setVisibility(View.GONE);
            mTvStoreConfirmsuccess.setVisibility(View.GONE);
            mTvStoreFenpeicar.setVisibility(View.GONE);
            mTvStoreReceive.setVisibility(View.GONE);
            mTvStoreContactservicecar.setVisibility(View.GONE);
            mTvStoreContactservice.setVisibility(View.GONE);
            mTvStoreUpdateService.setVisibility(View.GONE);
        } else if (item.getMovingStatus() == 10) { //门店 到店服务已完成
            // Completed in-store order: no address row, no distance, arrival time in the date
            // line, no store buttons.
            mTvMovingStatus.setText("订单已完成");
            mTvTitle.setText("到店服务");
            mIvYiDongService.setImageResource(R.drawable.storeorder);
            mRlAddress.setVisibility(View.GONE);
            mTvAddr.setText(item.getAddr());
            mTvDistance.setVisibility(View.GONE);
            mTvServiceList.setText(item.getServiceItemString());
            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            mTvCreatedate.setText("预计到店时间:    " + item.getEstimatedArrivalDate());
            mTvOriginalAmountstring.setText(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            mTvOutCarFeeAmount.setText("");
            String receiveName8 = item.getReceiveUserName();
            mTvReceiveusername.setVisibility((!TextUtils.isEmpty(receiveName8)) ? View.GONE : View.GONE);
            mTvReceiveusername.setText("服务人:      " + item.getReceiveUserName());

            mTvStoreCancel.setVisibility(View.GONE);
            mTvStoreDaohang.setVisibility(View.GONE);
            mTvStoreContactdriving.setVisibility(View.GONE);
            mTvStoreConfirmsuccess.setVisibility(View.GONE);
            mTvStoreFenpeicar.setVisibility(View.GONE);
            mTvStoreReceive.setVisibility(View.GONE);
            mTvStoreContactservicecar.setVisibility(View.GONE);
            mTvStoreContactservice.setVisibility(View.GONE);
            mTvStoreUpdateService.setVisibility(View.GONE);
        } else if (item.getMovingStatus() == 11) { //门店 移动服务已取消
            // Cancelled mobile order on the store side; this is the only status that hides the
            // date text and the whole time row.
            mTvMovingStatus.setText("订单已取消");
            mTvTitle.setText("移动服务");
            mIvYiDongService.setImageResource(R.drawable.yidongservice);
            mRlAddress.setVisibility(View.VISIBLE);
            mTvAddr.setText(item.getAddr());
            mTvDistance.setVisibility(View.GONE);
            mTvServiceList.setText(item.getServiceItemString());
            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            // Hidden here and re-shown at the start of the next bind, so a reused holder recovers
            // the date line.
            mTvCreatedate.setVisibility(View.GONE);
            mTvOriginalAmountstring.setText(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            mTvOutCarFeeAmount.setText(item.getPriceDesc() != null ? item.getPriceDesc() : "");
            mLyTime.setVisibility(View.GONE);
            // Unlike most branches, the assignee line is shown, falling back to the unassigned
            // label when the name is null or empty.
            mTvReceiveusername.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getReceiveUserName())) {
                mTvReceiveusername.setText("服务人:    " + item.getReceiveUserName());
            } else {
                mTvReceiveusername.setText("服务人:    未分配");
            }

            // Only contact-service remains on the store panel once the order is cancelled.
            mTvStoreCancel.setVisibility(View.GONE);
            mTvStoreDaohang.setVisibility(View.GONE);
            mTvStoreContactdriving.setVisibility(View.GONE);
            mTvStoreConfirmsuccess.setVisibility(View.GONE);
            mTvStoreFenpeicar.setVisibility(View.GONE);
            mTvStoreReceive.setVisibility(View.GONE);
            mTvStoreContactservicecar.setVisibility(View.GONE);
            mTvStoreContactservice.setVisibility(View.VISIBLE);
            mTvStoreUpdateService.setVisibility(View.GONE);

        } else if (item.getMovingStatus() == 12) { //门店 到店订单已取消
            // Cancelled in-store order, laid out like status 10 but keeping the contact-service
            // button.
            mTvMovingStatus.setText("订单已取消");
            mTvTitle.setText("到店服务");
            mIvYiDongService.setImageResource(R.drawable.storeorder);
            mRlAddress.setVisibility(View.GONE);
            mTvAddr.setText(item.getAddr());
            mTvDistance.setVisibility(View.GONE);
            mTvServiceList.setText(item.getServiceItemString());
            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            // Made visible explicitly because status 11 hides this view.
            mTvCreatedate.setVisibility(View.VISIBLE);
            mTvCreatedate.setText("预计到店时间    " + item.getEstimatedArrivalDate());
            mTvOriginalAmountstring.setText(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            mTvOutCarFeeAmount.setText("");
            String receiveName9 = item.getReceiveUserName();
            mTvReceiveusername.setVisibility((!TextUtils.isEmpty(receiveName9)) ? View.GONE : View.GONE);
            mTvReceiveusername.setText("服务人:      " + item.getReceiveUserName());

            mTvStoreCancel.setVisibility(View.GONE);
            mTvStoreDaohang.setVisibility(View.GONE);
            mTvStoreContactdriving.setVisibility(View.GONE);
            mTvStoreConfirmsuccess.setVisibility(View.GONE);
            mTvStoreFenpeicar.setVisibility(View.GONE);
            mTvStoreReceive.setVisibility(View.GONE);
            mTvStoreContactservicecar.setVisibility(View.GONE);
            mTvStoreContactservice.setVisibility(View.VISIBLE);
            mTvStoreUpdateService.setVisibility(View.GONE);
        } else if (item.getMovingStatus() == 13) {

            // Awaiting payment, mobile order on the user side: cancel, customer call and
            // service-item edit are offered.
            mTvMovingStatus.setText("订单待支付");
            mTvTitle.setText("移动服务");
            mIvYiDongService.setImageResource(R.drawable.yidongservice);
            mRlAddress.setVisibility(View.VISIBLE);
            mTvAddr.setText(item.getAddr());
            mTvServiceList.setText(item.getServiceItemString());
            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            mTvCreatedate.setText(item.getCreateDate());
            mTvOriginalAmountstring.setText(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            mTvOutCarFeeAmount.setText(item.getPriceDesc() != null ? item.getPriceDesc() : "");
            String receiveName13 = item.getReceiveUserName();
            mTvReceiveusername.setVisibility((!TextUtils.isEmpty(receiveName13)) ? View.GONE : View.GONE);
            mTvReceiveusername.setText("服务人:      " + item.getReceiveUserName());

            mTvUserCancel.setVisibility(View.VISIBLE);
            mTvUserDaohang.setVisibility(View.GONE);
            mTvUserContactdriving.setVisibility(View.VISIBLE);
            mTvUserContactservice.setVisibility(View.GONE);
            mTvUserConfirmsuccess.setVisibility(View.GONE);
            mTvUserConfirmreceive.setVisibility(View.GONE);
            mTvUserUpdateservice.setVisibility(View.VISIBLE);
        } else if (item.getMovingStatus() == 14) {
            // Awaiting payment on the store side for a mobile order.
            mTvMovingStatus.setText("订单待支付");
            mTvTitle.setText("移动服务");
            mIvYiDongService.setImageResource(R.drawable.yidongservice);
            mRlAddress.setVisibility(View.VISIBLE);
            mTvAddr.setText(item.getAddr());

            mTvServiceList.setText(item.getServiceItemString());
            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            mTvCreatedate.setText(item.getCreateDate());
            mTvOriginalAmountstring.setText(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            mTvOutCarFeeAmount.setText(item.getPriceDesc() != null ? item.getPriceDesc() : "");

            String receiveName = item.getReceiveUserName();
            // Here the assignee line is shown only when the name is non-empty, the only status
            // that uses the check this way.
            mTvReceiveusername.setVisibility((!TextUtils.isEmpty(receiveName)) ? View.VISIBLE : View.GONE);
            mTvReceiveusername.setText("服务人:      " + item.getReceiveUserName());

            // Cancel, customer call and service-item edit are offered on the store panel.
            mTvStoreCancel.setVisibility(View.VISIBLE);
            mTvStoreDaohang.setVisibility(View.GONE);
            mTvStoreContactdriving.setVisibility(View.VISIBLE);
            mTvStoreConfirmsuccess.setVisibility(View.GONE);
            mTvStoreFenpeicar.setVisibility(View.GONE);
            mTvStoreReceive.setVisibility(View.GONE);
            mTvStoreContactservicecar.setVisibility(View.GONE);
            mTvStoreContactservice.setVisibility(View.GONE);
            mTvStoreUpdateService.setVisibility(View.VISIBLE);
        } else if (item.getMovingStatus() == 15) {
            // Awaiting payment for an in-store order: arrival time, no address row, no fee text.
            mTvMovingStatus.setText("订单待支付");
            mTvTitle.setText("到店订单");
            mIvYiDongService.setImageResource(R.drawable.storeorder);
            mRlAddress.setVisibility(View.GONE);
            mTvAddr.setText(item.getAddr());
            mTvServiceList.setText(item.getServiceItemString());

            mTvUsername.setText(item.getUserName());
            mTvUserLicenseplate.setText(item.getUserLicensePlate());
            mTvCreatedate.setText("预计到店时间:    " + item.getEstimatedArrivalDate());
            mTvOriginalAmountstring.setText(item.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            mTvOutCarFeeAmount.setText("");
            String receiveName16 = item.getReceiveUserName();
            mTvReceiveusername.setVisibility((!TextUtils.isEmpty(receiveName16)) ? View.GONE : View.GONE);
            mTvReceiveusername.setText("服务人:      " + item.getReceiveUserName());

            // Store panel offers customer call, contact service and service-item edit.
            mTvStoreCancel.setVisibility(View.GONE);
            mTvStoreDaohang.setVisibility(View.GONE);
            mTvStoreContactdriving.setVisibility(View.VISIBLE);
            mTvStoreConfirmsuccess.setVisibility(View.GONE);
            mTvStoreFenpeicar.setVisibility(View.GONE);
            mTvStoreReceive.setVisibility(View.GONE);
            mTvStoreContactservicecar.setVisibility(View.GONE);
            mTvStoreContactservice.setVisibility(View.VISIBLE);
            mTvStoreUpdateService.setVisibility(View.VISIBLE);
        }
        // Runs after the status branch on purpose: for third-platform orders both service-item
        // edit buttons are hidden even in statuses 13, 14 and 15, which turn them on.
        boolean flag = item.isThirdPlatformFlag();
        // Writes the flag to logcat under the thirdPlatformFlag tag on every bind.
        Log.d("thirdPlatformFlag", "bindData: " + flag);
        // When the flag is false nothing is changed, so the branch's visibility stands.
        if(flag){
            mTvUserUpdateservice.setVisibility(View.GONE);
            mTvStoreUpdateService.setVisibility(View.GONE);
        }
    }
}
