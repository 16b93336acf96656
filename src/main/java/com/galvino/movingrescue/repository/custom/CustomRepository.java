/*
 * Keeps each user's list of feature entries in a local database. The list is keyed by
 * moonIndexData's user id, and this class decides which entries appear on a grid that ends in a
 * "more" tile. queryCustom merges the caller's entries plus a fixed set of profile entries into
 * the stored list, writes the result and re-reads it into customItems. queryShowCustom and
 * queryShowCustomInCache filter a list down to enabled, shown entries. Every database step is a
 * task object whose doInBackground is called directly, and its result is used at once, so queries,
 * writes and re-queries run in the order written.
 */
package com.galvino.movingrescue.repository.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.enums.UserTypeEnum;

import gov.lanrario.lunzi.data.CenterDataBase;
import gov.lanrario.lunzi.data.custom.CustomCenter;
import gov.lanrario.lunzi.data.custom.CustomDao;
import gov.lanrario.lunzi.data.custom.CustomItem;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 自定义数据类库，本地化处理
 */
public class CustomRepository {
    /**
     * Holds the application context, not the one passed in, so a repository that outlives a screen
     * does not keep a reference to an Activity.
     */
    private Context mContext;

    private CustomDao customDao;
    /**
     * User profile data. It supplies the user id used as the storage key and the audit status and
     * user type that decide the computed entry flags in getMineData.
     */
    private MoonIndexData moonIndexData;
    private Boolean isRent;

    /**
     * The list re-read from the database at the end of the last queryCustom call. It is null until
     * queryCustom has run.
     */
    public List<CustomItem> customItems;

    public CustomRepository(Context context, MoonIndexData moonIndexData, Boolean isRent) {
        mContext = context.getApplicationContext();
        customDao = CenterDataBase.getInstance(mContext).customDao();
        this.moonIndexData = moonIndexData;
        this.isRent = isRent;
    }

    /**
     * 插入，如果已经存在则更新
     */
    public List<CustomItem> updateCustomData(CustomCenter... items) {
        Log.d("CustomRepository", "insertOrUpdateCustomData: start");
        CustomCenter customCenter = new QueryCustomTask(customDao).doInBackground(items[0]);

        if (customCenter != null && customCenter.customItems != null && customCenter.customItems.size() != 0) {
            Log.d("CustomRepository", "insertOrUpdateCustomData: 有数据，执行更新操作");
            new UpdateCustomTask(customDao).doInBackground(items[0]);
        } else {
            Log.d("CustomRepository", "insertOrUpdateCustomData: 没有数据，执行插入操作");
            new InsertCustomTask(customDao).doInBackground(items[0]);
        }
        CustomCenter queryCustomCenter = new QueryCustomTask(customDao).doInBackground(items[0]);
        Log.d("CustomRepository", "insertOrUpdateCustomData: 初始数据有" + (queryCustomCenter == null ? "0条" : queryCustomCenter.customItems.size() + "条"));
        Log.d("CustomRepository", "insertOrUpdateCustomData: end");
        return queryCustomCenter.customItems;
    }

    /**
     * 缓存中查询需要展示的内容
     */
    public List<CustomItem> queryShowCustomInCache(List<CustomItem> items) {
        List<CustomItem> showItems = new ArrayList<>();
        if (items != null) {
            for (CustomItem item : items) {
                // Excluding id -1 keeps a stored "more" tile from being counted twice, since the
                // tile is appended with id -1 below.
                if (item.getEnabled() != null && item.getEnabled() && item.getShow() != null && item.getShow() && item.getId() != -1) {
                    showItems.add(item);
                }
            }
            if (showItems.size() > 11) {
                showItems = showItems.subList(0, 11);
            }
            showItems.add(new CustomItem(-1, "更多", "ic_more", "", -1, true, true, true));
        }
        return showItems;
    }

