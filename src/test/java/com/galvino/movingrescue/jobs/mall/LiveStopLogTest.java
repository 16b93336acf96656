package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.bean.event.EventLiveBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.List;

import gov.lanrario.lunzi.bean.UploadLog;
import gov.lanrario.lunzi.util.FileUtil;

/**
 * Job 220: leaving a live room logs how long the viewer stayed (a businessLiveStay record of the room) and
 * asks the main screen to send the live log.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStopLogTest {

    public static class SendRequests {
        int count;

        @Subscribe
        public void onSend(EventLiveBean event) {
            count++;
        }
    }

    @Test
    public void leavingTheRoomLogsTheStay() {
        // The app keeps its logs on external storage, which a phone has mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Screens app = LiveRoomApp.inRoom("冬季轮胎选购直播");
        app.waitShown("128人观看");
        SendRequests sends = new SendRequests();
        EventBus.getDefault().register(sends);
        try {
            app.top().onBackPressed();
            app.await("LiveBroadcastActivity");
            List<UploadLog> logs = app.waitFor("live stay logged", () -> {
                List<UploadLog> l = FileUtil.readTextFromFile("liveLog.txt", RuntimeEnvironment.getApplication());
                return l.isEmpty() ? null : l;
            });
            assertEquals("businessLiveStay", logs.get(0).getType());
            JsonObject live = new Gson().toJsonTree(logs.get(0)).getAsJsonObject().getAsJsonObject("live");
            assertEquals("41", live.get("roomId").getAsString());
            assertEquals(1, sends.count);
        } finally {
            EventBus.getDefault().unregister(sends);
        }
    }
}
