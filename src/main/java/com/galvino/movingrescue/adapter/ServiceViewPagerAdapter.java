/*
 * Three-page FragmentPagerAdapter of ServiceStatusFragment pages, each built with a different
 * status number. It also records the fragment currently on screen so callers can reach it through
 * getCutternFragment.
 */
package com.galvino.movingrescue.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvino.movingrescue.fragment.ServiceStatusFragment;

public class ServiceViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Returns null until the pager has called setPrimaryItem at least once.
     */
    public ServiceStatusFragment getCutternFragment() {
        return mCutternFragment;
    }

    private ServiceStatusFragment  mCutternFragment;


    public ServiceViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 gets 20, page 1 gets 50, and any other position gets 0.
        if(position==0){
            return ServiceStatusFragment.newInstance(20);
        }else if(position ==1){
            return ServiceStatusFragment.newInstance(50);
        }else {
            return ServiceStatusFragment.newInstance(0);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager passes in the fragment now on screen; the cast holds because getItem returns
        // only ServiceStatusFragment.
        mCutternFragment = (ServiceStatusFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return 3;
    }


    @Override
    public Parcelable saveState() {
        // Returning null means the adapter saves no state of its own.
        return null;
    }
}