    /**
     * oriItems is modified: the fixed profile entries are appended to the caller's list before
     * merging. When nothing is stored for this user, the whole combined list is inserted as is.
     * Otherwise the stored list is updated, and the re-read result is saved in customItems and
     * returned.
     */
    public List<CustomItem> queryCustom(List<CustomItem> oriItems) {
        CustomCenter customCenter = new QueryCustomTask(customDao).doInBackground(new CustomCenter(moonIndexData.getUserId(), null));

        List<CustomItem> defaultItems = getMineData();
        oriItems.addAll(defaultItems);
        if (customCenter == null || customCenter.customItems == null || customCenter.customItems.size() == 0) {
            new InsertCustomTask(customDao).doInBackground(new CustomCenter(moonIndexData.getUserId(), oriItems));
        } else {
            boolean isShowChange = false;
            ListIterator<CustomItem> oriIterator = oriItems.listIterator();
            // cacheIterator is rewound for each home item, so every search scans the whole cached
            // list regardless of its order.
            ListIterator<CustomItem> cacheIterator = customCenter.customItems.listIterator();
            while (oriIterator.hasNext()) {
                CustomItem oriData = oriIterator.next();
                isShowChange = false;
                // 只同步有主页配置得内容
                if (oriData.getHome()) {
                    // Matching is by icon name. A matching stored entry takes the incoming show
                    // and enabled flags and keeps its own other fields. An incoming entry whose
                    // show flag is null never counts as a match.
                    cacheIterator = customCenter.customItems.listIterator();
                    while (cacheIterator.hasNext()) {
                        CustomItem cacheData = cacheIterator.next();
                        if (TextUtils.equals(cacheData.getIconName(), oriData.getIconName()) && oriData.getShow() != null) {
                            cacheData.setShow(oriData.getShow());
                            cacheData.setEnabled(oriData.getEnabled());
                            isShowChange = true;
                            break;
                        }
                    }
                    if (!isShowChange) {
                        // The inner loop has run to the end, so this add puts the unmatched home
                        // entry at the tail of the stored list.
                        cacheIterator.add(oriData);
                    }
                }
            }
            new UpdateCustomTask(customDao).doInBackground(new CustomCenter(moonIndexData.getUserId(), customCenter.customItems));
        }
        CustomCenter center = new QueryCustomTask(customDao).doInBackground(new CustomCenter(moonIndexData.getUserId(), null));
        this.customItems = center.customItems;
        return this.customItems;
    }

    /**
     * Rebuilds customItems through queryCustom, then applies the same filter as
     * queryShowCustomInCache. The result has at most 11 entries plus the trailing "more" tile.
     */
    public List<CustomItem> queryShowCustom(List<CustomItem> oriItems) {
        queryCustom(oriItems);

        List<CustomItem> showItems = new ArrayList<>();
        if (customItems != null) {
            for (CustomItem item : customItems) {
                if (item.getEnabled() != null && item.getEnabled() && item.getShow() != null && item.getShow() && item.getId() != -1) {
                    showItems.add(item);
                }
            }
            if (showItems.size() > 11) {
                showItems = showItems.subList(0, 11);
            }
            showItems.add(new CustomItem(-1, "更多", "ic_more", "", -1, true, true, true));
        }
        return showItems;
    }

    /**
     * Deletes the given record only if a query finds it, then queries again and logs success when
     * nothing comes back.
     */
    public void deleteCustom(CustomCenter items) {
        CustomCenter customCenter = new QueryCustomTask(customDao).doInBackground(items);
        if (customCenter == null) {
            Log.d("CustomRepository", "deleteCustom: 没有数据，无需删除");
        } else {
            Log.d("CustomRepository", "deleteCustom: 有数据，执行删除操作");
            new DeleteCustomTask(customDao).doInBackground(items);
            CustomCenter queryItem = new QueryCustomTask(customDao).doInBackground(items);
            Log.d("CustomRepository", "deleteCustom: " + (queryItem == null ? "成功" : "失败"));
        }
    }

    /**
     * A non-null result, even an empty list, leads to delete-all. The second query counts as
     * success when it returns null or an empty list.
     */
    public void deleteAllCustom() {
        List<CustomCenter> customCenters = new QueryAllCustomTask(customDao).doInBackground();
        if (customCenters != null) {
            Log.d("CustomRepository", "deleteAllCustom: 有数据，执行删除操作");
            new DeleteAllCustomTask(customDao).doInBackground();
            customCenters = new QueryAllCustomTask(customDao).doInBackground();
            Log.d("CustomRepository", "deleteAllCustom: " + (customCenters == null || customCenters.size() == 0 ? "成功" : "失败"));
        } else {
            Log.d("CustomRepository", "deleteAllCustom: 没有数据，无需删除");
        }
    }


    /**
     * True only when the audit status is non-null and is none of NOAUTH, INIT or FAIL. A null
     * status returns false.
     */
    private Boolean enabled() {
        Boolean enabled = false;
        if (moonIndexData.getAuditStatus() == null || moonIndexData.getAuditStatus() == AccountAuditStatusEnum.NOAUTH) {
            enabled = false;
        } else if (AccountAuditStatusEnum.INIT == moonIndexData.getAuditStatus()) {
            enabled = false;
        } else if (AccountAuditStatusEnum.FAIL == moonIndexData.getAuditStatus()) {
            enabled = false;
        } else {
            enabled = true;
        }
        return enabled;
    }

