/*
 * Builds one pager page per SearchMonth, in list order. getItem creates a fresh
 * EnterStorageRecordTabFragment from the month's value and the shared search key. Each tab title
 * is the month's show text.
 */
package com.galvino.movingrescue.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galvino.movingrescue.bean.SearchMonth;
import com.galvino.movingrescue.fragment.EnterStorageRecordTabFragment;

import java.util.List;

/**
 * 进货记录年月选择适配器
 */
public class EnterStorageRecordPageAdapter extends FragmentStatePagerAdapter {
    private List<SearchMonth> mSearchMonths;
    private String mSearchKey;

    public EnterStorageRecordPageAdapter(FragmentManager fm, List<SearchMonth> searchMonths, String searchKey) {
        super(fm);
        mSearchMonths = searchMonths;
        mSearchKey = searchKey;
    }

    @Override
    public Fragment getItem(int i) {
        return EnterStorageRecordTabFragment.newInstance(mSearchMonths.get(i).getValue(), mSearchKey);
    }

    @Override
    public int getCount() {
        // The month list must be non-null; its size is the page count.
        return mSearchMonths.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mSearchMonths.get(position).getShow();
    }
}
