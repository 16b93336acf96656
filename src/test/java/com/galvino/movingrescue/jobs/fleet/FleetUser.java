package com.galvino.movingrescue.jobs.fleet;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.galvino.movingrescue.Screens;

import org.robolectric.RuntimeEnvironment;

/** The store owner of the seed (13800000001, store 501 with fleets 301–303), logged in through the app. */
final class FleetUser {

    static final String MOBILE = "13800000001";

    private FleetUser() {
    }

    /** Grants location and puts the device at the store, as a phone with GPS on would be. */
    static void atTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Starts the app at the store, logs in by password and waits for the main screen. */
    static Screens loggedIn() {
        atTheStore();
        Screens app = new Screens();
        app.startAtLoginScreen();
        app.loginWithPassword(MOBILE, "123456");
        app.await("MainActivity");
        return app;
    }

    /** The rent station of fleet.json (13800001901, store 5901 城北租赁服务站, rent mode on). */
    static final String RENT_MOBILE = "13800001901";

    /** Logs in as the rent station and opens the 租赁 tab, waiting for its icons from stationIndex. */
    static Screens atLeaseHome() {
        atTheStore();
        Screens app = new Screens();
        app.startAtLoginScreen();
        app.loginWithPassword(RENT_MOBILE, "123456");
        app.await("MainActivity");
        app.tap("租赁");
        app.waitShown("车辆管理");
        return app;
    }

    /** A shown view of the 租赁 tab by id name (the home tab beside it uses some of the same ids). */
    static android.view.View inLease(Screens app, String idName) {
        return app.waitFor(idName + " on the 租赁 tab", () -> {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
                if (f instanceof com.galvino.movingrescue.fragment.LeaseFragment && f.getView() != null) {
                    int id = f.getResources().getIdentifier(idName, "id", f.requireContext().getPackageName());
                    android.view.View v = f.getView().findViewById(id);
                    return v != null && v.isShown() ? v : null;
                }
            }
            return null;
        });
    }

    /** Taps a view of the 租赁 tab. */
    static void tapInLease(Screens app, String idName) {
        inLease(app, idName).performClick();
        app.idle();
    }

    /** The user allowed the camera and storage when the app asked. */
    static void cameraAllowed() {
        android.app.Application a = RuntimeEnvironment.getApplication();
        shadowOf(a).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.content.pm.PackageInfo info = shadowOf(a.getPackageManager()).getInternalMutablePackageInfo(a.getPackageName());
        java.util.List<String> wanted = java.util.Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int i = 0; i < info.requestedPermissions.length; i++) {
            if (wanted.contains(info.requestedPermissions[i])) {
                info.requestedPermissionsFlags[i] |= android.content.pm.PackageInfo.REQUESTED_PERMISSION_GRANTED;
            }
        }
    }

    /** Logs in as the store, which holds the VTIS install right, and opens Mine › VTIS安装. */
    static Screens atVtisOrders() {
        Screens.backend().find("stores", "id", "501").addProperty("wisdomSign", true);
        Screens app = loggedIn();
        app.tap("我的");
        app.tap("rl_vtis");
        app.await("VTISActivity");
        return app;
    }

    /** From the main screen: Mine › 车队管理, waiting for the approved fleets to be listed. */
    static Screens atFleetList() {
        Screens app = loggedIn();
        app.tap("我的");
        app.tap("rl_fleet_business");
        app.await("FleetBusinessActivity");
        app.waitShown("顺达物流车队");
        return app;
    }

    /** From the fleet list: opens the dashboard of the store's own fleet 顺达物流车队 (id 301). */
    static Screens atFleetDashboard() {
        Screens app = atFleetList();
        app.tap("顺达物流车队");
        app.await("FleetManagementActivity");
        app.waitFor("the fleet's counts", () -> app.text("tv_fleet_management_driver").equals("司机管理 (2)"));
        return app;
    }
}
