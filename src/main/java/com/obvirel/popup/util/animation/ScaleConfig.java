package com.obvirel.popup.util.animation;

/**
 * Where a scale animation grows from: pivot as fractions of the view's own width and height.
 */
public class ScaleConfig {
    public static final ScaleConfig CENTER = new ScaleConfig(0.5f, 0.5f);

    final float pivotX;
    final float pivotY;

    private ScaleConfig(float pivotX, float pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }
}
