/*
 * Builds the OkHttpClient: a 64 MiB response cache on external storage or internal storage,
 * 15-second connect and read timeouts, HTTP/1.1 only, and retry on connection failure. It adds a
 * logging interceptor whose level is NONE and one CustomInterceptor shared by every client built
 * here. An HTTP proxy is added when EnvConfig gives an address.
 */
package com.galvino.movingrescue.api.okhttp;

import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.util.LanrarioLogUtils;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

public class CustomOkHttpClient {

    private static CustomInterceptor customInterceptor;

    public static OkHttpClient providerOkHttpClient() {
        File externalCacheDirectory = SingleManager.getLanrarioApplicationInstance().getExternalCacheDir();//没有sd 默认内置存储
        if (externalCacheDirectory == null || !externalCacheDirectory.exists()) {
            // getExternalCacheDir can return null when shared storage is unavailable; the internal
            // cache directory is then used, so the path below is never built from null.
            externalCacheDirectory = SingleManager.getLanrarioApplicationInstance().getCacheDir();//外部缓存目录不可用则获取内置存储
        }
        File cache = new File(externalCacheDirectory.getAbsolutePath(), "OkHttpCache");
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(LanrarioLogUtils::d);
        // Level NONE makes the logging interceptor write nothing; a higher level is needed to see
        // traffic.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置缓存目录
        builder.cache(new Cache(cache, 64 * 1024 * 1024L));
        //设置超时时间15S
        builder.connectTimeout(15, TimeUnit.SECONDS);
        //设置读取超时时间
        builder.readTimeout(15, TimeUnit.SECONDS);
        //添加请求拦截器
        builder.addInterceptor(loggingInterceptor);
        //添加公共参数拦截器
        if (customInterceptor == null) {
            // The interceptor is static and created on the first call, so every client from this
            // method shares the same instance.
            customInterceptor = new CustomInterceptor();
        }
        // As a network interceptor it runs only for requests that go to the network, not for
        // responses served from the cache, and it runs again on each redirect.
        builder.addNetworkInterceptor(customInterceptor);
        //只使用 HTTP/1.1 协议
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        //设置代理
        if (EnvConfig.NET_ADDRESS != null) {
            // NET_PORT is used only when NET_ADDRESS is set; otherwise no proxy is configured.
            builder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(EnvConfig.NET_ADDRESS, EnvConfig.NET_PORT)));
        }

        boolean isSetDns = EnvConfig.IS_SETDNS;
        builder.retryOnConnectionFailure(true);

        return builder.build();
    }
}
