/*
 * Builds scale animations for popup content: asAnimation starts a fresh builder, withScale picks
 * the pivot, and toShow or toDismiss each return a new 300 ms animation about that pivot. Without
 * withScale, or after withScale(null), the pivot is ScaleConfig.CENTER.
 */
package com.obvirel.popup.util.animation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

/**
 * Builds the show and dismiss animations of a popup: asAnimation().withScale(config).toShow().
 */
public class AnimationHelper {
    /**
     * Milliseconds; BasePopupWindow's dismiss(true) waits the dismiss animation's duration, so
     * this is also how long closing takes.
     */
    private static final long DURATION = 300;

    private ScaleConfig mScaleConfig;

    private AnimationHelper() {
    }

    public static AnimationHelper asAnimation() {
        return new AnimationHelper();
    }

    public AnimationHelper withScale(ScaleConfig config) {
        mScaleConfig = config;
        return this;
    }

    /**
     * Grows from nothing to full size about the configured pivot.
     */
    public Animation toShow() {
        ScaleConfig config = mScaleConfig == null ? ScaleConfig.CENTER : mScaleConfig;
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, config.pivotX, Animation.RELATIVE_TO_SELF, config.pivotY);
        animation.setDuration(DURATION);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    /**
     * Shrinks from full size to nothing about the configured pivot.
     */
    public Animation toDismiss() {
        ScaleConfig config = mScaleConfig == null ? ScaleConfig.CENTER : mScaleConfig;
        ScaleAnimation animation = new ScaleAnimation(1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, config.pivotX, Animation.RELATIVE_TO_SELF, config.pivotY);
        animation.setDuration(DURATION);
        animation.setInterpolator(new AccelerateInterpolator());
        // Keeps the content at zero size once the shrink ends, so it does not snap back to full
        // size just before the popup closes.
        animation.setFillAfter(true);
        return animation;
    }
}
