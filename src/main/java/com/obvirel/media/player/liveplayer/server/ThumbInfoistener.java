/*
 * Callback pair: a ThumbInfoBean on success, an integer code on failure.
 */
package com.obvirel.media.player.liveplayer.server;

import com.obvirel.media.player.liveplayer.bean.ThumbInfoBean;

public interface ThumbInfoistener {
    void onSuccess(ThumbInfoBean videoInfo);

    void onFail(int errorCode);
}
