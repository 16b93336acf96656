/*
 * Supplies four pages, each a WaitBoudPayHistoryListStatusFragment for the same motorcadeId but a
 * different status filter. It also remembers which page fragment is currently shown, so callers
 * can reach it through getCutternFragment.
 */
package com.galvino.movingrescue.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galvino.movingrescue.fragment.WaitBoudPayHistoryListStatusFragment;

public class WaitBoudPayHistoryListPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Null until the pager first calls setPrimaryItem; updated each time the shown page changes.
     */
    private WaitBoudPayHistoryListStatusFragment mCutternFragment;
    private int motorcadeId;

    public WaitBoudPayHistoryListStatusFragment getCutternFragment() {
        return mCutternFragment;
    }


    public WaitBoudPayHistoryListPagerAdapter(FragmentManager fm,int motorcadeId) {
        super(fm);
        this.motorcadeId = motorcadeId;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCutternFragment = (WaitBoudPayHistoryListStatusFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Position maps to status: 0 is ALL, 1 is WORKING, 2 is FINISH, and 3 or any other value
        // is LOST.
        if (position == 0){
            fragment = WaitBoudPayHistoryListStatusFragment.newInstance("ALL",motorcadeId);
        }else if (position == 1){
            fragment = WaitBoudPayHistoryListStatusFragment.newInstance("WORKING",motorcadeId);
        }else if (position == 2){
            fragment = WaitBoudPayHistoryListStatusFragment.newInstance("FINISH",motorcadeId);
        }else {
            fragment = WaitBoudPayHistoryListStatusFragment.newInstance("LOST",motorcadeId);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the four positions handled in getItem.
        return 4;
    }
}
