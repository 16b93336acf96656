/*
 * Base RxJava subscriber for calls whose items are ignored: onNext and onComplete do nothing, and
 * every error is logged. It shows an ApiException's own message on the view and a fixed
 * server-busy text for any other failure, and only when a view was given.
 */
package com.qs.moduleshop.model.http;

import com.qs.moduleshop.base.IView;

import gov.lanrario.lunzi.util.LanrarioLogUtils;

import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

/**
 * 功能描述: Rxjava发送完成监听
 **/
public abstract class CompleteSubscriber<T> extends ResourceSubscriber<T> {
    private final static String unknown_error = "未知错误";
    private IView mView;

    protected CompleteSubscriber(IView view) {
        mView = view;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        LanrarioLogUtils.e("errorMessage", e.getMessage());
        if (mView == null) return;
        if (e instanceof ApiException) {
            mView.showErrorMsg(e.getMessage());
        } else {
            mView.showErrorMsg("服务器开小差了");
        }

    }
}
