/*
 * Key names for the app's SharedPreferences entries, read and written through SpUtil and
 * UserUtils.
 */
package com.galvino.movingrescue.util;

/**
 * Interface fields are implicitly public static final. The stored key is the string value, not the
 * constant name: REFRESH_TOKEN is stored as "addCarRefreshToken", so changing a value leaves data
 * saved under the old key unread.
 */
public interface SharedPreferencesConstants {

    /**
     * ACCESS_TOKEN, TOKEN_TYPE and REFRESH_TOKEN must all be non-blank for UserUtils.hasTokenData
     * to succeed; the first two are joined into the in-memory header token.
     */
    String ACCESS_TOKEN = "accessToken";
    String TOKEN_TYPE = "tokenType";
    String REFRESH_TOKEN = "addCarRefreshToken";
    String UPDATE_TOKEN_TIME = "updateTokenTime";
    String USERID = "userid";
    String PHONE = "phone";
    String DEVICETOKEN = "devicetoken";
    String READMESSAGE = "readmessage";
    String STOREAGREE = "storeagree";
    String SERVICECARAGREE = "servicecaragree";
    String WXOPENID = "wxopenid";
    String PAYORDERID = "payorderid";
    String RENT_MANAGE = "rent_manage";
    String RENT_MANAGE_ID = "rent_manage_id";
    String RENT_MANAGE_PHONE = "rent_manage_phone";
    String RENT_SERVICE_DONE = "rent_service_done";
    String RENT_SERVICE_DOING = "rent_service_doing";
    String RENT_SERVICE_CANCEL = "rent_service_cancel";


    String USER_INPUT_ICON = "iconUrl";
    String USER_INPUT_PHONE = "inputPhone";
    String FAST_MODE = "fast_mode";
    String LOCATION_NO_GRANT = "location_grant";

    String HAS_SHOW_FINGER = "has_show_finger";
    String FINGER_PRINT = "finger_print";
    String TOUCH_ID = "touch_id";
    String HAS_AGREED_POLICY = "has_agreed_policy";

    String STORE_NAME = "store_name";
    String STORE_SN = "store_sn";
    String IS_ENABLE_RENT = "isEnableRent";
    String ADDRESS = "address";
    String TELEPHONE = "telephone";
    String TYRE_INSTALL_STATUS = "tyre_install_status";
    String TYRE_NAME = "tyre_name";
    String TYRE_IMAGE = "tyre_image";

    String TRADE_NO = "trade_no";
    String ORDER_ID = "order_id";

    String BUSINESS_LICENSE = "business_license";

    /**
     * The receiver keys are filled by UserUtils.saveMoonIndexData from the business license, name,
     * phone and location fields.
     */
    String RECEIVER_PEOPLE = "receiver_peopel";

    String RECEIVER_CONTACT = "receiver_contact";

    String RECEIVER_ADDRESS = "receiver_address";

    String RECEIVE_COMPANY = "receive_company";

    String RECEIVE_ACCOUNT = "receive_account";


    /**
     * These keys mirror MoonIndexData fields that saveMoonIndexData writes and getMoonIndexData
     * reads, so each must keep being written and read with the same type; SharedPreferences throws
     * ClassCastException when an int entry is read as a string or the reverse.
     */
    String ID = "id";
    String AUDITSTATUS = "auditStatus";
    String DAYINCOME = "dayIncome";
    String IMAGEURL = "imageUrl";
    String MESSAGECOUNT = "messageCount";
    String ORDERCOUNT= "orderCount";
    String PRAISERATE = "praiseRate";
    String TITLE = "title";
    String USERTYPE = "userType";
    String WELCOMEMESSAGE = "welcomeMessage";
    String TEACHSTATUS = "teachStatus";
    String LOCATION = "location";
    String NAME = "name";
    String QRCODE= "qrcode";
    String HOMEWORKSTATUS = "homeWorkStatus";
    String WORKSTATUS = "workstatus";
    String DEPARTMENT = "department";
    String APPTYPE = "apptype";

    /**
     * Keys are case-sensitive, so these capitalised names are distinct from lower-case spellings.
     */
    String LATITUDE = "Latitude";
    String LONGITUDE = "Longitude";


    String SN = "sn";
}
