/*
 * Shows a store's service cars as tabs, one page per car, or an empty label when there are none.
 * afterCreate creates the presenter and starts the statistics request. The success callback stores
 * the returned list, and setViewPager turns it into fragments and tab titles.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ServiceCarData;
import com.galvino.movingrescue.fragment.ServiceCarManagerFragment;
import com.galvino.movingrescue.presenter.ServiceCarManagerPresenter;
import com.galvino.movingrescue.view.IServiceCarManagerView;
import com.obvirel.tablayout.TabLayoutWithArrowIndicator;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.base.adapter.BaseViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/*
*   服务车管理
* */
public class StoreCarManagerActivity extends BaseActivity<ServiceCarManagerPresenter> implements IServiceCarManagerView {
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.tablayout_service_car)
    TabLayoutWithArrowIndicator mTablayoutServiceCar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    /**
     * Latest list from the success callback. setViewPager reads only this field, so it must be
     * assigned before that call.
     */
    private List<ServiceCarData> mListServiceCarByStoreIdDatas;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new ServiceCarManagerPresenter(this);
        // The presenter is created first, and the request is sent last, after the title bar and
        // call button are ready.
        setTitleBar("服务车管理");
        mBtnTitleCall.setVisibility(View.VISIBLE);
        mPresenter.sendListServiceCarStatisticsRequest();
    }

    @Override
    public void onListServiceCarStatisticsSuccess(List<ServiceCarData> listServiceCarByStoreIdDatas) {
        // A null or empty list shows the empty label and hides the content; setViewPager applies
        // the same rule again.
        mTvEmpty.setVisibility(listServiceCarByStoreIdDatas == null || listServiceCarByStoreIdDatas.size() == 0 ? View.VISIBLE : View.GONE);
        mLlContent.setVisibility(listServiceCarByStoreIdDatas == null || listServiceCarByStoreIdDatas.size() == 0 ? View.GONE : View.VISIBLE);
        mListServiceCarByStoreIdDatas = listServiceCarByStoreIdDatas;
        setViewPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_car_manager;
    }

    private void setViewPager() {
        // A null list or a size of 0 shows the empty label and leaves the pager untouched.
        if (mListServiceCarByStoreIdDatas == null || mListServiceCarByStoreIdDatas.size() <= 0) {
            mTvEmpty.setVisibility(View.VISIBLE);
            mLlContent.setVisibility(View.GONE);
            return;
        }
        mTvEmpty.setVisibility(View.GONE);
        mLlContent.setVisibility(View.VISIBLE);
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        // Titles and fragments share indexes. With three cars, tab i shows car i's driver name
        // over a fragment built from that same car.
        for (int i = 0; i < mListServiceCarByStoreIdDatas.size(); i++) {
            mList.add(mListServiceCarByStoreIdDatas.get(i).getDriverName());
            fragmentList.add(ServiceCarManagerFragment.newInstance(mListServiceCarByStoreIdDatas.get(i)));
        }
        // Each successful response builds a fresh adapter, replacing any earlier pages.
        BaseViewPagerAdapter mAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragmentList, mList);
        mViewPager.setAdapter(mAdapter);
        // Linked after the adapter is set, so the tabs come from the populated pager.
        mTablayoutServiceCar.setupWithViewPager(mViewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
