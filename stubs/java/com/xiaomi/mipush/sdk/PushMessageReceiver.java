// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk; a remote push service, not served): the base of the
// app's push receiver. A delivery is a broadcast with the message under "message"; its action names the
// callback (clicked, arrived, register, command; any other is a pass-through message).
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable message = intent.getSerializableExtra("message");
        String action = String.valueOf(intent.getAction());
        if (message instanceof MiPushCommandMessage) {
            if (action.equals("register")) {
                onReceiveRegisterResult(context, (MiPushCommandMessage) message);
            } else {
                onCommandResult(context, (MiPushCommandMessage) message);
            }
        } else if (message instanceof MiPushMessage) {
            if (action.equals("clicked")) {
                onNotificationMessageClicked(context, (MiPushMessage) message);
            } else if (action.equals("arrived")) {
                onNotificationMessageArrived(context, (MiPushMessage) message);
            } else {
                onReceivePassThroughMessage(context, (MiPushMessage) message);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }
}
