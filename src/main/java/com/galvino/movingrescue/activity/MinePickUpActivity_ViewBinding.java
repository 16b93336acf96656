/*
 * Binds the views of a pickup screen's layout to fields of a MinePickUpActivity and routes clicks
 * on eleven of those views to its single onViewClicked method. The constructor looks up every view
 * by resource id and throws if one is missing or has the wrong type. Each clickable view is also
 * kept in a private field, so that unbind can later detach its listener. unbind first nulls the
 * activity's view fields and then clears those listeners; calling it a second time throws.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MinePickUpActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private MinePickUpActivity target;

    /**
     * Views that received a click listener are kept here because unbind nulls the target's fields
     * first, which leaves these as the only handles through which the listeners can be removed.
     */
    private View pickupAddView;
    private View pickupAgreementView;
    private View pickupOpenView;
    private View pickupPriceView;
    private View seefuwupriceView;
    private View pickupCancelApplyView;
    private View pickupChoiceOthersView;
    private View pickupCancelPickupView;
    private View pickupChangePickupView;
    private View seefuwuprice1View;
    private View check_inventory_view;

    public MinePickUpActivity_ViewBinding(MinePickUpActivity target) {
        // Uses the window's decor view as the search root, so the lookup covers the activity's
        // whole view tree; the content view must already be set, or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public MinePickUpActivity_ViewBinding(final MinePickUpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found, and the description string names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.tv_pickup_add, "field 'tvPickupAdd' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and throws with the field description
        // if it is not.
        target.tvPickupAdd = Utils.castView(view, R.id.tv_pickup_add, "field 'tvPickupAdd'", TextView.class);
        pickupAddView = view;
        // All click listeners call the same onViewClicked, so the activity has to tell views apart
        // by id; ButterKnife's debouncing listener drops repeated clicks that arrive while an
        // earlier one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A view with no click handler is found and cast in one call, and no local field keeps it
        // because there is no listener to remove later.
        target.llPickupAdd = Utils.findRequiredViewAsType(source, R.id.ll_pickup_add, "field 'llPickupAdd'", LinearLayout.class);
        target.cbPickupAgreementState = Utils.findRequiredViewAsType(source, R.id.cb_pickup_agreement_state, "field 'cbPickupAgreementState'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_pickup_agreement, "field 'tvPickupAgreement' and method 'onViewClicked'");
        target.tvPickupAgreement = Utils.castView(view, R.id.tv_pickup_agreement, "field 'tvPickupAgreement'", TextView.class);
        pickupAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMinePickupAgreement = Utils.findRequiredViewAsType(source, R.id.ll_mine_pickup_agreement, "field 'llMinePickupAgreement'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pickup_open, "field 'tvPickupOpen' and method 'onViewClicked'");
        target.tvPickupOpen = Utils.castView(view, R.id.tv_pickup_open, "field 'tvPickupOpen'", TextView.class);
        pickupOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pickup_price, "field 'tvPickupPrice' and method 'onViewClicked'");
        target.tvPickupPrice = Utils.castView(view, R.id.tv_pickup_price, "field 'tvPickupPrice'", TextView.class);
        pickupPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlPickupApply = Utils.findRequiredViewAsType(source, R.id.rl_pickup_apply, "field 'rlPickupApply'", RelativeLayout.class);
        target.tvPickupState = Utils.findRequiredViewAsType(source, R.id.tv_pickup_state, "field 'tvPickupState'", TextView.class);
        target.ivPickupStoreAvatar = Utils.findRequiredViewAsType(source, R.id.iv_pickup_store_avatar, "field 'ivPickupStoreAvatar'", CircleImageView.class);
        target.tvPickupStoreName = Utils.findRequiredViewAsType(source, R.id.tv_pickup_store_name, "field 'tvPickupStoreName'", TextView.class);
        target.tvPickupBossName = Utils.findRequiredViewAsType(source, R.id.tv_pickup_boss_name, "field 'tvPickupBossName'", TextView.class);
        target.tvPickupStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_pickup_store_phone, "field 'tvPickupStorePhone'", TextView.class);
        target.tvPickupAddress = Utils.findRequiredViewAsType(source, R.id.tv_pickup_address, "field 'tvPickupAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pickup_cancel_apply, "field 'tvPickupCancelApply' and method 'onViewClicked'");
        target.tvPickupCancelApply = Utils.castView(view, R.id.tv_pickup_cancel_apply, "field 'tvPickupCancelApply'", TextView.class);
        pickupCancelApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pickup_choice_others, "field 'tvPickupChoiceOthers' and method 'onViewClicked'");
        target.tvPickupChoiceOthers = Utils.castView(view, R.id.tv_pickup_choice_others, "field 'tvPickupChoiceOthers'", TextView.class);
        pickupChoiceOthersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pickup_cancel_pickup, "field 'tvPickupCancelPickup' and method 'onViewClicked'");
        target.tvPickupCancelPickup = Utils.castView(view, R.id.tv_pickup_cancel_pickup, "field 'tvPickupCancelPickup'", TextView.class);
        pickupCancelPickupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pickup_change_pickup, "field 'tvPickupChangePickup' and method 'onViewClicked'");
        target.tvPickupChangePickup = Utils.castView(view, R.id.tv_pickup_change_pickup, "field 'tvPickupChangePickup'", TextView.class);
        pickupChangePickupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPickupSuccessChoice = Utils.findRequiredViewAsType(source, R.id.ll_pickup_success_choice, "field 'llPickupSuccessChoice'", LinearLayout.class);
        target.rlPickupDetail = Utils.findRequiredViewAsType(source, R.id.rl_pickup_detail, "field 'rlPickupDetail'", RelativeLayout.class);
        // This field is bound from the id iv_pickup_agreement_bg, which does not follow the
        // field's name, so search for that id when tracing the view.
        target.mIvPickUpBg = Utils.findRequiredViewAsType(source, R.id.iv_pickup_agreement_bg, "field 'mIvPickUpBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_seefuwuprice, "field 'mTvSeefuwuprice' and method 'onViewClicked'");
        target.mTvSeefuwuprice = Utils.castView(view, R.id.tv_seefuwuprice, "field 'mTvSeefuwuprice'", TextView.class);
        seefuwupriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seefuwuprice1, "field 'mTvSeefuwuprice1' and method 'onViewClicked'");
        target.mTvSeefuwuprice1 = Utils.castView(view, R.id.tv_seefuwuprice1, "field 'mTvSeefuwuprice1'", TextView.class);
        seefuwuprice1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last clickable view, and it is handled like the others: cast to TextView,
        // stored for unbind, and sent to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_pickup_check_inventory, "field 'mTvCheckInventory' and method 'onViewClicked'");
        target.mTvCheckInventory = Utils.castView(view, R.id.tv_pickup_check_inventory, "field 'mTvCheckInventory'", TextView.class);
        check_inventory_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local first, so this.target can be nulled before the fields are
        // cleared while the activity stays reachable here.
        MinePickUpActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field drops the activity's references to the views, so later code
        // in the activity sees null instead of a detached view.
        target.tvPickupAdd = null;
        target.llPickupAdd = null;
        target.cbPickupAgreementState = null;
        target.tvPickupAgreement = null;
        target.llMinePickupAgreement = null;
        target.tvPickupOpen = null;
        target.tvPickupPrice = null;
        target.rlPickupApply = null;
        target.tvPickupState = null;
        target.ivPickupStoreAvatar = null;
        target.tvPickupStoreName = null;
        target.tvPickupBossName = null;
        target.tvPickupStorePhone = null;
        target.tvPickupAddress = null;
        target.tvPickupCancelApply = null;
        target.tvPickupChoiceOthers = null;
        target.tvPickupCancelPickup = null;
        target.tvPickupChangePickup = null;
        target.llPickupSuccessChoice = null;
        target.rlPickupDetail = null;
        target.mIvPickUpBg = null;
        target.mTvSeefuwuprice = null;
        target.mTvSeefuwuprice1 = null;
        target.mTvCheckInventory = null;

        // Setting the listener to null releases the anonymous listener, which holds the activity,
        // and then the stored view is dropped; these fields are never null here because the
        // constructor assigned all of them.
        pickupAddView.setOnClickListener(null);
        pickupAddView = null;
        pickupAgreementView.setOnClickListener(null);
        pickupAgreementView = null;
        pickupOpenView.setOnClickListener(null);
        pickupOpenView = null;
        pickupPriceView.setOnClickListener(null);
        pickupPriceView = null;
        pickupCancelApplyView.setOnClickListener(null);
        pickupCancelApplyView = null;
        pickupChoiceOthersView.setOnClickListener(null);
        pickupChoiceOthersView = null;
        pickupCancelPickupView.setOnClickListener(null);
        pickupCancelPickupView = null;
        pickupChangePickupView.setOnClickListener(null);
        pickupChangePickupView = null;
        seefuwupriceView.setOnClickListener(null);
        seefuwupriceView = null;
        seefuwuprice1View.setOnClickListener(null);
        seefuwuprice1View = null;
        check_inventory_view.setOnClickListener(null);
        check_inventory_view = null;
    }
}