    /**
     * Builds the fixed profile entries with ids 31 to 56, except 32 and 43, and an ordering value
     * that falls from 69 to 44. Some entries take a flag from the user's data. The wallet flag,
     * for example, is true for a STORE user at any audit status, or for a SOCIALIZED_SERVICE_CAR
     * user whose audit status is SUCCESS. Technician management needs isRent and a STORE user.
     * Unboxing isRent there and for the rent manager entry requires a non-null value.
     */
    private List<CustomItem> getMineData() {
        List<CustomItem> items = new ArrayList<>();

        //我的钱包
        items.add(new CustomItem(31,
                "我的钱包",
                "mine_wallet",
                "obvirel://myWallet",
                69,
                (moonIndexData.getAuditStatus() == AccountAuditStatusEnum.SUCCESS && moonIndexData.getUserType() == UserTypeEnum.SOCIALIZED_SERVICE_CAR) || moonIndexData.getUserType() == UserTypeEnum.STORE,
                false, false));

        //我的优惠券
        items.add(new CustomItem(33, "我的优惠券", "mine_coupon", "obvirel://myCoupons", 67, true, false, false));

        //我的收藏
        items.add(new CustomItem(34, "我的收藏", "mine_favorite", "obvirel://myFavorite", 66, true, false, false));

        //成为网红门店
        items.add(new CustomItem(35, "成为网红门店", "mine_red_store", "obvirel://redStore", 65, moonIndexData.getAuditStatus() == AccountAuditStatusEnum.SUCCESS && moonIndexData.getUserType() == UserTypeEnum.STORE && !"Authorized".equals(moonIndexData.getTeachStatus()), false, false));

        //我的地盘
        items.add(new CustomItem(36, "我的地盘", "mine_place", "obvirel://myPlace", 64, moonIndexData.isBoundaryPolygon(), false, false));

        //我的权益申请
        items.add(new CustomItem(37, "我的权益申请", "mine_store_bound", "obvirel://rightApply", 63, moonIndexData.isShowBoundaryApplyBtn(), false, false));

        //我的权益
        items.add(new CustomItem(38, "我的权益", "mine_exclusive", "obvirel://exclusiveRights", 62, false, false, false));

        //三包理赔
        items.add(new CustomItem(39, "三包理赔", "mine_three", "obvirel://myThree", 61, moonIndexData.isThreeguaranteesGrantStatus(), false, false));

        //vtis安装
        items.add(new CustomItem(40, "vtis安装", "mine_vtis", "obvirel://installVtis", 60, moonIndexData.isWisdomSign(), false, false));

        //经营数据
        items.add(new CustomItem(41, "经营数据", "mine_business_data", "obvirel://businessData", 59, false, false, false));

        //我的客户
        items.add(new CustomItem(42, "我的客户", "mine_customer", "obvirel://myClients", 58, false, false, false));

        //车队服务
        items.add(new CustomItem(44, "车队服务", "mine_fleet", "obvirel://fleetService", 56, false, false, false));

        //我的取货点
        items.add(new CustomItem(45, "我的取货点", "mine_pickup_point", "obvirel://fetchStorage", 55, false, false, false));

        //取货点库存
        items.add(new CustomItem(46, "取货点库存", "mine_pickup_inventory", "obvirel://myStock", 54, false, false, false));

        //取货点设置
        items.add(new CustomItem(47, "取货点设置", "mine_pickup_setting", "obvirel://pickupSetting", 53, false, false, false));

        //认证信息
        items.add(new CustomItem(48, "认证信息", "mine_authentication", "obvirel://myAuthentication", 52, true, false, false));

        //服务车管理
        items.add(new CustomItem(49, "服务车管理", "mine_cars_management", "obvirel://serviceCarManage", 51, moonIndexData.getUserType() == UserTypeEnum.STORE, false, false));

        //技师管理
        items.add(new CustomItem(50, "技师管理", "mine_rent_technician_management", "obvirel://technicianManagement", 50, isRent && moonIndexData.getUserType() == UserTypeEnum.STORE, false, false));

        //增票资质
        items.add(new CustomItem(51, "增票资质", "mine_invoice_qualification", "obvirel://increaseTicket", 49, true, false, false));

        //发票管理
        items.add(new CustomItem(52, "发票管理", "mine_invoice_management", "obvirel://ticketManager", 48, true, false, false));

        //租赁经理
        items.add(new CustomItem(53, "租赁经理", "mine_rent_mananger", "obvirel://rentManager", 47, isRent, false, false));

        //在线客服
        items.add(new CustomItem(54, "在线客服", "mine_rent_service", "obvirel://onlineService", 46, true, false, false));

        //专属业务经理
        items.add(new CustomItem(55, "专属业务经理", "mine_business_manager", "obvirel://businessManager", 45, true, false, false));

        //设置
        items.add(new CustomItem(56, "设置", "mine_setting", "obvirel://setting", 44, true, false, false));

        return items;
    }

}
