/*
 * Callback pair: a BindUserBean.DataBean on success, an integer code on failure.
 */
package com.obvirel.media.player.liveplayer.server;

import com.obvirel.media.player.liveplayer.bean.BindUserBean;

public interface BindUserListener {
    void onSuccess(BindUserBean.DataBean videoInfo);

    void onFail(int errorCode);
}
