/*
 * Builds preset Glide RequestOptions that all use software bitmaps and full disk caching and
 * differ in placeholder, error image and transformation. The fit-center variants start from the
 * matching basic preset and then replace its transformations. A helper completes image URLs that
 * lack a scheme.
 */
package com.galvino.movingrescue.util;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

public class GlideOptionUtils {
    public static RequestOptions getBasicRequestOptions(int placeholderId, int errorId) {
        return new RequestOptions()
                .disallowHardwareConfig()
                .placeholder(placeholderId)
                .error(errorId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * One drawable serves as both the placeholder and the error image.
     */
    public static RequestOptions getBasicRequestOptions(int baseId) {
        return new RequestOptions()
                .disallowHardwareConfig()
                .placeholder(baseId)
                .error(baseId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Only an error drawable is set; no placeholder is configured.
     */
    public static RequestOptions getOnlyErrorRequestOptions(int errorId) {
        return new RequestOptions()
                .disallowHardwareConfig()
                .error(errorId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static RequestOptions getBasicRequestOptions(int baseId, Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation)
                .disallowHardwareConfig()
                .placeholder(baseId)
                .error(baseId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static RequestOptions getFitCenterBasicRequestOptions(int placeholderId, int errorId) {
        // dontTransform clears any transformation from the base options before fitCenter adds its
        // own, so the image is scaled to fit without cropping.
        return getBasicRequestOptions(placeholderId, errorId)
                .disallowHardwareConfig()
                .dontTransform()
                .fitCenter();
    }

    public static RequestOptions getFitCenterBasicRequestOptions(int baseId) {
        return getBasicRequestOptions(baseId)
                .disallowHardwareConfig()
                .dontTransform()
                .fitCenter();
    }

    public static RequestOptions getFitCenterBasicRequestOptions(int baseId, Transformation<Bitmap> transformation) {
        // dontTransform and fitCenter drop the passed transformation, so it is reapplied here
        // after FitCenter; in that order the custom transformation works on the already fitted
        // bitmap.
        return getBasicRequestOptions(baseId, transformation)
                .disallowHardwareConfig()
                .dontTransform()
                .fitCenter()
                .transform(new FitCenter(), transformation);
    }

    public static String getFullImageUrl(String input) {
        if (LanrarioStringUtils.isBlank(input)) {
            return "";
        } else if (input.startsWith("//")){
            return "http:" + input;
        }
        return input;
    }
}
