package com.galvino.movingrescue.api.retrofit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for one host (a base URL from EnvConfig) on the shared OkHttpClient:
 * Gson for bodies, RxJava 3 for the Observable/Flowable return types of ApiService.
 */
public class BaseApiRetrofit {

    private final Retrofit mRetrofit;

    public BaseApiRetrofit(OkHttpClient httpClient, String host) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(host)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}
