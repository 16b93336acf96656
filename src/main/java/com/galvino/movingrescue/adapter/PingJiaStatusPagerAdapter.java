/*
 * Builds status tabs for one item: each page is a PingJIaStatusFragment for mItemId with a status
 * number chosen from its position, titled from the given title list.
 */
package com.galvino.movingrescue.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galvino.movingrescue.fragment.PingJIaStatusFragment;

import java.util.List;

public class PingJiaStatusPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> mTabTitle;
    private int mItemId;

    public PingJiaStatusPagerAdapter(FragmentManager fm, List<String> titleList, int itemId) {
        super(fm);
        this.mTabTitle = titleList;
        this.mItemId = itemId;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 pass their own index as the status, and every later position passes 2,
        // so with four titles pages 2 and 3 both get status 2.
        if (position == 0) {
            return PingJIaStatusFragment.newInstance(0, mItemId);
        } else if (position == 1) {

            return PingJIaStatusFragment.newInstance(1, mItemId);
        } else {
            return PingJIaStatusFragment.newInstance(2, mItemId);

        }
    }

    @Override
    public int getCount() {
        // The page count comes from the title list, not from the three status values, so the list
        // length alone decides how many pages exist.
        return mTabTitle.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitle.get(position);
    }
}
