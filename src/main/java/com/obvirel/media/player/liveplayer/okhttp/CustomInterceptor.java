/*
 * Adds app-identifying headers to every outgoing request and, when the request has no usable
 * Authorization header, a stored token, then passes the request on down the chain. intercept
 * builds the headers from phoneImei, getVersionCode and getLocalIpV4Address. It looks up the token
 * first in the PhoneConfiguration singleton and then in stored preferences, and hands the request
 * to doRequest. With deBug set, unzip unpacks the response, its body is read into a string for
 * logging, and a fresh body holding that same text replaces it. Most helpers catch their own
 * failures and fall back to empty, zero or null values.
 */
package com.obvirel.media.player.liveplayer.okhttp;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.obvirel.media.player.liveplayer.server.Const;

import gov.lanrario.lunzi.util.LanrarioSPUtils;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

/**
 * <p>
 * 自定义拦截器的作用是添加相关参数，包括请求的请求头和返回的请求体均可在拦截器中修改添加。
 * </p>
 */
public class CustomInterceptor implements Interceptor {
    private static final String TAG = "CustomInterceptor";
    // 请求头自定义常量
    public static final String REQUEST_HEADER_AUTHORIZATION = "Authorization";
    public static final String REQUEST_HEADER_DEVICE_ID = "deviceId";
    /**
     * Only when true does intercept unpack, read and log the response; there is no setter, so only
     * a change to this initializer turns it on.
     */
    private boolean deBug = false;//标记是否要请求日志
    /**
     * Kept for the interceptor's lifetime and used on each request to check permissions and read
     * package info, settings and preferences.
     */
    private Context context;

    public CustomInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends, so a request that already carries one of these names ends up with two
        // values. The device id is worked out again for each request; see phoneImei for why it can
        // differ between calls.
        Request.Builder builder = chain.request().newBuilder().addHeader(REQUEST_HEADER_DEVICE_ID, phoneImei(context));
        builder.addHeader("versionCode", getVersionCode(context) + "");
        builder.addHeader("application", "app_obvirel");
        // getLocalIpV4Address gives null when no usable address exists; nullStrToEmpty turns that
        // into an empty header value.
        builder.addHeader("remoteip", nullStrToEmpty(getLocalIpV4Address()));


        String url = chain.request().url().toString();
        // A token is added only when the URL contains none of the three path fragments and the
        // request's Authorization header is absent or blank. For example, a call to .../sms/code
        // goes out without a token, while .../liveRooms/page without the header gets one.
        if (!url.contains("token/evict") && !url.contains("sms/code") && !url.contains("mars-serving-web/api/setting/app") && isBlank(chain.request().header(REQUEST_HEADER_AUTHORIZATION))) {
            // The in-memory token wins. Only a null there falls back to the value stored under
            // Const.PLAYER_TOKEN, which defaults to an empty string, so the header can be present
            // but empty.
            String token = PhoneConfiguration.getInstance().headerToken;
            if (token == null) {
                token = (String) LanrarioSPUtils.get(context, Const.PLAYER_TOKEN, "");
            }
            builder.addHeader(REQUEST_HEADER_AUTHORIZATION, token);
            Log.e(TAG, "header=Constant.REQUEST_HEADER_AUTHORIZATION");
        }

