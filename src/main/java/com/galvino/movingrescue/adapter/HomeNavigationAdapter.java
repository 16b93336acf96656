/*
 * Feeds the home screen's grid of shortcut icons from a list of CustomItem entries and turns each
 * tap into a navigation. onBindViewHolder first hides disabled rows. It then loads the icon either
 * as a remote image through Glide or as a drawable resource looked up by name, and finally
 * subscribes a throttled click handler that switches on the lower-cased icon URL. Many branches
 * first pass through judgeUserTypeStatus, and some also through one of the teach-status checks;
 * these read the shared account data from SingleManager and either refresh the fragment or show a
 * warning dialog before stopping the navigation. The entry with an empty URL opens a dialog for
 * editing the shortcut set, and its saved result is forwarded to the callback given to the
 * constructor.
 */
package com.galvino.movingrescue.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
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
import com.galvino.movingrescue.bean.EventBusModel;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.fragment.HomeFragment;
import com.galvino.movingrescue.fragment.dialog.CustomDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ModifyInformationDialogFragment;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.PermissionUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qs.moduleshop.ui.activity.MyCardBagActivity;
import com.qs.moduleshop.ui.activity.MyCollectActivity;
import com.qs.moduleshop.ui.activity.YUNXINActivity;

import gov.lanrario.lunzi.data.custom.CustomItem;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.LanrarioSPUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Every row is bound to HomeNavigationViewHold, so the holder cast in onBindViewHolder relies on
 * onCreateViewHolder being the only source of holders for this adapter.
 */
public class HomeNavigationAdapter extends RecyclerView.Adapter {

    /**
     * Items currently displayed, indexed by adapter position. refreshData replaces the whole list,
     * and both getItemCount and onBindViewHolder read it.
     */
    private List<CustomItem> navigationData;
    /**
     * Activity used to inflate rows, load images, start screens and show toasts; it also serves as
     * the context for both dialogs.
     */
    private Activity mContext;
    /**
     * Fragment whose setViewByAuditStatus is called by judgeUserTypeStatus and whose fragment
     * manager hosts both dialogs this adapter shows.
     */
    private HomeFragment mHomeFragment;
    /**
     * Receives onSave from the customisation dialog, and is also handed to the location-settings
     * prompt in the buy-tyres branch.
     */
    private Callback callback;
    /**
     * Full set of available shortcut items, used only when opening the customisation dialog
     * alongside navigationData.
     */
    private List<CustomItem> allData;

    /**
     * Stores the given references as they are, so changes the caller makes to these lists show up
     * after the next notifyDataSetChanged.
     */
    public HomeNavigationAdapter(Activity context, HomeFragment homeFragment, List<CustomItem> listData, List<CustomItem> allData, Callback callback) {
        this.mHomeFragment = homeFragment;
        this.navigationData = listData;
        this.mContext = context;
        this.allData = allData;
        this.callback = callback;
    }

    /**
     * Swaps the displayed list and redraws every row; passing null makes getItemCount report zero.
     */
    public void refreshData(List<CustomItem> listData) {
        this.navigationData = listData;
        notifyDataSetChanged();
    }

    /**
     * Replaces the full item set handed to the customisation dialog; the displayed rows do not
     * depend on it, but the whole list is still redrawn.
     */
    public void refreshAllData(List<CustomItem> allData) {
        this.allData = allData;
        notifyDataSetChanged();
    }

