/*
 * Configures Glide's global caches and decoding when Glide starts. applyOptions sizes the memory
 * cache from screen counts, fixes a bitmap pool size, and makes ARGB_8888 the default decode
 * format. It puts a 250 MB disk cache on external storage when that is mounted, and in the
 * internal cache otherwise. Manifest module parsing is switched off.
 */
package com.galvino.movingrescue.util.glide;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide模块
 */
public class CustomGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
       super.registerComponents(context, glide, registry);
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Only the calculator's memory cache size is used below. The bitmap pool is given a fixed
        // size, so setBitmapPoolScreens(3) does not affect it.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2)
                .setBitmapPoolScreens(3)
                .build();

        // The pool is 30 * 1024 * 1024 = 31,457,280 bytes.
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()))
                .setBitmapPool(new LruBitmapPool(30 * 1024 * 1024))
                .setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
        // 250 * 1024 * 1024 = 262,144,000 bytes. Both branches use the same folder name, so only
        // the storage root changes.
        if (isSDCardEnable()) {
            builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, "ObvirelGlideCache", 250 * 1024 * 1024));
        } else {
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "ObvirelGlideCache", 250 * 1024 * 1024));
        }
    }

    /**
     * Any state other than mounted, including read-only, sends the disk cache to internal storage.
     */
    public boolean isSDCardEnable() {
        //判断sd卡是否存在
        return Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Returning false stops Glide from also loading modules declared in the manifest.
     */
    @Override
    public boolean isManifestParsingEnabled() {// 这里先不适用Manifest标签
        return false;
    }
}
