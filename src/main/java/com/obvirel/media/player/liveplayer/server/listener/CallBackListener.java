/*
 * Receives either a numeric code with error text, or the response content as a string.
 */
package com.obvirel.media.player.liveplayer.server.listener;

public interface CallBackListener {
    void onFail(int t, String err);

    void onSuccess(String content);
}
