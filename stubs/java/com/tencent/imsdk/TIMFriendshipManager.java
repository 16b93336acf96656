// Stand-in for the Tencent IM SDK, v4 "TIM" API (native libImSDK + Tencent's IM server, not available here):
// the profiles users of the in-process hub have set for themselves (modifySelfProfile).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TIMFriendshipManager {
    public static final String TIM_PROFILE_TYPE_KEY_NICK = "Tag_Profile_IM_Nick";
    public static final String TIM_PROFILE_TYPE_KEY_FACEURL = "Tag_Profile_IM_Image";

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final Map<String, TIMUserProfile> profiles = new ConcurrentHashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** The profile of this user as known locally, or null. */
    public TIMUserProfile queryUserProfile(String identifier) {
        return identifier == null ? null : profiles.get(identifier);
    }

    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        List<TIMUserProfile> found = new ArrayList<>();
        if (identifiers != null) {
            for (String id : identifiers) {
                TIMUserProfile profile = id == null ? null : profiles.get(id);
                found.add(profile != null ? profile : new TIMUserProfile(id));
            }
        }
        TIMManager.getInstance().post(() -> callBack.onSuccess(found));
    }

    /** Sets the logged-in user's nick name and/or face URL. */
    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callBack) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) {
            TIMManager.getInstance().post(() -> callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        TIMUserProfile profile = profiles.get(me);
        if (profile == null) {
            profile = new TIMUserProfile(me);
            profiles.put(me, profile);
        }
        if (profileMap.get(TIM_PROFILE_TYPE_KEY_NICK) != null) {
            profile.nickName = String.valueOf(profileMap.get(TIM_PROFILE_TYPE_KEY_NICK));
        }
        if (profileMap.get(TIM_PROFILE_TYPE_KEY_FACEURL) != null) {
            profile.faceUrl = String.valueOf(profileMap.get(TIM_PROFILE_TYPE_KEY_FACEURL));
        }
        TIMManager.getInstance().post(callBack::onSuccess);
    }
}
