/*
 * Builds and caches two Retrofit clients for the Api interface. The first, from
 * getInstance(context), targets the shop host with an extra converter for empty bodies; the
 * second, from the two-argument getInstance, targets the base host. Both use the same OkHttp
 * setup, which stamps identity headers and a district id on requests, logs full bodies and posts a
 * token-expiry event on HTTP 401. User id, type and tokens are read once when a client is built,
 * so picking up a new login requires delete or delete1 and a fresh getInstance.
 */
package com.qs.moduleshop.model.http;

import android.content.Context;
import android.os.Build;

import anet.channel.util.StringUtils;

import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.util.DateUtil;
import com.qs.moduleshop.util.SPUtils;

import gov.lanrario.lunzi.activity.TemporaryBean;
import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SpUtilCommon;

import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能描述: OKhttp工具类
 **/
public class HttpModule {

    /**
     * Separate static singletons, one per client; the Context passed to later getInstance calls is
     * ignored once an instance exists.
     */
    private static HttpModule instance;
    private static HttpModule instance1;
    private Retrofit mRetrofit = null;
    private Retrofit mRetrofit1 = null;
    private Context mContext;

    private HttpModule(Context context) {
        this.mContext = context;
        init();
    }

    private HttpModule(Context context,boolean isFromApp) {
        this.mContext = context;
        // Field initializers run before this constructor body, so the later isFromApp = false
        // declaration does not undo this assignment.
        this.isFromApp = isFromApp;
        init1();
    }

    public static HttpModule getInstance(Context context) {
        if (instance == null) {
            instance = new HttpModule(context);
        }
        return instance;
    }
    public static HttpModule getInstance(Context context,boolean isFromApp) {
        if (instance1 == null) {
            instance1 = new HttpModule(context,isFromApp);
        }
        return instance1;
    }

    private boolean isFromApp = false;

    private void init() {
        resetApp();
    }
    private void init1() {
        resetApp1();
    }

    /**
     * 创建OkHttpClient
     */
    private OkHttpClient createOkHttp() {
        //日志拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());

        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Captured once here and reused by every request this client sends, unlike districtId,
        // which the interceptor reads from preferences on each call.
        String type = SPUtils.getInstance().getUserType();

        String userId = SPUtils.getInstance().getUserId();
        String token = SPUtils.getInstance().getToken();
        String accToken = SPUtils.getInstance().getAccToken();

        /***
         * 设置header拦截，GET请求补充districtId参数
         */
        Interceptor headerInterceptor = chain -> {
            Request original = chain.request();
            Request.Builder builder = original.newBuilder();

            // Only GET requests get the query parameter. When districtId is absent or empty,
            // /list?page=1 becomes /list?page=1&districtId=<stored value>, and an existing empty
            // parameter is kept, so the URL then carries two.
            if ("GET".equals(original.method())) {
                String districtId = original.url().queryParameter("districtId");
                if (LanrarioStringUtils.isEmpty(districtId)) {
                    HttpUrl.Builder urlBuilder = original.url().newBuilder()
                            .scheme(original.url().scheme())
                            .addQueryParameter("districtId", SpUtilCommon.getInstance().getString(mContext, "districtId"));
                    // Rebuilds from the original request so the new URL replaces the old one; the
                    // headers below are added to whichever builder is current.
                    builder = original.newBuilder()
                            .method(original.method(), original.body())
                            .url(urlBuilder.build());
                }
            }

            // addHeader appends rather than replaces, so a request that already carries one of
            // these names sends both values.
            Request request = builder
                    .addHeader("USERID", userId)
                    .addHeader("USERTYPE", type)
                    .addHeader("LOGINTOKEN", token)
                    .addHeader("application", "app_sample")
                    .addHeader("districtId", SpUtilCommon.getInstance().getString(mContext, "districtId"))
                    .build();
            Response response = chain.proceed(request);
            MediaType contentType = null;
            String content = null;
            if (response != null) {
                if (response.body() != null) {
                    contentType = response.body().contentType();
                    // A response body can be read only once, so it is read into a string here,
                    // kept for the 401 event, and rewrapped in a new body below for Retrofit.
                    content = response.body().string();
                }
                // The event carries the sent headers, URL and method, the response text, the
                // stored login token as refresh token, and device details. The response itself is
                // still returned, so callers also receive the error.
                if (response.code() == 401) {
                    //token失效，发送通知
                    Headers headers = request.headers();
                    TemporaryBean bean = new TemporaryBean();
                    bean.setHeader(headers);
                    bean.setAccess_token(accToken);
                    bean.setMethod(request.method());
                    bean.setRefresh_token(token);
                    bean.setFormatDate(DateUtil.getCurrentTime());
                    bean.setResponse(content);
                    bean.setUrl(request.url().toString());
                    bean.setUserId(userId);
                    bean.setApplication("app_sample");
                    bean.setPhoneInfo(Build.VERSION.RELEASE + "  " + Build.MODEL + "  " + Build.BRAND);
                    EventBus.getDefault().post(bean);
                }
            }
            return response.newBuilder()
                    .body(ResponseBody.create(contentType, content))
                    .build();
        };

        OkHttpClient.Builder build = new OkHttpClient.Builder();
        build.connectTimeout(60, TimeUnit.SECONDS);
        build.readTimeout(60, TimeUnit.SECONDS);
        build.addInterceptor(headerInterceptor);
        // As a network interceptor, logging runs after the header interceptor and so records the
        // final headers and URL.
        build.addNetworkInterceptor(httpLoggingInterceptor);

        build.build();
        return build.build();
    }

    private void resetApp1(){
        OkHttpClient okHttpClient = createOkHttp();
        mRetrofit1= new Retrofit.Builder()
                .baseUrl(EnvConfig.BASE_HOST)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }
    private void resetApp() {
        // A blank shop host is replaced with a fixed default and written back into the shared
        // EnvConfig field, so later readers see the same value.
        if (StringUtils.isBlank(EnvConfig.SHOP_HOST)) {
            EnvConfig.SHOP_HOST = "https://shop.example/";
        }
        OkHttpClient okHttpClient = createOkHttp();
        // Retrofit asks converter factories in registration order, so NullOnEmptyConverterFactory
        // is consulted before Gson; the base-host client has Gson only.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(EnvConfig.SHOP_HOST)
                .client(okHttpClient)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * Rebuilds the shop client if delete cleared it, then has Retrofit create a new Api proxy on
     * every call.
     */
    public Api getServer() {

        if (mRetrofit == null) {
            resetApp();
        }
        return mRetrofit.create(Api.class);
    }


    public Api getServer1() {
        if (mRetrofit1 == null) {
            resetApp1();
        }
        return mRetrofit1.create(Api.class);
    }

    /**
     * Requires the shop client to exist: unlike getServer, it does not rebuild mRetrofit after
     * delete.
     */
    public <S> S getServer(Class<S> serviceClass) {
        return mRetrofit.create(serviceClass);
    }


    /**
     * Drops the cached instance and shop client so the next getInstance builds one with current
     * preference values; the base-host client is untouched.
     */
    public void delete() {
        instance = null;
        mRetrofit = null;
    }

    public void delete1() {
        instance1 = null;
        mRetrofit1 = null;
    }
}