        Request request = builder.build();
        if (deBug) {
            // CustomOkHttpClient registers this class as a network interceptor, so the body can
            // still be gzip-encoded here; it is unpacked so the logged text is readable.
            Response response = unzip(doRequest(chain, request));
            String url_ = request.url().toString();
            // 获取response的body的string
            String values = null;
            MediaType mediaType = null;
            if (response != null && response.body() != null) {

                mediaType = response.body().contentType();
                // string() reads the body to its end and closes it, which is why a new body is
                // built from values before returning.
                values = response.body().string();
            }

            // The application parameter goes only into the logged URL, not the request sent. For
            // example ".../list?page=1" is logged as ".../list?page=1&application=app_obvirel".
            if (url_ != null) {
                if (url_.contains("?")) {
                    url_ = url_ + "&application=app_obvirel";
                } else {
                    url_ = url_ + "?application=app_obvirel";
                }
            }
            Log.e(TAG, "url:" + url_);
            Log.e(TAG, "method:" + request.method());
            Log.e(TAG, "header:" + request.headers().toString());
            Log.e(TAG, "data:" + values);
            // The new body carries the unpacked text, and unzip has already removed
            // Content-Encoding, so nothing later tries to decompress it again.
            return response.newBuilder().body(ResponseBody.create(mediaType, values)).build();
        }
        // Without deBug the response passes through untouched, still compressed if the server sent
        // it that way.
        return doRequest(chain, request);
    }

    /**
     * Exceptions from the chain are printed and thrown on, so a failed request reaches the
     * caller as its own IOException.
     */
    private Response doRequest(Chain chain, Request request) throws IOException {
        Response response = null;
        try {
            response = chain.proceed(request);// 执行请求
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return response;
    }

    /**
     * 解压结果
     */
    private Response unzip(final Response response) {

        if (response == null || response.body() == null) {
            return response;
        }

        // Only a Content-Encoding of gzip, in any letter case, is unpacked; a missing header
        // becomes an empty string and the response is returned as is.
        if (!"gzip".equalsIgnoreCase(nullStrToEmpty(response.headers().get("Content-Encoding")))) {
            return response;
        }

        GzipSource responseBody = new GzipSource(response.body().source());
        // Both headers describe the compressed bytes: after unpacking there is no encoding, and
        // the length is no longer known.
        Headers strippedHeaders = response.headers().newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build();
        // A length of -1 marks the length as unknown; the GzipSource decompresses lazily as the
        // body is read.
        return response.newBuilder().headers(strippedHeaders).body(new RealResponseBody(response.header("Content-Type"), -1L, Okio.buffer(responseBody))).build();

    }

    /**
     * Returns the first IPv4 address, in interface order, that is neither loopback nor
     * link-local. Returns null if none is found or listing fails.
     */
    public String getLocalIpV4Address() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (addr instanceof Inet4Address && !addr.isLoopbackAddress() && !addr.isLinkLocalAddress()) {
                        String sAddr = addr.getHostAddress();
                        return sAddr;

                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("localip", ex.toString());
        }
        return null;
    }

    public static String nullStrToEmpty(Object str) {
        // Other objects go through toString, so the Integer 5 becomes "5".
        return (str == null ? "" : (str instanceof String ? (String) str : str.toString()));
    }

    /**
     * 判断字符串是否为空白
     * 为null或去除首尾空白后为空返回true
     * 否则返回false
     */
    public static boolean isBlank(String str) {
        if (str == null || str.trim().length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 获取手机的imei码
     * imei不可用时取ANDROID_ID，仍为空则取随机码。
     */
    public static String phoneImei(Context context) {
        TelephonyManager telephonyManager;
        String deviceId = null;

        try {
            telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Without the phone-state permission an empty string is returned at once, skipping
            // both the ANDROID_ID and the random fallback.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            deviceId = telephonyManager.getDeviceId();
            // Parsing acts as a check: a null or non-numeric id throws, and the catch block
            // switches to ANDROID_ID.
            long imei = Long.parseLong(deviceId);

            // An id that parses to 0 is cleared, which leads to a random UUID below rather than to
            // ANDROID_ID.
            if (imei == 0) {
                deviceId = null;
            }
        } catch (Exception e) {
            //imei不可用 取ANDROID_ID
            deviceId = getAndroidID(context);
        }

        if (TextUtils.isEmpty(deviceId)) {
            // A new UUID is made on each call, so a device that reaches this line sends a
            // different deviceId with every request.
            deviceId = UUID.randomUUID().toString();//取随机码
        }
        return deviceId;
    }

    public static String getAndroidID(Context context) {
        // Starting empty means a null setting or any exception yields an empty string, which
        // phoneImei then replaces with a random UUID.
        String id = "";
        try {
            String android_id = Settings.System.getString(context
                    .getContentResolver(), Settings.Secure.ANDROID_ID);
            if (android_id != null) {
                id = android_id;
            }
        } catch (Exception e) {

        }

        return id;
    }

    /**
     * Any failure in the lookup is printed and yields null, which getVersionCode turns into 0.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pi;
    }

    /**
     * 获取版本号，默认0
     */
    public static int getVersionCode(Context context) {
        PackageInfo pi = getPackageInfo(context);

        return pi != null ? pi.versionCode : 0;
    }
}
