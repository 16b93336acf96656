/*
 * Requests an OAuth token for fingerprint login through loginByFingerPrint on the auth service
 * instance. It builds the same Basic Authorization header as the password login and sends it
 * alongside the caller's params.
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

public class LoginByFingerPrintApi extends BaseApi<OauthTokenData> {

    public LoginByFingerPrintApi(FinalBasePresenter p, Observer<OauthTokenData> observer, Map<String,String> params){
        // The header map is filled in an anonymous HashMap initializer, so the Authorization entry
        // exists before the call runs.
        super(p, SingleManager.getApiServiceAuthInstance().loginByFingerPrint(new HashMap<String, String>(){
            {
                String value = EnvConfig.APP_OAUTH2_CLIENT_ID + ":" + EnvConfig.APP_OAUTH2_CLIENT_SECRET;
                // NO_PADDING, NO_WRAP and URL_SAFE give an unpadded single-line value using '-'
                // and '_'. For example, a 5-byte input encodes to 7 characters instead of 8.
                String encodedValue = Base64.encodeToString(value.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
                put("Authorization", "Basic " + encodedValue);
            }
        }, params), observer);
    }

}
