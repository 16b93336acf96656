package com.galvino.movingrescue.util;

import com.galvino.movingrescue.activity.start.ChoiceAddressActivity;
import com.galvino.movingrescue.bean.PrivacyProtocolVO;

import gov.lanrario.lunzi.common.EnvConfig;

/**
 * App-wide values. The non-final fields are filled from the server settings
 * (GuidePresenter.syncSettings) and keep the defaults below until then. Hosts and pages come from
 * EnvConfig when this class is first loaded (the saved environment is applied first if none was
 * chosen yet, as SingleManager does).
 */
public class Constant {

    static {
        if (EnvConfig.BASE_HOST == null) {
            ChoiceAddressActivity.setEnvStr(SpUtil.getInstance().getInt("env", 3));
        }
    }

    /** Backend host for the native api (same as EnvConfig.BASE_HOST). */
    public static String BASE_HOST = EnvConfig.BASE_HOST;

    /** WeChat open platform app id used for pay and login. */
    public static final String WXAPP_ID = "wx0000000000000000";

    /** Service hotline; replaced by the server setting. */
    public static String PHONE = "400-000-0000";
    public static final String LIFE_PHONE = "400-000-0001";
    public static final String WU_ZHOU_INSURANCE_PHONE = "400-000-0002";

    /** Id of the logged-in store, set from the store index. */
    public static Integer USER_ID = 0;

    /** Selected position in the coupon list of the confirm order screen. */
    public static int mPosition = 0;

    // MCache / SharedPreferences keys
    public static final String MOON_INDEX = "moonIndex";
    public static final String TYRE_HAD_SCAN = "tyre_had_scan";
    public static final String HOMEEXCLUSIVEPOP = "home_exclusive_pop";
    /** Key under which the rent inventory password is kept; the server setting overwrites it. */
    public static String LICENSEPLATEPASSWORD = "license_plate_password";

    // agreement pages
    public static final String BANK_AGREEMENT = EnvConfig.AGRE_HOST + "?id=1";
    public static final String SHOP_AGREEMENT = EnvConfig.AGRE_HOST + "?id=2";
    public static final String CAR_AGREEMENT = EnvConfig.AGRE_HOST + "?id=3";
    public static final String INVOICE_AGREEMENT = EnvConfig.AGRE_HOST + "?id=4";
    public static final String QUALIFICATION_AGREEMENT = EnvConfig.AGRE_HOST + "?id=5";
    public static final String PICKUP_AGREEMENT = EnvConfig.AGRE_HOST + "?id=6";
    public static final String FLEET_AGREEMENT = EnvConfig.AGRE_HOST + "?id=13";

    // server settings (mars-serving-web/api/setting/app)
    public static String DISCLAIMERSERVICECAR = "";
    public static String DISCLAIMERSTORE = "";
    public static String DISCLAIMERREGISTER = "";
    public static String DISCLAIMERDRIVER = "";
    public static String INVOICEINSTRUCTIONS = "";
    public static String INVOICECONFIRM = "";
    public static String BANKBINDINGAGREEMENT = "";
    public static String defectH5Url = "";
    public static String crownDemoPictureUrl = "";
    public static String sidewallDemoPictureUrl = "";
    public static String PICKUPPOINT = "";
    public static String THREEGUARANTEES = "";
    public static String BACKGROUNDPICTURE = "";
    public static String MOTORCODE = "";
    public static String serviceCompleteTips = "";
    public static String serviceCompletePhotoTips = "";
    public static String loginPopMsg = "";
    public static String zcckjGaodeKey = "";
    public static int isExceptionPhotoAlbum = 0;
    public static Integer isMarketAudit = 0;
    /** 0 shows the login popup message, 1 does not. */
    public static int loginPopStatus = 1;
    public static PrivacyProtocolVO privacyProtocolVO;
    public static PrivacyProtocolVO userAgreementVO;
}
