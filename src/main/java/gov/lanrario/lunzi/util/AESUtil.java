/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS7 padding through the
 * BouncyCastle provider, always using the fixed IV held in the instance. Each encrypt or decrypt
 * call first runs init with the key it was given. init zero-pads that key, registers the provider
 * and builds a new Cipher into the instance fields. The call then sets that cipher's direction and
 * finishes in a single doFinal, so key and cipher only ever hold the state of the latest call.
 */
package gov.lanrario.lunzi.util;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;

public class AESUtil { private Cipher cipher;
    private Key key;

    final String KEY_ALGORITHM = "AES";// 指定密钥算法为 AES
    final String algorithmStr = "AES/CBC/PKCS7Padding";

    boolean isInited = false;

    byte[] iv = {0x30, 0x31, 0x30, 0x32, 0x30, 0x33, 0x30, 0x34, 0x30, 0x35, 0x30, 0x36, 0x30, 0x37, 0x30, 0x38};//偏移量

    // 密钥不足 16 的倍数位时用 0 补齐
    public void init(byte[] key) {
        // Only lengths that are not multiples of 16 are padded. A 12-byte key becomes (0 + 1) * 16
        // = 16 bytes and a 20-byte key becomes 32. A 24-byte key also becomes 32, so a 24-byte key
        // is never used at its own length.
        if (key.length % 16 != 0) {
            byte[] newKey = new byte[(key.length / 16 + ((key.length % 16 != 0) ? 1 : 0)) * 16];
            Arrays.fill(newKey, (byte) 0);
            System.arraycopy(key, 0, newKey, 0, key.length);
            key = newKey;
        }

        // Security.addProvider does nothing when the provider is already installed, so repeated
        // init calls do not add duplicates.
        Security.addProvider(new BouncyCastleProvider());
        this.key = new javax.crypto.spec.SecretKeySpec(key, KEY_ALGORITHM);// 生成密钥

        // If getInstance fails, only a stack trace is printed and cipher keeps its earlier value,
        // which is null on the first call. The later cipher.init call then throws, and that
        // surfaces as IllegalStateException.
        try {
            // 生成 Cipher 对象,指定其支持的 AES 算法
            cipher = Cipher.getInstance(algorithmStr, "BC");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加密函数
     *
     * @param content
     * @param encryptKey
     * @return
     */
    public byte[] encrypt(byte[] content, byte[] encryptKey) {
        init(encryptKey);

        byte[] result = null;

        try {
            // 根据密钥，对 Cipher 对象进行初始化，ENCRYPT_MODE 表示加密模式
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));

            result = cipher.doFinal(content);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

        return result;
    }

    /**
     * 解密函数
     *
     * @param content
     * @param decryptKey
     * @return
     */
    public byte[] decrypt(byte[] content, byte[] decryptKey) {
        init(decryptKey);

        byte[] result = null;

        try {
            // Decryption needs the same padded key and the same fixed IV used by encrypt. A wrong
            // key usually fails the PKCS7 padding check in doFinal and is rethrown as
            // IllegalStateException.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));

            result = cipher.doFinal(content);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

        return result;
    }

    /**
     * Round-trips a short sample string and prints the ciphertext as hex, so the printed plaintext
     * after decryption should match the input.
     */
    public static void main(String[] args) {
        AESUtil aesUtils = new AESUtil();

        byte[] encryptKey = "YOUR_AES_KEY".getBytes();

        String content = "123456";
        System.out.println("加密前的：" + content);

        System.out.println("加密密钥：" + new String(encryptKey));


        byte[] encryptByte = aesUtils.encrypt(content.getBytes(), encryptKey);


        System.out.println("加密后的内容：" + new String(Hex.encode(encryptByte)));
        byte[] decryptByte = aesUtils.decrypt(encryptByte, encryptKey);
        System.out.println("解密后的内容：" + new String(decryptByte));
    }
}
