/*
 * Builds a month-tabbed pager of record lists for one order number. Depending on the page flag, it
 * either asks the presenter for the month list and waits for onSearchMonthSuccess, or builds a
 * single tab at once. Both paths end in createAdapter, which joins the adapter, the pager and the
 * PagerCircleTab.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.OutStorageRecordPageAdapter;
import com.galvino.movingrescue.bean.SearchMonth;
import com.galvino.movingrescue.presenter.OutStorageRecordPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.IOutStorageRecordView;
import com.galvino.movingrescue.view.customerview.PagerCircleTab;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class OutStorageRecordFragment extends BaseFragment<OutStorageRecordPresenter>
        implements IOutStorageRecordView {

    @BindView(R.id.pager_circle_tab_record)
    PagerCircleTab mPctTab;
    @BindView(R.id.view_pager_record)
    ViewPager mViewPager;
    private String mOrderSn;
    private int mPageFlag;
    private OutStorageRecordPageAdapter mPageAdaper;


    /**
     * Arguments are attached only when orderSn is non-empty. For a null or empty orderSn, pageFlag
     * is dropped too, and afterCreate falls back to flag 0, the month request.
     */
    public static OutStorageRecordFragment newInstance(String orderSn,int pageFlag) {
        OutStorageRecordFragment fragment = new OutStorageRecordFragment();
        if (!TextUtils.isEmpty(orderSn)) {
            Bundle bundle = new Bundle();
            bundle.putString("orderSn", orderSn);
            bundle.putInt("pageFlag", pageFlag);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new OutStorageRecordPresenter(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("orderSn")) {
                mOrderSn = arguments.getString("orderSn");
            }
            mPageFlag = arguments.getInt("pageFlag",0);
        }

        // Any non-zero flag skips the request and shows one tab whose month is null.
        if(mPageFlag == 0){
            mPresenter.sendSearchMonth();
        }else{
            List<SearchMonth> list = new ArrayList<>();
            list.add(0, new SearchMonth("全部", null));
            createAdapter(list);
        }


    }

    /**
     * The pager must have its adapter before setViewPager is called on the tab strip. Calling this
     * again replaces the pager's adapter.
     */
    private void createAdapter(List<SearchMonth> searchMonths) {
        mPageAdaper = new OutStorageRecordPageAdapter(getChildFragmentManager(), searchMonths, mOrderSn);
        mViewPager.setAdapter(mPageAdaper);
        mPctTab.setViewPager(mViewPager);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_out_storage_record;
    }


    /**
     * A null or empty list leaves the pager without an adapter. Otherwise the "全部" entry is
     * inserted at index 0 of the caller's list, shifting positions by one: three months give four
     * tabs, with the first month at position 1. The tab click listener is set only on this path.
     */
    @Override
    public void onSearchMonthSuccess(List<SearchMonth> searchMonths) {
        if (searchMonths != null && searchMonths.size() > 0) {
            searchMonths.add(0, new SearchMonth("全部", null));

            mPctTab.setOnPageSelectedLister(new Callback(){
                @Override
                public void setOnClickListener(int position) {
                    super.setOnClickListener(position);
                    mViewPager.setCurrentItem(position);
                }
            });

            createAdapter(searchMonths);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OutStorageRecordFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OutStorageRecordFragment");
    }
}
