/*
 * Applies app-wide Glide settings: images are cached on disk under the external cache directory.
 * Every request defaults to software bitmaps, with both source and transformed data cached.
 */
package com.galvino.movingrescue.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public class GlideConfiguration extends AppGlideModule {

    public static final String CHCHEDIR = "/ImageChace";

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        String cacheFileUrl = context.getExternalCacheDir() + CHCHEDIR;
        // The size is in bytes, so the cache holds about 64 MB before least-recently-used entries
        // are evicted.
        builder.setDiskCache(new DiskLruCacheFactory(cacheFileUrl, 64000000));
        builder.setDefaultRequestOptions(
                new RequestOptions()
                        .disallowHardwareConfig()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        );
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }
}
