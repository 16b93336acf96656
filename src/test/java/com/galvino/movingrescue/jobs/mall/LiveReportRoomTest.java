package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 218: the viewer reports a live room; the report reaches the backend with the room and the text. */
@RunWith(RobolectricTestRunner.class)
public class LiveReportRoomTest {

    @Test
    public void reportsTheRoom() {
        Screens app = LiveRoomApp.inRoom("冬季轮胎选购直播");
        app.waitShown("128人观看");
        app.tap("举报");
        // Polls until a dialog is showing: while there is none, or it is hidden, the lambda
        // returns null so that waitFor retries.
        EditText input = app.waitFor("report field", () -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing() ? null : (EditText) find(d.getWindow().getDecorView());
        });
        input.setText("直播内容与商品不符");
        app.tap("提交");
        // The room entered by its title is stored under roomId "41".
        JsonObject report = app.waitFor("report stored", () -> MallApp.record("liveReports", "roomId", "41"));
        assertEquals("直播内容与商品不符", report.get("reportContent").getAsString());
    }

    /**
     * Searches depth-first in child order and returns the first EditText met, or null when the
     * tree has none.
     */
    private static android.view.View find(android.view.View v) {
        if (v instanceof EditText) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
