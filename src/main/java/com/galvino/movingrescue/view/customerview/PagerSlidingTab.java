/*
 * Builds one TextView tab per page of the attached ViewPager inside a horizontally scrolling row,
 * and draws a short underline under the selected tab. setViewPager hooks a page-change listener
 * and calls notifyDataSetChanged, which rebuilds the tabs and selects the pager's current page.
 * select is the shared path for swipes and taps: it updates tab colours, scroll position and
 * mSelectedPosition, which onDraw reads to place the underline. Five or fewer tabs share the width
 * equally; more tabs take their text width and the row scrolls.
 */
package com.galvino.movingrescue.view.customerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvino.movingrescue.util.Callback;

/**
 * Text tabs over a ViewPager with an underline under the selected one; titles come from the
 * pager adapter (call notifyDataSetChanged after they change). A tap calls the callback's
 * setOnClickListener and setPageSelected; a swipe calls setPageSelected.
 */
public class PagerSlidingTab extends HorizontalScrollView {

    /**
     * Holds only the tab TextViews, in page order; select and onDraw index its children by page
     * position.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private Callback mCallback;
    /**
     * Page whose tab is highlighted and underlined; if it is past the last tab, onDraw draws
     * nothing.
     */
    private int mSelectedPosition;
    private boolean mShowPic = true;

    public PagerSlidingTab(Context context) {
        this(context, null);
    }

    public PagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the tab row to at least the view's width, so the equal weights
        // used for five or fewer tabs spread across it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Without this the view skips onDraw and the underline never appears.
        setWillNotDraw(false);
        mIndicatorPaint.setColor(Color.parseColor("#2483F9"));
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether the underline picture is drawn under the selected tab. */
    public void setShowPic(boolean showPic) {
        mShowPic = showPic;
        invalidate();
    }

    public void setOnPageSelectedLister(Callback callback) {
        mCallback = callback;
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaching from a previous pager stops its page changes from still driving these tabs.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPageChangeListener);
        notifyDataSetChanged();
    }

    /**
     * Swipes and setCurrentItem changes land here, so the callback's setPageSelected runs for
     * them; taps go through the click listener instead.
     */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
            if (mCallback != null) {
                mCallback.setPageSelected(position);
            }
        }
    };

    /** Rebuilds the tabs from the pager adapter's titles. */
    public void notifyDataSetChanged() {
        // Clearing first means a missing pager or adapter leaves an empty tab row rather than
        // stale tabs.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Copied into an effectively final local so each click lambda keeps its own position.
            final int position = i;
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(2), 0, dp(2), 0);
            tab.setOnClickListener(v -> {
                select(position);
                if (mCallback != null) {
                    mCallback.setOnClickListener(position);
                    mCallback.setPageSelected(position);
                }
            });
            // Example: three pages get width 0 with weight 1, a third each; six pages wrap their
            // text and the row scrolls.
            LinearLayout.LayoutParams lp = count <= 5
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mTabsContainer.addView(tab, lp);
        }
        // Re-selects the pager's current page so the highlight and underline match the rebuilt
        // tabs.
        select(mViewPager.getCurrentItem());
    }

    private void select(int position) {
        mSelectedPosition = position;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == position;
            // Every tab is recoloured on each call, so exactly one is highlighted when position is
            // in range and none otherwise.
            tab.setTextColor(selected ? Color.parseColor("#2483F9") : Color.parseColor("#333333"));
            tab.setSelected(selected);
        }
        View selectedTab = mTabsContainer.getChildAt(position);
        if (selectedTab != null) {
            // Puts the selected tab about a third of the width from the left edge, clamped at
            // zero; a tab at left 600 in a 900-wide view scrolls to 300.
            smoothScrollTo(Math.max(0, selectedTab.getLeft() - getWidth() / 3), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mShowPic) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mSelectedPosition);
        if (tab == null) {
            return;
        }
        // Underline is at most 24dp wide and centred in the tab: at density 2 a 100px tab gets a
        // 48px line starting 26px in, 3dp tall along the bottom edge.
        float lineWidth = Math.min(tab.getWidth(), dp(24));
        float left = tab.getLeft() + (tab.getWidth() - lineWidth) / 2f;
        int height = getHeight();
        canvas.drawRect(left, height - dp(3), left + lineWidth, height, mIndicatorPaint);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; at density 2.75, 3dp is 8.25 plus 0.5, cast to 8.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
