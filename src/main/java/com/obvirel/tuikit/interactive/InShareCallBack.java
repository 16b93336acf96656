package com.obvirel.tuikit.interactive;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The host app's handler for what the kit and the live room cannot do themselves: share, open a
 * web page, customer service, re-login ("check_token").
 */
public interface InShareCallBack {
    void onShare(AppCompatActivity context, String shareUrl, String shareIconUrl, String shareTitle, String shareType);
}
