package com.galvino.movingrescue.jobs.fleet;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/**
 * The users of the fleet, VTIS and lease jobs, logged in through the app, and what the tests need around
 * them: the paged lists, the 租赁 tab and the Flutter pages' Dart end.
 */
final class FleetUser {

    static final String MOBILE = "13800000001";

    private FleetUser() {
    }

    /** Grants location and puts the device at the store, as a phone with GPS on would be. */
    static void atTheStore() {
        Screens.putDeviceAt(30.2741, 120.1551);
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
        // A fresh app process has no Flutter engine yet (an earlier test's one lives on in this JVM).
        com.galvino.movingrescue.hybrid.FlutterEngineAndChannel.destroyEngine();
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

    /** Logs in as the store, which holds the VTIS install right (wisdomSign in the seed), and opens Mine › VTIS安装. */
    static Screens atVtisOrders() {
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

    // ---------------------------------------------------------------- lists

    static int rows(Screens app, String listId) {
        ListView list = (ListView) app.waitShown(listId);
        return list.getAdapter() == null ? 0 : ((BasicAdapter<?, ?>) list.getAdapter()).getRealDataCount();
    }

    /** Pastes text into a shown field in one edit (a search box reloads its list on every edit). */
    static void paste(Screens app, String fieldId, String text) {
        android.widget.EditText field = (android.widget.EditText) app.waitShown(fieldId);
        field.requestFocus();
        field.setText(text);
        app.idle();
    }

    /** Taps the view with the given id in the shown row of the list that has a text view reading rowText. */
    static void tapInRow(Screens app, String listId, String rowText, int viewId) {
        View target = app.waitFor(rowText + " row of " + listId, () -> {
            ListView list = (ListView) app.find(listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (hasText(row, rowText) && row.findViewById(viewId) != null) {
                    return row.findViewById(viewId);
                }
            }
            return null;
        });
        target.performClick();
        app.idle();
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Plays the Flutter module's Dart end of the app's message channel (com.zhilunkeji.message.channel),
     * through the Flutter stand-in's getDartSide(): keeps every message the app sends to the Dart pages
     * and sends the pages' own messages to the app, collecting the app's replies.
     */
    static final class DartPage {

        static final String CHANNEL = "com.zhilunkeji.message.channel";

        final List<Map<String, Object>> received = new ArrayList<>();
        final List<Object> replies = new ArrayList<>();
        private final BasicMessageChannel<Object> channel;

        @SuppressWarnings("unchecked")
        private DartPage(FlutterEngine engine) {
            channel = new BasicMessageChannel<>(engine.getDartExecutor().getDartSide(), CHANNEL, StandardMessageCodec.INSTANCE);
            channel.setMessageHandler((message, reply) -> {
                received.add((Map<String, Object>) message);
                reply.reply(null);
            });
        }

        /** The Dart end of the engine the main screen warmed up. */
        static DartPage ofWarmEngine(Screens app) {
            FlutterEngine engine = app.waitFor("the warmed-up Flutter engine",
                    () -> FlutterEngineCache.getInstance().get(FlutterEngineAndChannel.ENGINE_ID));
            return new DartPage(engine);
        }

        /** Waits for the app to open a Flutter page and returns the message that named it. */
        Map<String, Object> awaitPage(Screens app, String pageName) {
            return app.waitFor("the Dart side asked to show " + pageName, () -> {
                for (Map<String, Object> m : received) {
                    if ("page".equals(m.get("type")) && pageName.equals(m.get("pageName"))) {
                        return m;
                    }
                }
                return null;
            });
        }

        /** Sends a page's message to the app: a type plus key/value pairs. */
        void send(String type, Object... pairs) {
            Map<String, Object> message = new HashMap<>();
            message.put("type", type);
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                message.put((String) pairs[i], pairs[i + 1]);
            }
            channel.send(message, replies::add);
        }
    }
}
