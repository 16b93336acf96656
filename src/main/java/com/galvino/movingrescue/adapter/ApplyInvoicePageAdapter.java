/*
 * Supplies the two pages of the invoice application pager. Both fragments are built from the same
 * serial number, state, invoice parameters and origin string held by this adapter.
 */
package com.galvino.movingrescue.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvino.movingrescue.api.params.InvoiceInfoParams;
import com.galvino.movingrescue.fragment.InvoiceDianZiFragment;
import com.galvino.movingrescue.fragment.InvoicePageFragment;

/**
 * 申请发票页面pageradapter
 */

public class ApplyInvoicePageAdapter extends FragmentPagerAdapter {

    private String mSn;
    private String mState;
    private InvoiceInfoParams mInvoiceInfoParams;
    private String from;

    public String getSn() {
        return mSn;
    }

    /**
     * FragmentPagerAdapter calls getItem only for pages whose fragment does not exist yet, so a
     * new sn reaches only pages created after this call.
     */
    public void setSn(String sn) {
        this.mSn = sn;
    }

    public ApplyInvoicePageAdapter(FragmentManager fm, String sn, String state, InvoiceInfoParams params, String from) {
        super(fm);
        this.mSn = sn;
        this.mState = state;
        this.from = from;
        this.mInvoiceInfoParams = params;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 yields InvoiceDianZiFragment. Every other position, which with a count of 2
        // can only be 1, yields InvoicePageFragment.
        if (position == 0) {
            return InvoiceDianZiFragment.newInstance(mSn, mState, mInvoiceInfoParams, from);
        } else {
            return InvoicePageFragment.newInstance(mSn, mState, mInvoiceInfoParams, from);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
