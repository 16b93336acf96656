/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lower-case hex characters.
 */
package gov.lanrario.lunzi.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LanrarioMD5Utils {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of str; null for null.
     */
    public static String getMD5(String str) {
        if (str == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff maps the signed byte to 0..255 and %02x pads to two digits, so -1
                // prints "ff" and 5 prints "05".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected in practice.
            throw new IllegalStateException(e);
        }
    }
}
