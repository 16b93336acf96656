/*
 * Plays one video full screen from the url intent extra and closes itself when playback completes.
 * The layout is an empty FrameLayout, the player starts in its full-screen mode, autoPlay defaults
 * to true, and pausing the activity releases every video.
 */
package com.galvino.movingrescue.hybrid;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.obvirel.media.player.jiaoziplayer.Jzvd;
import com.obvirel.media.player.jiaoziplayer.JzvdStdAutoCompleteAfterFullscreen;
import com.obvirel.tuikit.component.AudioPlayer;

public class VideoPlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        boolean autoPlay = getIntent().getBooleanExtra("autoPlay", true);
        // With a missing or empty url nothing is started and the screen stays blank.
        if (url != null && !url.isEmpty()) {
            try {
                JzvdStdAutoCompleteAfterFullscreen jzvdStd = new JzvdStdAutoCompleteAfterFullscreen(this, new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean completion) {
                        if (completion) {
                            finish();
                        }
                    }
                });

                Jzvd.startCustomerFullscreen(this, jzvdStd, url, "", autoPlay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // finish is called when backPress returns true, and super.onBackPressed runs either way.
        if (Jzvd.backPress()) {
            finish();
        }
        super.onBackPressed();
    }
}
