// Stand-in for Umeng push (a remote push service): the push tags of this device, kept on the
// device since there is no push server.
package com.umeng.message.tag;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushTagCallback;

import java.util.ArrayList;
import java.util.List;

public class TagManager {
    private final List<String> tags = new ArrayList<>();

    public TagManager() {
    }

    public void getTags(UPushTagCallback<List<String>> callback) {
        List<String> copy;
        synchronized (tags) {
            copy = new ArrayList<>(tags);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMessage(true, copy));
    }
}
