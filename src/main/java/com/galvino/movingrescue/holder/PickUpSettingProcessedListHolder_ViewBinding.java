/*
 * Links the processed-list holder's annotated fields to the views of an inflated row and sends row
 * taps to onViewClicked. Each lookup fails if the id is missing or the view has the wrong type.
 * The row view is kept so that unbind can detach its listener. unbind nulls every field and may
 * run only once, since a second call throws.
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

public class PickUpSettingProcessedListHolder_ViewBinding implements Unbinder {
    private PickUpSettingProcessedListHolder target;

    private View llItemPickupSettingView;

    public PickUpSettingProcessedListHolder_ViewBinding(final PickUpSettingProcessedListHolder target, View source) {
        this.target = target;

        View view;
        // The avatar is cast to a plain ImageView, matching the field type in the processed
        // holder.
        target.ivPickupSettingAvatar = Utils.findRequiredViewAsType(source, R.id.iv_pickup_setting_avatar, "field 'ivPickupSettingAvatar'", ImageView.class);
        target.ivPickupSettingType = Utils.findRequiredViewAsType(source, R.id.iv_pickup_setting_type, "field 'ivPickupSettingType'", ImageView.class);
        target.tvPickupSettingName = Utils.findRequiredViewAsType(source, R.id.tv_pickup_setting_name, "field 'tvPickupSettingName'", TextView.class);
        target.tvPickupSettingAddress = Utils.findRequiredViewAsType(source, R.id.tv_pickup_setting_address, "field 'tvPickupSettingAddress'", TextView.class);
        target.tvPickupSettingState = Utils.findRequiredViewAsType(source, R.id.tv_pickup_setting_state, "field 'tvPickupSettingState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_item_pickup_setting, "field 'llItemPickupSetting' and method 'onViewClicked'");
        target.llItemPickupSetting = Utils.castView(view, R.id.ll_item_pickup_setting, "field 'llItemPickupSetting'", RelativeLayout.class);
        // Stored apart from the target so that unbind can clear the listener after target is
        // nulled.
        llItemPickupSettingView = view;
        // The debouncing listener filters taps that come too quickly after each other, so a double
        // tap opens the detail screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PickUpSettingProcessedListHolder target = this.target;
        // A null target at this point means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPickupSettingAvatar = null;
        target.ivPickupSettingType = null;
        target.tvPickupSettingName = null;
        target.tvPickupSettingAddress = null;
        target.tvPickupSettingState = null;
        target.llItemPickupSetting = null;

        llItemPickupSettingView.setOnClickListener(null);
        llItemPickupSettingView = null;
    }
}
