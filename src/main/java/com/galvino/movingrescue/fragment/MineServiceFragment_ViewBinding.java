/*
 * Binds the views of a MineServiceFragment layout and makes four of them call the fragment's
 * onViewClicked through debounced listeners: the three count views and the ll_service_num layout.
 * Each clickable view is kept in its own field so unbind can detach its listener after the
 * fragment's fields are nulled. The three title views are bound by type only. unbind clears
 * everything once and throws on a second call.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MineServiceFragment_ViewBinding implements Unbinder {
    private MineServiceFragment target;

    /**
     * One reference per clickable view; each is set in the constructor and read only by unbind.
     */
    private View tvServiceWaitView;
    private View tvServiceDoingView;
    private View tvServiceCancelView;
    private View llServiceNumView;

    public MineServiceFragment_ViewBinding(final MineServiceFragment target, View source) {
        this.target = target;

        // The local is reused for each clickable view; every listener is a new object that
        // captures only target, so reusing the variable does not link them.
        View view;
        // Looked up untyped and then cast to TextView, so the same view serves both the field and
        // the listener; a missing id or a wrong type throws IllegalStateException naming the
        // field.
        view = Utils.findRequiredView(source, R.id.tv_service_wait, "field 'tvServiceWait' and method 'onViewClicked'");
        target.tvServiceWait = Utils.castView(view, R.id.tv_service_wait, "field 'tvServiceWait'", TextView.class);
        tvServiceWaitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_doing, "field 'tvServiceDoing' and method 'onViewClicked'");
        target.tvServiceDoing = Utils.castView(view, R.id.tv_service_doing, "field 'tvServiceDoing'", TextView.class);
        tvServiceDoingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_cancel, "field 'tvServiceCancel' and method 'onViewClicked'");
        target.tvServiceCancel = Utils.castView(view, R.id.tv_service_cancel, "field 'tvServiceCancel'", TextView.class);
        tvServiceCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The titles have no click handler, so a typed lookup alone is enough.
        target.tvServiceWaitTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_wait_title, "field 'tvServiceWaitTitle'", TextView.class);
        target.tvServiceDoingTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_doing_title, "field 'tvServiceDoingTitle'", TextView.class);
        target.tvServiceCancelTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_cancel_title, "field 'tvServiceCancelTitle'", TextView.class);
        // The layout container is bound the same way as the count views, cast to LinearLayout, and
        // given its own debounced listener calling onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_service_num, "field 'llServiceNum' and method 'onViewClicked'");
        target.llServiceNum = Utils.castView(view, R.id.ll_service_num, "field 'llServiceNum'", LinearLayout.class);
        llServiceNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MineServiceFragment target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvServiceWait = null;
        target.tvServiceDoing = null;
        target.tvServiceCancel = null;
        target.tvServiceWaitTitle = null;
        target.tvServiceDoingTitle = null;
        target.tvServiceCancelTitle = null;
        target.llServiceNum = null;

        // Each of the four listeners holds the fragment; clearing all of them, along with the
        // stored views, releases it.
        tvServiceWaitView.setOnClickListener(null);
        tvServiceWaitView = null;
        tvServiceDoingView.setOnClickListener(null);
        tvServiceDoingView = null;
        tvServiceCancelView.setOnClickListener(null);
        tvServiceCancelView = null;
        llServiceNumView.setOnClickListener(null);
        llServiceNumView = null;
    }
}
