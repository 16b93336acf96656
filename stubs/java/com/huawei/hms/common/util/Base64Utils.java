// Stand-in for Huawei HMS base utilities (served only from Huawei's own repository): standard
// Base64 (RFC 4648 alphabet with padding) encoding and decoding.
package com.huawei.hms.common.util;

import java.util.Base64;

public class Base64Utils {
    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String data) {
        return Base64.getMimeDecoder().decode(data);
    }
}
