/*
 * Backs a list of home-screen shortcut items (CustomItem), showing only entries that are enabled
 * and not yet marked as shown. In manage mode each visible cell shows an add icon; tapping it
 * flips the item's show flag and invalidates the list, so the item leaves this list. Outside
 * manage mode a tap is throttled and dispatched on the lowercased icon URL. The tap opens a native
 * screen, posts a tab event, starts a Flutter page or falls back to an H5 page. Most destinations
 * first pass through judgeUserTypeStatus, which reads the account audit status from the shared app
 * data and asks the home fragment to refresh its audit view. Some also check the teach status,
 * which shows a warning dialog when access is refused.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.FleetBusinessActivity;
import com.galvino.movingrescue.activity.MinePickUpActivity;
import com.galvino.movingrescue.activity.MyCustomerAct;
import com.galvino.movingrescue.activity.MyEquityAct;
import com.galvino.movingrescue.activity.MyKuCunActivity;
import com.galvino.movingrescue.activity.OrderActivity;
import com.galvino.movingrescue.activity.PickUpSettingActivity;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.fragment.HomeFragment;
import com.galvino.movingrescue.fragment.dialog.ModifyInformationDialogFragment;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;

import gov.lanrario.lunzi.data.custom.CustomItem;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class CustomAllAdapter extends BaseAdapter {
    /**
     * Used to refresh the audit-status view and as the fragment manager source for the warning
     * dialog.
     */
    private HomeFragment mHomeFragment;
    private Activity mContext;
    private List<CustomItem> navigationData;
    private boolean isAll;
    /**
     * While true, cells show the add icon and ignore taps on the cell body.
     */
    private boolean manage = false;

    public CustomAllAdapter(Activity mContext, HomeFragment homeFragment, List<CustomItem> data, boolean isAll) {
        this.mHomeFragment =homeFragment;
        this.mContext = mContext;
        this.isAll = isAll;
        this.navigationData = data;
    }

    /**
     * Invalidating rather than just notifying makes every visible cell rebind, so icons and click
     * handling switch mode together.
     */
    public void setManage(boolean manage) {
        this.manage = manage;
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return navigationData.size();
    }

    @Override
    public Object getItem(int position) {
        return navigationData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The view-holder pattern: a fresh cell is inflated and its views are cached in the tag,
        // and a recycled cell reuses the cached holder.
        final CustomItem item = navigationData.get(position);
        CustomAllViewHold viewHold = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_custom, null);
            viewHold = new CustomAllViewHold();
            viewHold.ivIcon = (ImageView) convertView.findViewById(R.id.iv_custom_icon);
            viewHold.tvName = (TextView) convertView.findViewById(R.id.tv_custom_title);
            viewHold.clItem = (ConstraintLayout) convertView.findViewById(R.id.cl_custom_item);
            viewHold.ivAddOrRemove = (ImageView) convertView.findViewById(R.id.iv_custom_add_remove);
            convertView.setTag(viewHold);
        } else {
            viewHold = (CustomAllViewHold) convertView.getTag();
        }

        if (item != null) {
            // Boolean.TRUE/FALSE.equals treats a null enabled or show flag as not matching, so
            // such items are hidden rather than throwing on unboxing.
            if (Boolean.TRUE.equals(item.getEnabled()) && Boolean.FALSE.equals(item.getShow())) {
                viewHold.clItem.setVisibility(View.VISIBLE);
                // Home items carry an image reference loaded by Glide; other items carry the name
                // of a drawable resource, resolved by reflection on R.drawable.
                if (item.getHome()) {
                    Glide.with(mContext).load(item.getIconImg()).into(viewHold.ivIcon);
                } else {
                    try {
                        Field field = R.drawable.class.getField(item.getIconImg());
                        // For a static field the argument to getInt is ignored, so this returns
                        // the resource id stored in R.drawable.
                        viewHold.ivIcon.setImageResource(field.getInt(field.getName()));
                    } catch (NoSuchFieldException nsfe) {
                        // An unknown drawable name prints the trace and shows the placeholder, so
                        // the recycled view does not keep the previous icon.
                        nsfe.printStackTrace();
                        viewHold.ivIcon.setImageResource(R.drawable.placeholder_image);
                    } catch (IllegalAccessException iae) {
                        iae.printStackTrace();
                    }
                }
                // Cells in this list always show the add icon, because a visible item here is one
                // whose show flag is false.
                viewHold.ivAddOrRemove.setImageResource(R.drawable.ic_baseline_add_circle_24);
                viewHold.tvName.setText(item.getIconName());
            } else {
                viewHold.clItem.setVisibility(View.GONE);
            }
            viewHold.ivAddOrRemove.setVisibility(manage ? View.VISIBLE : View.GONE);

            // Flipping show from false to true makes the next rebind hide this cell (the
            // enabled/show check fails), so the item leaves this list.
            viewHold.ivAddOrRemove.setOnClickListener(v -> {
                item.setShow(!item.getShow());
                notifyDataSetInvalidated();
            });

            if (!manage) {
                // throttleFirst lets the first tap through and drops further taps for 2 seconds,
                // so a double tap cannot open a screen twice.
                RxView.clicks(viewHold.clItem).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
                    // Matching uses the lowercased URL, so the case labels are all lowercase; the
                    // Flutter page names sent below keep their own mixed case.
                    switch (item.getIconUrl().toLowerCase()) {
                        case "obvirel://liveroom":
                            H5Utils.startLiveBroadcast(mContext, null);
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174741", "知轮学院", null);
                            break;
                        case "obvirel://customermanagement":
                            //客户管理
                            if (judgeUserTypeStatus()) {
                                // A return inside the subscriber only ends handling of this tap;
                                // judgeUserTypeStatus has already refreshed the fragment's audit
                                // view.
                                return;
                            }
                            IntentUtil.push(mContext, MyCustomerAct.class, -1);
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174739", "客户管理", null);
                            break;
                        case "obvirel://buytires":
                            //购买轮胎
                            if (!PermissionFastUtils.getInstance().checkLocationPermissionsFunction(mContext)) {
                                return;
                            }
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            EventBus.getDefault().post(new Event.TabEvent(1));
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174738", "买轮胎", null);
                            break;
                        case "obvirel://storerights":
                            //门店权益
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            // Store rights additionally require teach status "Authorized";
                            // anything else shows the warning dialog.
                            if (judgeRedTyreSaleQualification()) {
                                return;
                            }
                            IntentUtil.push(mContext, MyEquityAct.class, -1);
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174740", "门店权益", null);
                            break;
                        case "obvirel://mystock":
                            //我的库存
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            // Stock accepts teach status "Authorized" or "PAUSE".
                            if (judgeRedTyreSaleQualificationForMyStock()) {
                                return;
                            }
                            IntentUtil.startExtraActivity(mContext, MyKuCunActivity.class, "intent_key_inventory_type", "0");
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174742", "我的库存", null);
                            break;
                        case "obvirel://fleetbusiness":
                            //车队业务
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            // Fleet business blocks "PAUSE" and every other status except
                            // "Authorized", so only "Authorized" gets through.
                            if (judgeRedTyreSaleQualificationForFleetBusiness()) {
                                return;
                            }
                            IntentUtil.starActivity(mContext, FleetBusinessActivity.class);
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174743", "车队业务", null);
                            break;
                        case "obvirel://myorder":
                            //我的订单
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            IntentUtil.starActivity(mContext, OrderActivity.class);
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174744", "我的订单", null);
                            break;
                        // Two values share this branch; lowercasing leaves the Chinese label
                        // unchanged, so it matches as written.
                        case "取货方":
                        case "obvirel://fetchstorage":
                            //取货方
                            if (judgeUserTypeStatus()) {
                                return;
                            }

                            if (item.getIconName().equals("取货点")) {
                                SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174746", "取货点", null);
                            } else {
                                SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174745", "取货方", null);
                            }
                            SingleLogUtil.normalButton(mContext, "pg1594174559", "首页-新版首页", "bt1594174739", "客户管理", null);
                            // An authorized store goes to the pick-up settings screen.
                            if ("Authorized".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())
                                    && SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.STORE) {
                                //门店取货点设置
                                IntentUtil.starActivity(mContext, PickUpSettingActivity.class);
                            }

                            // With audit SUCCESS, a socialized service car or a store that is not
                            // authorized goes to the pick-up card screen. Because the store
                            // conditions here and above contradict each other, at most one screen
                            // opens, and other user types open neither.
                            if (AccountAuditStatusEnum.SUCCESS == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() &&
                                    (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType()
                                            == UserTypeEnum.SOCIALIZED_SERVICE_CAR ||
                                            (!"Authorized".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus()) && SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.STORE))) {
                                //取货点卡片
                                IntentUtil.starActivity(mContext, MinePickUpActivity.class);

                            }

                            break;
                        // The Flutter routes build an argument map with type "page" and a
                        // pageName; the fleet management and warning processing pages also get the
                        // store id and name read from SpUtil.
                        case "obvirel://rentmotorcademanage": {
                            //车队管理
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", "page");
                            map.put("pageName", "obvirel://rentMotorcadeManage");
                            map.put("storeId", SpUtil.getInstance().getInt("storeId"));
                            map.put("storeName", SpUtil.getInstance().getString("storeName"));
                            FlutterEngineAndChannel.startFlutter(mContext, map);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736643", "车队管理", null);
                            break;
                        }
                        case "obvirel://renttyremanage": {
                            // 轮胎管理
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", "page");
                            map.put("pageName", "obvirel://rentTyreManage");
                            FlutterEngineAndChannel.startFlutter(mContext, map);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736645", "轮胎管理", null);
                            break;
                        }
                        case "obvirel://rentcarmanage": {
                            //车辆管理
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", "page");
                            map.put("pageName", "obvirel://rentCarManage");
                            FlutterEngineAndChannel.startFlutter(mContext, map);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736644", "车辆管理", null);
                            break;
                        }
                        case "obvirel://rentwarningprocessing": {
                            //预警处理
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", "page");
                            map.put("pageName", "obvirel://rentWarningProcessing");
                            map.put("storeId", SpUtil.getInstance().getInt("storeId"));
                            map.put("storeName", SpUtil.getInstance().getString("storeName"));
                            FlutterEngineAndChannel.startFlutter(mContext, map);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736643", "车队管理", null);
                            break;
                        }
                        // Unknown URLs still pass the audit gate and are then opened as H5 pages
                        // using the original, non-lowercased URL.
                        default:
                            if (judgeUserTypeStatus()) {
                                return;
                            }
                            H5Utils.open(mContext, item.getIconUrl());
                            break;
                    }
                });
            } else {
                // RxView.clicks works by installing a click listener on the view, so clearing it
                // here stops taps on the cell body while managing.
                viewHold.clItem.setOnClickListener(null);
            }

        } else {
            // A null entry collapses its cell so a recycled view shows nothing.
            viewHold.clItem.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * Returns true when the tap must stop. INIT, FAIL, NOAUTH, null and UNFINISHED block, and
     * SUCCESS lets it through; each of these cases first calls setViewByAuditStatus. Any other
     * non-null status also returns false, but without refreshing the fragment.
     */
    private boolean judgeUserTypeStatus() {

        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.INIT) {
            mHomeFragment.setViewByAuditStatus();
            return true;
        }
        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.FAIL) {
            mHomeFragment.setViewByAuditStatus();
            return true;
        }

        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() != null &&
                SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() != AccountAuditStatusEnum.NOAUTH) {
            if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.SUCCESS) {
                mHomeFragment.setViewByAuditStatus();
                return false;
            }
            if (AccountAuditStatusEnum.UNFINISHED == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus()) {
                mHomeFragment.setViewByAuditStatus();
                return true;
            }
            return false;
        } else {
            mHomeFragment.setViewByAuditStatus();
            return true;
        }
    }


    /**
     * Returns true and shows the warning when the teach status is anything but "Authorized"; a
     * null status therefore blocks.
     */
    private boolean judgeRedTyreSaleQualification() {
        //门店权益判断是否拥有授权资格
        if (!"Authorized".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())) {
            showWarningDialog();
            return true;
        }
        return false;
    }

    /**
     * With teach status "PAUSE" this returns false and allows entry; with null or any other value
     * except "Authorized" it returns true after the warning.
     */
    private boolean judgeRedTyreSaleQualificationForMyStock() {
        //我的库存是否拥有授权资格 已授权或者暂停可以进入
        if (!"Authorized".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus()) && !"PAUSE".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())) {
            showWarningDialog();
            return true;
        }
        return false;
    }

    /**
     * Both checks end in the same dialog and the same result, so the "PAUSE" test only repeats
     * what the second test already covers.
     */
    private boolean judgeRedTyreSaleQualificationForFleetBusiness() {
        //获取车队业务是否拥有授权资格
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
     * A socialized service car is refused first, then any teach status other than "Authorized",
     * each with the same warning.
     */
    private boolean judgeRedTyreSaleQualificationForPickPoint() {
        //取货点是否有权限

        if (UserTypeEnum.SOCIALIZED_SERVICE_CAR == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType()) {
            showWarningDialog();
            return true;
        }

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
     * Every refusal uses this one dialog, shown through the home fragment's fragment manager.
     */
    private void showWarningDialog() {
        new ModifyInformationDialogFragment(mContext, "您尚未被授权网红轮胎销售").show(mHomeFragment.getFragmentManager(), "ModifyInformationDialogFragment");
    }

}
