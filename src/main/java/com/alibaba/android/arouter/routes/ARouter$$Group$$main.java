package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galvino.movingrescue.activity.JsBridgeH5Activity;
import com.galvino.movingrescue.activity.MainActivity;
import com.galvino.movingrescue.activity.PayActivity;
import com.galvino.movingrescue.activity.ShopActivity;

import java.util.Map;

/**
 * ARouter's route table of the group "main", as arouter-compiler names and writes it (no
 * annotation processor runs in this build): the paths of {@code com.qs.moduleshop.arouter.ARouterConfig}
 * that the code navigates to, each with the screen that reads its extras.
 */
public class ARouter$$Group$$main implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", null, -1, -2147483648));
        atlas.put("/main/webView", RouteMeta.build(RouteType.ACTIVITY, JsBridgeH5Activity.class, "/main/webView", "main", null, -1, -2147483648));
        atlas.put("/main/pay", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/main/pay", "main", null, -1, -2147483648));
        atlas.put("/main/shop", RouteMeta.build(RouteType.ACTIVITY, ShopActivity.class, "/main/shop", "main", null, -1, -2147483648));
    }
}
