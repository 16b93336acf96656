/*
 * Calls checkToken on the auth service with a Basic Authorization header built from the configured
 * OAuth2 client id and secret, plus caller parameters. The response is a bare OauthTokenCheckData,
 * not a CommPojo.
 */
package com.galvino.movingrescue.api;

import android.util.Base64;

import com.galvino.movingrescue.bean.OauthTokenCheckData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.HashMap;
import java.util.Map;

public class CheckTokenApi extends BaseApi<OauthTokenCheckData> {
    public CheckTokenApi(FinalBasePresenter presenter, Observer<OauthTokenCheckData> observer, Map<String, String> param) {
        super(presenter, SingleManager.getApiServiceAuthInstance().checkToken(new HashMap<String, String>() {
            {
                // Encodes "id:secret" URL-safe, unwrapped and unpadded, so that the bytes of "ab"
                // come out as "YWI" rather than "YWI=".
                put("Authorization", "Basic " + Base64.encodeToString((EnvConfig.APP_OAUTH2_CLIENT_ID + ":" + EnvConfig.APP_OAUTH2_CLIENT_SECRET).getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
            }
        }, param),observer);
    }
}
