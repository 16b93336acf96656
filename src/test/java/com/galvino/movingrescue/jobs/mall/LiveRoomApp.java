package com.galvino.movingrescue.jobs.mall;

import android.view.View;
import android.widget.ListView;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.util.H5Utils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.nio.charset.StandardCharsets;

/** Takes the logged-in store owner from the live-room list into a room, for the live jobs. */
final class LiveRoomApp {

    private LiveRoomApp() {
    }

    /** Logs in, opens the live list (as the home icon does) and taps the room with the given title. */
    static Screens inRoom(String title) {
        Screens app = MallApp.loggedIn();
        // The viewer's IM login data, which the app hands to the live room (nothing in the source stores it).
        com.qs.moduleshop.util.SPUtils.getInstance().setTIMAccount("store_13800000001");
        com.qs.moduleshop.util.SPUtils.getInstance().setTIMAUserSig("sig-13800000001");
        H5Utils.startLiveBroadcast(app.top(), null);
        app.await("LiveBroadcastActivity");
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
}
