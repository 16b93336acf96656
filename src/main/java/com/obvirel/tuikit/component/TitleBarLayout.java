/*
 * Builds a title bar in code: a vertical LinearLayout holding one 48 dp tall RelativeLayout, in
 * which a 48 dp square back icon sits at the start edge and a bold 17 sp single-line title sits in
 * the middle. Setters fill the icon, the title and the icon's click; getters hand out the
 * container and title view for further changes.
 */
package com.obvirel.tuikit.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A chat screen's title bar: a left (back) icon and a centred title.
 */
public class TitleBarLayout extends LinearLayout {
    private RelativeLayout mTitleLayout;
    private ImageView mLeftIcon;
    private TextView mMiddleTitle;

    public TitleBarLayout(Context context) {
        super(context);
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        mTitleLayout = new RelativeLayout(getContext());
        mTitleLayout.setBackgroundColor(Color.parseColor("#F2F3F5"));
        // The bar's height is fixed at 48 dp; anything added to this LinearLayout later stacks
        // below it.
        addView(mTitleLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));

        mLeftIcon = new ImageView(getContext());
        mLeftIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int pad = (int) (12 * density);
        // 12 dp on each side of the 48 dp box leaves 24 dp for the image while the whole box takes
        // touches.
        mLeftIcon.setPadding(pad, pad, pad, pad);
        mLeftIcon.setContentDescription("back");
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams((int) (48 * density), (int) (48 * density));
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mTitleLayout.addView(mLeftIcon, leftParams);

        mMiddleTitle = new TextView(getContext());
        mMiddleTitle.setTextColor(Color.BLACK);
        mMiddleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mMiddleTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mMiddleTitle.setSingleLine(true);
        mMiddleTitle.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams middleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar rather than on the space to the right of the icon.
        middleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mTitleLayout.addView(mMiddleTitle, middleParams);
    }

    public RelativeLayout getmTitleLayout() {
        return mTitleLayout;
    }

    public TextView getMiddleTitle() {
        return mMiddleTitle;
    }

    public void setTitle(CharSequence title) {
        mMiddleTitle.setText(title);
    }

    public void setLeftIcon(int resId) {
        // The icon shows no image until this is called.
        mLeftIcon.setImageResource(resId);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        // Only the icon gets this listener; the rest of the bar has none.
        mLeftIcon.setOnClickListener(listener);
    }
}
