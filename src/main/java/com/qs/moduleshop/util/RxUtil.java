/*
 * RxJava transformers for HTTP calls: one subscribes on the io scheduler and delivers on the main
 * thread, the other unwraps an HttpResponse into its data or an ApiException. Because
 * transformScheduler is typed on HttpResponse, it fits in a chain only before handleResult.
 */
package com.qs.moduleshop.util;

import com.qs.moduleshop.model.http.ApiException;
import com.qs.moduleshop.model.http.HttpResponse;

import gov.lanrario.lunzi.util.LanrarioLogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * RxJava的工具类
 */

public class RxUtil {
    /**
     * compose简化线程
     */
    public static <T> FlowableTransformer<HttpResponse<T>, HttpResponse<T>> transformScheduler() {
        return flowable -> flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * flatmap统一返回处理
     *
     * @param <T>
     * @return
     */
    public static <T> FlowableTransformer<HttpResponse<T>, T> handleResult() {   //compose判断结果
        return flowable -> flowable.flatMap(tHttpResponse -> {
            // Only code 200 counts as success; any other code becomes an error carrying the
            // response message and code.
            if (tHttpResponse.getCode() == 200) {
                return createData(tHttpResponse.getData());
            } else {
                return Flowable.error(new ApiException(tHttpResponse.getMessage(), tHttpResponse.getCode()));
            }
        });
    }


    /**
     * 生成Flowable.create
     *
     * @param t
     * @param <T>
     * @return
     */
    private static <T> Flowable<T> createData(final T t) {
        // Builds a Flowable that emits the data at most once and then completes, so BUFFER only
        // ever has to hold that single item.
        return Flowable.create(emitter -> {
            try {
                if (t != null) {
                    LanrarioLogUtils.e("api", "subscribe: " + t.toString());
                }
                // In RxJava 3 a null value passed to onNext is signalled as a NullPointerException
                // error, so a 200 response with null data completes without emitting an item.
                if (t != null) {
                    emitter.onNext(t);
                }
                emitter.onComplete();
            } catch (Exception e) {
                LanrarioLogUtils.e(e.getMessage());
                emitter.onError(e);
            }
        }, BackpressureStrategy.BUFFER);
    }
}
