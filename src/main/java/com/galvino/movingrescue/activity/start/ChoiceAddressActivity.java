package com.galvino.movingrescue.activity.start;

import com.galvino.movingrescue.util.SpUtil;

import gov.lanrario.lunzi.common.EnvConfig;

/**
 * Backend environment. Every environment number points at the one server whose address and port
 * the user sets on the start screen (ProdStartActivity), kept in the default preferences under
 * SERVER_ADDRESS (String) and SERVER_PORT (int). The number itself is kept under "env".
 */
public class ChoiceAddressActivity {

    public static final String SERVER_ADDRESS = "server_address";
    public static final String SERVER_PORT = "server_port";
    public static final String DEFAULT_ADDRESS = "localhost";
    /** Default port of the backend stand-in. */
    public static final int DEFAULT_PORT = 8089;
    /** Port of the MQTT broker on the same server. */
    private static final int MQTT_PORT = 1883;

    /**
     * Saves env and points every host of EnvConfig at the saved server.
     */
    public static void setEnvStr(int env) {
        SpUtil.getInstance().setInt("env", env);
        String address = SpUtil.getInstance().getString(SERVER_ADDRESS, DEFAULT_ADDRESS);
        int port = SpUtil.getInstance().getInt(SERVER_PORT, DEFAULT_PORT);
        String host = "http://" + address + ":" + port + "/";

        EnvConfig.BASE_HOST = host;
        EnvConfig.AUTH_HOST = host;
        EnvConfig.BASE_NEW_HOST = host;
        EnvConfig.SHOP_HOST = host;
        // Callers append paths such as "cpcn/agreement".
        EnvConfig.CREDIT_HOST = host;
        // Callers append "?id=<agreement id>".
        EnvConfig.AGRE_HOST = host + "agreement";
        EnvConfig.OSS_HOST = host;
        EnvConfig.TCP = address + ":" + MQTT_PORT;
        // Flutter pages are told the backend with each page (FlutterEngineAndChannel.sendMessage).
        SpUtil.getInstance().setString("flutter.environment", host);
        EnvConfig.TIM_SDKAPPID = 1400000001;
        // Must equal the client registered on the backend.
        EnvConfig.APP_OAUTH2_CLIENT_ID = "movingrescue-app";
        EnvConfig.APP_OAUTH2_CLIENT_SECRET = "movingrescue-app-secret";
        EnvConfig.NET_ADDRESS = null;
        EnvConfig.NET_PORT = 0;
        EnvConfig.IS_SETDNS = false;
    }
}
