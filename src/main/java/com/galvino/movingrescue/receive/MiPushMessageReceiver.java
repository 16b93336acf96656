package com.galvino.movingrescue.receive;

import com.xiaomi.mipush.sdk.PushMessageReceiver;
import android.content.Context;
import android.content.Intent;

import com.galvino.movingrescue.activity.ShangHuMessageActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * Only a notification click does anything. The other callbacks are empty, so
 * pass-through messages, command results and registration results are dropped.
 */
public class MiPushMessageReceiver extends PushMessageReceiver {

    // 用来接收服务器向客户端发送的透传消息
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    // 用来接收服务器向客户端发送的通知消息，这个回调方法会在用户手动点击通知后触发
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // The message content is not read. Every click opens the same message screen.
        Intent intent = new Intent(context, ShangHuMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // 用来接收客户端向服务器发送命令后的响应结果
    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    // 用来接收客户端向服务器发送注册命令后的响应结果
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    // 用来接收服务器向客户端发送的通知消息，这个回调方法是在通知消息到达客户端时触发。
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }
}
