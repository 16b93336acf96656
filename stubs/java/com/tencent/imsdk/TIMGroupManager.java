// Stand-in for the Tencent IM SDK, v4 "TIM" API (native libImSDK + Tencent's IM server, not available here):
// group membership of the logged-in user on the in-process hub (groups accept everyone).
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.post(() -> callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        manager.joinedGroups.add(groupId);
        manager.post(callBack::onSuccess);
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        TIMManager manager = TIMManager.getInstance();
        if (!manager.joinedGroups.remove(groupId)) {
            manager.post(() -> callBack.onError(TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupId));
            return;
        }
        manager.post(callBack::onSuccess);
    }
}
