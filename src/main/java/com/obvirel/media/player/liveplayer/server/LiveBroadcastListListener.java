/*
 * Callback pair: the whole LiveBroadcastListBean on success, an integer code on failure.
 */
package com.obvirel.media.player.liveplayer.server;

import com.obvirel.media.player.liveplayer.bean.LiveBroadcastListBean;

public interface LiveBroadcastListListener {
    void onSuccess(LiveBroadcastListBean listBean);

    void onFail(int errCode);
}
