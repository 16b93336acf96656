// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), not served with
// this API by any registry here: a RecyclerView adapter over a data list with one header, one
// footer, an empty view, item / child click listeners and a load-more row.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    static final int HEADER_VIEW = 0x00000111;
    static final int LOADING_VIEW = 0x00000222;
    static final int FOOTER_VIEW = 0x00000333;
    static final int EMPTY_VIEW = 0x00000555;

    private static final int LOAD_DEFAULT = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private boolean mHeadAndEmptyEnable;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private int mLoadState = LOAD_DEFAULT;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadState = LOAD_DEFAULT;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mLoadState = LOAD_DEFAULT;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    /** This page arrived; the next request fires when the load-more row is shown again. */
    public void loadMoreComplete() {
        mLoadState = LOAD_DEFAULT;
        notifyLoadRow();
    }

    /** No more pages: the row says so and requests no more. */
    public void loadMoreEnd() {
        mLoadState = LOAD_END;
        notifyLoadRow();
    }

    /** The request failed: the row offers a retry on click. */
    public void loadMoreFail() {
        mLoadState = LOAD_FAIL;
        notifyLoadRow();
    }

    private void notifyLoadRow() {
        if (getLoadMoreViewCount() > 0) {
            safeNotify(() -> notifyItemChanged(getItemCount() - 1));
        }
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        safeNotify(this::notifyDataSetChanged);
    }

    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        mHeadAndEmptyEnable = isHeadAndEmpty;
        safeNotify(this::notifyDataSetChanged);
    }

    public int setHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newContainer(header.getContext());
        }
        mHeaderLayout.removeAllViews();
        detach(header);
        mHeaderLayout.addView(header);
        safeNotify(this::notifyDataSetChanged);
        return 0;
    }

    public int setFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newContainer(footer.getContext());
        }
        mFooterLayout.removeAllViews();
        detach(footer);
        mFooterLayout.addView(footer);
        safeNotify(this::notifyDataSetChanged);
        return 0;
    }

    /** Opens the expandable item at this adapter position: its sub items follow it in the list. */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        int index = position - getHeaderLayoutCount();
        if (index < 0 || index >= mData.size() || !(mData.get(index) instanceof AbstractExpandableItem)) {
            return 0;
        }
        AbstractExpandableItem item = (AbstractExpandableItem) mData.get(index);
        if (item.isExpanded()) {
            return 0;
        }
        item.setExpanded(true);
        List subItems = item.getSubItems();
        int count = subItems == null ? 0 : subItems.size();
        if (count > 0) {
            mData.addAll(index + 1, subItems);
        }
        safeNotify(this::notifyDataSetChanged);
        return count;
    }

    /** Closes the expandable item at this adapter position: its sub items leave the list. */
    public int collapse(int position) {
        int index = position - getHeaderLayoutCount();
        if (index < 0 || index >= mData.size() || !(mData.get(index) instanceof AbstractExpandableItem)) {
            return 0;
        }
        AbstractExpandableItem item = (AbstractExpandableItem) mData.get(index);
        if (!item.isExpanded()) {
            return 0;
        }
        item.setExpanded(false);
        int count = 0;
        List subItems = item.getSubItems();
        if (subItems != null) {
            // Only the item's own sub items that directly follow it, in the same order and as the
            // same objects, are removed; sub items of an expanded child stay in the list, unlike
            // the library, whose collapse also closes and removes expanded children recursively.
            while (index + 1 < mData.size() && count < subItems.size()
                    && mData.get(index + 1) == subItems.get(count)) {
                mData.remove(index + 1);
                count++;
            }
        }
        safeNotify(this::notifyDataSetChanged);
        return count;
    }

    int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean showsEmpty() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    private int getLoadMoreViewCount() {
        return mRequestLoadMoreListener == null || mData.isEmpty() || showsEmpty() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) {
            return 1 + (mHeadAndEmptyEnable ? getHeaderLayoutCount() : 0);
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return mHeadAndEmptyEnable && getHeaderLayoutCount() == 1 && position == 0 ? HEADER_VIEW : EMPTY_VIEW;
        }
        int header = getHeaderLayoutCount();
        if (position < header) {
            return HEADER_VIEW;
        }
        int index = position - header;
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        index -= mData.size();
        if (index < getFooterLayoutCount()) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    int getDefItemViewType(int index) {
        return 0;
    }

    int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        switch (viewType) {
            case HEADER_VIEW:
                view = detach(mHeaderLayout);
                break;
            case FOOTER_VIEW:
                view = detach(mFooterLayout);
                break;
            case EMPTY_VIEW:
                view = detach(mEmptyLayout);
                break;
            case LOADING_VIEW:
                // The load-more row is a plain centred TextView with fixed text, where the library
                // inflates its load-more view, which can be replaced with setLoadMoreView.
                TextView loading = new TextView(mContext);
                loading.setGravity(Gravity.CENTER);
                int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
                loading.setPadding(pad, pad, pad, pad);
                loading.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view = loading;
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
                break;
        }
        // The holder is always a plain BaseViewHolder cast to K, unlike the library, which builds
        // an instance of the subclass K by reflection.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType == LOADING_VIEW) {
            view.setOnClickListener(v -> {
                if (mLoadState == LOAD_FAIL) {
                    mLoadState = LOAD_DEFAULT;
                    notifyLoadRow();
                }
            });
        } else if (viewType != HEADER_VIEW && viewType != FOOTER_VIEW && viewType != EMPTY_VIEW) {
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadRow((TextView) holder.itemView);
                break;
            default:
                bindItem(holder, mData.get(position - getHeaderLayoutCount()));
                break;
        }
    }

    void bindItem(K holder, T item) {
        convert(holder, item);
    }

    private void bindLoadRow(TextView row) {
        if (mLoadState == LOAD_DEFAULT) {
            mLoadState = LOAD_LOADING;
            RequestLoadMoreListener listener = mRequestLoadMoreListener;
            row.post(() -> {
                if (listener != null) {
                    listener.onLoadMoreRequested();
                }
            });
        }
        switch (mLoadState) {
            case LOAD_FAIL:
                row.setText("加载失败，点击重试");
                break;
            case LOAD_END:
                row.setText("没有更多数据了");
                break;
            default:
                row.setText("正在加载...");
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets full-width special rows here; the library also makes those
        // rows full span under a StaggeredGridLayoutManager when they are attached, which this
        // stub does not do.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup items = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    boolean whole = type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW
                            || type == LOADING_VIEW || isFullSpanType(type);
                    // Ordinary rows take their span from whatever lookup the grid held before,
                    // given the adapter position, whereas the library asks the lookup set with its
                    // own setSpanSizeLookup, with the header count taken off, or else gives one
                    // span.
                    return whole ? grid.getSpanCount() : items.getSpanSize(position);
                }
            });
        }
    }

    boolean isFullSpanType(int viewType) {
        return false;
    }

    /** Posts the notification when the RecyclerView is laying out (e.g. expand called from convert). */
    private void safeNotify(Runnable notification) {
        if (mRecyclerView != null && mRecyclerView.isComputingLayout()) {
            mRecyclerView.post(notification);
        } else {
            notification.run();
        }
    }

    private static LinearLayout newContainer(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
