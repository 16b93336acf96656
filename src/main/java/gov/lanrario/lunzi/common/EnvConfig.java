package gov.lanrario.lunzi.common;

import java.net.InetAddress;

/**
 * The environment the app talks to. Nothing is fixed here: the start screen
 * (ChoiceAddressActivity.setEnvStr) fills these at run time, and callers treat a null host as
 * "not chosen yet". Hosts end with "/" since callers append paths to them.
 */
public class EnvConfig {

    /** Main REST host. */
    public static String BASE_HOST;
    /** OAuth (login/token) host. */
    public static String AUTH_HOST;
    /** Newer REST host. */
    public static String BASE_NEW_HOST;
    /** Mall host. */
    public static String SHOP_HOST;
    /** Credit (H5) host. */
    public static String CREDIT_HOST;
    /** Agreement page host; callers append "?id=...". */
    public static String AGRE_HOST;
    /** Object storage (OSS) endpoint the uploads go to. */
    public static String OSS_HOST;
    /** MQTT broker as host:port; callers prepend "tcp://". */
    public static String TCP;
    /** Tencent IM app id. */
    public static int TIM_SDKAPPID;
    /** OAuth client credentials sent as Basic authorization. */
    public static String APP_OAUTH2_CLIENT_ID;
    public static String APP_OAUTH2_CLIENT_SECRET;
    /** HTTP proxy for the app's OkHttp client; none while null. */
    public static InetAddress NET_ADDRESS;
    public static int NET_PORT;
    /** Whether the OkHttp client resolves hosts through HTTPDNS. */
    public static boolean IS_SETDNS;
}
