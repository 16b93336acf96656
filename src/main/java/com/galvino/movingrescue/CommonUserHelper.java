package com.galvino.movingrescue;

import com.galvino.movingrescue.util.SpUtil;

/**
 * Small per-user state: the phone last used to log in (kept in the default preferences), whether
 * the X5 file reader finished setting up in this process, and the push registration outcome that
 * MyApplication records at start.
 */
public class CommonUserHelper {

    private static final String USER_LOCAL_PHONE = "user_local_phone";

    private static volatile CommonUserHelper instance;

    private boolean obsIsSuccus;
    private String pushDeviceToken;
    private String pushMessage;

    private CommonUserHelper() {
    }

    public static CommonUserHelper getInstance() {
        if (instance == null) {
            synchronized (CommonUserHelper.class) {
                if (instance == null) {
                    instance = new CommonUserHelper();
                }
            }
        }
        return instance;
    }

    public void saveUserLocalPhone(String phone) {
        SpUtil.getInstance().setString(USER_LOCAL_PHONE, phone);
    }

    /**
     * "" when no phone was saved.
     */
    public String getUserLocalPhone() {
        return SpUtil.getInstance().getString(USER_LOCAL_PHONE);
    }

    public boolean isObsIsSuccus() {
        return obsIsSuccus;
    }

    public void setObsIsSuccus(boolean obsIsSuccus) {
        this.obsIsSuccus = obsIsSuccus;
    }

    /**
     * The device token of the push registration, null until it succeeded.
     */
    public String getPushDeviceToken() {
        return pushDeviceToken;
    }

    /**
     * What the push registration answered, for the push settings screen.
     */
    public String getPushMessage() {
        return pushMessage;
    }

    void setPushResult(String deviceToken, String message) {
        this.pushDeviceToken = deviceToken;
        this.pushMessage = message;
    }
}
