/*
 * Gives one VITSFragment per tab title, with the title list setting both the page count and the
 * tab labels. Being a FragmentStatePagerAdapter, it may destroy off-screen pages, keep their saved
 * state and rebuild them through getItem.
 */
package com.galvino.movingrescue.adapter.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galvino.movingrescue.fragment.mine.VITSFragment;

import java.util.List;

public class VTISPageAdapter extends FragmentStatePagerAdapter {

    private List<String> mTabTitle;

    public VTISPageAdapter(FragmentManager fm, List<String> tabs) {
        super(fm);
        mTabTitle = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are numbered from one, so position 0 asks for newInstance(1).
        return VITSFragment.newInstance(position + 1);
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
