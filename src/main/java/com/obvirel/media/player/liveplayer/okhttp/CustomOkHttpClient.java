/*
 * Builds the OkHttpClient for the player's requests and chooses the directory for its disk cache.
 * Each call to providerOkHttpClient creates a new client with a 64 MiB cache, 15-second connect
 * and read timeouts, HTTP/1.1 only, and retry on connection failure. All clients share one
 * CustomInterceptor kept in a static field. getCacheFile uses external storage when it is mounted
 * and the internal cache otherwise. getExternalCacheDir falls back to the internal cache root when
 * the external directory is missing or cannot be written.
 */
package com.obvirel.media.player.liveplayer.okhttp;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

public class CustomOkHttpClient {

    /**
     * Created from the context of the first call; later calls reuse it and ignore their own
     * context.
     */
    private static CustomInterceptor customInterceptor;

    public static OkHttpClient providerOkHttpClient(Context context) {
        File cacheFile = getCacheFile("OkHttpCaches", context);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor log nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 64 * 1024 * 1024 is 67,108,864 bytes.
        builder.cache(new Cache(cacheFile, 64 * 1024 * 1024));
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.addInterceptor(loggingInterceptor);
        if (customInterceptor == null) {
            customInterceptor = new CustomInterceptor(context);
        }
        // As a network interceptor it runs for each network attempt, including redirects and
        // retries, and not for responses served entirely from the cache.
        builder.addNetworkInterceptor(customInterceptor);
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    public static File getCacheFile(String type, Context context) {
        File file;
        // When external storage is not mounted, the type name is used as a subdirectory of the
        // internal cache directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //外部存储可用
            file = getExternalCacheDir(context, type);

        } else {
            //外部存储不可用
            file = new File(context.getCacheDir(), type);
        }
        //判断需要存储的文件夹是否存在，不存在则创建
        if (!file.exists()) {
            //不存在时创建
            file.mkdirs();
        }
        return file;
    }


    public static File getExternalCacheDir(Context context, String type) {
        File file;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            file = context.getExternalFilesDir(type);
        } else {
            file = new File(Environment.getExternalStorageDirectory() + type);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        // getExternalFilesDir returns null when shared storage is unavailable; then, or when the
        // directory cannot be written, the internal cache root is used without the type
        // subdirectory.
        if (file == null || !file.canWrite()) {
            file = context.getCacheDir();
        }
        return file;
    }
}
