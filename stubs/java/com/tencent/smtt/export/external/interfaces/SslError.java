// Stand-in for Tencent X5 WebView (TBS; its X5 browser core is a native program downloaded from
// Tencent at run time, which must not happen here): the system WebView does the work, as TBS itself
// falls back to it without its core. A certificate failure of a page.
package com.tencent.smtt.export.external.interfaces;

public class SslError {
    private final int primaryError;
    private final String url;

    public SslError(int primaryError, String url) {
        this.primaryError = primaryError;
        this.url = url;
    }

    public int getPrimaryError() {
        return primaryError;
    }

    public String getUrl() {
        return url;
    }
}
