/*
 * Maps a failed request's throwable to a user-facing message string and reports every non-null
 * throwable to Bugly. Connection, host, socket and null-pointer failures give fixed network
 * messages. An HTTP error returns the exception's own message unless that message mentions 406, in
 * which case the server's JSON "message" field is used. The suffixes e1, e2 and e3 on the fallback
 * texts show which branch answered.
 */
package com.galvino.movingrescue.util;

import com.tencent.bugly.crashreport.CrashReport;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class ResponErrorUtil
{

    /**
     * 网络错误返回
     */
    public static String handleError(Throwable e){
        // A null throwable is not reported; it only gets a default message.
        if(e == null) return "服务开小差了，请稍等...";
        CrashReport.postCatchedException(e);
        try{
            // ConnectException is a SocketException, so it must be tested before the socket branch
            // to keep its own message. SocketTimeoutException is not a SocketException, which is
            // why it has its own test.
            if(e instanceof ConnectException){
                return "暂时无法访问网络，请检查网络是否正常连接";
            }else if(e instanceof UnknownHostException){
                return "暂时无法访问知轮，请检查网络是否正常连接";
            }else if(e instanceof NullPointerException){
                return "暂时无法访问知轮，请检查网络是否正常连接";
            }else if(e instanceof SocketException || e instanceof SocketTimeoutException){
                return "暂时无法访问知轮，请检查网络是否正常连接";
            }else if (e instanceof HttpException) {
                HttpException excption = (HttpException)e;
                String msg = excption.getMessage();
                // Retrofit's message has the form "HTTP 406 ..." for that code. A 406 therefore
                // falls through to the body lookup, while other codes with a message return it
                // directly.
                if(msg != null && msg.length() != 0 && !msg.contains("406")){
                    return msg;
                }
                if (406 == excption.code()) {
                    msg = "请勿频繁操作 稍后重试e3";
                    Response response = ((HttpException) e).response();
                    if(response != null){
                        ResponseBody body = response.errorBody();
                        if (null != body) {
                            String responseString;
                            // Reading the body consumes it. Invalid JSON or a missing message key
                            // throws, which ends in the catch below; that catch reports the
                            // exception and returns the generic text.
                            responseString = body.string();
                            if (null != responseString && responseString.length() > 0) {
                                msg = new JSONObject(responseString).getString("message");
                            }
                        }
                    }
                    return msg;
                }
                return "请勿频繁操作 稍后重试e1";
            }else{
                return "请勿频繁操作 稍后重试e2";
            }
        }catch (Exception e1){
            e1.printStackTrace();
            CrashReport.postCatchedException(e1);
            return "请勿频繁操作 稍后重试";
        }
    }
}
