/*
 * Callback pair: no-argument success, and failure with an integer code.
 */
package com.obvirel.media.player.liveplayer.server;

public interface ReportVideoInfoListener {
    void onSuccess();

    void onFail(int errorCode);
}
