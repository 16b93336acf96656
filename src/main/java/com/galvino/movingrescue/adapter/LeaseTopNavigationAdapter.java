/*
 * Fills navigation tiles from CustomItem data, each with an icon loaded by Glide and a name. Taps
 * are throttled and dispatched on the item's lower-cased icon URL. Four fixed URLs open a Flutter
 * page through FlutterEngineAndChannel.startFlutter and log a button event with SingleLogUtil. Any
 * other URL is handed to H5Utils.open. A null item hides its tile. Binding a tile whose URL is the
 * live-room address also stores the tile's name in preferences under "TITLE_NAME".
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
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.SpUtil;

import gov.lanrario.lunzi.data.custom.CustomItem;
import gov.lanrario.lunzi.util.LanrarioSPUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LeaseTopNavigationAdapter extends BaseAdapter {

    /**
     * Shared with the caller. null entries are allowed and are hidden rather than skipped, so
     * positions stay aligned with the list.
     */
    private List<CustomItem> navigationData; // 导航图标
    private Activity mContext;

    public LeaseTopNavigationAdapter(Activity mContext, List<CustomItem> navigationData) {
        this.navigationData = navigationData;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return navigationData == null ? 0 : navigationData.size();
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

        CustomItem item = navigationData.get(position);
        LeaseNavigationViewHold hold;
        if (convertView == null) {
            // Inflated with a null parent, so the inflater does not apply layout params from the
            // item's root.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_lease_top_navigation, null);
            hold = new LeaseNavigationViewHold();

            hold.ivIcon = convertView.findViewById(R.id.iv_home_navigation_icon);
            hold.tvName = convertView.findViewById(R.id.iv_home_navigation_title);
            hold.llItem = convertView.findViewById(R.id.ll_home_navigation_item);
            convertView.setTag(hold);
        } else {
            hold = (LeaseNavigationViewHold) convertView.getTag();
        }
        // Any non-null item must carry a non-null icon URL, since it is lower-cased here and again
        // in the click handler.
        if (item != null) {
            hold.llItem.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getIconImg()).into(hold.ivIcon);
            hold.tvName.setText(item.getIconName());
            if ("obvirel://liveroom".equals(item.getIconUrl().toLowerCase())) {
                LanrarioSPUtils.put(mContext, "TITLE_NAME", item.getIconName());
            }
            // throttleFirst passes only the first click in each two-second window, so a quick
            // double tap opens a single page.
            RxView.clicks(hold.llItem).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
                switch (item.getIconUrl().toLowerCase()) {
                    case "obvirel://rentcarmanage":
                        // Each Flutter page request is a map with type "page" and the page address
                        // under pageName.
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", "page");
                        map.put("pageName", "obvirel://rentCarManage");
                        FlutterEngineAndChannel.startFlutter(mContext,map);
                        SingleLogUtil.normalButton(mContext,  "pg1623736601", "首页-租赁", "bt1623736644", "车辆管理", null);
                        break;
                    case "obvirel://rentmotorcademanage":
                        Map<String, Object> motorCadeMap = new HashMap<>();
                        motorCadeMap.put("type", "page");
                        motorCadeMap.put("pageName", "obvirel://rentMotorcadeManage");
                        FlutterEngineAndChannel.startFlutter(mContext,motorCadeMap);
                        SingleLogUtil.normalButton(mContext, "pg1623736601", "首页--租赁", "bt1623736643", "车队管理", null);
                        break;
                    case "obvirel://renttyremanage":
                        Map<String, Object> tyreManageMap = new HashMap<>();
                        tyreManageMap.put("type", "page");
                        tyreManageMap.put("pageName", "obvirel://rentTyreManage");
                        FlutterEngineAndChannel.startFlutter(mContext,tyreManageMap);
                        SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-租赁", "bt1623736645", "轮胎管理", null);
                        break;
                    case "obvirel://rentwarningprocessing":
                        Map<String, Object> riskManageMap = new HashMap<>();
                        riskManageMap.put("type", "page");
                        riskManageMap.put("pageName", "obvirel://rentWarningProcessing");
                        // Only the warning page also gets the current store id and name, read from
                        // SpUtil.
                        riskManageMap.put("storeId",SpUtil.getInstance().getInt("storeId"));
                        riskManageMap.put("storeName",SpUtil.getInstance().getString("storeName"));
                        FlutterEngineAndChannel.startFlutter(mContext,riskManageMap);
                        SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736643", "预警管理", null);
                        break;
                    default:
                        // Any URL not matched above, including the live-room one, opens through
                        // H5Utils.
                        H5Utils.open(mContext, item.getIconUrl());
                        break;
                }
            });
        } else {
            // GONE also removes the tile's space. A recycled view is shown again by the VISIBLE
            // call above when it later gets a non-null item.
            hold.llItem.setVisibility(View.GONE);
        }

        return convertView;
    }

}
