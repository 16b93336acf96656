/*
 * Backs a paged list view: loadNextPage asks the AutoLoadListener for page nowPage + 1, and the
 * listener answers through addData, which appends and deduplicates, or addRefreshData, which
 * replaces the rows. The first item of each delivered page is kept as a trigger, and drawing it in
 * getView requests the next page. The paging flags decide whether getCount adds one extra row for
 * an empty, error or end view. Nothing loads until startLoad, setParams or a reload method is
 * called.
 */
package gov.lanrario.lunzi.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import gov.lanrario.lunzi.R;
import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 可以自动加载下一页的adapter
 */
public abstract class AutoLoadNextPageBasicAdapter<T, V extends IBaseView, O> extends BasicAdapter<T, V> {

    /**
     * 正常加载完的页数,没有加载失败
     */
    protected int nowPage;

    /**
     * 是否结束了
     */
    protected boolean isEnd;

    /**
     * 是否在加载中
     */
    protected boolean isLoading;

    /**
     * 是否加载错误
     */
    protected boolean isError;


    /**
     * 是否为空白页
     */
    protected boolean isEmpty;

    private View endView;
    /**
     * Whether one extra last row appears once isEnd is true; the constructor only enables it for a
     * positive layout id.
     */
    private boolean needShowEndView;

    private int endViewResourceId;

    protected int emptyViewResourceId;

    protected int errorViewResourceId;

    /**
     * Subtracted from the parent's height to size the empty and error rows; a 1000 px parent with
     * 200 here gives them 800.
     */
    private int mEmptyHeight;

    /**
     * 滑到该item时加载下一页 动态
     */
    protected T whenShowLoadNextT = null;

    protected AutoLoadListener<O> mAutoLoadListener;

    protected O params;
/**
     * 加载下一页回调
     */
    public interface AutoLoadListener<O> {
        /**
         * Receives the page to fetch, 1 after a reset; the implementation must answer with addData
         * or addRefreshData, since only those or a reset clear isLoading and allow the next
         * automatic request.
         */
        void onLoadNextPage(int nowPage, O param, AutoLoadNextPageBasicAdapter adapter);
    }

    public AutoLoadNextPageBasicAdapter(V mBaseView, AutoLoadListener<O> autoLoadListener, O params, boolean needShowEndView, int endViewResourceId) {
        super(new ArrayList(), mBaseView);
        this.mAutoLoadListener = autoLoadListener;
        this.params = params;
        this.needShowEndView = needShowEndView && endViewResourceId > 0;
        this.endViewResourceId = endViewResourceId;
    }

    public boolean isNeedShowEndView() {
        return needShowEndView;
    }

    public void setNeedShowEndView(boolean needShowEndView) {
        this.needShowEndView = needShowEndView;
    }

    public void setEmptyHeight(int emptyHeight) {
        this.mEmptyHeight = emptyHeight;
    }

    public AutoLoadNextPageBasicAdapter(V mBaseView, AutoLoadListener<O> autoLoadListener, O params) {
        this(mBaseView, autoLoadListener, params, false, -1);
    }

    public void setParams(O params) {
        this.params = params;
        removeAllAndReload();
    }

    public void setEndViewResourceId(int endViewResourceId) {
        this.needShowEndView = endViewResourceId > 0;
        this.endViewResourceId = endViewResourceId;
    }

    public void setEndViewLayout(View layout) {
        this.needShowEndView = layout != null;
        this.endView = layout;
    }

