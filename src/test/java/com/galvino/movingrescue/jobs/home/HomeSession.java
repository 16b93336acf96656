package com.galvino.movingrescue.jobs.home;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Logs a user of the stand-in in through the app (the store owner 13800000001 by default) and finds things on screen. */
final class HomeSession {

    static final String STORE_MOBILE = "13800000001";

    private HomeSession() {
    }

    static Screens loggedInStore() {
        return loggedIn(STORE_MOBILE);
    }

    static Screens loggedIn(String mobile) {
        Screens app = new Screens();
        app.startAtLoginScreen();
        app.loginWithPassword(mobile, "123456");
        app.await("MainActivity");
        app.waitFor("the store index of " + mobile, () -> {
            MoonIndexData index = com.galvino.movingrescue.MyApplication.myApplication.getMoonIndexData();
            return index != null && mobile.equals(index.getPhone());
        });
        return app;
    }

    /** Taps the shown text inside the shown container (e.g. a grid item, where the screen shows the same word elsewhere). */
    static void tapIn(Screens app, String container, String text) {
        android.view.View item = app.waitFor(text + " in " + container, () -> {
            android.view.View root = app.find(container);
            return root == null ? null : byText(root, text);
        });
        while (!item.isClickable() && item.getParent() instanceof android.view.View) {
            item = (android.view.View) item.getParent();
        }
        app.scrollIntoSight(item);
        item.performClick();
        app.idle();
    }

    /** The shown text view with that text inside the shown container, or null. */
    static android.view.View textIn(Screens app, String container, String text) {
        android.view.View root = app.find(container);
        return root == null ? null : byText(root, text);
    }

    /** Taps the first shown clickable view inside the shown container (e.g. a banner's page). */
    static void tapFirstClickableIn(Screens app, String container) {
        android.view.View item = app.waitFor("clickable in " + container, () -> {
            android.view.View root = app.find(container);
            return root == null ? null : clickable(root);
        });
        item.performClick();
        app.idle();
    }

    private static android.view.View clickable(android.view.View v) {
        if (v.isClickable() && v.isShown()) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = clickable(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text extras of the screen's intent. */
    static java.util.List<String> textExtras(android.app.Activity screen) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        android.os.Bundle extras = screen.getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof String) {
                    texts.add((String) extras.get(key));
                }
            }
        }
        return texts;
    }

    private static android.view.View byText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) v).getText())) && v.isShown()) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = byText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A record of the stand-in's table by id. */
    static JsonObject record(String table, int id) {
        for (JsonElement e : Screens.backend().table(table)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
