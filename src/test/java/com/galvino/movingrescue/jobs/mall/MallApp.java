package com.galvino.movingrescue.jobs.mall;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.Screens;

import com.google.gson.JsonObject;

import standin.backend.BackendServer;

/** Logs the store owner in through the app (which also signs into the mall) for the mall jobs. */
final class MallApp {

    /** A tall screen, so that the rows of a list are laid out without scrolling. */
    static final String TALL = "w360dp-h2000dp";

    private MallApp() {
    }

    static Screens loggedIn() {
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

    /** A stored record of the backend stand-in. */
    static JsonObject record(String table, String field, String value) {
        return Screens.backend().find(table, field, value);
    }

    static BackendServer backend() {
        return Screens.backend();
    }
}
