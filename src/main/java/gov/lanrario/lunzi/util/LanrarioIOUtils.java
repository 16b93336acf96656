/*
 * Reads a whole asset file into a UTF-8 string, logging the error and returning null when the read
 * fails.
 */
package gov.lanrario.lunzi.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class LanrarioIOUtils {

    /**
     * The UTF-8 text of an asset file; null when it cannot be read.
     */
    public static String loadAssetTextAsString(Context context, String name) {
        // try-with-resources closes the stream whether the read succeeds or throws.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // All bytes are gathered before decoding, so a multi-byte character split across two
            // 4096-byte chunks still decodes correctly.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LanrarioLogUtils.e("LanrarioIOUtils", "loadAssetTextAsString " + name + ": " + e.getMessage());
            return null;
        }
    }
}
