/*
 * Thin subclass that passes an OkHttpClient and a host up to BaseApiRetrofit.
 */
package com.galvino.movingrescue.api.retrofit;

import com.galvino.movingrescue.util.Constant;

import okhttp3.OkHttpClient;

public class BaseNativeApiRetrofit extends BaseApiRetrofit {

    /**
     * Without a host argument, Constant.BASE_HOST is used as the host.
     */
    public BaseNativeApiRetrofit(OkHttpClient httpClient) {
        super(httpClient, Constant.BASE_HOST);
    }

    public BaseNativeApiRetrofit(OkHttpClient httpClient, String host) {
        super(httpClient, host);
    }
}
