/*
 * Keeps login and instant-messaging session values in one private SharedPreferences file named
 * after the App class's package. A lazily created singleton wraps the file, and each pair of
 * methods reads or writes one key: string getters fall back to an empty string, the IM login flag
 * to false, and every setter commits with apply().
 */
package com.qs.moduleshop.util;

import android.content.Context;
import android.content.SharedPreferences;

import gov.lanrario.lunzi.App;

public class SPUtils {
    /**
     * Derived from App's package name, so the file name follows that package.
     */
    private static final String SP_NAME = App.class.getPackage().getName();

    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_HISTORY = "history";
    private static final String KEY_USER_TYPE = "userType";

    private static final String KEY_IM_ACCID = "accId";
    private static final String KEY_IM_TOKEN = "accToken";
    private static final String KEY_HEAD = "head";
    private static final String KEY_TOKEN_TYPE = "tokenType";

    private static final String KEY_TIM_ACCOUNT = "account";
    private static final String KEY_TIM_USERSIG = "userSig";
    private static final String KEY_TIM_LOGINSUCCESS = "imLoginSuccess";

    private static SPUtils spUtils = null;
    /**
     * Held for the life of the singleton; reads see the in-memory values, which apply() updates at
     * once even before the disk write finishes.
     */
    private final SharedPreferences prefs;

    private SPUtils() {
        // App.mApplication must already be set when getInstance is first called, since the
        // preferences are opened here.
        prefs = App.mApplication.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        // Created on the first call and returned unchanged after that.
        if (spUtils == null) {
            spUtils = new SPUtils();
        }
        return spUtils;
    }

    public String getToken() {
        // Returns an empty string when no token has been stored.
        return prefs.getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        prefs.edit().putString(KEY_TOKEN, token).apply();
    }

    public String getHistory() {
        return prefs.getString(KEY_HISTORY, "");
    }

    public void setHistory(String history) {
        prefs.edit().putString(KEY_HISTORY, history).apply();
    }

    public String getUserId() {
        return prefs.getString(KEY_USER_ID, "");
    }

    public void setUserId(String userId) {
        prefs.edit().putString(KEY_USER_ID, userId).apply();
    }

    public String getUserType() {
        return prefs.getString(KEY_USER_TYPE, "");
    }

    public void setUserType(String userType) {
        prefs.edit().putString(KEY_USER_TYPE, userType).apply();
    }

    public String getAccId() {
        return prefs.getString(KEY_IM_ACCID, "");
    }

    public void setAccId(String accId) {
        prefs.edit().putString(KEY_IM_ACCID, accId).apply();
    }

    public String getAccToken() {
        return prefs.getString(KEY_IM_TOKEN, "");
    }

    public void setAccToken(String accToken) {
        prefs.edit().putString(KEY_IM_TOKEN, accToken).apply();
    }

    public String getKeyHead() {
        return prefs.getString(KEY_HEAD, "");
    }

    public void setKeyHead(String keyHead) {
        prefs.edit().putString(KEY_HEAD, keyHead).apply();
    }

    public String getTokenType() {
        return prefs.getString(KEY_TOKEN_TYPE, "");
    }

    public void setTokenType(String tokenType) {
        prefs.edit().putString(KEY_TOKEN_TYPE, tokenType).apply();
    }

    /**
     * Pairs with getKeyTimAccount under the key account; the user signature pairs setTIMAUserSig
     * with getKeyTimUsersig in the same way.
     */
    public void setTIMAccount(String account) {
        prefs.edit().putString(KEY_TIM_ACCOUNT, account).apply();
    }

    public String getKeyTimAccount() {
        return prefs.getString(KEY_TIM_ACCOUNT, "");
    }

    public void setTIMAUserSig(String userSig) {
        prefs.edit().putString(KEY_TIM_USERSIG, userSig).apply();
    }

    public String getKeyTimUsersig() {
        return prefs.getString(KEY_TIM_USERSIG, "");
    }

    public void setImloginSuccess(boolean success) {
        prefs.edit().putBoolean(KEY_TIM_LOGINSUCCESS, success).apply();
    }

    public boolean getImloginSuccess() {
        // False until setImloginSuccess(true) has been stored.
        return prefs.getBoolean(KEY_TIM_LOGINSUCCESS, false);
    }
}
