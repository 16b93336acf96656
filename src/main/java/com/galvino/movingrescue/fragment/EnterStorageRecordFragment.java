/*
 * Presents a fragment's entry records as pages, one page per month, shown in a ViewPager with a
 * circular tab strip above it. newInstance stores an optional search key in the arguments.
 * afterCreate reads it back and asks the presenter for the months that can be searched. The
 * presenter replies through onSearchMonthSuccess, which adds an "all" page at the front and only
 * then builds the page adapter and connects the tabs. Page views are recorded as analytics page
 * start and end in onResume and onPause.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.EnterStorageRecordPageAdapter;
import com.galvino.movingrescue.bean.SearchMonth;
import com.galvino.movingrescue.presenter.EnterStorageRecordPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.IEnterStorageRecordView;
import com.galvino.movingrescue.view.customerview.PagerCircleTab;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

import java.util.List;

/**
 * 描述: 货主入库记录 页面
 */
public class EnterStorageRecordFragment extends BaseFragment<EnterStorageRecordPresenter> implements IEnterStorageRecordView {
    @BindView(R.id.pager_circle_tab_record)
    PagerCircleTab mPctTab;
    @BindView(R.id.view_pager_record)
    ViewPager mViewPager;
    private EnterStorageRecordPageAdapter mPageAdaper;
    /**
     * Search key taken from the arguments; it is passed on to every page and stays null if none
     * was given.
     */
    private String searchKey;


    /**
     * Stores the key under "searchKey", the same name afterCreate checks for.
     */
    public static EnterStorageRecordFragment newInstance(String searchKey){
        EnterStorageRecordFragment enterStorageRecordFragment = new EnterStorageRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey",searchKey);
        enterStorageRecordFragment.setArguments(bundle);
        return enterStorageRecordFragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new EnterStorageRecordPresenter(this);
        Bundle bundle = getArguments();
        if(bundle!= null&& bundle.containsKey("searchKey")){
            searchKey = bundle.getString("searchKey");
        }
        // Loads the pager asynchronously; the tabs and pages stay empty until onSearchMonthSuccess
        // runs.
        mPresenter.sendSearchMonth();

    }

    @Override
    public void onSearchMonthSuccess(List<SearchMonth> mList) {
        // A null or empty month list leaves the pager without an adapter, so no tabs or pages
        // appear.
        if (mList != null && mList.size() > 0) {
            // Inserts the "全部" entry with a null second value at index 0, so the first tab comes
            // before every month returned; this changes the caller's list in place.
            mList.add(0, new SearchMonth("全部",null));
            // A tap on a tab moves the pager to the same index, so tabs and pages have to stay in
            // the same order.
            mPctTab.setOnPageSelectedLister(new Callback() {
                @Override
                public void setOnClickListener(int position) {
                    super.setOnClickListener(position);
                    mViewPager.setCurrentItem(position);
                }
            });
            mPageAdaper = new EnterStorageRecordPageAdapter(getChildFragmentManager(), mList,
                    searchKey);
            mViewPager.setAdapter(mPageAdaper);
            // Runs after setAdapter so the tab strip is attached to a pager that already has its
            // pages.
            mPctTab.setViewPager(mViewPager);
        }

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_enter_storage_record;
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("EnterStorageRecordFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EnterStorageRecordFragment");
    }
}
