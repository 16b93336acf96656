/*
 * Callback pair: a LiveBroadcastInfoBean.DataBean on success; on failure an integer code plus a
 * log text.
 */
package com.obvirel.media.player.liveplayer.server;

import com.obvirel.media.player.liveplayer.bean.LiveBroadcastInfoBean;

public interface LiveBroadcasInfoistener {
    void onSuccess(LiveBroadcastInfoBean.DataBean videoInfo);

    void onFail(int errorCode, String errLog);
}
