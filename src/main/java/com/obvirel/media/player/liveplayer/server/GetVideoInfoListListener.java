/*
 * Callback pair: a list of VideoInfo on success, an integer code on failure.
 */
package com.obvirel.media.player.liveplayer.server;

import java.util.List;

public interface GetVideoInfoListListener {
    void onGetVideoInfoList(List<VideoInfo> result);

    void onFail(int errorCode);
}
