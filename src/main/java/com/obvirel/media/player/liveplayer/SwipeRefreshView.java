package com.obvirel.media.player.liveplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout around a ListView that also loads more: when the list is scrolled to its
 * last row the load listener is called, and a footer shows "loading" (setLoading(true)) or
 * "no more" (showNoMore()).
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    public interface OnLoadListener {
        void onLoad();
    }

    private ListView mListView;
    private OnLoadListener mOnLoadListener;
    private boolean mLoading;
    private final LinearLayout mFooter;
    private final ProgressBar mFooterProgress;
    private final TextView mFooterText;
    private boolean mFooterAdded;

    public SwipeRefreshView(Context context) {
        this(context, null);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFooter = new LinearLayout(context);
        mFooter.setOrientation(LinearLayout.HORIZONTAL);
        mFooter.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mFooter.setPadding(0, padding, 0, padding);
        mFooterProgress = new ProgressBar(context);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        mFooter.addView(mFooterProgress, new LinearLayout.LayoutParams(size, size));
        mFooterText = new TextView(context);
        mFooterText.setTextColor(Color.GRAY);
        mFooterText.setPadding(padding, 0, 0, 0);
        mFooter.addView(mFooterText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mListView == null) {
            findListView();
        }
    }

    private void findListView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ListView) {
                mListView = (ListView) child;
                mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if (scrollState == SCROLL_STATE_IDLE && canLoadMore()) {
                            loadData();
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    }
                });
                return;
            }
        }
    }

    private boolean canLoadMore() {
        if (mListView == null || mListView.getAdapter() == null || mLoading || isRefreshing()) {
            return false;
        }
        int count = mListView.getAdapter().getCount();
        return count > 0 && mListView.getLastVisiblePosition() == count - 1;
    }

    private void loadData() {
        if (mOnLoadListener != null) {
            setLoading(true);
            mOnLoadListener.onLoad();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        if (refreshing) {
            removeFooter();
        }
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mOnLoadListener = listener;
    }

    /**
     * Shows (true) or removes (false) the "loading" footer.
     */
    public void setLoading(boolean loading) {
        mLoading = loading;
        if (mListView == null) {
            findListView();
        }
        if (loading) {
            mFooterProgress.setVisibility(VISIBLE);
            mFooterText.setText("正在加载...");
            addFooter();
        } else {
            removeFooter();
        }
    }

    /**
     * Shows a "no more" footer until the next load.
     */
    public void showNoMore() {
        if (mListView == null) {
            findListView();
        }
        mFooterProgress.setVisibility(GONE);
        mFooterText.setText("没有更多了");
        addFooter();
    }

    private void addFooter() {
        if (mListView != null && !mFooterAdded) {
            mListView.addFooterView(mFooter, null, false);
            mFooterAdded = true;
        }
    }

    private void removeFooter() {
        if (mListView != null && mFooterAdded) {
            mListView.removeFooterView(mFooter);
            mFooterAdded = false;
        }
    }
}
