/*
 * Encrypts strings with AES in ECB mode without cipher padding and Base64-encodes the result;
 * desEncrypt reverses both steps. encrypt zero-fills the plaintext to a whole number of blocks
 * itself. encryptTouchId builds a "deviceId:touchId:timestamp" string and encrypts it with a
 * built-in key. Any failure in either method prints a stack trace and returns null.
 */
package gov.lanrario.lunzi.util;

import com.huawei.hms.common.util.Base64Utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptUtil {

    public static String encryptTouchId(String deviceId,String touchId) {
        // The millisecond timestamp makes repeated tokens for the same device and touch id differ
        // from one another.
        String absTouch = deviceId + ":" + touchId + ":" + System.currentTimeMillis();
        return encrypt(absTouch, "AES_KEY_16_BYTES");
    }


    /**
     * 加密
     *
     * @param content 待加密字串
     * @param pasw    密钥
     * @return
     */
    public static String encrypt(String content, String pasw) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            int blockSize = cipher.getBlockSize();

            byte[] dataBytes = content.getBytes();
            int length = dataBytes.length;
            // 计算需填充长度
            if (length % blockSize != 0) {
                length = length + (blockSize - (length % blockSize));
            }
            byte[] plaintext = new byte[length];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
            // The key bytes must total 16, 24 or 32. Any other length makes cipher.init throw, and
            // encrypt then returns null.
            SecretKeySpec keyspec = new SecretKeySpec(pasw.getBytes(), "AES");
            // 初始化cipher
            cipher.init(Cipher.ENCRYPT_MODE, keyspec);
            // 加密
            byte[] ciphertext = cipher.doFinal(plaintext);
            return Base64Utils.encode(ciphertext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解密
     *
     * @param content 待解密字串
     * @param pasw    密钥
     * @return
     */
    public static String desEncrypt(String content, String pasw) throws Exception {
        try {
            byte[] ciphertext = Base64Utils.decode(content);
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            SecretKeySpec keyspec = new SecretKeySpec(pasw.getBytes(), "AES");
            cipher.init(Cipher.DECRYPT_MODE, keyspec);
            byte[] result = cipher.doFinal(ciphertext);
            // The result still carries the zero bytes added during encryption, as trailing NUL
            // characters.
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //测试你是否可以正常工作
    public static void main(String[] args) throws Exception {
        // 加密
        String enc = encrypt("1557106153", "AES_KEY_16_BYTES");
        // 解密
        String dec = desEncrypt(enc, "AES_KEY_16_BYTES");

        System.err.println("待加密字段:" + "1557106153");
        System.err.println("加密后:" + enc);
        System.err.println("解密后:" + dec);
        // trim strips the trailing NUL characters, since they are below the space character, so
        // the comparison sees only the original text.
        System.err.println("比较加密前后是否一致:" + "1557106153".equals(dec.trim()));
    }

}
