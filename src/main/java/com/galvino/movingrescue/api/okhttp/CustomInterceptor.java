/*
 * Adds common headers to outgoing requests: device id, version code, app tag, local IPv4 address,
 * a close-connection hint and the district code from the current location. A token from
 * PhoneConfiguration is added as Authorization unless the URL is excluded or the request already
 * has a non-blank one. The class also has helpers to proceed with a request and fail on a null
 * response, to unwrap gzip bodies, and to read a request body as text.
 */
package com.galvino.movingrescue.api.okhttp;

import android.util.Log;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.service.LocationLatLngUtil;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.common.PhoneConfiguration;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealResponseBody;

import okio.Buffer;
import okio.GzipSource;
import okio.Okio;

public class CustomInterceptor implements Interceptor {

    private final static String TAG = "CustomInterceptor";

    public CustomInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // The builder starts from a copy of the incoming request, so headers added below are
        // appended next to any the caller set; none are replaced.
        Request.Builder builder = chain.request().newBuilder();
        //设备Id,手机CPU等唯一的信息
        builder.addHeader("deviceId", Utils.phoneImei(MyApplication.myApplication));
        //版本号
        builder.addHeader("versionCode", "" + Utils.getVersionCode(MyApplication.myApplication));
        //项目标识
        builder.addHeader("application", "app_obvirel");
        //本机内网ip
        builder.addHeader("remoteip", LanrarioStringUtils.nullStrToEmpty(getLocalIpV4Address()));
        //不保持连接
        builder.addHeader("Connection", "close");
        //区域编号
        builder.addHeader("districtId", LocationLatLngUtil.getInstance().getAMapLocation().getAdCode());

        //这几个接口及已带Authorization的请求不追加Token
        String url = chain.request().url().toString();
        // Example: a URL containing sms/code skips the token step entirely, while any other URL
        // reaches the check below.
        if (!(url.contains("token/evict") || url.contains("sms/code") || url.contains("mars-serving-web/api/setting/app"))) {
            // If the caller already set a non-blank Authorization, it is kept and no second value
            // is appended; only blank or absent ones get the stored token.
            if (LanrarioStringUtils.isBlank(chain.request().header("Authorization"))) {
                builder.addHeader("Authorization", PhoneConfiguration.getInstance().headerToken);
            }
        }

        // Only a true or false for whether a token is stored is logged, not the token itself.
        Log.e(TAG, "header=Authorization set: "
                + !LanrarioStringUtils.isBlank(PhoneConfiguration.getInstance().headerToken));

        return chain.proceed(builder.build());
    }

    /**
     * Any exception from proceed is printed and swallowed, which leaves response null, so the
     * check below turns it into a RuntimeException.
     */
    private Response doRequest(Chain chain, Request request) {
        Response response = null;

        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (response == null) {
            throw new RuntimeException("Response 返回值不能为空");
        }

        return response;
    }

    /**
     * 解压缩
     * Content-Encoding: gzip
     *
     * @param response
     * @return 解压后的 Response
     */
    private Response unzip(final Response response) {
        // A response without a body has nothing to decompress and is returned as it is.
        if (response.body() == null) {
            return response;
        }
        //检查响应内容编码
        boolean gzippedResponse = "gzip".equalsIgnoreCase(LanrarioStringUtils.nullStrToEmpty(response.headers().get("Content-Encoding")));
        // The comparison ignores case, and a missing Content-Encoding becomes an empty string that
        // never matches gzip.
        if (gzippedResponse) {
            GzipSource responseBody = new GzipSource(response.body().source());
            // Content-Encoding and Content-Length are removed because the body is now decompressed
            // and its old compressed length no longer fits.
            Headers strippedHeaders = response.headers().newBuilder()
                    .removeAll("Content-Encoding")
                    .removeAll("Content-Length")
                    .build();
            return response.newBuilder()
                    .headers(strippedHeaders)
                    .body(new RealResponseBody(response.header("Content-Type"), -1L, Okio.buffer(responseBody)))
                    .build();
        }
        return response;
    }

    /**
     * Returns the first IPv4 address, in interface enumeration order, that is neither loopback nor
     * link-local. Returns null when none is found or when enumeration throws SocketException.
     */
    public String getLocalIpV4Address() {
        try {
            // Collections.list copies each enumeration into a list, so the loops below walk a
            // snapshot of interfaces and addresses.
            ArrayList<NetworkInterface> nilist = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface ni : nilist) {
                ArrayList<InetAddress> ialist = Collections.list(ni.getInetAddresses());
                for (InetAddress address : ialist) {
                    //过滤掉回环地址和本地链路地址
                    if (address instanceof Inet4Address
                            && !address.isLoopbackAddress()
                            && !address.isLinkLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Log.e("localip", e.toString());
        }
        return null;
    }

    /**
     * A null body writes nothing, so the empty buffer reads back as an empty string.
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null) {
                request.writeTo(buffer);
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            // A write failure yields this fixed text instead of an exception.
            return "did not work";
        }
    }
}
