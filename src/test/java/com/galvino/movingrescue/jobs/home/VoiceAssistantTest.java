package com.galvino.movingrescue.jobs.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galvino.movingrescue.Screens;
import com.iflytek.cloud.SpeechRecognizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 38: home › mic: what the user says is matched by the server and offered as pages to open. */
@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantTest {

    @Test
    public void spokenRequestOffersMatchingPages() {
        Screens app = homeWithMic();
        SpeechRecognizer.supplySpeech("我想买轮胎再看看钱包");
        app.tap("rl_voice");
        app.waitFor("first offer", () -> "去买轮胎".equals(app.text("tv_voice_first")));
        app.waitFor("second offer", () -> "查看我的钱包".equals(app.text("tv_voice_second")));
    }

    /** A rotation while the voice sheet listens keeps Home, where the mic then offers the pages. */
    @Test
    public void aRotationOnTheVoiceSheetKeepsHome() {
        Screens app = homeWithMic();
        app.tap("rl_voice");
        app.waitShown("waveView");
        app.top().recreate();
        app.idle();
        app.await("MainActivity");
        SpeechRecognizer.supplySpeech("我想买轮胎再看看钱包");
        app.tap("rl_voice");
        app.waitFor("first offer", () -> "去买轮胎".equals(app.text("tv_voice_first")));
    }

    /** Home of the logged-in store, with the microphone and storage allowed. */
    private static Screens homeWithMic() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return HomeSession.loggedInStore();
    }
}
