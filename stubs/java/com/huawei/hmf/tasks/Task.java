// Stand-in for Huawei hmf tasks (served only from Huawei's own repository):
// an asynchronous result; listeners run on the main thread once it is complete.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one outcome; the first complete call wins and later ones are ignored. Listeners added
 * before that are queued, and all queued listeners of the matching kind run on the main thread;
 * listeners added later are posted there at once when their kind matches.
 */
public abstract class Task<TResult> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        synchronized (this) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        if (exception == null) {
            main.post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        synchronized (this) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
        }
        if (exception != null) {
            main.post(() -> listener.onFailure(exception));
        }
        return this;
    }

    void complete(TResult value, Exception error) {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
        }
        main.post(() -> {
            if (error == null) {
                for (OnSuccessListener<TResult> listener : successListeners) {
                    listener.onSuccess(value);
                }
            } else {
                for (OnFailureListener listener : failureListeners) {
                    listener.onFailure(error);
                }
            }
        });
    }
}
