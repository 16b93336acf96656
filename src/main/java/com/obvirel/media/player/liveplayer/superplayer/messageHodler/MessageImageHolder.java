/*
 * Shows an image message. The live_msg_image layout goes into the shared content frame, and the
 * message image is loaded with rounded corners at a fixed size. Tapping the image starts
 * PhotoViewActivity with the image URL under the extra key image_data.
 */
package com.obvirel.media.player.liveplayer.superplayer.messageHodler;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.bean.AdminMsgListBean;
import com.obvirel.media.player.liveplayer.superplayer.PhotoViewActivity;
import com.obvirel.media.player.liveplayer.utils.Util;
import com.obvirel.tuikit.TUIKit;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

public class MessageImageHolder extends MessageEmptyHolder {

    private ImageView liveImage;

    public MessageImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.live_msg_image;
    }

    @Override
    public void initVariableViews() {
        // The search starts from rootView, which already contains the inflated image layout by the
        // time the base constructor calls this.
        liveImage = rootView.findViewById(R.id.live_image);
    }

    @Override
    public void layoutVariableViews(AdminMsgListBean.DataBean msg, int position) {
        // RoundedCorners takes its radius in pixels, so the radius is 16 px whatever the screen
        // density.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(16));
        // The image is sized to 120 by 176 dp converted to pixels for this device.
        requestOptions.override(Util.dp2px(rootView.getContext(), 120), Util.dp2px(rootView.getContext(), 176));
        Glide.with(rootView.getContext()).load(LanrarioStringUtils.nullStrToEmpty(msg.getImageUrl())).apply(requestOptions).into(liveImage);
        liveImage.setOnClickListener(view -> {
            // The activity is started from the application context, which is not an Activity, so
            // FLAG_ACTIVITY_NEW_TASK is required.
            Intent intent = new Intent(TUIKit.getAppContext(), PhotoViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("image_data", msg.getImageUrl());
            TUIKit.getAppContext().startActivity(intent);
        });
    }
}
