/*
 * Shows a list of balance records. newInstance stores two strings in the arguments Bundle, and
 * afterCreate reads them back, builds the presenter and connects an adapter to the list before
 * starting the first load. The adapter is fed by the presenter's auto-load listener. onRefresh
 * gives the adapter the same type again, and onResume and onPause bracket an analytics page
 * session.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.YueBalanceAdapter;
import com.galvino.movingrescue.presenter.YueBalanceFragmentPresenter;
import com.galvino.movingrescue.view.IYueBalanceFragmentView;
import com.galvino.movingrescue.view.IYueBalanceView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

/**
 * 余额明细
 */

public class YueBalanceFragment extends BaseFragment<YueBalanceFragmentPresenter> implements IYueBalanceFragmentView {
    @BindView(R.id.listview1)
    ListView mListview1;
    private String mType;
    private YueBalanceAdapter mYueBalanceAdapter;
    private String mCashType;

    /**
     * This is the only shown way to set the arguments; afterCreate reads them, and getArguments()
     * returns null when setArguments was never called.
     */
    public static YueBalanceFragment newInstance(String type,String cashType) {
        YueBalanceFragment fragment = new YueBalanceFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("cashType",cashType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mType = getArguments().getString("type");
        mCashType = getArguments().getString("cashType");
        // Only cashType reaches the presenter; type is the adapter's params, and onRefresh hands it
        // to the adapter again.
        mPresenter = new YueBalanceFragmentPresenter(this,mCashType);
        // The host activity is cast to IYueBalanceView, so it must implement that interface or the
        // cast throws.
        mYueBalanceAdapter = new YueBalanceAdapter((IYueBalanceView) getActivity(), mPresenter.getAutoLoadListener(), mType);
        mListview1.setAdapter(mYueBalanceAdapter);
        mYueBalanceAdapter.setEmptyViewResourceId(R.layout.empty_yuebalance);
        mYueBalanceAdapter.startLoad();
    }



    @Override
    public int getLayoutResourceId() {
        return R.layout.yuebalancefragment;
    }

    @Override
    public void onRefresh() {
        // The null check covers a refresh that arrives before afterCreate has created the adapter.
        if (mYueBalanceAdapter != null) {
            mYueBalanceAdapter.setParams(mType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd use the same page name so the two calls pair into one session.
        MobclickAgent.onPageStart("YueBalanceFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("YueBalanceFragment");
    }
}
