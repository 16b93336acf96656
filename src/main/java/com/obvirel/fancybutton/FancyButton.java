package com.obvirel.fancybutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

/**
 * A button drawn on a rounded GradientDrawable (fill colour, corner radius, border). A plain
 * colour set as android:background in the layout becomes the fill, with a border of the same hue;
 * with no background set the button is blue with white text; any other background drawable from
 * the layout is kept. A disabled button is drawn faded.
 */
public class FancyButton extends Button {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_COLOR = Color.parseColor("#1980FD");

    private final GradientDrawable mShape = new GradientDrawable();

    public FancyButton(Context context) {
        super(context);
        init(null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FancyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setGravity(Gravity.CENTER);
        setAllCaps(false);
        mShape.setCornerRadius(dp(5));
        Drawable background = getBackground();
        boolean backgroundInLayout = attrs != null && attrs.getAttributeValue(ANDROID_NS, "background") != null;
        if (background instanceof ColorDrawable) {
            int color = ((ColorDrawable) background).getColor();
            mShape.setColor(color);
            mShape.setStroke(dp(1), color);
            setBackground(mShape);
        } else if (!backgroundInLayout) {
            mShape.setColor(DEFAULT_COLOR);
            mShape.setStroke(dp(1), DEFAULT_COLOR);
            if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) {
                setTextColor(Color.WHITE);
            }
            setBackground(mShape);
        }
        setAlpha(isEnabled() ? 1f : 0.5f);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    public void setText(String text) {
        super.setText(text);
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(int sizeSp) {
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    /**
     * The view that shows the label (this button itself).
     */
    public TextView getTextViewObject() {
        return this;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
