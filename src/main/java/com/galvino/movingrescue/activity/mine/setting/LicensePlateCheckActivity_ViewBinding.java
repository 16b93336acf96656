/*
 * Connects a LicensePlateCheckActivity to its layout: it fills twelve of the activity's view
 * fields and routes clicks on six of them to the activity's onViewClicked(View). The constructor
 * finds each view by resource id under a root view and casts it to its declared type. It keeps the
 * six clickable views so their listeners can be detached. unbind() clears the activity's fields
 * and then those listeners, and it may run only once; a second call throws IllegalStateException.
 */
package com.galvino.movingrescue.activity.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class LicensePlateCheckActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind(); that null is what makes a second unbind() throw.
     */
    private LicensePlateCheckActivity target;

    /**
     * Only views that received a listener are kept. The remark, sensor, device serial, mileage and
     * title views are bound to the activity but not held here.
     */
    private View etLicensePlateView;
    private View btAddNextView;
    private View btSubmitView;
    private View imageScanView;
    private View ivSensorScanView;
    private View fbBindView;

    /**
     * Looks up ids under the window's decor view, so the layout must already be set on the
     * activity.
     */
    public LicensePlateCheckActivity_ViewBinding(LicensePlateCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All lookups search source. The quoted names appear only in the error raised for a missing id
     * or a view of the wrong class.
     */
    public LicensePlateCheckActivity_ViewBinding(final LicensePlateCheckActivity target, View source) {
        this.target = target;

        target.btnTitleCall = Utils.findRequiredViewAsType(source, R.id.btn_title_call, "field 'btnTitleCall'", FancyButton.class);
        target.tvTitlebarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title_right, "field 'tvTitlebarTitleRight'", TextView.class);
        View view;
        // The untyped lookup lets one view fill the EditText field and also be stored for
        // unbind(), because this view needs a click listener.
        view = Utils.findRequiredView(source, R.id.tv_carno, "field 'etLicensePlate' and method 'onViewClicked'");
        target.etLicensePlate = Utils.castView(view, R.id.tv_carno, "field 'etLicensePlate'", EditText.class);
        etLicensePlateView = view;
        // ButterKnife's debouncing listener drops further clicks on any debounced view until the
        // current click's dispatch has returned to the main looper. The activity's own
        // Utils.isFastClick() checks come on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener hands the clicked view to the same method, where its id selects
                // the branch.
                target.onViewClicked(v);
            }
        });
        target.etLicensePlateRemark = Utils.findRequiredViewAsType(source, R.id.tv_license_plate_remark, "field 'etLicensePlateRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_license_plate_check, "field 'btAddNext' and method 'onViewClicked'");
        target.btAddNext = Utils.castView(view, R.id.bt_license_plate_check, "field 'btAddNext'", FancyButton.class);
        btAddNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_license_plate_submit, "field 'btSubmit' and method 'onViewClicked'");
        target.btSubmit = Utils.castView(view, R.id.bt_license_plate_submit, "field 'btSubmit'", FancyButton.class);
        btSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_scan, "field 'imageScan' and method 'onViewClicked'");
        target.imageScan = Utils.castView(view, R.id.image_scan, "field 'imageScan'", ImageView.class);
        imageScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three text fields get no listener, so nothing is stored for them and unbind() only
        // nulls the fields.
        target.etSensor = Utils.findRequiredViewAsType(source, R.id.tv_license_plate_sensor, "field 'etSensor'", EditText.class);
        target.deviceSn = Utils.findRequiredViewAsType(source, R.id.tv_license_plate_deviceSn, "field 'deviceSn'", EditText.class);
        target.mileageKm = Utils.findRequiredViewAsType(source, R.id.tv_license_plate_mileageKm, "field 'mileageKm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_license_plate_sensor_scan, "field 'ivSensorScan' and method 'onViewClicked'");
        target.ivSensorScan = Utils.castView(view, R.id.iv_license_plate_sensor_scan, "field 'ivSensorScan'", ImageView.class);
        ivSensorScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_license_plate_bind, "field 'fbBind' and method 'onViewClicked'");
        target.fbBind = Utils.castView(view, R.id.bt_license_plate_bind, "field 'fbBind'", FancyButton.class);
        fbBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local because this.target is cleared before the activity's fields are.
        LicensePlateCheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the twelve fields set in the constructor is nulled here, including deviceSn and
        // mileageKm.
        target.btnTitleCall = null;
        target.tvTitlebarTitleRight = null;
        target.etLicensePlate = null;
        target.etLicensePlateRemark = null;
        target.btAddNext = null;
        target.btSubmit = null;
        target.imageScan = null;
        target.etSensor = null;
        target.deviceSn = null;
        target.mileageKm = null;
        target.ivSensorScan = null;
        target.fbBind = null;

        // Removing the listeners drops their hold on the activity through the captured target.
        etLicensePlateView.setOnClickListener(null);
        etLicensePlateView = null;
        btAddNextView.setOnClickListener(null);
        btAddNextView = null;
        btSubmitView.setOnClickListener(null);
        btSubmitView = null;
        imageScanView.setOnClickListener(null);
        imageScanView = null;
        ivSensorScanView.setOnClickListener(null);
        ivSensorScanView = null;
        fbBindView.setOnClickListener(null);
        fbBindView = null;
    }
}
