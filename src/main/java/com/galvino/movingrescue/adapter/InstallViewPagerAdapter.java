/*
 * Supplies a fixed pager of three InstatllStatusFragment tabs, one per status string. It also
 * remembers the fragment the pager last made primary, so callers can reach the visible tab.
 */
package com.galvino.movingrescue.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvino.movingrescue.fragment.InstatllStatusFragment;

public class InstallViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    private InstatllStatusFragment mCutternFragment;

    public InstatllStatusFragment getCutternFragment() {
        return mCutternFragment;
    }

    public InstallViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast relies on every page being an InstatllStatusFragment, which holds because
        // getItem creates nothing else.
        mCutternFragment = (InstatllStatusFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 maps to WAIT_FIX, 1 to INSTALLED and any other position to CANCEL; since
        // getCount is 3, that last case is only position 2.
        if(position==0){
            return InstatllStatusFragment.newInstance("WAIT_FIX");
        }else if(position==1){
            return InstatllStatusFragment.newInstance("INSTALLED");
        }else{
            return InstatllStatusFragment.newInstance("CANCEL");
        }

    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Parcelable saveState() {
        // Returns null, so the adapter adds no saved state of its own.
        return null;
    }
}
