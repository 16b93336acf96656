// Stand-in for Tencent X5 WebView (TBS; its X5 browser core is a native program downloaded from
// Tencent at run time, which must not happen here): the system WebView does the work, as TBS itself
// falls back to it without its core. Decides on a page whose certificate failed.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();

    void proceed();
}
