// Stand-in for the AMap navigation SDK (native map renderer + AMap route servers, not available here):
// the route is handed to whatever map app the device has, as a "geo:" view intent to the end
// point (under Robolectric the started intent can be read back).
package com.amap.api.navi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.Poi;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        Poi end = params == null ? null : params.end;
        if (context == null || end == null || end.getCoordinate() == null) {
            return;
        }
        double lat = end.getCoordinate().latitude;
        double lng = end.getCoordinate().longitude;
        String label = end.getName() == null ? "" : end.getName();
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(label) + ")"));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No map app on the device: nothing to navigate with.
        }
    }
}
