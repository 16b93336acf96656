// Stand-in for Tencent X5 WebView (TBS; its X5 browser core is a native program downloaded from
// Tencent at run time, which must not happen here): the system WebView does the work, as TBS itself
// falls back to it without its core. Page events for the browser UI.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
    }

    public void onGeolocationPermissionsHidePrompt() {
    }
}
