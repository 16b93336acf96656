/*
 * Backs a list or grid of home navigation entries built from CustomItem objects. getView reuses
 * rows through a HomeNavigationRentViewHold kept as the view tag, fills in the icon, name and a
 * pending-count badge, then attaches a throttled click handler. On click, the item's url is
 * lowercased and matched to a Flutter page name, which is opened through
 * FlutterEngineAndChannel.startFlutter and logged through SingleLogUtil; a url with no match only
 * shows a toast. The liveroom entry also has its name saved under TITLE_NAME in LanrarioSPUtils
 * when the row is drawn.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.galvino.movingrescue.util.SpUtil;

import gov.lanrario.lunzi.data.custom.CustomItem;
import gov.lanrario.lunzi.util.LanrarioSPUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class HomeRentNavigationAdapter extends BaseAdapter {

    /**
     * Rows to show, held by reference; the list may be null, and getCount treats null as empty.
     */
    private List<CustomItem> navigationData;
    /**
     * Activity used as the context to inflate rows, load icons with Glide, read and write
     * preferences and start Flutter pages.
     */
    private Activity mContext;

    public HomeRentNavigationAdapter(Activity context, List<CustomItem> datas) {
        this.navigationData = datas;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list never asks getItem or getView for a position.
        return navigationData == null ? 0 : navigationData.size();
    }

    @Override
    public Object getItem(int position) {
        return navigationData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeNavigationRentViewHold holder = null;
        // The item is read before the view is reused; it may be null, and the else branch at the
        // end handles that case.
        final CustomItem bean = navigationData.get(position);
        // First use of this row: inflate the layout, look up the four child views once and keep
        // them in a holder set as the tag, so a recycled convertView skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_rent_navigation, null);
            holder = new HomeNavigationRentViewHold();
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_home_navigation_icon);
            holder.tvName = (TextView) convertView.findViewById(R.id.iv_home_navigation_title);
            holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_home_navigation_item);
            holder.tvPendingCount = (TextView) convertView.findViewById(R.id.tv_pending_count);
            convertView.setTag(holder);
        } else {
            holder = (HomeNavigationRentViewHold) convertView.getTag();
        }

        if (bean != null) {
            // Visibility is set back here because a recycled row may have been hidden earlier by
            // the null-item branch.
            holder.llItem.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bean.getIconImg()).into(holder.ivIcon);
            holder.tvName.setText(bean.getIconName());

            Integer pendingCount = bean.getPendingCount();
            // The badge shows only for a non-null, non-zero count: a count of 3 shows "3", while
            // null or 0 hides it.
            boolean showPendingCount = pendingCount != null && pendingCount != 0;
            if (showPendingCount) {
                holder.tvPendingCount.setVisibility(View.VISIBLE);
                holder.tvPendingCount.setText(pendingCount.toString());
            } else {
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                holder.tvPendingCount.setVisibility(View.INVISIBLE);
            }

            // The url is compared in lower case, so any casing of the liveroom url matches; its
            // name is saved when the row is drawn, not when it is clicked.
            if ("obvirel://liveroom".equals(bean.getIconUrl().toLowerCase())) {
                LanrarioSPUtils.put(mContext, "TITLE_NAME", bean.getIconName());
            }

            // Route the click by the item's url to the matching Flutter page
            RxView.clicks(holder.llItem).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
                // throttleFirst passes the first click and drops any further clicks on this row
                // for the next 2 seconds, so a quick double tap opens only one page.
                @Override
                public void accept(Unit unit) throws Exception {
                    String iconUrl = bean.getIconUrl();
                    String s = iconUrl.toLowerCase();
                    HashMap<String, Object> params = new HashMap<>();
                    // Every start request carries type=page; each case adds pageName, and the new
                    // tyre case also adds store details.
                    params.put("type", "page");
                    switch (s) {
                        //维保记录
                        case "obvirel://rentmaintenancerecord": {
                            params.put("pageName", "obvirel://rentMaintenanceRecord");
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            // The click is logged after the page starts; the page id and label are
                            // the same in every case, and only the button id and button name
                            // change.
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736647", "维保记录", null);
                            break;
                        }
                        //巡检记录
                        case "obvirel://rentinspectionrecord": {
                            params.put("pageName", "obvirel://rentInspectionRecord");
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736646", "巡检记录", null);
                            break;
                        }
                        //轮胎安装
                        case "obvirel://renttyreinstall": {
                            params.put("pageName", "obvirel://rentTyreInstall");
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736648", "轮胎安装", null);
                            break;
                        }
                        //资产接收
                        case "obvirel://rentassetsreceive": {
                            // Unlike most cases, this pageName is sent fully in lower case, as is
                            // the quick access one further down.
                            params.put("pageName", "obvirel://rentassetsreceive");
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736651", "资产接收", null);
                            break;
                        }
                        //在库资产接收
                        case "obvirel://rentassetsreceiveinventory": {
                            params.put("pageName", "obvirel://rentAssetsReceiveInventory");
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736652", "在库资产接收", null);
                            break;
                        }
                        //新胎录入
                        case "obvirel://rentnewtyre": {
                            // The new tyre page also gets the store id and store name read from
                            // SpUtil, sent along with pageName in the same map.
                            int storeId = SpUtil.getInstance().getInt("storeId");
                            String storeName = SpUtil.getInstance().getString("storeName");
                            params.put("pageName", "obvirel://rentNewTyre");
                            params.put("storeName", storeName);
                            params.put("storeId", storeId);
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736649", "新胎录入", null);

                            break;
                        }
                        //异常申报
                        case "obvirel://rentexception": {
                            params.put("pageName", "obvirel://rentException");
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736650", "异常申报", null);
                            break;
                        }
                        //单车快览
                        case "obvirel://quickaccessto": {
                            params.put("pageName", "obvirel://quickaccessto");
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736656", "单车快览", null);
                            break;
                        }
                        //资产处置
                        case "obvirel://rentassetdisposal": {
                            params.put("pageName", "obvirel://rentAssetDisposal");
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1645411122", "资产处置", null);
                            break;
                        }
                        //资产退出
                        case "obvirel://rentassetsexit": {
                            params.put("pageName", "obvirel://rentAssetsExit");
                            FlutterEngineAndChannel.startFlutter(mContext, params);
                            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736653", "资产退出", null);
                            break;
                        }
                        // Any url with no case here, including the liveroom url, only shows a
                        // toast and opens no page.
                        default:
                            ToastUtils.showToast(mContext, "暂无详情可查看");
                            break;
                    }
                }
            });

        } else {
            //防错处理
            holder.llItem.setVisibility(View.GONE);
        }
        // The same view is returned whether it was just inflated or recycled.
        return convertView;
    }
}
