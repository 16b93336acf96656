package com.galvino.movingrescue.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Repeating timer of the safe-center card on the order detail screens: calls
 * callback.onConfirm() on the main thread every period until {@link #cancel()}.
 */
public class RxTimerSafeCenterUtil {

    private static Disposable sDisposable;

    public static void interval(int milliseconds, Callback callback) {
        cancel();
        sDisposable = Observable.interval(milliseconds, milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }, Throwable::printStackTrace);
    }

    public static void cancel() {
        if (sDisposable != null && !sDisposable.isDisposed()) {
            sDisposable.dispose();
        }
        sDisposable = null;
    }
}
