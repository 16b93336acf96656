/*
 * Builds one YueBalanceFragment per tab, all sharing the cash type given at construction, with the
 * page count and the titles taken from the title list.
 */
package com.galvino.movingrescue.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galvino.movingrescue.fragment.YueBalanceFragment;

import java.util.List;

public class YueBalancePageAdapter extends FragmentStatePagerAdapter {
    private List<String> mTabTitle;
    private String mCashType;

    public YueBalancePageAdapter(FragmentManager fm, List<String> tabTitle, String cashType) {
        super(fm);
        this.mTabTitle = tabTitle;
        this.mCashType = cashType;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 passes a null filter, position 1 "increase" and every later position
        // "decrease"; with three titles the pages are 0, 1 and 2, and any further titles would
        // also get "decrease".
        if (position == 0) {
            return YueBalanceFragment.newInstance(null, mCashType);
        } else if (position == 1) {
            return YueBalanceFragment.newInstance("increase", mCashType);
        } else {
            return YueBalanceFragment.newInstance("decrease", mCashType);
        }
    }

    @Override
    public int getCount() {
        return mTabTitle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitle.get(position);
    }
}
