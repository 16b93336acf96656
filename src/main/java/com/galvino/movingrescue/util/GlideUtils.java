package com.galvino.movingrescue.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galvino.movingrescue.R;

/**
 * Glide loads used by the claim, evaluation and bill screens. Each call skips a destroyed activity
 * context so a late load does not crash.
 */
public class GlideUtils {

    /** Centre-cropped image with 4dp round corners. */
    public static void loadCircle4Image(Context context, Object url, ImageView imageView) {
        if (!usable(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(url).apply(new RequestOptions().transform(new GlideRoundTransform(4))).into(imageView);
    }

    /** As {@link #loadCircle4Image} with the default photo while loading and on error. */
    public static void loadCircle4ImageDef(Context context, String url, ImageView imageView) {
        if (!usable(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(url)
                .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.defalut_photo_big, new GlideRoundTransform(4)))
                .into(imageView);
    }

    public static void loadDrawableGif(Context context, int drawableId, ImageView imageView) {
        if (!usable(context) || imageView == null) {
            return;
        }
        Glide.with(context).asGif().load(drawableId).into(imageView);
    }

    public static void loadImage(Context context, Object url, ImageView imageView) {
        if (!usable(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    private static boolean usable(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
