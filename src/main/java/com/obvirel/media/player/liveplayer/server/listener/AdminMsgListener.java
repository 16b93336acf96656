/*
 * Receives the result of an admin message list request: an error code or the parsed bean.
 */
package com.obvirel.media.player.liveplayer.server.listener;

import com.obvirel.media.player.liveplayer.bean.AdminMsgListBean;

public interface AdminMsgListener {

    void onFail(int errCode);

    void onSuccess(AdminMsgListBean adminMsgListBean);
}
