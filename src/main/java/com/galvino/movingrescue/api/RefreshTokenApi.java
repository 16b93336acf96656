/*
 * Requests a new OauthTokenData from the auth service instance via refreshToken. It sends a header
 * map with a Basic Authorization entry built from the client id and secret, plus the caller's map.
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

/**
 * 刷新令牌接口
 */
public class RefreshTokenApi extends BaseApi<OauthTokenData> {

    public RefreshTokenApi(FinalBasePresenter mPresenter, Observer<OauthTokenData> observer, Map<String, String> map) {
        super(mPresenter, SingleManager.getApiServiceAuthInstance().refreshToken(new HashMap<String, String>() {
            {
                // The id and secret are joined with ':' and Base64-encoded. URL_SAFE swaps '+' and
                // '/' for '-' and '_', NO_PADDING drops the trailing '=' and NO_WRAP avoids line
                // breaks. For example, the bytes of "ab:c" become YWI6Yw instead of YWI6Yw==.
                put("Authorization", "Basic " + Base64.encodeToString((EnvConfig.APP_OAUTH2_CLIENT_ID + ":" + EnvConfig.APP_OAUTH2_CLIENT_SECRET).getBytes(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE));
            }
        }, map), observer);
    }

}
