/*
 * Logs in, grants recording, camera and storage permissions, and opens 意见反馈 from the phone button.
 * It records a message by pressing and releasing the send button, feeding audio bytes to the
 * recorder between the down and up touch events. The test passes once the thanks dialog fragment
 * is found and the backend's ossVoiceFeedback table has grown by exactly one entry.
 */
package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.zlw.main.recorderlib.RecordManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 39: home › phone button › 意见反馈: the store holds the button, speaks, lets go; the recording is uploaded and filed. */
@RunWith(RobolectricTestRunner.class)
public class VoiceFeedbackTest {

    @Test
    public void recordedFeedbackIsUploadedAndThanked() {
        Screens app = HomeSession.loggedInStore();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JsonArray filed = Screens.backend().table("ossVoiceFeedback");
        // The size is taken before the flow because the table is shared and may already hold
        // entries.
        int before = filed.size();
        app.waitShown("iv_home_phone2").performClick();
        app.idle();
        app.tap("ll_customer_feedback");
        View send = app.waitShown("image_send_voice");
        send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Each byte is i * 7 truncated to a byte, so i = 40 gives 280, stored as 24, and the
        // buffer is not all zeros.
        byte[] voice = new byte[3200];
        for (int i = 0; i < voice.length; i++) voice[i] = (byte) (i * 7);
        RecordManager.getInstance().feed(voice);
        // The touch-up comes at event time 100 after a touch-down at 0, both at point (0, 0), so
        // the press lasts 100 ms on the event clock.
        send.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 0, 0, 0));
        app.waitFor("the thanks dialog", () -> ((FragmentActivity) app.top()).getSupportFragmentManager()
                .findFragmentByTag("ThanksForFeedbackDialogFragment"));
        assertEquals(before + 1, filed.size());
    }
}
