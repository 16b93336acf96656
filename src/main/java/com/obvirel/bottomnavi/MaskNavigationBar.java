package com.obvirel.bottomnavi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom tab bar with its page area, configured by chained calls and made by build(). Each tab
 * shows an icon over a title and a red count badge; a click asks the OnTabClickListener first and
 * switches page only when it returns false. Pages are fragments, shown either in a container
 * (addAsFragment(true); a switch shows one page's view and gives the pages user-visible hints) or in a CustomViewPager.
 */
public class MaskNavigationBar extends RelativeLayout {

    public interface OnTabClickListener {
        /**
         * @return true to keep the current tab, false to let the switch happen
         */
        boolean onTabClickEvent(View view, int position);
    }

    private String[] mTitles = new String[0];
    private List<Fragment> mFragments = new ArrayList<>();
    private int mLayoutRule = 1;
    private int mLayoutBottom = 0;
    private boolean mAlignBottom = true;
    private boolean mCanScroll = false;
    private int mNavigationBackground = Color.WHITE;
    private int mSelectTextColor = Color.parseColor("#1980FD");
    private int mNormalTextColor = Color.parseColor("#999999");
    private int[] mNormalIcons;
    private int[] mSelectIcons;
    private boolean mAsFragment = true;
    private FragmentManager mFragmentManager;
    private OnTabClickListener mOnTabClickListener;
    private int mMode = 0;

    private LinearLayout mBar;
    private FrameLayout mContainer;
    private CustomViewPager mViewPager;
    private final List<ImageView> mIconViews = new ArrayList<>();
    private final List<TextView> mTitleViews = new ArrayList<>();
    private final List<TextView> mPointViews = new ArrayList<>();
    private int mCurrentTab = -1;
    /** True once the transaction that adds the pages was committed (it may still be pending). */

    public MaskNavigationBar(Context context) {
        super(context);
    }

    public MaskNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MaskNavigationBar titleItems(String[] titles) {
        mTitles = titles;
        return this;
    }

    public MaskNavigationBar fragmentList(List<Fragment> fragments) {
        mFragments = fragments;
        return this;
    }

    /**
     * 1 places the page area above the bar; 0 lets it run behind the bar.
     */
    public MaskNavigationBar addLayoutRule(int rule) {
        mLayoutRule = rule;
        return this;
    }

    /**
     * Bottom margin of the page area, in dp.
     */
    public MaskNavigationBar addLayoutBottom(int bottom) {
        mLayoutBottom = bottom;
        return this;
    }

    public MaskNavigationBar addAlignBottom(boolean alignBottom) {
        mAlignBottom = alignBottom;
        return this;
    }

    public MaskNavigationBar canScroll(boolean canScroll) {
        mCanScroll = canScroll;
        return this;
    }

    public MaskNavigationBar navigationBackground(int color) {
        mNavigationBackground = color;
        return this;
    }

    public MaskNavigationBar selectTextColor(int color) {
        mSelectTextColor = color;
        return this;
    }

    public MaskNavigationBar normalTextColor(int color) {
        mNormalTextColor = color;
        return this;
    }

    public MaskNavigationBar normalIconItems(int[] icons) {
        mNormalIcons = icons;
        return this;
    }

    public MaskNavigationBar selectIconItems(int[] icons) {
        mSelectIcons = icons;
        return this;
    }

    public MaskNavigationBar addAsFragment(boolean asFragment) {
        mAsFragment = asFragment;
        return this;
    }

    public MaskNavigationBar fragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    public MaskNavigationBar onTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
        return this;
    }

    /**
     * 0 shows icon and title; any other value shows icons only.
     */
    public MaskNavigationBar mode(int mode) {
        mMode = mode;
        return this;
    }

    public MaskNavigationBar build() {
        if (mFragmentManager == null) {
            throw new IllegalArgumentException("FragmentManager can not be null");
        }
        removeAllViews();
        mIconViews.clear();
        mTitleViews.clear();
        mPointViews.clear();
        mCurrentTab = -1;

        mBar = new LinearLayout(getContext());
        mBar.setId(View.generateViewId());
        mBar.setOrientation(LinearLayout.HORIZONTAL);
        mBar.setBackgroundColor(mNavigationBackground);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(56));
        if (mAlignBottom) {
            barParams.addRule(ALIGN_PARENT_BOTTOM);
        }
        int count = mTitles.length;
        for (int i = 0; i < count; i++) {
            mBar.addView(createTab(i), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }

        LayoutParams pageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (mLayoutRule == 1) {
            pageParams.addRule(ABOVE, mBar.getId());
        }
        pageParams.bottomMargin = dp(mLayoutBottom);
        if (mAsFragment) {
            // A page's view shows only while its tab is the current one.
            mFragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, android.os.Bundle savedInstanceState) {
                    int i = mFragments.indexOf(f);
                    if (i >= 0) {
                        v.setVisibility(i == mCurrentTab ? VISIBLE : GONE);
                    }
                }
            }, false);
            mContainer = new FrameLayout(getContext());
            mContainer.setId(View.generateViewId());
            addView(mContainer, pageParams);
        } else {
            mViewPager = new CustomViewPager(getContext());
            mViewPager.setId(View.generateViewId());
            mViewPager.setScrollable(mCanScroll);
            mViewPager.setOffscreenPageLimit(Math.max(1, mFragments.size()));
            mViewPager.setAdapter(new PagerAdapter(mFragmentManager, mFragments));
            mViewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    updateTabs(position);
                }
            });
            addView(mViewPager, pageParams);
        }
        addView(mBar, barParams);
        selectTab(0);
        return this;
    }

    private View createTab(final int position) {
        FrameLayout tab = new FrameLayout(getContext());
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        column.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(getContext());
        title.setText(mTitles[position]);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        title.setVisibility(mMode == 0 ? VISIBLE : GONE);
        column.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tab.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        TextView point = new TextView(getContext());
        point.setTextColor(Color.WHITE);
        point.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        point.setGravity(Gravity.CENTER);
        point.setMinWidth(dp(16));
        point.setPadding(dp(3), 0, dp(3), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(dp(8));
        point.setBackground(badge);
        point.setVisibility(GONE);
        FrameLayout.LayoutParams pointParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        pointParams.topMargin = dp(2);
        pointParams.leftMargin = dp(20);
        tab.addView(point, pointParams);

        tab.setOnClickListener(v -> {
            if (mOnTabClickListener != null && mOnTabClickListener.onTabClickEvent(v, position)) {
                return;
            }
            selectTab(position);
        });
        mIconViews.add(icon);
        mTitleViews.add(title);
        mPointViews.add(point);
        return tab;
    }

    /**
     * Shows the page of the given tab and paints the bar for it. Ignored before build() or out of
     * range.
     */
    public void selectTab(int position) {
        if (mBar == null || position < 0 || position >= mTitles.length || position >= mFragments.size()) {
            return;
        }
        if (mAsFragment) {
            if (position != mCurrentTab) {
                FragmentTransaction transaction = null;
                for (int i = 0; i < mFragments.size(); i++) {
                    Fragment fragment = mFragments.get(i);
                    // All pages are added on the first selection (MainActivity calls into the tyre page before its tab is shown).
                    if (!fragment.isAdded()) {
                        if (transaction == null) {
                            transaction = mFragmentManager.beginTransaction();
                        }
                        transaction.add(mContainer.getId(), fragment, "mask_tab_" + i);
                        continue;
                    }
                    // A switch shows and hides the page views and tells the pages through their
                    // user-visible hint, as a pager does, outside any fragment transaction: pages
                    // commit on this FragmentManager when they become visible (MineFragment's order pager).
                    if (fragment.getView() != null) {
                        fragment.getView().setVisibility(i == position ? VISIBLE : GONE);
                    }
                    if (i == position || i == mCurrentTab) {
                        fragment.setUserVisibleHint(i == position);
                    }
                }
                if (transaction != null) {
                    // Now, so that a selection right after build() (a launching intent's tab) finds the pages added.
                    transaction.commitNowAllowingStateLoss();
                }
            }
        } else {
            mViewPager.setCurrentItem(position, false);
        }
        updateTabs(position);
    }

    private void updateTabs(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mIconViews.size(); i++) {
            boolean selected = i == position;
            int[] icons = selected ? mSelectIcons : mNormalIcons;
            if (icons != null && i < icons.length) {
                mIconViews.get(i).setImageResource(icons[i]);
            }
            mTitleViews.get(i).setTextColor(selected ? mSelectTextColor : mNormalTextColor);
        }
    }

    /**
     * Shows count on the tab's badge ("99+" above 99); 0 or null hides it.
     */
    public void setMsgPointCount(int position, Integer count) {
        if (position < 0 || position >= mPointViews.size()) {
            return;
        }
        TextView point = mPointViews.get(position);
        if (count == null || count <= 0) {
            point.setVisibility(GONE);
        } else {
            point.setText(count > 99 ? "99+" : String.valueOf(count));
            point.setVisibility(VISIBLE);
        }
    }

    /**
     * The bar hosts whole pages, so it takes all the height it is offered (the screen's when
     * unbounded, as inside a ScrollView).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        } else if (mode == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().heightPixels, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
