package com.galvino.movingrescue.jobs.mall;

import android.view.View;
import android.widget.ListView;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.backend.BackendServer;

/** Takes the logged-in store owner from the live-room list into a room, for the live jobs. */
final class LiveRoomApp {

    private LiveRoomApp() {
    }

    /** Logs in, opens the live list from the home icon, scrolls to the room with the given title and taps it. */
    static Screens inRoom(String title) {
        return enter(atLiveList(), title);
    }

    /** From the live list, scrolls to the room with the given title and taps it. */
    static Screens enter(Screens app, String title) {
        app.scrollTo("listView", title);
        View v = app.waitShown(title);
        while (!(v.getParent() instanceof ListView)) {
            v = (View) v.getParent();
        }
        ListView list = (ListView) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        app.idle();
        app.await("SuperPlayerActivity");
        return app;
    }

    /**
     * Logs the store owner in (the app then logs in to the IM service as the shop login's account)
     * and taps the home icon 直播课堂, which opens the live list.
     */
    static Screens atLiveList() {
        resetLive();
        Screens app = MallApp.loggedIn();
        app.waitFor("IM login", () -> TIMManager.getInstance().getLoginUser());
        app.tap("直播课堂");
        app.await("LiveBroadcastActivity");
        return app;
    }

    /** Puts the live records of the backend stand-in (stubs/backend/seed/live.json) back to their seed. */
    static void resetLive() {
        try {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed/live.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            BackendServer b = MallApp.backend();
            synchronized (b) {
                for (String table : new String[]{"liveMessages", "liveActivities", "liveShopCoupons", "imUserSigs", "liveShopCouponClaims"}) {
                    JsonArray rows = b.table(table);
                    while (rows.size() > 0) {
                        rows.remove(0);
                    }
                    if (seed.has(table)) {
                        rows.addAll(seed.get(table).deepCopy().getAsJsonArray());
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Another viewer (the room's host console) sends a custom message into the room's chat group
     * through the IM hub; retried until this viewer has joined the group.
     */
    static void fromRoom(Screens app, String group, String ext, String json) {
        boolean[] state = new boolean[2]; // pending, delivered
        app.waitFor(ext + " delivered", () -> {
            if (!state[0]) {
                state[0] = true;
                TIMMessage msg = new TIMMessage();
                msg.setSender("live-console");
                TIMCustomElem elem = new TIMCustomElem();
                elem.setData(json.getBytes(StandardCharsets.UTF_8));
                elem.setExt(ext.getBytes(StandardCharsets.UTF_8));
                msg.addElement(elem);
                TIMManager.getInstance().getConversation(TIMConversationType.Group, group).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        state[0] = false;
                    }

                    @Override
                    public void onSuccess(TIMMessage m) {
                        state[1] = true;
                    }
                });
            }
            return state[1];
        });
        app.idle();
    }

    /** Taps the shown view of the top screen that is described (content description) as given, e.g. an icon. */
    static void tapDescribed(Screens app, String description) {
        View v = app.waitFor(description + " shown", () -> described(app.top().getWindow().getDecorView(), description));
        v.performClick();
        app.idle();
    }

    private static View described(View v, String description) {
        if (description.contentEquals(String.valueOf(v.getContentDescription())) && v.isShown()) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = described(((android.view.ViewGroup) v).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
