package com.obvirel.media.player.liveplayer.superplayer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obvirel.tuikit.component.photoview.PhotoView;

/**
 * Shows one picture (extra "image_data": its url) full screen, zoomable; a tap closes it.
 */
public class PhotoViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoView photoView = new PhotoView(this);
        photoView.setBackgroundColor(Color.BLACK);
        setContentView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = getIntent().getStringExtra("image_data");
        if (url != null && !url.isEmpty()) {
            Glide.with(this).load(url).into(photoView);
        }
        photoView.setOnPhotoTapListener((view, x, y) -> finish());
        photoView.setOnOutsidePhotoTapListener(view -> finish());
    }
}
