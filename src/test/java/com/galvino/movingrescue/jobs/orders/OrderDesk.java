package com.galvino.movingrescue.jobs.orders;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.fragment.ServiceStatusFragment;
import com.galvino.movingrescue.service.LocationLatLngUtil;
import com.galvino.movingrescue.util.ClickUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/**
 * The users of the order jobs, logged in through the app, with the order records of the stand-in
 * put back to the seed first (the stand-in lives as long as the JVM, and other tests change them).
 */
final class OrderDesk {

    /** The store owner of the seed (store 501). */
    static final String STORE = "13800000001";
    /** The driver of the store's service car 502. */
    static final String DRIVER = "13800000002";

    private OrderDesk() {
    }

    /** Starts the app at the store with location on, logs in by password and waits for the main screen. */
    static Screens loggedIn(String mobile) {
        resetSeed();
        freshClickGuard();
        Screens app = new Screens();
        atTheStore(app);
        app.startAtLoginScreen();
        app.loginWithPassword(mobile, "123456");
        app.await("MainActivity");
        return app;
    }

    /**
     * Grants location and puts the device at the store, as a phone with GPS on would be, and waits
     * for the app's location manager to hold the fix (its requests carry the district from it).
     */
    static void atTheStore(Screens screens) {
        Screens.putDeviceAt(30.2500, 120.1700);
        com.galvino.movingrescue.manager.LocationManager.getInstance().startLocation();
        screens.waitFor("a location fix", () -> LocationLatLngUtil.getInstance().getAMapLocation());
    }

    /**
     * Puts the tables of stubs/backend/seed/orders.json back as the seed has them; of the shared
     * tables (users, stores) only the records of the seed files, by id.
     */
    static void resetSeed() {
        BackendServer backend = Screens.backend();
        JsonObject seed = read("stubs/backend/seed/orders.json");
        JsonObject common = read("stubs/backend/seed.json");
        synchronized (backend) {
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                JsonArray table = backend.table(e.getKey());
                if (common.has(e.getKey())) {
                    restore(table, common.getAsJsonArray(e.getKey()));
                    restore(table, e.getValue().getAsJsonArray());
                    continue;
                }
                while (table.size() > 0) {
                    table.remove(0);
                }
                table.addAll(e.getValue().getAsJsonArray().deepCopy());
            }
        }
    }

    private static void restore(JsonArray table, JsonArray records) {
        for (JsonElement r : records) {
            String id = r.getAsJsonObject().get("id").getAsString();
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                    table.set(i, r.deepCopy());
                }
            }
        }
    }

    private static JsonObject read(String path) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new app process has tapped nothing yet: clears the taps ClickUtil remembers from an
     * earlier test in this JVM (Robolectric's clock restarts for each test, the static does not).
     */
    static void freshClickGuard() {
        try {
            Field time = ClickUtil.class.getDeclaredField("sLastClickTime");
            time.setAccessible(true);
            time.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for a shown view with this id or text; on a time-out the failure lists the texts on screen. */
    static void see(Screens app, String target) {
        try {
            app.waitShown(target);
        } catch (AssertionError e) {
            StringBuilder sb = new StringBuilder(e.getMessage()).append("; on screen:");
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) {
                    texts(d.getWindow().getDecorView(), sb);
                }
            }
            texts(app.top().getWindow().getDecorView(), sb);
            throw new AssertionError(sb.toString(), e);
        }
    }

    private static void texts(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(" [").append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ListView) {
            ListView l = (ListView) v;
            sb.append(" {list rows=").append(l.getAdapter() == null ? -1 : l.getAdapter().getCount())
                    .append(" children=").append(l.getChildCount()).append(" height=").append(l.getHeight()).append('}');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * The texts of all rows of the service-order list of one status (20 in progress, 50 done, 0
     * cancelled), as a user scrolling through it reads them.
     */
    static String serviceOrders(Screens app, int status) {
        List<Fragment> all = new ArrayList<>(((FragmentActivity) app.top()).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            all.addAll(f.getChildFragmentManager().getFragments());
            if (f instanceof ServiceStatusFragment && f.getView() != null && f.getArguments().getInt("orderStatus") == status) {
                ListView list = f.getView().findViewById(R.id.lv_orders);
                StringBuilder sb = new StringBuilder();
                for (int row = 0; row < list.getAdapter().getCount(); row++) {
                    allTexts(list.getAdapter().getView(row, null, list), sb);
                }
                return sb.toString();
            }
        }
        return "";
    }

    private static void allTexts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(" [").append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                allTexts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Taps the row of a shown list that holds this text, as a finger on the row would. */
    static void tapRow(Screens app, String listId, String text) {
        ListView list = (ListView) app.waitShown(listId);
        app.waitFor("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder sb = new StringBuilder();
                texts(list.getChildAt(i), sb);
                if (sb.indexOf("[" + text + "]") >= 0) {
                    int position = list.getFirstVisiblePosition() + i;
                    list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                    return true;
                }
            }
            return false;
        });
        app.idle();
    }

    /** Hands the result a finished screen set to the screen that started it for a result, as the system does. */
    static void deliverResult(Activity to, int requestCode, Activity finished) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(to, requestCode, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored record of a table with the given id field. */
    static JsonObject record(String table, String field, int id) {
        return Screens.backend().find(table, field, String.valueOf(id));
    }
}