    /**
     * viewType is ignored, so every position gets the same item_home_navigation layout and the
     * same holder type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_navigation, null);
        return new HomeNavigationViewHold(view);
    }

    /**
     * Binds visibility, icon, label and tap behaviour for one position. Each bind creates a fresh
     * click observable on the row view through RxView.clicks and subscribes to it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // May be null; that case falls into the hidden branch of the check below.
        final CustomItem data = navigationData.get(position);
        HomeNavigationViewHold homeNavigationViewHold = (HomeNavigationViewHold) holder;
        // A row is hidden when the item is null, its show flag is null or false, or it is
        // disabled or its enabled flag is null. Hidden rows still count in getItemCount and only
        // take no space.
        if (data == null || data.getShow() == null || !data.getShow() || !Boolean.TRUE.equals(data.getEnabled())) {
            homeNavigationViewHold.llItem.setVisibility(View.GONE);
        } else {
            // This branch is reached only when getEnabled is TRUE, so the expression always
            // resolves to VISIBLE.
            homeNavigationViewHold.llItem.setVisibility(data.getEnabled() ? View.VISIBLE : View.GONE);
            // Items with an id other than -1 that are marked home take their icon from a remote
            // image. Everything else, including any item with id -1, treats getIconImg as the name
            // of a drawable resource.
            if (data.getId() != -1 && data.getHome()) {
                // A tag equal to this item's icon means that icon was already loaded into this
                // view, so the request is skipped. The tag is only set on success, so a failed load
                // is tried again on the next bind.
                if (homeNavigationViewHold.ivIcon.getTag() == null || !homeNavigationViewHold.ivIcon.getTag().equals(data.getIconImg())) {
                    // The listener returns false from both callbacks, so Glide still puts the
                    // loaded image, or its failure handling, into the view itself; the listener
                    // only records the tag.
                    Glide.with(mContext)
                            .load(data.getIconImg())
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    homeNavigationViewHold.ivIcon.setTag(data.getIconImg());
                                    return false;
                                }
                            })
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .priority(Priority.NORMAL)
                            .into(homeNavigationViewHold.ivIcon);
                }
            } else {
                // Clearing the tag makes a later remote-icon bind of this recycled view load again
                // instead of matching a stale tag left from an earlier item.
                homeNavigationViewHold.ivIcon.setTag(null);
                try {
                    // Finds a public static field of R.drawable by reflection, so getIconImg must
                    // be exactly the name of a drawable resource file.
                    Field field = R.drawable.class.getField(data.getIconImg());
                    // For a static field the argument to getInt is ignored; the int read is the
                    // resource id set on the image view.
                    homeNavigationViewHold.ivIcon.setImageResource(field.getInt(field.getName()));
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            homeNavigationViewHold.tvName.setText(data.getIconName());
            // The live-room label is written under TITLE_NAME on every bind of that entry, so the
            // stored value is the label from the most recent bind.
            if ("obvirel://liveroom".equalsIgnoreCase(data.getIconUrl())) {
                LanrarioSPUtils.put(mContext, "TITLE_NAME", data.getIconName());
            }

            // throttleFirst(2, SECONDS) passes the first tap and drops further taps for two
            // seconds. For example, taps at 0 s and 1 s open one screen, and a tap at 2.5 s opens
            // another.
            RxView.clicks(homeNavigationViewHold.llItem)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(unit -> {
                                Map<String, Object> mMap;
                                switch (data.getIconUrl().toLowerCase()) {
                                    case "obvirel://fetchstorage":
                                    // This second label is plain text rather than a URL;
                                    // lower-casing leaves it unchanged, so an item whose icon URL
                                    // is exactly that text takes the same path.
                                    case "取货方":
                                        // judgeUserTypeStatus returns true, and the lambda's
                                        // return then ends this tap, for every audit status except
                                        // SUCCESS or a value none of its branches list.
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        // Only the analytics button id depends on the item's
                                        // label; the screen opened below does not.
                                        if (data.getIconName().equals("取货点")) {
                                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174746", "取货点", null);
                                        } else {
                                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174745", "取货方", null);
                                        }
                                        SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174739", "客户管理", null);
                                        // A store user whose teach status is Authorized goes to
                                        // pickup settings.
                                        if ("Authorized".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus()) && SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.STORE) {
                                            IntentUtil.starActivity(mContext, PickUpSettingActivity.class);
                                        }
                                        // This is a separate check, not an else. It needs audit
                                        // status SUCCESS and either a socialised service car user
                                        // or a store user without Authorized status, so it can
                                        // never hold together with the check above and at most one
                                        // screen opens.
                                        if (AccountAuditStatusEnum.SUCCESS == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus()
                                                && (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.SOCIALIZED_SERVICE_CAR ||
                                                (!"Authorized".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus()) && SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.STORE))) {
                                            IntentUtil.starActivity(mContext, MinePickUpActivity.class);
                                        }
                                        break;
                                    case "obvirel://rentmotorcademanage":
                                        // Flutter pages open with a map whose type is page and
                                        // whose pageName is the camel-case route; this one also
                                        // carries the store id and name saved in SpUtil.
                                        mMap = new HashMap<>();
                                        mMap.put("type", "page");
                                        mMap.put("pageName", "obvirel://rentMotorcadeManage");
                                        mMap.put("storeId", SpUtil.getInstance().getInt("storeId"));
                                        mMap.put("storeName", SpUtil.getInstance().getString("storeName"));
                                        FlutterEngineAndChannel.startFlutter(mContext, mMap);
                                        SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736643", "车队管理", null);
                                        break;
                                    case "obvirel://rentcarmanage":
                                        // Same Flutter launch as the fleet page, but without store
                                        // data.
                                        mMap = new HashMap<>();
                                        mMap.put("type", "page");
                                        mMap.put("pageName", "obvirel://rentCarManage");
                                        FlutterEngineAndChannel.startFlutter(mContext, mMap);
                                        SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736644", "车辆管理", null);
                                        break;
                                    case "obvirel://renttyremanage":
                                        mMap = new HashMap<>();
                                        mMap.put("type", "page");
                                        mMap.put("pageName", "obvirel://rentTyreManage");
                                        FlutterEngineAndChannel.startFlutter(mContext, mMap);
                                        SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736645", "轮胎管理", null);
                                        break;
                                    // 技师管理
                                    case "obvirel://technicianmanagement":
                                        // The route sent is rentMechanicManage, which differs from
                                        // the case label it is reached by.
                                        mMap = new HashMap<>();
                                        mMap.put("type", "page");
                                        mMap.put("pageName", "obvirel://rentMechanicManage");
                                        FlutterEngineAndChannel.startFlutter(mContext, mMap);
                                        break;
                                    case "obvirel://rentwarningprocessing":
                                        // Carries the saved store id and name in the same way as
                                        // the fleet management page.
                                        mMap = new HashMap<>();
                                        mMap.put("type", "page");
                                        mMap.put("pageName", "obvirel://rentWarningProcessing");
                                        mMap.put("storeId", SpUtil.getInstance().getInt("storeId"));
                                        mMap.put("storeName", SpUtil.getInstance().getString("storeName"));
                                        FlutterEngineAndChannel.startFlutter(mContext, mMap);
                                        SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736643", "车队管理", null);
                                        break;
                                    case "obvirel://fleetservice":
                                        // Fleet service skips the teach-status check that the
                                        // fleet business entry applies below, although both open
                                        // the same activity.
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        IntentUtil.starActivity(mContext, FleetBusinessActivity.class);
                                        break;
                                    case "obvirel://fleetbusiness":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        // Only teach status Authorized passes here; PAUSE and
                                        // every other value show the warning and stop the tap.
                                        if (judgeRedTyreSaleQualificationForFleetBusiness()) {
                                            return;
                                        }
                                        IntentUtil.starActivity(mContext, FleetBusinessActivity.class);
                                        SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174743", "车队业务", null);
                                        break;
                                    case "obvirel://storerights":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        // The strict check: only Authorized continues to the
                                        // rights screen.
                                        if (judgeRedTyreSaleQualification()) {
                                            return;
                                        }
                                        IntentUtil.push(mContext, MyEquityAct.class, -1);
                                        SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174740", "门店权益", null);
                                        break;
                                    case "obvirel://buytires":
                                        // When PermissionFastUtils.checkLocationNoGrant returns
                                        // true, switching tabs also needs a granted fine-location
                                        // permission. Otherwise the tap goes straight to the audit
                                        // check.
                                        if (PermissionFastUtils.checkLocationNoGrant()) {
                                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                                // The location_grant flag is reset before the audit
                                                // check, so it is cleared even when
                                                // judgeUserTypeStatus then stops the tap.
                                                SpUtil.getInstance().setBool("location_grant", false);
                                                if (judgeUserTypeStatus()) {
                                                    return;
                                                }
                                                // The tab change to index 1 is requested by posting
                                                // a TabEvent on the default EventBus, not by
                                                // starting an activity.
                                                EventBus.getDefault().post(new Event.TabEvent(1));
                                                SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174738", "买轮胎", null);
                                            } else {
                                                // Without the permission, a prompt pointing to the
                                                // system settings is shown instead, and the
                                                // adapter's callback is passed along with it.
                                                PermissionUtils.getInstance().showGoSetting(mContext,
                                                        "请在系统的设置-隐私-定位服务界面允许知轮商家确定您的位置",
                                                        callback,
                                                        true,
                                                        "去设置中心");
                                            }
                                        } else {
                                            if (judgeUserTypeStatus()) {
                                                return;
                                            }
                                            EventBus.getDefault().post(new Event.TabEvent(1));
                                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174738", "买轮胎", null);
                                        }

                                        break;
                                    case "":
                                        // An empty URL marks the customise entry. The grid is
                                        // redrawn, then the dialog opens with the current
                                        // displayed and full item lists.
                                        notifyDataSetChanged();
                                        CustomDialogFragment customDialogFragment = new CustomDialogFragment(mContext, mHomeFragment, navigationData, allData, new Callback() {
                                            @Override
                                            public void onSave(List<CustomItem> myExtendData, List<CustomItem> allData) {
                                                super.onSave(myExtendData, allData);
                                                // Saved lists go straight to the outer callback.
                                                // This adapter's own lists change only if the
                                                // receiver then calls refreshData or refreshAllData.
                                                HomeNavigationAdapter.this.callback.onSave(myExtendData, allData);
                                            }
                                        });
                                        // getFragmentManager returns the manager the fragment
                                        // itself is attached to, so the dialog is hosted alongside
                                        // the fragment rather than inside it.
                                        customDialogFragment.show(mHomeFragment.getFragmentManager(), "CustomDialogFragment");
                                        break;
                                    case "obvirel://myclients":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        // myclients and customermanagement open the same customer
                                        // screen; only customermanagement logs a button event.
                                        IntentUtil.push(mContext, MyCustomerAct.class, -1);
                                        break;
                                    case "obvirel://increaseticket":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        // Invoice qualification opens only when the business
                                        // licence is non-null and non-blank after trimming; a null
                                        // or whitespace-only value shows a short toast instead.
                                        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getBusinessLicense() != null && !SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getBusinessLicense().trim().isEmpty()) {
                                            IntentUtil.starActivity(mContext, InvoiceQualificationActivity.class);
                                        } else {
                                            Toast.makeText(mContext, "请完善营业执照", Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case "obvirel://ticketmanager":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        IntentUtil.push(mContext, BillManagerActivity.class, -1);
                                        break;
                                    case "obvirel://mycoupons":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        IntentUtil.starActivity(mContext, MyCardBagActivity.class);
                                        break;
                                    case "obvirel://myorder":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        IntentUtil.starActivity(mContext, OrderActivity.class);
                                        SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174744", "我的订单", null);
                                        break;
                                    case "obvirel://mystock":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        // Accepts both Authorized and PAUSE, which makes it looser
                                        // than the store-rights check.
                                        if (judgeRedTyreSaleQualificationForMyStock()) {
                                            return;
                                        }
                                        // The inventory type is passed as the string "0", not as
                                        // an int extra.
                                        IntentUtil.startExtraActivity(mContext, MyKuCunActivity.class, "intent_key_inventory_type", "0");
                                        SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174742", "我的库存", null);
                                        break;
                                    case "obvirel://mywallet":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        IntentUtil.starActivity(mContext, MyWalletActivity.class);
                                        break;
                                    case "obvirel://installvtis":
                                        // VTIS install opens without any audit or teach-status
                                        // check.
                                        IntentUtil.push(mContext, VTISActivity.class, -1);
                                        break;
                                    case "obvirel://customermanagement":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        IntentUtil.push(mContext, MyCustomerAct.class, -1);
                                        SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174739", "客户管理", null);
                                        break;
                                    case "obvirel://liveroom":
                                        H5Utils.startLiveBroadcast(mContext, null);
                                        SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174741", "知轮学院", null);
                                        break;
                                    case "obvirel://redstore":
                                        // Like the rights-apply and my-place entries below, this
                                        // opens without an audit check.
                                        IntentUtil.starActivity(mContext, BecomeRedStoreAct.class);
                                        break;
                                    case "obvirel://rightapply":
                                        IntentUtil.push(mContext, StoreEquiltFirstActivity.class, -1);
                                        break;
                                    case "obvirel://exclusiverights":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        // Same screen as storerights, but with no teach-status
                                        // check after the audit check.
                                        IntentUtil.push(mContext, MyEquityAct.class, -1);
                                        break;
                                    case "obvirel://rentsubsidystatuscheck":
                                        // This check returns true when the tap is allowed, the
                                        // opposite sense of the other judge methods, hence the
                                        // negation. Authorized or PAUSE lets event code 1005 be
                                        // posted.
                                        if (!judgeRedTyreSaleQualificationForPickPoint()) {
                                            return;
                                        }
                                        EventBus.getDefault().post(new EventBusModel<>(1005));
                                        break;
                                    case "obvirel://myplace":
                                        IntentUtil.push(mContext, MyDiPanActivity.class, -1);
                                        break;
                                    case "obvirel://mythree":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        IntentUtil.starActivity(mContext, ClaimActivity.class);
                                        break;
                                    case "obvirel://servicecarmanage":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        IntentUtil.starActivity(mContext, StoreCarManagerActivity.class);
                                        break;
                                    case "obvirel://setting":
                                        boolean isRent = SpUtil.getInstance().getBoolean("isEnableRent");
                                        // The isEnableRent flag from SpUtil is forwarded to the
                                        // settings screen as the boolean extra isRent.
                                        Intent intentSetting = new Intent(mContext, SettingActivity.class);
                                        intentSetting.putExtra("isRent", isRent);
                                        mContext.startActivity(intentSetting);
                                        break;
                                    case "obvirel://onlineservice":
                                        // Builds the consult source with an empty first argument
                                        // and fixed strings, then opens the Unicorn service screen
                                        // with a fixed title.
                                        ConsultSource source = new ConsultSource("", "我的", "custom information string");
                                        Unicorn.openServiceActivity(mContext, "客服", source);
                                        break;
                                    case "obvirel://myfavorite":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        IntentUtil.starActivity(mContext, MyCollectActivity.class);
                                        break;
                                    case "obvirel://businessmanager":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        IntentUtil.starActivity(mContext, YUNXINActivity.class);
                                        break;
                                    case "obvirel://myauthentication":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        // Only socialised service car and store users get an auth
                                        // screen. Other user types pass the audit check and then
                                        // nothing opens.
                                        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.SOCIALIZED_SERVICE_CAR) {
                                            IntentUtil.starActivity(mContext, PersonalServiceCarAuthActivity.class);
                                            SingleLogUtil.getInstance().onEvent(mContext, true, "rl_person_service_authinfo", null, new String[]{"服务车认证信息"});
                                        } else if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.STORE) {
                                            IntentUtil.starActivity(mContext, StoreInfoAuthActivity.class);
                                            SingleLogUtil.getInstance().onEvent(mContext, true, "rl_store_authinfo", null, new String[]{"门店认证信息"});
                                        }
                                        break;
                                    case "obvirel://pickupsetting":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        IntentUtil.starActivity(mContext, PickUpSettingActivity.class);
                                        break;
                                    case "obvirel://monthaward":
                                        mMap = new HashMap<>();
                                        mMap.put("type", "page");
                                        mMap.put("pageName", "obvirel://monthAward");
                                        FlutterEngineAndChannel.startFlutter(mContext, mMap);
                                        SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736645", "月度累计管理", null);
                                        break;
                                    case "obvirel://businessdata":
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        Intent intent = new Intent(mContext, BusinessDataActivity.class);
                                        // The store id comes from the shared account data's getId,
                                        // not from the SpUtil storeId value that the Flutter
                                        // routes use.
                                        intent.putExtra("storeId", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getId());
                                        mContext.startActivity(intent);
                                        break;
                                    default:
                                        // Any URL without its own case goes through the audit
                                        // check and is then handed unchanged, in its original
                                        // case, to H5Utils.open.
                                        if (judgeUserTypeStatus()) {
                                            return;
                                        }
                                        H5Utils.open(mContext, data.getIconUrl());
                                        break;
                                }
                            }
                    );
        }
    }

    @Override
    public int getItemCount() {
        // Counts hidden rows as well, since they are only set to GONE; a null list gives zero.
        return navigationData == null ? 0 : navigationData.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an item's id changes whenever it moves in the list.
        return position;
    }

    /**
     * 验证类型
     */
    private boolean judgeUserTypeStatus() {
        // Returns true when the tap must stop: INIT, FAIL, null, NOAUTH and UNFINISHED all stop,
        // and SUCCESS continues. Each of these statuses first calls setViewByAuditStatus on the
        // fragment. A status outside them returns false without that call.
        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.INIT) {
            mHomeFragment.setViewByAuditStatus();
            return true;
        } else if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.FAIL) {
            mHomeFragment.setViewByAuditStatus();
            return true;
        } else if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == null ||
                SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.NOAUTH) {
            mHomeFragment.setViewByAuditStatus();
            return true;
        } else if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.SUCCESS) {
            // SUCCESS still refreshes the fragment's view before letting the navigation go on.
            mHomeFragment.setViewByAuditStatus();
            return false;
        } else if (AccountAuditStatusEnum.UNFINISHED == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus()) {
            mHomeFragment.setViewByAuditStatus();
            return true;
        }
        return false;
    }

    /**
     * 处理红名授权问题
     */
    private boolean judgeRedTyreSaleQualification() {
        // Comparison is exact and case-sensitive, so only Authorized passes. null, PAUSE or any
        // other value shows the warning and returns true.
        if (!"Authorized".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())) {
            showWarningDialog();
            return true;
        }

        return false;
    }

    /**
     * 处理红名授权问题（针对我的库存）
     */
    private boolean judgeRedTyreSaleQualificationForMyStock() {
        // Passes for Authorized or PAUSE. For example, a null status fails both equals calls, so
        // the warning is shown and true is returned.
        if (!"Authorized".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus()) && !"PAUSE".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())) {
            showWarningDialog();
            return true;
        }

        return false;
    }

    /**
     * 处理红名授权问题（针对车队业务）
     */
    private boolean judgeRedTyreSaleQualificationForFleetBusiness() {
        // PAUSE is caught first and any other value except Authorized is caught next, so
        // Authorized is the only status that passes; both paths show the same warning.
        if ("PAUSE".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())) {
            showWarningDialog();
            return true;
        }
        if (!"Authorized".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())) {
            showWarningDialog();
            return true;
        }
        return false;
    }

    /**
     * 处理补贴问题
     */
    private boolean judgeRedTyreSaleQualificationForPickPoint() {
        // Reverse sense from the other judge methods: true means allowed and false means the
        // warning was shown.
        String teachStatus = SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus();
        boolean pause = "PAUSE".equals(teachStatus);
        if (pause || "Authorized".equals(teachStatus)) {
            return true;
        }
        showWarningDialog();
        return false;
    }

    private void showWarningDialog() {
        // All four teach-status checks share this single warning with a fixed message. It is
        // hosted on the fragment's manager, the same as the customise dialog.
        ModifyInformationDialogFragment modifyInformationDialogFragment = new ModifyInformationDialogFragment(mContext, "您尚未被授权网红轮胎销售");
        modifyInformationDialogFragment.show(mHomeFragment.getFragmentManager(), "ModifyInformationDialogFragment");
    }
}
