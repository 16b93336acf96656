/*
 * Shows a text message by inflating live_msg_text into the shared content frame and writing the
 * message content into its body view.
 */
package com.obvirel.media.player.liveplayer.superplayer.messageHodler;

import android.view.View;
import android.widget.TextView;

import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.bean.AdminMsgListBean;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

public class MessageTextHolder extends MessageEmptyHolder {

    private TextView msgBodyText;

    public MessageTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.live_msg_text;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public void layoutVariableViews(AdminMsgListBean.DataBean msg, int position) {
        // The view is null if the inflated layout has no msg_body_tv, and the row is then left
        // blank. Null content is shown as an empty string.
        if (msgBodyText != null) {
            msgBodyText.setText(LanrarioStringUtils.nullStrToEmpty(msg.getContent()));
        }
    }

}