    public void setEmptyViewResourceId( int resourceId) {
        this.emptyViewResourceId = resourceId;
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setErrorViewResourceId(int resourceId) {
        this.errorViewResourceId = resourceId;
        notifyDataSetChanged();
    }

    public void startLoad() {
        removeAllAndReload();
    }


    /**
     * The superclass is built with no root empty view, so super.getCount equals the real item
     * count. Example: no items, isEmpty and a positive empty id give 1; ten items with isEnd and
     * needShowEndView give 11.
     */
    @Override
    public int getCount() {
        // 空视图也占一个item
        if (getRealDataCount() == 0 && isEmpty && emptyViewResourceId > 0) {
            return 1;
        } else if (getRealDataCount() == 0 && isError && errorViewResourceId > 0) {
            return 1;
        } else {
            int size = super.getCount();
            return isEnd && needShowEndView ? size + 1 : size;
        }

    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        if (mAutoLoadListener == null) {
            return;
        }
        // Set before the callback so that a listener answering synchronously through addData
        // clears it afterwards instead of having it overwritten.
        isLoading = true;
        mAutoLoadListener.onLoadNextPage(nowPage + 1, params, this);
    }


    /**
     * 移除所有数据
     */
    public void removeAllAndReload() {
        removeAll();
        loadNextPage();
    }

    /**
     * Resets paging state but keeps the current rows without notifying, so the page 1 answer is
     * appended to them and deduplicated by addData.
     */
    public void removeOtherAndReload() {
        removeOtherAll();
        loadNextPage();
    }

    /**
     * 移除所有数据
     */
    public void removeAll() {
        whenShowLoadNextT = null;
        nowPage = 0;
        mList = new ArrayList<>();
        isLoading = false;
        isEnd = false;
        isEmpty = false;
        isError = false;
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeOtherAll() {
        whenShowLoadNextT = null;
        nowPage = 0;
        isLoading = false;
        isEnd = false;
        isEmpty = false;
        isError = false;
    }


    /**
     * An empty or null answer for page 1 marks the list empty, so a failure then shows the empty
     * row instead of the error row. A failure on a later page sets isError but keeps nowPage and
     * the trigger item, so drawing that item again retries the same page.
     */
    public void addData(boolean success, List<T> newList, int nowPage, boolean isEnd) {
        //返回0条就是空白页
        isEmpty = nowPage == 1 && (newList == null || newList.size() < 1);
        isLoading = false;
        try {
            if (!success) {
                isError = !isEmpty;
                notifyDataSetChanged();
                return;
            }

            if (isEmpty) {
                notifyDataSetChanged();
                return;
            }

            this.nowPage = nowPage;
            this.isEnd = isEnd;

            if (newList == null || newList.size() == 0) {
                notifyDataSetChanged();
                return;
            }
            //添加数据,
            if (mList == null) {
                mList = new ArrayList<>();
            }
            // The trigger is the first new row, so the next request starts as soon as this page
            // begins to scroll into view.
            whenShowLoadNextT = newList.get(0);
            mList.addAll(newList);
            // Drops duplicates by equals and hashCode, keeping first occurrences in order: [a, b]
            // plus [b, c] becomes [a, b, c].
            LinkedHashSet<T> set=new LinkedHashSet<>(mList);
            List<T> ts=new ArrayList<>(set);
            mList.clear();
            mList.addAll(ts);

        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * 用于刷新时使用
     */
    public void addRefreshData(boolean success, List<T> newList, int nowPage, boolean isEnd) {
        //返回0条就是空白页
        isEmpty = nowPage == 1 && (newList == null || newList.size() < 1);
        isLoading = false;
        mList= new ArrayList<>();
        try {
            if (!success) {
                isError = !isEmpty;
                notifyDataSetChanged();
                return;
            }

            if (isEmpty) {
                notifyDataSetChanged();
                return;
            }

            this.nowPage = nowPage;
            this.isEnd = isEnd;

            if (newList == null || newList.size() == 0) {
                notifyDataSetChanged();
                return;
            }
            //添加数据,
            if (mList == null) {
                mList = new ArrayList<>();
            }
            whenShowLoadNextT = newList.get(0);
            mList.clear();

            mList.addAll(newList);
            notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Untagged views are empty, error or end rows, not holder rows, so they are dropped and
        // the superclass builds a fresh holder.
        if (convertView != null && convertView.getTag() == null) {
            convertView = null;
        }


        if (position == getCount() - 1 && isEmpty && getRealDataCount() == 0) {
            View baseView = View.inflate(mBaseView.getContext(), emptyViewResourceId, null);
            if (parent != null && parent instanceof AdapterView) {
                baseView.setMinimumHeight(parent.getHeight() - mEmptyHeight);
                try {
                    // If the layout holds ly_home_content as a LinearLayout, its height gets the
                    // same value; any failure here is only logged.
                    LinearLayout linearLayout= (LinearLayout) baseView.findViewById(R.id.ly_home_content);
                    if (linearLayout!=null){
                        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                        params.height=parent.getHeight() - mEmptyHeight;
                    } }catch (Exception e){
                    e.printStackTrace();
                }
            }
            return baseView;
        }

        if (position == getCount() - 1 && isError && getRealDataCount() == 0) {
            View baseView = View.inflate(mBaseView.getContext(), errorViewResourceId, null);
            if (parent != null && parent instanceof AdapterView) {
                baseView.setMinimumHeight(parent.getHeight() - mEmptyHeight);
            }
            return baseView;
        }

        if (isEnd && needShowEndView && position == getCount() - 1) {
            if (endView!=null){
                return endView;
            }
            return View.inflate(mBaseView.getContext(), endViewResourceId, null);
        }

        // Reaching the trigger item requests the next page; isLoading blocks a second request
        // while one is pending and isEnd stops requests after the last page.
        if (whenShowLoadNextT != null && getItem(position).equals(whenShowLoadNextT) && !isLoading && !isEnd) {
            loadNextPage();
        }
        return super.getView(position, convertView, parent);
    }

}
