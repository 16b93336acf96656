/*
 * Fills ARouter's route map for the group "activity" with seven paths, each mapped to an activity
 * class. MyApplication registers an instance under the key "activity" through
 * LogisticsCenter.addRouteGroupDynamic before ARouter.init, so navigation to these paths resolves
 * through this table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galvino.movingrescue.activity.OrderActivity;
import com.galvino.movingrescue.activity.TyreOrderDetailActivity;
import com.galvino.movingrescue.activity.start.TestGuideActivity;
import com.qs.moduleshop.ui.activity.NoticeActivity;
import com.qs.moduleshop.ui.activity.PaySuccessActivity;
import com.qs.moduleshop.ui.activity.TestActivity;
import com.qs.moduleshop.ui.activity.YUNXINActivity;

import java.util.Map;

/**
 * ARouter's route table of the group "activity", as arouter-compiler names and writes it (no
 * annotation processor runs in this build): the paths of {@code com.qs.moduleshop.arouter.ARouterConfig}
 * that the code navigates to, each with the screen that reads its extras.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each path is both the map key and the meta's path, and the group argument is its first
        // segment. The arguments null and -1 mean no parameter-type map and priority -1, and
        // -2147483648 is Integer.MIN_VALUE passed as the extra value.
        atlas.put("/activity/guide", RouteMeta.build(RouteType.ACTIVITY, TestGuideActivity.class, "/activity/guide", "activity", null, -1, -2147483648));
        atlas.put("/activity/test", RouteMeta.build(RouteType.ACTIVITY, TestActivity.class, "/activity/test", "activity", null, -1, -2147483648));
        atlas.put("/activity/notice", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/activity/notice", "activity", null, -1, -2147483648));
        atlas.put("/activity/paySuccess", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/activity/paySuccess", "activity", null, -1, -2147483648));
        atlas.put("/activity/service", RouteMeta.build(RouteType.ACTIVITY, YUNXINActivity.class, "/activity/service", "activity", null, -1, -2147483648));
        atlas.put("/activity/order", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/activity/order", "activity", null, -1, -2147483648));
        // A path may have more segments, but its group is still "activity".
        atlas.put("/activity/tyre/orderDetail", RouteMeta.build(RouteType.ACTIVITY, TyreOrderDetailActivity.class, "/activity/tyre/orderDetail", "activity", null, -1, -2147483648));
    }
}
