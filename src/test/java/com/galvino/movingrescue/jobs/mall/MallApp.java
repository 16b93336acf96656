package com.galvino.movingrescue.jobs.mall;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.Screens;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import standin.backend.BackendServer;

/** Logs the store owner in through the app (which also signs into the mall) for the mall jobs. */
final class MallApp {

    /** A tall screen, so that the rows of a list are laid out without scrolling. */
    static final String TALL = "w360dp-h2000dp";

    private MallApp() {
    }

    static Screens loggedIn() {
        resetMall();
        Screens app = new Screens();
        app.startAtLoginScreen();
        app.loginWithPassword("13800000001", "123456");
        app.await("MainActivity");
        return app;
    }

    /** From the main screen to the mall tab. */
    static Screens atMall() {
        Screens app = loggedIn();
        app.tap("商城");
        return app;
    }

    /** From the main screen to the mall order list (我的 › 商城订单 card). */
    static void toMallOrders(Screens app) {
        app.tap("我的");
        app.tap("商城订单");
        app.tap("ll_mine_order");
        app.await("OrderActivity");
    }

    /** Opens a screen of the app as the app itself would (startActivity), with the given extras. */
    static void open(Screens app, android.content.Intent intent) {
        org.robolectric.RuntimeEnvironment.getApplication().startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        app.idle();
    }

    /** Taps the view with the given id in the list row that shows the given text. */
    static void tapInRow(Screens app, String rowText, String id) {
        View v = app.waitShown(rowText);
        while (!(v.getParent() instanceof RecyclerView)) {
            ViewParent p = v.getParent();
            v = (View) p;
        }
        int resId = v.getResources().getIdentifier(id, "id", v.getContext().getPackageName());
        View target = v.findViewById(resId);
        target.performClick();
        app.idle();
    }

    /**
     * Puts the mall's records of the backend stand-in (shared by all tests in this JVM) back to
     * their seed, so that each job starts from the same shop.
     */
    static void resetMall() {
        try {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed/mall.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            BackendServer b = backend();
            synchronized (b) {
                for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                    JsonArray table = b.table(e.getKey());
                    while (table.size() > 0) {
                        table.remove(0);
                    }
                    // Other areas' seed files may add rows to the same table (as the backend merges them).
                    java.io.File[] parts = new java.io.File("stubs/backend/seed").listFiles((dir, name) -> name.endsWith(".json"));
                    java.util.Arrays.sort(parts);
                    for (java.io.File part : parts) {
                        JsonObject other = JsonParser.parseString(new String(Files.readAllBytes(part.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                        if (other.has(e.getKey())) {
                            table.addAll(other.get(e.getKey()).deepCopy().getAsJsonArray());
                        }
                    }
                }
                for (String derived : new String[]{"mallCheckouts", "mallPays", "mallUploads"}) {
                    JsonArray table = b.table(derived);
                    while (table.size() > 0) {
                        table.remove(0);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A stored record of the backend stand-in. */
    static JsonObject record(String table, String field, String value) {
        return Screens.backend().find(table, field, value);
    }

    static BackendServer backend() {
        return Screens.backend();
    }
}
