/*
 * Connects the vehicle fragment's fourteen view fields to the inflated layout and disconnects them
 * again. The constructor looks up each id in the source view, checks its type and writes it
 * straight into the fragment's package-private field, which is why those fields cannot be private.
 * unbind must come after the constructor and only once. It drops the fragment reference and sets
 * every field back to null, so the fragment stops holding the old views.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ServiceCarManagerFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. unbind sets this to null, which is also how a second
     * unbind is detected.
     */
    private ServiceCarManagerFragment target;

    public ServiceCarManagerFragment_ViewBinding(ServiceCarManagerFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the layout or
        // the view has another type. A layout change that drops a view therefore shows up here
        // rather than as a later null.
        target.mIvWorkstatus = Utils.findRequiredViewAsType(source, R.id.iv_workstatus, "field 'mIvWorkstatus'", ImageView.class);
        target.mTvWorkstatus = Utils.findRequiredViewAsType(source, R.id.tv_workstatus, "field 'mTvWorkstatus'", TextView.class);
        target.mTvTodayordercount = Utils.findRequiredViewAsType(source, R.id.tv_todayordercount, "field 'mTvTodayordercount'", TextView.class);
        target.mTvPraiserate = Utils.findRequiredViewAsType(source, R.id.tv_praiserate, "field 'mTvPraiserate'", TextView.class);
        target.mTvCarno = Utils.findRequiredViewAsType(source, R.id.tv_carno, "field 'mTvCarno'", TextView.class);
        target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'mTvCarModel'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvName'", TextView.class);
        target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvContactPhone'", TextView.class);
        target.mIvCarpositive = Utils.findRequiredViewAsType(source, R.id.iv_carpositive, "field 'mIvCarpositive'", ImageView.class);
        target.mIvCarback = Utils.findRequiredViewAsType(source, R.id.iv_carback, "field 'mIvCarback'", ImageView.class);
        target.mIvDrivinglicensepositive = Utils.findRequiredViewAsType(source, R.id.iv_drivinglicensepositive, "field 'mIvDrivinglicensepositive'", ImageView.class);
        target.mIvDrivinglicenseback = Utils.findRequiredViewAsType(source, R.id.iv_drivinglicenseback, "field 'mIvDrivinglicenseback'", ImageView.class);
        target.mTvServiceDistance = Utils.findRequiredViewAsType(source, R.id.tv_service_distance, "field 'mTvServiceDistance'", TextView.class);
        target.mTvServicestr = Utils.findRequiredViewAsType(source, R.id.tv_servicestr, "field 'mTvServicestr'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceCarManagerFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the old view tree be released while the fragment object itself
        // lives on.
        target.mIvWorkstatus = null;
        target.mTvWorkstatus = null;
        target.mTvTodayordercount = null;
        target.mTvPraiserate = null;
        target.mTvCarno = null;
        target.mTvCarModel = null;
        target.mTvName = null;
        target.mTvContactPhone = null;
        target.mIvCarpositive = null;
        target.mIvCarback = null;
        target.mIvDrivinglicensepositive = null;
        target.mIvDrivinglicenseback = null;
        target.mTvServiceDistance = null;
        target.mTvServicestr = null;
    }
}
