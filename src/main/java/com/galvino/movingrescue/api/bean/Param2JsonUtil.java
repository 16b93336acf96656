/*
 * Serializes any object to JSON with a new Gson and wraps the text as an OkHttp request body typed
 * application/json, for POST calls.
 */
package com.galvino.movingrescue.api.bean;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Retrofit2.0 POST 框架工具类，将参数properties 转化为json格式，<br/>
 */

public class Param2JsonUtil {

    public static RequestBody Param2Json(Object params){

        String json=new Gson().toJson(params);
        return RequestBody.create(MediaType.parse("application/json"), json);

    }
}
