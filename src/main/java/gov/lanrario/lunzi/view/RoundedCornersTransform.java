/*
 * Glide bitmap transformation that centre-crops to the target size and draws the crop through a
 * bitmap shader as a rounded rectangle. It then paints square patches over corners that stay
 * sharp. Its cache identity is one string made of the class id, the radius and the four corner
 * flags. That string serves the disk cache key, equality and the hash alike, so two instances with
 * the same settings share cached results.
 */
package gov.lanrario.lunzi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the image and rounds only the corners chosen with
 * setNeedCorner (all four by default).
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "gov.lanrario.lunzi.view.RoundedCornersTransform";

    private final float mRadius;
    private boolean mLeftTop = true;
    private boolean mRightTop = true;
    private boolean mLeftBottom = true;
    private boolean mRightBottom = true;

    /**
     * The context is not kept; only the radius is stored.
     */
    public RoundedCornersTransform(Context context, float radius) {
        this.mRadius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.mLeftTop = leftTop;
        this.mRightTop = rightTop;
        this.mLeftBottom = leftBottom;
        this.mRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the shader's bitmap the output size, so the rounded rectangle drawn
        // next covers it exactly.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is on so the pixels cut away at the rounded corners stay transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        // Square off the corners that stay sharp.
        if (!mLeftTop) {
            // Each patch is radius by radius and painted with the same shader, so it fills the
            // corner with the image's own pixels; with radius 8 and leftTop off it covers (0,0) to
            // (8,8).
            canvas.drawRect(0, 0, mRadius, mRadius, paint);
        }
        if (!mRightTop) {
            canvas.drawRect(width - mRadius, 0, width, mRadius, paint);
        }
        if (!mLeftBottom) {
            canvas.drawRect(0, height - mRadius, mRadius, height, paint);
        }
        if (!mRightBottom) {
            canvas.drawRect(width - mRadius, height - mRadius, width, height, paint);
        }
        return result;
    }

    private String key() {
        // The flags go in the order leftTop, rightTop, leftBottom, rightBottom; radius 8 with only
        // leftTop off gives ID followed by "8.0falsetruetruetrue".
        return ID + mRadius + mLeftTop + mRightTop + mLeftBottom + mRightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide mixes these bytes into its disk cache key, so a different radius or corner set
        // leads to a different cached result.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && key().equals(((RoundedCornersTransform) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
