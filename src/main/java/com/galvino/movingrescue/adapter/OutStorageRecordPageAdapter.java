/*
 * Builds one pager tab per SearchMonth, each an OutStorageRecordTabFragment for that month's value
 * and the shared order number, titled with the month's display text.
 */
package com.galvino.movingrescue.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galvino.movingrescue.bean.SearchMonth;
import com.galvino.movingrescue.fragment.OutStorageRecordTabFragment;

import java.util.List;

public class OutStorageRecordPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference and read on every call, so the page count, pages and titles all follow its
     * current contents.
     */
    private List<SearchMonth> mSearchMonths;
    private String mOrderSn;

    public OutStorageRecordPageAdapter(FragmentManager fm, List<SearchMonth> searchMonths, String orderSn) {
        super(fm);
        this.mSearchMonths = searchMonths;
        this.mOrderSn = orderSn;
    }

    @Override
    public Fragment getItem(int position) {
        // With a state pager, pages that leave the window can be destroyed, and they are rebuilt
        // here from the list when needed again.
        return OutStorageRecordTabFragment.newInstance(mSearchMonths.get(position).getValue(), mOrderSn);
    }

    @Override
    public int getCount() {
        return mSearchMonths.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mSearchMonths.get(position).getShow();
    }
}
