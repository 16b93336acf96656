// Stand-in for Qiyu customer service (com.qiyukf.unicorn; a remote IM service that cannot be
// reached from here): opening the service chat tells the user that customer service is not
// available.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Unicorn {
    private static boolean initialised;

    public static void initSdk() {
        initialised = true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.w("Unicorn", "customer service not reachable: " + title + " from " + (source == null ? null : source.sourceTitle)
                + (initialised ? "" : " (SDK not initialised)"));
        if (context != null) {
            Toast.makeText(context, title + "暂不可用", Toast.LENGTH_SHORT).show();
        }
    }

    public static void logout() {
    }
}
