/*
 * Base RxJava subscriber that leaves onNext to subclasses and turns any error into one message on
 * the given view. It prefers an ApiException's own message. Next it tries a message or error field
 * when the error text parses as JSON, then fixed texts for the 401 and 403 status strings, and
 * otherwise the raw text with a suffix.
 */
package com.qs.moduleshop.model.http;

import com.qs.moduleshop.base.IView;

import gov.lanrario.lunzi.util.LanrarioLogUtils;

import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

import org.json.JSONObject;

/**
 * 功能描述: Rxjava订阅者
 **/
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private final static String unknown_error = "未知错误";
    private IView mView;

    protected CommonSubscriber(IView view) {
        mView = view;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        LanrarioLogUtils.e("errorMessage",e.getMessage());
        if (mView == null) return;
        if (e instanceof ApiException) {
            mView.showErrorMsg(e.getMessage());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(e.getMessage());
                // A JSON error text with neither key shows nothing on the view.
                if (jsonObject.has("message")) {
                    mView.showErrorMsg(jsonObject.getString("message"));
                } else if (jsonObject.has("error")) {
                    mView.showErrorMsg(jsonObject.getString("error"));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                // Retrofit's HttpException message has the form HTTP, code, reason phrase, so
                // these strings match a 401 or 403 whose reason phrase is empty.
                if ("HTTP 401 ".equals(e.getMessage())) {
                    mView.showErrorMsg("invalid_token");
                } else if ("HTTP 403 ".equals(e.getMessage())) {
                    mView.showErrorMsg("无权限访问");
                } else {
                    mView.showErrorMsg(e.getMessage() + "错误");
                }
            }
        }
    }
}
