/*
 * Process-wide event bus: post pushes any object into one static PublishSubject, and subscribers
 * receive it, optionally filtered by class. A PublishSubject replays nothing, so an observer sees
 * only events posted after it subscribed.
 */
package com.qs.moduleshop.model.helper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public class RxBus {

    private static Subject<Object> mBus = PublishSubject.create();

    public static <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    public static Observable<Object> toObservable() {
        return mBus;
    }

    public static void post(Object event) {
        mBus.onNext(event);
    }

    public static boolean hasObservers() {
        return mBus.hasObservers();
    }
}
