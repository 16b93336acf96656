/*
 * Receives the result of a live goods list request: an error code or the parsed list bean.
 */
package com.obvirel.media.player.liveplayer.server.listener;

import com.obvirel.media.player.liveplayer.bean.LiveGoodsListBean;

public interface LiveGoodsListListener {

    void onFail(int errCode);

    void onSuccess(LiveGoodsListBean liveGoodsListBeans);
}
