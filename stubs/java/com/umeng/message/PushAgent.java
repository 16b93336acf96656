// Stand-in for Umeng push (a remote push service; no push server is reachable from here): the
// device's push registration. Aliases are kept on the device by type; answers come on the main
// thread.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The device token is 32 hex digits from a random UUID, made on the device rather than issued by
 * the Umeng server. Aliases live only in this object's map, so they are gone when the process
 * ends, while Umeng keeps them on its server.
 */
public class PushAgent {
    private static PushAgent instance;

    private final Map<String, String> aliases = new HashMap<>();
    private final TagManager tagManager = new TagManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context appContext;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        if (instance.appContext == null && context != null) {
            instance.appContext = context.getApplicationContext();
        }
        return instance;
    }

    public void onAppStart() {
    }

    /**
     * Registers the device: its token is made once per install and kept in the agent's own
     * preferences.
     */
    public void register(UPushRegisterCallback callback) {
        if (appContext == null) {
            main.post(() -> callback.onFailure("-1", "no context"));
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        String deviceToken = token;
        main.post(() -> callback.onSuccess(deviceToken));
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        boolean ok = alias != null && !alias.isEmpty() && type != null;
        if (ok) {
            synchronized (aliases) {
                aliases.put(type, alias);
            }
        }
        main.post(() -> callBack.onMessage(ok, ok ? "" : "alias or type is empty"));
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        boolean ok;
        synchronized (aliases) {
            ok = alias != null && alias.equals(aliases.get(type));
            if (ok) {
                aliases.remove(type);
            }
        }
        boolean removed = ok;
        main.post(() -> callBack.onMessage(removed, removed ? "" : "alias not set"));
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
