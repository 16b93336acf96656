/*
 * Connects the order-tabs fragment to its layout: ten view fields, plus click listeners on the
 * three tab headers that call the fragment's click methods. Each header view is found once, cast
 * into its field and also kept in a field here so unbind can remove its listener later. The pager,
 * titles and underlines are plain lookups. unbind clears the fragment reference, nulls every field
 * and detaches the three listeners, and it may run only once.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ServiceFragment_ViewBinding implements Unbinder {
    private ServiceFragment target;
    /**
     * Header views kept here only so unbind can detach their listeners after the fragment's own
     * fields are already null.
     */
    private View chuLiIngClickView;
    private View alreadChuLiClickView;
    private View cancelClickView;

    public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first because the same view serves both the field cast and the
        // click listener. The description names both, so a missing id points at each.
        view = Utils.findRequiredView(source, R.id.rl_chuliing, "field 'mRlChuLiIng' and method 'onClickChuLiIng'");
        target.mRlChuLiIng = Utils.castView(view, R.id.rl_chuliing, "field 'mRlChuLiIng'", RelativeLayout.class);
        chuLiIngClickView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap switches the tab once. target is final so the anonymous
        // class can use it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClickChuLiIng();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_alreadchuli, "field 'mRl_AlreadChuLi' and method 'onClickAlreadChuLi'");
        target.mRl_AlreadChuLi = Utils.castView(view, R.id.rl_alreadchuli, "field 'mRl_AlreadChuLi'", RelativeLayout.class);
        alreadChuLiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClickAlreadChuLi();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'mRlCancel' and method 'onCLickCancle'");
        target.mRlCancel = Utils.castView(view, R.id.rl_cancel, "field 'mRlCancel'", RelativeLayout.class);
        cancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onCLickCancle();
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
        // Underlines are stored as plain View, so no type cast is needed.
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
        target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
        target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
        target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    }

    @Override
    public void unbind() {
        ServiceFragment target = this.target;
        // Reaching this a second time finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlChuLiIng = null;
        target.mRl_AlreadChuLi = null;
        target.mRlCancel = null;
        target.mViewPager = null;
        target.mTvTitle1 = null;
        target.mLine1 = null;
        target.mTvTitle2 = null;
        target.mLine2 = null;
        target.mTvTitle3 = null;
        target.mLine3 = null;

        // The listeners capture the fragment, so leaving them attached would keep the fragment
        // reachable from the old views.
        chuLiIngClickView.setOnClickListener(null);
        chuLiIngClickView = null;
        alreadChuLiClickView.setOnClickListener(null);
        alreadChuLiClickView = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
    }
}
