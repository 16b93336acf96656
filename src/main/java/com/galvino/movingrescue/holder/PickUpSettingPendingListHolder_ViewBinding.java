/*
 * Links the pending-list holder's annotated fields to the views of an inflated row and sends row
 * taps to onViewClicked. The constructor looks up each view by id and fails if one is missing or
 * has the wrong type. It keeps the row view so that unbind can detach its listener. unbind nulls
 * every field and may run only once; a second call throws.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PickUpSettingPendingListHolder_ViewBinding implements Unbinder {
    private PickUpSettingPendingListHolder target;

    /**
     * Kept apart from the target so that unbind can still clear the listener after target is set
     * to null.
     */
    private View llItemPickupSettingView;

    public PickUpSettingPendingListHolder_ViewBinding(final PickUpSettingPendingListHolder target, View source) {
        this.target = target;

        View view;
        target.ivPickupSettingAvatar = Utils.findRequiredViewAsType(source, R.id.iv_pickup_setting_avatar, "field 'ivPickupSettingAvatar'", CircleImageView.class);
        target.ivPickupSettingType = Utils.findRequiredViewAsType(source, R.id.iv_pickup_setting_type, "field 'ivPickupSettingType'", ImageView.class);
        target.tvPickupSettingName = Utils.findRequiredViewAsType(source, R.id.tv_pickup_setting_name, "field 'tvPickupSettingName'", TextView.class);
        target.tvPickupSettingAddress = Utils.findRequiredViewAsType(source, R.id.tv_pickup_setting_address, "field 'tvPickupSettingAddress'", TextView.class);
        target.tvPickupSettingState = Utils.findRequiredViewAsType(source, R.id.tv_pickup_setting_state, "field 'tvPickupSettingState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_item_pickup_setting, "field 'llItemPickupSetting' and method 'onViewClicked'");
        target.llItemPickupSetting = Utils.castView(view, R.id.ll_item_pickup_setting, "field 'llItemPickupSetting'", RelativeLayout.class);
        llItemPickupSettingView = view;
        // The debouncing listener filters taps that follow each other too quickly, so a fast
        // double tap starts the detail screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PickUpSettingPendingListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPickupSettingAvatar = null;
        target.ivPickupSettingType = null;
        target.tvPickupSettingName = null;
        target.tvPickupSettingAddress = null;
        target.tvPickupSettingState = null;
        target.llItemPickupSetting = null;

        // Clearing the listener ends the row view's reference to the listener, which captures the
        // holder.
        llItemPickupSettingView.setOnClickListener(null);
        llItemPickupSettingView = null;
    }
}
