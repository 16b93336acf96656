/*
 * Callback pair: a signature string on success, an integer code on failure.
 */
package com.obvirel.media.player.liveplayer.server;

public interface PublishSigListener {
    void onSuccess(String sig);

    void onFail(int errorCode);
}
