// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk; a remote push service, not served): a push
// message handed to the app's receiver (the app reads no fields of it).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
}
