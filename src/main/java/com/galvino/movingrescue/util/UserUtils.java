/*
 * Manages the signed-in user's stored state across the app's preferences and several SDKs.
 * hasTokenData checks the three stored token strings and either copies them into the in-memory
 * header token through copyStoreUserDataToRAM or, when any is blank, runs onUserLogOut.
 * onUserLogOut blanks tokens in SpUtil and in the module's SPUtils, calls delete on HttpModule,
 * removes the push alias, logs out of TUIKit and zeroes the location manager's coordinates, while
 * keeping USERID and PHONE. saveMoonIndexData and getMoonIndexData copy a MoonIndexData field by
 * field to and from SpUtil keys.
 */
package com.galvino.movingrescue.util;

import android.text.TextUtils;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.enums.AccountWorkStatusEnum;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.manager.UploadLocationManager;
import com.qs.moduleshop.model.http.HttpModule;
import com.qs.moduleshop.util.SPUtils;
import com.tencent.imsdk.TIMCallBack;
import com.umeng.message.PushAgent;
import com.obvirel.tuikit.TUIKit;

import gov.lanrario.lunzi.App;
import gov.lanrario.lunzi.common.PhoneConfiguration;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

public class UserUtils {

    /**
     * Throwing here blocks instantiation even through reflection, so the class only offers static
     * methods.
     */
    private UserUtils() {
        throw new AssertionError();
    }

