/*
 * Binds EstablishCarActivity's annotated fields to views found under a root view and routes taps
 * on five of them to onViewClicked through ButterKnife's DebouncingOnClickListener.
 * Utils.findRequiredView throws when an id is absent, so the constructor needs the activity's
 * layout to be in place. unbind later nulls all 19 bound fields, detaches the five click listeners
 * and clears target, and a second unbind throws.
 */
package com.galvino.movingrescue.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class EstablishCarActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what the guard in unbind checks to reject a second call.
     */
    private EstablishCarActivity target;
    /**
     * The five click views are kept as plain View references so unbind can remove their listeners.
     */
    private View view7f090af8;
    private View view7f09085b;
    private View view7f090859;
    private View view7f0900ba;
    private View view7f090335;

    /**
     * Uses the activity window's decor view as the root to search, covering the whole content
     * layout.
     */
    public EstablishCarActivity_ViewBinding(EstablishCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The description strings only feed exception messages when a required view is missing or of
     * the wrong type.
     */
    public EstablishCarActivity_ViewBinding(final EstablishCarActivity target, View source) {
        this.target = target;

        target.btnTitleCall = Utils.findRequiredViewAsType(source, R.id.btn_title_call, "field 'btnTitleCall'", FancyButton.class);
        target.tvTitlebarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title_right, "field 'tvTitlebarTitleRight'", TextView.class);
        // The view is found once, stored for listener cleanup, then cast into the typed field, so
        // the field and the click listener refer to the same view.
        view7f090af8 = Utils.findRequiredView(source, R.id.tv_carno, "field 'etLicensePlate' and method 'onViewClicked'");
        target.etLicensePlate = Utils.castView(view7f090af8, R.id.tv_carno, "field 'etLicensePlate'", TextView.class);
        // The debouncing listener filters repeated clicks before doClick, so onViewClicked sees a
        // tap only after both this filter and its own isFastClick check.
        view7f090af8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
        target.tvAddcarhint = Utils.findRequiredViewAsType(source, R.id.tv_addcarhint, "field 'tvAddcarhint'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
        view7f09085b = Utils.findRequiredView(source, R.id.rl_card_type, "field 'rlCardType' and method 'onViewClicked'");
        target.rlCardType = Utils.castView(view7f09085b, R.id.rl_card_type, "field 'rlCardType'", RelativeLayout.class);
        view7f09085b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        view7f090859 = Utils.findRequiredView(source, R.id.rl_car_wheel, "field 'rlCarWheel' and method 'onViewClicked'");
        target.rlCarWheel = Utils.castView(view7f090859, R.id.rl_car_wheel, "field 'rlCarWheel'", RelativeLayout.class);
        view7f090859.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.tvWheel = Utils.findRequiredViewAsType(source, R.id.tv_wheel, "field 'tvWheel'", TextView.class);
        target.etMileage = Utils.findRequiredViewAsType(source, R.id.et_mileage, "field 'etMileage'", EditText.class);
        view7f0900ba = Utils.findRequiredView(source, R.id.bt_add_next, "field 'btAddNext' and method 'onViewClicked'");
        target.btAddNext = Utils.castView(view7f0900ba, R.id.bt_add_next, "field 'btAddNext'", FancyButton.class);
        view7f0900ba.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etFirstAxis = Utils.findRequiredViewAsType(source, R.id.et_first_axis, "field 'etFirstAxis'", EditText.class);
        target.rlFirstAxis = Utils.findRequiredViewAsType(source, R.id.rl_first_axis, "field 'rlFirstAxis'", RelativeLayout.class);
        target.etTrailerAxis = Utils.findRequiredViewAsType(source, R.id.et_trailer_axis, "field 'etTrailerAxis'", EditText.class);
        target.rlTrailerAxis = Utils.findRequiredViewAsType(source, R.id.rl_trailer_axis, "field 'rlTrailerAxis'", RelativeLayout.class);
        view7f090335 = Utils.findRequiredView(source, R.id.image_scan, "field 'imageScan' and method 'onViewClicked'");
        target.imageScan = Utils.castView(view7f090335, R.id.image_scan, "field 'imageScan'", ImageView.class);
        view7f090335.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EstablishCarActivity target = this.target;
        // Guards against a second unbind, since target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnTitleCall = null;
        target.tvTitlebarTitleRight = null;
        target.etLicensePlate = null;
        target.text3 = null;
        target.tvAddcarhint = null;
        target.ivArrow = null;
        target.imageRight = null;
        target.rlCardType = null;
        target.text1 = null;
        target.rlCarWheel = null;
        target.text2 = null;
        target.tvWheel = null;
        target.etMileage = null;
        target.btAddNext = null;
        target.etFirstAxis = null;
        target.rlFirstAxis = null;
        target.etTrailerAxis = null;
        target.rlTrailerAxis = null;
        target.imageScan = null;

        // Removing the listeners drops their references to the activity once the bindings are
        // cleared.
        view7f090af8.setOnClickListener(null);
        view7f090af8 = null;
        view7f09085b.setOnClickListener(null);
        view7f09085b = null;
        view7f090859.setOnClickListener(null);
        view7f090859 = null;
        view7f0900ba.setOnClickListener(null);
        view7f0900ba = null;
        view7f090335.setOnClickListener(null);
        view7f090335 = null;

        this.target = null;
    }
}
