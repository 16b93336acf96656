/*
 * Mirrors a ViewPager's pages as a scrollable row of TextView pills. setViewPager moves a single
 * page-change listener onto the new pager, then calls notifyDataSetChanged. That rebuilds the
 * pills from the adapter's titles and takes the selection from the pager's current item. Each
 * change of selection or colour runs updateTabStyles, which repaints every pill from
 * mSelectedPosition and mYellow. A pill tap updates the selection and tells the callback, but does
 * not change the pager's page itself.
 */
package com.galvino.movingrescue.view.customerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvino.movingrescue.util.Callback;

/**
 * Row of rounded "pill" tabs, one per page of a ViewPager (titles from getPageTitle). The selected
 * pill is filled (blue, or yellow after setYellow(true)). A tap tells the callback through
 * setOnClickListener(position); swiping the pager moves the selection.
 */
public class PagerCircleTab extends HorizontalScrollView {

    private final LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    private Callback mCallback;
    /**
     * Index of the filled pill. It is not range-checked, so a value outside the pill count leaves
     * every pill unfilled.
     */
    private int mSelectedPosition;
    private boolean mYellow;

    public PagerCircleTab(Context context) {
        this(context, null);
    }

    public PagerCircleTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTabsContainer.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        mTabsContainer.setPadding(pad, pad, pad, pad);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setYellow(boolean yellow) {
        mYellow = yellow;
        updateTabStyles();
    }

    public void setOnPageSelectedLister(Callback callback) {
        mCallback = callback;
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaching from the earlier pager stops it from still driving the selection.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        // viewPager must not be null; it is used here without a check.
        viewPager.addOnPageChangeListener(mPageChangeListener);
        notifyDataSetChanged();
    }

    /**
     * One shared instance, so setViewPager can remove exactly the listener it added.
     */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelectedPosition(position);
        }
    };

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        updateTabStyles();
    }

    /** Rebuilds the pills from the pager's titles. */
    public void notifyDataSetChanged() {
        // Call this again after the adapter's pages change. With no pager or no adapter the row is
        // left empty.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setPadding(dp(14), dp(5), dp(14), dp(5));
            // Each pill keeps its own position, which is the index passed to the callback.
            tab.setOnClickListener(v -> {
                setSelectedPosition(position);
                if (mCallback != null) {
                    mCallback.setOnClickListener(position);
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, dp(10), 0);
            mTabsContainer.addView(tab, lp);
        }
        mSelectedPosition = mViewPager.getCurrentItem();
        updateTabStyles();
    }

    /**
     * With yellow set and 1 selected among three pills, pill 1 is filled yellow with white text
     * and the others are white with a grey border.
     */
    private void updateTabStyles() {
        int selectedColor = mYellow ? Color.parseColor("#FFA411") : Color.parseColor("#2483F9");
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mSelectedPosition;
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(14));
            if (selected) {
                bg.setColor(selectedColor);
                tab.setTextColor(Color.WHITE);
            } else {
                bg.setColor(Color.WHITE);
                bg.setStroke(dp(1), Color.parseColor("#D8D8D8"));
                tab.setTextColor(Color.parseColor("#666666"));
            }
            tab.setBackground(bg);
            // Keeps the view's selected state in step with the fill, for anything that reads that
            // state.
            tab.setSelected(selected);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
