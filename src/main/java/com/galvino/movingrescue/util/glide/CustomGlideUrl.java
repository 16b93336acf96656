/*
 * Wraps GlideUrl and keeps the string URL in mUrl. The cache key is still GlideUrl's own, so
 * caching behaves as with a plain GlideUrl.
 */
package com.galvino.movingrescue.util.glide;

import com.bumptech.glide.load.model.GlideUrl;

import java.net.URL;

/**
 * 自定义GlideUrl
 */
public class CustomGlideUrl extends GlideUrl {

    /**
     * Set only by the String constructor; stays null when built from a URL.
     */
    private String mUrl;


    public CustomGlideUrl(String url) {
        super(url);
        mUrl = url;
    }

    public CustomGlideUrl(URL url) {
        super(url);

    }

    @Override
    public String getCacheKey() {
        return super.getCacheKey();
    }
}
