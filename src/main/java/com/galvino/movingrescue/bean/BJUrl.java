/*
 * Parses a raw url string into a Uri and its host, once, from the constructor. setBjUrl does not
 * parse again, so call parseUrl afterwards to refresh uri and host.
 */
package com.galvino.movingrescue.bean;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class BJUrl {
    private String bjUrl;
    private String host;
    private Uri uri;

    public BJUrl(String bjUrl) {
        this.bjUrl = bjUrl;
        parseUrl();
    }

    public Uri parseUrl() {
        // Reset first, so an empty or failing string never leaves values from an earlier parse.
        uri = null;
        host = null;
        try {
            if (!TextUtils.isEmpty(bjUrl)) {
                uri = Uri.parse(bjUrl);
                host = uri.getHost();
            }
        } catch (Exception e) {
            Log.e("bj", "parseUrl: " + e.getMessage(), e);
        }
        // A string that parses but has no host still leaves the uri field set, yet this returns
        // null, so the field and the return value can differ.
        return TextUtils.isEmpty(host) ? null : uri;
    }

    public String getQueryParameter(String key) {
        try {
            if (uri != null) {
                // Any exception from the lookup is swallowed, and null comes back just as it does
                // for a missing key.
                return uri.getQueryParameter(key);
            }
        } catch (Exception e) {
        }
        return null;
    }


    public String getBjUrl() {
        return bjUrl;
    }

    public void setBjUrl(String bjUrl) {
        this.bjUrl = bjUrl;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "BJUrl{" +
                "bjUrl='" + bjUrl + '\'' +
                ", host='" + host + '\'' +
                ", uri=" + uri +
                '}';
    }


}
