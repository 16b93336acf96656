// Stand-in for Aliyun HttpDns (a remote DNS-over-HTTP service; no outside host is asked from here):
// looks up a host's IP address.
package com.alibaba.sdk.android.httpdns;

public interface HttpDnsService {
    /** The IP for the host if known, else null (the caller then uses the system resolver). */
    String getIpByHostAsync(String host);
}
