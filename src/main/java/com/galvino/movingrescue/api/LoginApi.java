/*
 * Requests an OAuth token from the auth service instance. The caller's params are sent together
 * with a headers map that carries a single Basic Authorization entry derived from the EnvConfig
 * client credentials.
 */
package com.galvino.movingrescue.api;

import android.util.Base64;

import com.galvino.movingrescue.bean.OauthTokenData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.HashMap;
import java.util.Map;

public class LoginApi extends BaseApi<OauthTokenData> {

    public LoginApi(FinalBasePresenter p, Observer<OauthTokenData> observer, Map<String,String> params){
        // The headers map is an anonymous HashMap subclass filled in its instance initializer, so
        // it is complete before login receives it.
        super(p, SingleManager.getApiServiceAuthInstance().login(new HashMap<String, String>(){
            {
                // The id and secret are joined by one colon, and getBytes uses the platform
                // default charset.
                String value = EnvConfig.APP_OAUTH2_CLIENT_ID + ":" + EnvConfig.APP_OAUTH2_CLIENT_SECRET;
                // NO_PADDING drops trailing '=' signs, NO_WRAP keeps the value on one line, and
                // URL_SAFE writes '-' and '_' instead of '+' and '/'. For example, a 5-byte input
                // gives 7 characters rather than 8.
                String encodedValue = Base64.encodeToString(value.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
                put("Authorization", "Basic " + encodedValue);
            }
        }, params), observer);
    }

}
