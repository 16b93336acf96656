/*
 * Binds a grid of home-screen shortcuts: each CustomItem in navigationData becomes a cell with an
 * icon and a name, and a tap in normal mode routes on the item's lowercased icon URL. A tap can
 * open an activity, a Flutter page, a customer-service screen, an EventBus tab event or an H5
 * page. One instance renders either the full catalogue (isAll) or the selected set, hiding rows
 * per item from its enabled and show flags rather than filtering the list. setManage switches edit
 * mode, where add/remove buttons appear, taps stop navigating and the drag hooks reorder
 * navigationData. Many destinations first pass judgeUserTypeStatus, which always hands the audit
 * state to HomeFragment.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.BecomeRedStoreAct;
import com.galvino.movingrescue.activity.BillManagerActivity;
import com.galvino.movingrescue.activity.BusinessDataActivity;
import com.galvino.movingrescue.activity.ClaimActivity;
import com.galvino.movingrescue.activity.FleetBusinessActivity;
import com.galvino.movingrescue.activity.InvoiceQualificationActivity;
import com.galvino.movingrescue.activity.MinePickUpActivity;
import com.galvino.movingrescue.activity.MyCustomerAct;
import com.galvino.movingrescue.activity.MyEquityAct;
import com.galvino.movingrescue.activity.MyKuCunActivity;
import com.galvino.movingrescue.activity.MyWalletActivity;
import com.galvino.movingrescue.activity.OrderActivity;
import com.galvino.movingrescue.activity.PersonalServiceCarAuthActivity;
import com.galvino.movingrescue.activity.PickUpSettingActivity;
import com.galvino.movingrescue.activity.SettingActivity;
import com.galvino.movingrescue.activity.StoreCarManagerActivity;
import com.galvino.movingrescue.activity.StoreInfoAuthActivity;
import com.galvino.movingrescue.activity.mine.MyDiPanActivity;
import com.galvino.movingrescue.activity.mine.StoreEquiltFirstActivity;
import com.galvino.movingrescue.activity.mine.VTISActivity;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.fragment.HomeFragment;
import com.galvino.movingrescue.fragment.dialog.ModifyInformationDialogFragment;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.galvino.movingrescue.item.ItemRecyclerTouchHelper;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qs.moduleshop.ui.activity.MyCardBagActivity;
import com.qs.moduleshop.ui.activity.MyCollectActivity;
import com.qs.moduleshop.ui.activity.YUNXINActivity;

import gov.lanrario.lunzi.data.custom.CustomItem;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class CustomHomeAdapter extends RecyclerView.Adapter implements ItemRecyclerTouchHelper {

    /**
     * Edit mode flag. When true, the add/remove icon shows and cell taps do not navigate; when
     * false, the drag, select and clear hooks return at once.
     */
    private boolean manage = false;
    /**
     * Fixed at construction. True renders enabled items not yet on the home screen (show FALSE)
     * with an add icon; false renders enabled items whose show is true, with a remove icon.
     */
    private boolean isAll;
    private Activity mContext;
    /**
     * Rows are bound by position and may contain null entries, which bind as hidden cells.
     * onItemMove swaps entries in this same list object.
     */
    private List<CustomItem> navigationData;
    /**
     * Read only by showNum for the 11-item cap; it is never bound to views.
     */
    private List<CustomItem> totalData;
    /**
     * Receives setViewByAuditStatus on every audit check and supplies the fragment manager for the
     * authorisation warning dialog.
     */
    private HomeFragment mHomeFragment;
    /**
     * Its onReset is the only signal sent after an item's show flag is toggled.
     */
    private Callback callback;

    /**
     * Keeps both lists by reference, so reordering and show toggles change the caller's own list
     * and CustomItem objects.
     */
    public CustomHomeAdapter(Activity context, HomeFragment homeFragment, List<CustomItem> navigationData, List<CustomItem> totalData, boolean isAll, Callback callback) {
        this.mHomeFragment = homeFragment;
        this.mContext = context;
        this.isAll = isAll;
        this.callback = callback;
        this.navigationData = navigationData;
        this.totalData = totalData;
    }

    /**
     * Rebinds every row, because edit mode changes each cell's add/remove visibility and whether a
     * click listener is attached.
     */
    public void setManage(boolean manage) {
        this.manage = manage;
        notifyDataSetChanged();
    }

    /**
     * There is only one view type; attachToRoot is false because RecyclerView attaches the item
     * itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_custom, parent, false);
        CustomHomeViewHold viewHold = new CustomHomeViewHold(view);
        return viewHold;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A hidden item still occupies its position and is counted by getItemCount; only its
        // clItem is set to GONE.
        final CustomItem data = navigationData.get(position);
        CustomHomeViewHold viewHold = (CustomHomeViewHold) holder;
        if (data != null) {
            //判断是全部还是已选
            if (isAll) {
                // Boolean.TRUE/FALSE.equals makes a null flag fail the test, so for example
                // enabled=true with show=null is hidden in the all view.
                if (Boolean.TRUE.equals(data.getEnabled()) && Boolean.FALSE.equals(data.getShow())) {
                    viewHold.clItem.setVisibility(View.VISIBLE);
                    // getHome decides how getIconImg is read: as an image source loaded through
                    // Glide, or as a drawable field name.
                    if (data.getHome()) {
                        Glide.with(mContext).load(data.getIconImg()).into(viewHold.ivIcon);
                    } else {
                        try {
                            Class drawable = R.drawable.class;
                            // getIconImg holds a drawable field name here, looked up on R.drawable
                            // by reflection. An unknown name is logged and shows the placeholder,
                            // so a recycled holder does not keep the icon it last showed.
                            Field field = drawable.getField(data.getIconImg());
                            // R.drawable fields are static, so the object passed to getInt is
                            // ignored and the field's int resource id is returned.
                            int resourceId = field.getInt(field.getName());
                            viewHold.ivIcon.setImageResource(resourceId);
                        } catch (NoSuchFieldException | IllegalAccessException e) {
                            e.printStackTrace();
                            viewHold.ivIcon.setImageResource(R.drawable.placeholder_image);
                        }
                    }
                    // The all view offers adding, so the cell shows the add icon.
                    viewHold.ivAddOrRemove.setImageResource(R.drawable.ic_baseline_add_circle_24);
                    viewHold.tvName.setText(data.getIconName());
                } else {
                    viewHold.clItem.setVisibility(View.GONE);
                }
            } else {
                // Null checks come before unboxing; both enabled and show must be true for the
                // item to appear in the selected view.
                if (data.getEnabled() != null && data.getEnabled() && data.getShow() != null && data.getShow()) {
                    viewHold.clItem.setVisibility(View.VISIBLE);
                    if (data.getHome()) {
                        Glide.with(mContext).load(data.getIconImg()).into(viewHold.ivIcon);
                    } else {
                        try {
                            Class drawable = R.drawable.class;
                            Field field = drawable.getField(data.getIconImg());
                            int resourceId = field.getInt(field.getName());
                            viewHold.ivIcon.setImageResource(resourceId);
                        } catch (NoSuchFieldException | IllegalAccessException e) {
                            e.printStackTrace();
                            viewHold.ivIcon.setImageResource(R.drawable.placeholder_image);
                        }
                    }
                    // The selected view offers removal, so the cell shows the remove icon.
                    viewHold.ivAddOrRemove.setImageResource(R.drawable.ic_baseline_remove_circle_24);
                    viewHold.tvName.setText(data.getIconName());
                } else {
                    viewHold.clItem.setVisibility(View.GONE);
                }
            }
            // The listener is reset on every bind, even when the icon is GONE, so a recycled
            // holder always acts on the item it now shows.
            viewHold.ivAddOrRemove.setVisibility(manage ? View.VISIBLE : View.GONE);
            // The lambda captures this row's CustomItem object, not its position, so the toggle
            // hits that item even after reordering.
            viewHold.ivAddOrRemove.setOnClickListener(v -> {
                if (isAll) {
                    // Only adding from the all view is capped. showNum counts every TRUE show
                    // across totalData, so with 11 already shown a 12th add shows a toast and
                    // changes nothing; removal is never capped.
                    if (showNum() >= 11) {
                        ToastUtils.showToast(mContext, "最多只能添加11项");
                        return;
                    }
                }
                // The adapter sends no notify call here; it calls callback.onReset after the flip.
                data.setShow(!data.getShow());
                callback.onReset();
            });
            // In manage mode the else branch removes the tap listener instead.
            if (!manage) {
                // throttleFirst lets the first tap through and drops further taps for two seconds,
                // so a double tap opens a destination once. Each return below ends only this tap's
                // handling.
                RxView.clicks(viewHold.clItem).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
                    switch (data.getIconUrl().toLowerCase()) {
                        case "obvirel://mycoupons": //我的卡券
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            IntentUtil.starActivity(mContext, MyCardBagActivity.class);
                            break;
                        // The plain-text label and the fetchstorage URL share one branch.
                        case "取货方": //取货方
                        case "obvirel://fetchstorage":
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            // One of two button logs is picked by the item's display name; the
                            // customer-management log that follows is written in either case.
                            if (data.getIconName().equals("取货点")) {
                                SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174746", "取货点", null);  //button 日志
                            } else {
                                SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174745", "取货方", null);  //button 日志
                            }
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174739", "客户管理", null);  //button 日志
                            // Opens pick-up settings for a store whose teachStatus is Authorized;
                            // the audit status is not checked here.
                            if ("Authorized".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())) {
                                if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.STORE) { //门店
                                    IntentUtil.starActivity(mContext, PickUpSettingActivity.class);
                                }
                            }

                            // Needs audit SUCCESS and either a socialised service car or a store
                            // that is not Authorized. A store opens exactly one screen: Authorized
                            // opens PickUpSettingActivity; PAUSE with audit SUCCESS opens
                            // MinePickUpActivity.
                            if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.SUCCESS) {
                                if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.SOCIALIZED_SERVICE_CAR
                                        || (!"Authorized".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus()) && SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.STORE)) {
                                    IntentUtil.starActivity(mContext, MinePickUpActivity.class);
                                }
                            }
                            break;
                        case "obvirel://mystock": //我的库存
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            // Unlike fleet business, stock accepts teachStatus PAUSE as well as
                            // Authorized.
                            if (judgeRedTyreSaleQualificationForMyStock()) {
                                return;
                            }
                            IntentUtil.startExtraActivity(mContext, MyKuCunActivity.class, "intent_key_inventory_type", "0");
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174742", "我的库存", null);  //button 日志
                            break;
                        case "obvirel://fleetbusiness": //车队业务
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            // Only teachStatus Authorized reaches the fleet business screen.
                            if (judgeRedTyreSaleQualificationForFleetBusiness()) {
                                return;
                            }
                            IntentUtil.starActivity(mContext, FleetBusinessActivity.class);
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174743", "车队业务", null);  //button 日志
                            break;
                        case "obvirel://myauthentication": //我的认证
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            // Only socialised service cars and stores have an authentication
                            // screen; any other user type falls through to break and nothing
                            // opens.
                            if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.SOCIALIZED_SERVICE_CAR) { //社会化服务车
                                IntentUtil.starActivity(mContext, PersonalServiceCarAuthActivity.class);
                                SingleLogUtil.getInstance().onEvent(mContext, true, "rl_person_service_authinfo", null, new String[]{"服务车认证信息"});
                            } else if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.STORE) { //门店
                                IntentUtil.starActivity(mContext, StoreInfoAuthActivity.class);
                                SingleLogUtil.getInstance().onEvent(mContext, true, "rl_store_authinfo", null, new String[]{"门店认证信息"});
                            }
                            break;
                        case "obvirel://myfavorite": //我的收藏
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            IntentUtil.starActivity(mContext, MyCollectActivity.class);
                            break;
                        case "obvirel://ticketmanager": //账单管理
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            IntentUtil.push(mContext, BillManagerActivity.class, -1);
                            break;
                        case "obvirel://myorder": //我的订单
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            IntentUtil.starActivity(mContext, OrderActivity.class);
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174744", "我的订单", null);  //button 日志
                            break;
                        // There is no audit gate; the VTIS screen opens for any account state.
                        case "obvirel://installvtis": //安装vtis
                            IntentUtil.push(mContext, VTISActivity.class, -1);
                            break;
                        case "obvirel://mythree": //我的三包
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            IntentUtil.starActivity(mContext, ClaimActivity.class);
                            break;
                        case "obvirel://mywallet": //钱包
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            IntentUtil.starActivity(mContext, MyWalletActivity.class);
                            break;
                        case "obvirel://myclients": //我的客户
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            IntentUtil.push(mContext, MyCustomerAct.class, -1);
                            break;
                        // Opens the same customer screen as myclients but also writes a button
                        // log.
                        case "obvirel://customermanagement": //客户管理
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            IntentUtil.push(mContext, MyCustomerAct.class, -1);
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174739", "客户管理", null);  //button 日志
                            break;
                        case "obvirel://myplace": //我的地盘
                            IntentUtil.push(mContext, MyDiPanActivity.class, -1);
                            break;
                        case "obvirel://servicecarmanage": //服务车管理
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            IntentUtil.starActivity(mContext, StoreCarManagerActivity.class);
                            break;
                        case "obvirel://increaseticket": //需要营业执照
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            // The licence must be non-null and non-blank after trim; for example a
                            // licence of "  " shows the toast instead.
                            if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getBusinessLicense() != null
                                    && !SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getBusinessLicense().trim().isEmpty()) {
                                IntentUtil.starActivity(mContext, InvoiceQualificationActivity.class);
                            } else {
                                Toast.makeText(mContext, "请完善营业执照", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case "obvirel://setting": { //设置
                            // The rent-enabled flag is read from SpUtil at tap time and passed to
                            // SettingActivity as the isRent extra; there is no audit gate.
                            boolean isRent = SpUtil.getInstance().getBoolean("isEnableRent");
                            Intent settingIntent = new Intent(mContext, SettingActivity.class);
                            settingIntent.putExtra("isRent", isRent);
                            mContext.startActivity(settingIntent);
                            break;
                        }
                        case "obvirel://buytires": //买轮胎
                            // The location-permission check runs before the audit gate, so a
                            // missing permission ends the tap without the fragment's audit
                            // refresh.
                            if (!PermissionFastUtils.getInstance().checkLocationPermissionsFunction(mContext)) {
                                return;
                            }
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            // No activity starts here; a tab event is posted on the default
                            // EventBus for whichever subscriber handles it.
                            EventBus.getDefault().post(new Event.TabEvent(1));
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174738", "买轮胎", null);  //button 日志
                            break;
                        case "obvirel://onlineservice": { //我的客服
                            // Opens the customer-service SDK screen directly, with no audit gate.
                            ConsultSource source = new ConsultSource("", "我的", "custom information string");
                            Unicorn.openServiceActivity(mContext, "客服", source);
                            break;
                        }
                        case "obvirel://exclusiverights": //权益
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            IntentUtil.push(mContext, MyEquityAct.class, -1);
                            break;
                        case "obvirel://storerights": //门店权益
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            // Store rights add a teachStatus Authorized requirement on top of the
                            // audit gate used by exclusiverights.
                            if (judgeRedTyreSaleQualification()) {
                                return;
                            }
                            IntentUtil.push(mContext, MyEquityAct.class, -1);
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174740", "门店权益", null);  //button 日志
                            break;
                        case "obvirel://businessmanager": //商家管理
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            IntentUtil.starActivity(mContext, YUNXINActivity.class);
                            break;
                        case "obvirel://businessdata": { //业务数据
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            Intent businessIntent = new Intent(mContext, BusinessDataActivity.class);
                            // The store id comes from the application's index data, not from
                            // SpUtil as in the Flutter rent cases.
                            businessIntent.putExtra("storeId", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getId());
                            mContext.startActivity(businessIntent);
                            break;
                        }
                        case "obvirel://monthaward": { //月度累计
                            // Flutter pages take a params map with type page and a pageName in
                            // mixed case, unlike the lowercased label that matched it.
                            Map<String, Object> params = new HashMap<>();
                            params.put("type", "page");
                            params.put("pageName", "obvirel://monthAward");
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736645", "月度累计管理", null);  //button 日志
                            break;
                        }
                        case "obvirel://redstore": //成为红色门店
                            IntentUtil.starActivity(mContext, BecomeRedStoreAct.class);
                            break;
                        case "obvirel://rightapply": //权益申领
                            IntentUtil.push(mContext, StoreEquiltFirstActivity.class, -1);
                            break;
                        case "obvirel://pickupsetting": //取货设置
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            IntentUtil.starActivity(mContext, PickUpSettingActivity.class);
                            break;
                        case "obvirel://technicianmanagement": { //技工管理
                            Map<String, Object> params = new HashMap<>();
                            params.put("type", "page");
                            params.put("pageName", "obvirel://rentMechanicManage");
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            break;
                        }
                        case "obvirel://renttyremanage": { //轮胎管理
                            Map<String, Object> params = new HashMap<>();
                            params.put("type", "page");
                            params.put("pageName", "obvirel://rentTyreManage");
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736645", "轮胎管理", null);  //button 日志
                            break;
                        }
                        case "obvirel://rentmotorcademanage": { //车队管理
                            Map<String, Object> params = new HashMap<>();
                            params.put("type", "page");
                            params.put("pageName", "obvirel://rentMotorcadeManage");
                            // The motorcade and warning pages also pass storeId and storeName read
                            // from SpUtil at tap time.
                            params.put("storeId", SpUtil.getInstance().getInt("storeId"));
                            params.put("storeName", SpUtil.getInstance().getString("storeName"));
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736643", "车队管理", null);  //button 日志
                            break;
                        }
                        // This label is matched with an empty branch, so such an item does nothing
                        // instead of falling through to the H5 default.
                        case "obvirel://rentmanager":
                            break;
                        case "obvirel://rentwarningprocessing": { //预警处理
                            Map<String, Object> params = new HashMap<>();
                            params.put("type", "page");
                            params.put("pageName", "obvirel://rentWarningProcessing");
                            params.put("storeId", SpUtil.getInstance().getInt("storeId"));
                            params.put("storeName", SpUtil.getInstance().getString("storeName"));
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736643", "车队管理", null);  //button 日志
                            break;
                        }
                        case "obvirel://rentcarmanage": { //车辆管理
                            Map<String, Object> params = new HashMap<>();
                            params.put("type", "page");
                            params.put("pageName", "obvirel://rentCarManage");
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736644", "车辆管理", null);  //button 日志
                            break;
                        }
                        case "obvirel://liveroom": // 直播
                            // Opens the live broadcast through H5Utils with no extra argument and
                            // no audit gate.
                            H5Utils.startLiveBroadcast(mContext, null);
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174741", "知轮学院", null);  //button 日志
                            break;
                        case "obvirel://fleetservice": //车队服务
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            IntentUtil.starActivity(mContext, FleetBusinessActivity.class);
                            break;
                        // Any unlisted URL opens as an H5 page after the audit gate, using
                        // getIconUrl in its original case rather than the lowercased key.
                        default:
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            H5Utils.open(mContext, data.getIconUrl());
                    }
                });
            } else {
                // RxView.clicks works through the view's click listener, so clearing it stops taps
                // from navigating while editing.
                viewHold.clItem.setOnClickListener(null);
            }
        } else {
            // A null entry keeps its slot but is hidden.
            viewHold.clItem.setVisibility(View.GONE);
        }
    }

    /**
     * Counts across totalData rather than navigationData, so the cap covers the whole catalogue
     * whichever list this instance binds. A null show counts as not shown, and an empty list gives
     * 0.
     */
    private int showNum() {
        int show = 0;
        for (int i = 0; i < totalData.size(); i++) {
            if (Boolean.TRUE.equals(totalData.get(i).getShow())) {
                show += 1;
            }
        }
        return show;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return navigationData == null ? 0 : navigationData.size();
    }

    /**
     * 根据账号审核状态判断能否继续
     *
     * @return true 拦截，不再继续      false 可以继续
     */
    private boolean judgeUserTypeStatus() {
        // Every recognised status calls setViewByAuditStatus first. INIT, FAIL, NOAUTH, null and
        // UNFINISHED block the tap; SUCCESS, or any other value, returns false so the tap goes on,
        // e.g. SUCCESS refreshes the fragment and still opens the destination.
        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.INIT) {
            mHomeFragment.setViewByAuditStatus();
            return true;
        } else if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.FAIL) {
            mHomeFragment.setViewByAuditStatus();
            return true;
        } else if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == null
                || SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.NOAUTH) {
            mHomeFragment.setViewByAuditStatus();
            return true;
        } else if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.SUCCESS) { //审核通过的
            mHomeFragment.setViewByAuditStatus();
        } else if (AccountAuditStatusEnum.UNFINISHED == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus()) {
            mHomeFragment.setViewByAuditStatus();
            return true;
        }
        return false;
    }

    /**
     * 门店权益的资质
     *
     * @return true 已弹出未授权提示      false 可以继续
     */
    private boolean judgeRedTyreSaleQualification() {
        // TextUtils.equals accepts null, so a null teachStatus counts as not Authorized and shows
        // the warning.
        if (!TextUtils.equals("Authorized", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())) {
            showWarningDialog();
            return true;
        }
        return false;
    }

    /**
     * 我的库存资质
     *
     * @return true 已弹出未授权提示      false 可以继续
     */
    private boolean judgeRedTyreSaleQualificationForMyStock() {
        // Passes when teachStatus is Authorized or PAUSE; any other value, null included, shows
        // the warning and blocks.
        if (!TextUtils.equals("Authorized", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())) {
            if (!TextUtils.equals("PAUSE", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())) {
                showWarningDialog();
                return true;
            }
        }
        return false;
    }

    /**
     * 车队业务的资质
     *
     * @return true 已弹出未授权提示      false 可以继续
     */
    private boolean judgeRedTyreSaleQualificationForFleetBusiness() {
        // Only Authorized passes; PAUSE and every other value, null included, show the warning.
        if (TextUtils.equals("PAUSE", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())) {
            showWarningDialog();
            return true;
        }
        if (!TextUtils.equals("Authorized", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())) {
            showWarningDialog();
            return true;
        }
        return false;
    }

    /**
     * 取货方的资质
     *
     * @return true 已弹出未授权提示      false 可以继续
     */
    private boolean judgeRedTyreSaleQualificationForPickPoint() {
        // A socialised service car is blocked before teachStatus is read; for every other user
        // type only Authorized passes.
        if (UserTypeEnum.SOCIALIZED_SERVICE_CAR == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType()) {
            showWarningDialog();
            return true;
        }
        if (TextUtils.equals("PAUSE", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())) {
            showWarningDialog();
            return true;
        }
        if (!TextUtils.equals("Authorized", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())) {
            showWarningDialog();
            return true;
        }
        return false;
    }

    private void showWarningDialog() {
        // A new dialog is created on each call and shown through HomeFragment's fragment manager
        // under a fixed tag.
        ModifyInformationDialogFragment dialog = new ModifyInformationDialogFragment(mContext, "您尚未被授权网红轮胎销售");
        dialog.show(mHomeFragment.getFragmentManager(), "ModifyInformationDialogFragment");
    }

    /**
     * Swipe-dismiss leaves the data and views unchanged.
     */
    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        // Reordering is only allowed in edit mode.
        if (!manage) {
            return;
        }
        // Positions come from the binding adapter, so they index navigationData directly.
        int from = srcHolder.getBindingAdapterPosition();
        int to = targetHolder.getBindingAdapterPosition();
        // For a drag step from 2 to 3, entries 2 and 3 swap and the view animates the move; a
        // position past the end skips the swap.
        if (from < navigationData.size() && to < navigationData.size()) {
            Collections.swap(navigationData, from, to);
            notifyItemMoved(from, to);
        }
        // The source cell's scale is reset right after each move step, ending the enlarged look
        // from onItemSelect.
        onItemClear(srcHolder);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        if (!manage) {
            return;
        }
        // Enlarges the picked-up cell to 120% while it is dragged; onItemClear restores it.
        viewHolder.itemView.setScaleX(1.2f);
        viewHolder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        if (!manage) {
            return;
        }
        // Restores normal scale; outside edit mode it does nothing.
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the slot, not the item, and changes when
        // items are swapped.
        return position;
    }
}
