/*
 * Resolves host names for OkHttp by asking an HttpDns service first and using the platform
 * resolver when that service returns no IP. One instance is kept in a static field and built on
 * the first getInstance call.
 */
package com.galvino.movingrescue.api.okhttp;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class OkHttpDns implements Dns {
    //单例
    private static OkHttpDns instance = null;
    //系统
    private static final Dns SYSTEM = Dns.SYSTEM;
    //httpDns服务商
    HttpDnsService httpdns;

    //构造
    private OkHttpDns(Context application) {
        //serviceIP
        httpdns = HttpDns.getService(application, "10.1.80.157");
    }

    //创建实例
    public static OkHttpDns getInstance(Context application) {
        // Only the Context from the first call is used; later calls return the same instance and
        // ignore their argument.
        if (instance == null) {
            instance = new OkHttpDns(application);
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // A null result from the service sends the lookup to system DNS below.
        String ip = httpdns.getIpByHostAsync(hostname);
        if (ip != null) {
            //httpDns 解析成功
            List<InetAddress> inetAddresses = Arrays.asList(InetAddress.getAllByName(ip));
            Log.e("OkHttpDns", "inetAddresses:" + inetAddresses);
            return inetAddresses;
        } else {
            //httpDns 解析不到时使用系统DNS
            Log.e("OkHttpDns", "inetAddresses: is null");
            // Dns.SYSTEM throws UnknownHostException when the name cannot be resolved, and that
            // exception leaves this method unchanged.
            List<InetAddress> inetAddresses = SYSTEM.lookup(hostname);
            if (inetAddresses != null && inetAddresses.size() > 0) {
                for (InetAddress inetAddress : inetAddresses) {
                    Log.e("OkHttpDns", "hostAddress " + inetAddress.getHostAddress());
                }
            } else {
                Log.e("OkHttpDns", "inetAddresses: 未解析成功");
            }
            return inetAddresses;
        }
    }
}
