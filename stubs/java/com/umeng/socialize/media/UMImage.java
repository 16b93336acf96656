// Stand-in for Umeng share (remote share service + the WeChat/QQ apps; not served): an image to share, by URL/path or bytes.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String imageUrl;
    private final byte[] imageBytes;
    private UMImage thumb;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
        this.imageBytes = null;
    }

    public UMImage(Context context, byte[] imageBytes) {
        this.imageUrl = null;
        this.imageBytes = imageBytes;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String asUrlImage() {
        return imageUrl;
    }

    public byte[] asBinImage() {
        return imageBytes;
    }
}
