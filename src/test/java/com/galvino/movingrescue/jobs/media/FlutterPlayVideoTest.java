package com.galvino.movingrescue.jobs.media;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Job 225: a Flutter page asks the app to play a video (message type `video`); the app plays it
 * full screen and closes the player when the video has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterPlayVideoTest {

    private static final String VIDEO = "https://media.example/videos/tyre-install.mp4";

    @Test
    public void videoPlaysFullScreenUntilItEnds() {
        // The video: 2 s long, ready 200 ms after it is asked for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(2000, 200));
        Screens app = MediaSession.loggedInStore();
        Map<String, Object> ask = new HashMap<>();
        ask.put("type", "video");
        ask.put("url", VIDEO);
        ask.put("autoPlay", true);
        FlutterEngineCache.getInstance().get(FlutterEngineAndChannel.ENGINE_ID).getDartExecutor().getDartSide()
                .send("com.zhilunkeji.message.channel", StandardMessageCodec.INSTANCE.encodeMessage(ask), null);

        Activity player = app.await("VideoPlayActivity");
        assertEquals(VIDEO, player.getIntent().getStringExtra("url"));
        app.waitFor("the player closed at the end of the video", player::isFinishing);
        app.await("MainActivity");
    }
}
