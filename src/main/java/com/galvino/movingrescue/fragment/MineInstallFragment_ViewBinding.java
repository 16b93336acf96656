/*
 * Binds the views of a MineInstallFragment layout to the fragment's fields and routes taps on the
 * ll_mine_install container to its onViewClicked. The constructor fills nine fields by typed
 * lookup, then finds the container, casts it, keeps it in llInstallView and attaches a click
 * listener. unbind reverses this by nulling the fields and detaching that listener, and may run
 * only once.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MineInstallFragment_ViewBinding implements Unbinder {
    private MineInstallFragment target;

    /**
     * Kept apart from target.llInstall so unbind can still reach the view to detach its listener
     * after the fragment's fields are cleared.
     */
    private View llInstallView;

    public MineInstallFragment_ViewBinding(final MineInstallFragment target, View source) {
        this.target = target;

        target.tvInstallWait = Utils.findRequiredViewAsType(source, R.id.tv_install_wait, "field 'tvInstallWait'", TextView.class);
        target.tvInstallWaitTitle = Utils.findRequiredViewAsType(source, R.id.tv_install_wait_title, "field 'tvInstallWaitTitle'", TextView.class);
        target.rlInstallWait = Utils.findRequiredViewAsType(source, R.id.rl_install_wait, "field 'rlInstallWait'", RelativeLayout.class);
        target.tvInstallDoing = Utils.findRequiredViewAsType(source, R.id.tv_install_doing, "field 'tvInstallDoing'", TextView.class);
        target.tvInstallDoingTitle = Utils.findRequiredViewAsType(source, R.id.tv_install_doing_title, "field 'tvInstallDoingTitle'", TextView.class);
        target.rlInstallDoing = Utils.findRequiredViewAsType(source, R.id.rl_install_doing, "field 'rlInstallDoing'", RelativeLayout.class);
        target.tvInstallCancel = Utils.findRequiredViewAsType(source, R.id.tv_install_cancel, "field 'tvInstallCancel'", TextView.class);
        target.tvInstallCancelWait = Utils.findRequiredViewAsType(source, R.id.tv_install_cancel_wait, "field 'tvInstallCancelWait'", TextView.class);
        target.rlInstallCancel = Utils.findRequiredViewAsType(source, R.id.rl_install_cancel, "field 'rlInstallCancel'", RelativeLayout.class);
        // The container is first looked up untyped and then cast, because both the field and the
        // click handler need it; a missing id, or a view that is not a LinearLayout, throws
        // IllegalStateException.
        View view = Utils.findRequiredView(source, R.id.ll_mine_install, "field 'llInstall' and method 'onViewClicked'");
        target.llInstall = Utils.castView(view, R.id.ll_mine_install, "field 'llInstall'", LinearLayout.class);
        llInstallView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
        // onViewClicked once; the listener captures target, which is why the constructor parameter
        // is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MineInstallFragment target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInstallWait = null;
        target.tvInstallWaitTitle = null;
        target.rlInstallWait = null;
        target.tvInstallDoing = null;
        target.tvInstallDoingTitle = null;
        target.rlInstallDoing = null;
        target.tvInstallCancel = null;
        target.tvInstallCancelWait = null;
        target.rlInstallCancel = null;
        target.llInstall = null;

        // Detaching the listener releases the fragment it captured; llInstallView is non-null here
        // because the constructor sets it before returning.
        llInstallView.setOnClickListener(null);
        llInstallView = null;
    }
}
