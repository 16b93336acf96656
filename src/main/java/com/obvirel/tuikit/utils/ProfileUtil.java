package com.obvirel.tuikit.utils;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import java.util.HashMap;

/**
 * Sets the logged-in user's IM profile.
 */
public class ProfileUtil {
    private static final String TAG = "ProfileUtil";

    /**
     * Sets the avatar and the nickname (the name, or the phone when there is no name). Empty
     * values are left as they are.
     */
    public static void updateProfile(String faceUrl, String phone, String name) {
        HashMap<String, Object> profile = new HashMap<>();
        if (!TextUtils.isEmpty(faceUrl)) {
            profile.put(TIMFriendshipManager.TIM_PROFILE_TYPE_KEY_FACEURL, faceUrl);
        }
        String nick = !TextUtils.isEmpty(name) ? name : phone;
        if (!TextUtils.isEmpty(nick)) {
            profile.put(TIMFriendshipManager.TIM_PROFILE_TYPE_KEY_NICK, nick);
        }
        if (profile.isEmpty()) {
            return;
        }
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.w(TAG, "modifySelfProfile failed " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
