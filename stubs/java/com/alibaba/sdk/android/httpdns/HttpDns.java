// Stand-in for Aliyun HttpDns (a remote DNS-over-HTTP service; no outside host is asked from here):
// the service knows no host names, so every lookup answers null and the caller falls back to the
// system resolver, as the real SDK does before its first answer arrives.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

public class HttpDns {
    private static final HttpDnsService SERVICE = host -> null;

    public static HttpDnsService getService(Context context, String accountId) {
        return SERVICE;
    }
}