    /**
     * Order matters: PHONE is read for the push alias before anything touches it, and USERID and
     * PHONE are read and then written back around setMoonIndexData(null), so those two keys end
     * with the values read just before.
     */
    public static void onUserLogOut() {

        // Empties the in-memory header token that copyStoreUserDataToRAM builds; blanking the
        // stored token strings below makes the next hasTokenData call fail.
        PhoneConfiguration.getInstance().headerToken = "";
        SpUtil.getInstance().setString(SharedPreferencesConstants.ACCESS_TOKEN, "");
        SpUtil.getInstance().setString(SharedPreferencesConstants.TOKEN_TYPE, "");
        SpUtil.getInstance().setString(SharedPreferencesConstants.REFRESH_TOKEN, "");
        // Logout sets HOMEWORKSTATUS to true, whereas saveMoonIndexData with null data stores
        // false.
        SpUtil.getInstance().setBoolean(SharedPreferencesConstants.HOMEWORKSTATUS, true);
        SpUtil.getInstance().setString(SharedPreferencesConstants.STOREAGREE, "");
        // Stores the logout moment as System.currentTimeMillis() written as a decimal string.
        SpUtil.getInstance().setString(SharedPreferencesConstants.UPDATE_TOKEN_TIME, String.valueOf(System.currentTimeMillis()));

        SPUtils.getInstance().setAccId("");
        SPUtils.getInstance().setAccToken("");
        SPUtils.getInstance().setUserId("");
        SPUtils.getInstance().setUserType("");
        SPUtils.getInstance().setToken("");
        SPUtils.getInstance().setTIMAccount("");
        SPUtils.getInstance().setTIMAUserSig("");

        SpUtil.getInstance().setBool(SharedPreferencesConstants.HAS_AGREED_POLICY, false);

        HttpModule.getInstance(App.mApplication).delete();

        // The alias is removed only when a phone is stored; the phone is the alias and "TEST" its
        // type, and the callback ignores both success and failure.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getString(SharedPreferencesConstants.PHONE)))
            PushAgent.getInstance(MyApplication.myApplication).deleteAlias(SpUtil.getInstance().getString(SharedPreferencesConstants.PHONE), "TEST", (isSuccess, message) -> {
            });

        // USERID is read with default 0, so a missing id is written back as 0 rather than staying
        // absent.
        int userid = SpUtil.getInstance().getInt(SharedPreferencesConstants.USERID);
        String phone = SpUtil.getInstance().getString(SharedPreferencesConstants.PHONE);
        SingleManager.getLanrarioApplicationInstance().setMoonIndexData(null);
        SpUtil.getInstance().setInt(SharedPreferencesConstants.USERID, userid);
        SpUtil.getInstance().setString(SharedPreferencesConstants.PHONE, phone);


        // Both callbacks are empty, so a failed TUIKit logout goes unnoticed and this method does
        // not wait for the result.
        TUIKit.logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {
            }
        });



        // Writes the location manager's public fields directly, leaving 0 for both coordinates
        // after logout.
        UploadLocationManager.getLocationManagerInstance().mLatitude = 0;
        UploadLocationManager.getLocationManagerInstance().mLongitude = 0;
    }


    public static void copyStoreUserDataToRAM() {

        // Joins type and token with one space: TOKEN_TYPE "Bearer" and ACCESS_TOKEN "abc" give
        // "Bearer abc"; with both missing the header is a single space.
        PhoneConfiguration.getInstance().headerToken = SpUtil.getInstance().getString(SharedPreferencesConstants.TOKEN_TYPE) + " " + SpUtil.getInstance().getString(SharedPreferencesConstants.ACCESS_TOKEN);

    }

    /**
     * Treats the session as valid only if all three token strings are non-blank. Otherwise it runs
     * the whole onUserLogOut, with its preference writes and SDK logouts, before returning false;
     * on success it rebuilds the header token as a side effect.
     */
    public static boolean hasTokenData() {

        String accessToken = SpUtil.getInstance().getString(SharedPreferencesConstants.ACCESS_TOKEN);
        String tokenType = SpUtil.getInstance().getString(SharedPreferencesConstants.TOKEN_TYPE);
        String refreshToken = SpUtil.getInstance().getString(SharedPreferencesConstants.REFRESH_TOKEN);

        if (LanrarioStringUtils.isBlank(accessToken) || LanrarioStringUtils.isBlank(tokenType) || LanrarioStringUtils.isBlank(refreshToken)) {
            onUserLogOut();
            return false;
        }

        copyStoreUserDataToRAM();

        return true;
    }




    /**
     * A null argument stores defaults for every key: empty strings, 0, NOAUTH and UNWORK as
     * serialised ints, and false for the three flags. Business license, name, phone and location
     * are also written to the receiver keys, and PHONE is overwritten from the data.
     */
    public static void saveMoonIndexData(MoonIndexData moonIndexData) {
        SpUtil.getInstance().setString(SharedPreferencesConstants.BUSINESS_LICENSE, moonIndexData == null || moonIndexData.getBusinessLicense() == null ? "" : moonIndexData.getBusinessLicense());
        SpUtil.getInstance().setString(SharedPreferencesConstants.RECEIVER_PEOPLE, moonIndexData == null || moonIndexData.getName() == null ? "" : moonIndexData.getName());
        SpUtil.getInstance().setString(SharedPreferencesConstants.RECEIVER_CONTACT, moonIndexData == null || moonIndexData.getPhone() == null ? "" : moonIndexData.getPhone());
        SpUtil.getInstance().setString(SharedPreferencesConstants.RECEIVER_ADDRESS, moonIndexData == null || moonIndexData.getLocation() == null ? "" : moonIndexData.getLocation());

        SpUtil.getInstance().setInt(SharedPreferencesConstants.ID, moonIndexData == null ? 0 : moonIndexData.getId());
        // Audit and work status are stored as ints through serialize() and read back with parse(),
        // so the two must stay inverse.
        SpUtil.getInstance().setInt(SharedPreferencesConstants.AUDITSTATUS, moonIndexData == null || moonIndexData.getAuditStatus() == null ? AccountAuditStatusEnum.NOAUTH.serialize() : moonIndexData.getAuditStatus().serialize());
        SpUtil.getInstance().setString(SharedPreferencesConstants.DAYINCOME, moonIndexData == null ? "" : moonIndexData.getDayIncome());
        SpUtil.getInstance().setString(SharedPreferencesConstants.IMAGEURL, moonIndexData == null ? "" : moonIndexData.getImageUrl());
        SpUtil.getInstance().setInt(SharedPreferencesConstants.MESSAGECOUNT, moonIndexData == null ? 0 : moonIndexData.getMessageCount());
        SpUtil.getInstance().setInt(SharedPreferencesConstants.ORDERCOUNT, moonIndexData == null ? 0 : moonIndexData.getOrderCount());
        SpUtil.getInstance().setString(SharedPreferencesConstants.PHONE, moonIndexData == null ? "" : moonIndexData.getPhone());
        SpUtil.getInstance().setInt(SharedPreferencesConstants.PRAISERATE, moonIndexData == null ? 0 : moonIndexData.getPraiseRate());
        SpUtil.getInstance().setString(SharedPreferencesConstants.TITLE, moonIndexData == null ? "" : moonIndexData.getTitle());
        SpUtil.getInstance().setInt(SharedPreferencesConstants.USERTYPE, moonIndexData == null ? 0 : moonIndexData.getUserType().getValue());
        SpUtil.getInstance().setString(SharedPreferencesConstants.WELCOMEMESSAGE, moonIndexData == null ? "" : moonIndexData.getWelcomeMessage());
        SpUtil.getInstance().setString(SharedPreferencesConstants.TEACHSTATUS, moonIndexData == null ? "" : moonIndexData.getTeachStatus());
        SpUtil.getInstance().setString(SharedPreferencesConstants.LOCATION, moonIndexData == null ? "" : moonIndexData.getLocation());
        SpUtil.getInstance().setString(SharedPreferencesConstants.NAME, moonIndexData == null ? "" : moonIndexData.getName());
        SpUtil.getInstance().setString(SharedPreferencesConstants.QRCODE, moonIndexData == null ? "" : moonIndexData.getQrcode());
        SpUtil.getInstance().setInt(SharedPreferencesConstants.WORKSTATUS, moonIndexData == null || moonIndexData.getWorkStatus() == null ? AccountWorkStatusEnum.UNWORK.serialize() : moonIndexData.getWorkStatus().serialize());
        // True only when the work status constant's name is exactly WORKING; any other name stores
        // false.
        SpUtil.getInstance().setBool(SharedPreferencesConstants.HOMEWORKSTATUS, moonIndexData != null && moonIndexData.getWorkStatus() != null && moonIndexData.getWorkStatus().name().equals("WORKING"));

        SpUtil.getInstance().setBool(SharedPreferencesConstants.TYRE_INSTALL_STATUS, moonIndexData != null && moonIndexData.isTyreInstallWorkStatus());

        SpUtil.getInstance().setBool(SharedPreferencesConstants.FAST_MODE, moonIndexData != null && moonIndexData.getFastModel());


    }


    /**
     * Returns null only when the stored USERID is negative; a missing USERID reads as 0 and still
     * yields an object. BUSINESS_LICENSE, the receiver keys, HOMEWORKSTATUS and
     * TYRE_INSTALL_STATUS are written by saveMoonIndexData but not read back here.
     */
    public static MoonIndexData getMoonIndexData() {
        if (SpUtil.getInstance().getInt(SharedPreferencesConstants.USERID) < 0) return null;

        MoonIndexData moonIndexData = new MoonIndexData();

        moonIndexData.setAuditStatus(AccountAuditStatusEnum.parse(SpUtil.getInstance().getInt(SharedPreferencesConstants.AUDITSTATUS)));
        moonIndexData.setDayIncome(SpUtil.getInstance().getString(SharedPreferencesConstants.DAYINCOME));
        moonIndexData.setImageUrl(SpUtil.getInstance().getString(SharedPreferencesConstants.IMAGEURL));
        moonIndexData.setMessageCount(SpUtil.getInstance().getInt(SharedPreferencesConstants.MESSAGECOUNT));
        moonIndexData.setOrderCount(SpUtil.getInstance().getInt(SharedPreferencesConstants.ORDERCOUNT));
        moonIndexData.setPhone(SpUtil.getInstance().getString(SharedPreferencesConstants.PHONE));
        moonIndexData.setPraiseRate(SpUtil.getInstance().getInt(SharedPreferencesConstants.PRAISERATE));
        moonIndexData.setTitle(SpUtil.getInstance().getString(SharedPreferencesConstants.TITLE));
        if (SpUtil.getInstance().getInt(SharedPreferencesConstants.USERID) != null)
            moonIndexData.setUserId(SpUtil.getInstance().getInt(SharedPreferencesConstants.USERID));
        moonIndexData.setUserType(UserTypeEnum.parse(SpUtil.getInstance().getInt(SharedPreferencesConstants.USERTYPE)));
        moonIndexData.setWelcomeMessage(SpUtil.getInstance().getString(SharedPreferencesConstants.WELCOMEMESSAGE));
        moonIndexData.setWorkStatus(AccountWorkStatusEnum.parse(SpUtil.getInstance().getInt(SharedPreferencesConstants.WORKSTATUS)));

        moonIndexData.setName(SpUtil.getInstance().getString(SharedPreferencesConstants.NAME));
        moonIndexData.setTeachStatus(SpUtil.getInstance().getString(SharedPreferencesConstants.TEACHSTATUS));
        moonIndexData.setLocation(SpUtil.getInstance().getString(SharedPreferencesConstants.LOCATION));

        moonIndexData.setId(SpUtil.getInstance().getInt(SharedPreferencesConstants.ID));
        moonIndexData.setQrcode(SpUtil.getInstance().getString(SharedPreferencesConstants.QRCODE));

        // FAST_MODE reads false when absent, matching what saveMoonIndexData stores for null data.
        moonIndexData.setFastModel(SpUtil.getInstance().getBoolean(SharedPreferencesConstants.FAST_MODE));

        return moonIndexData;
    }




}
