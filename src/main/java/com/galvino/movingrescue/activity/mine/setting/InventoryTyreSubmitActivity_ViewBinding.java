/*
 * Binds an InventoryTyreSubmitActivity's views to its fields, and sends clicks on six of those
 * views to its onViewClicked(View). The constructor finds each view by resource id under a root
 * view and casts it to the field's widget type. It also keeps its own reference to every clickable
 * view, so that the listener can be removed later. unbind() clears the activity's fields first and
 * then the listeners. After that the binding is spent, and a second unbind() throws.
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

public class InventoryTyreSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null here is how a repeated unbind() is detected and rejected.
     */
    private InventoryTyreSubmitActivity target;

    /**
     * Each of these six views gets a click listener in the constructor, and unbind() reads them
     * back to detach it.
     */
    private View etLicensePlateView;
    private View btAddNextView;
    private View btSubmitView;
    private View imageScanView;
    private View ivSensorScanView;
    private View fbBindView;

    /**
     * Searches the window's decor view, so the activity's content must already be set or the
     * required lookups below fail.
     */
    public InventoryTyreSubmitActivity_ViewBinding(InventoryTyreSubmitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id is searched under source. The quoted field and method names are used only in the
     * exception thrown when a view is missing or has the wrong type.
     */
    public InventoryTyreSubmitActivity_ViewBinding(final InventoryTyreSubmitActivity target, View source) {
        this.target = target;

        target.btnTitleCall = Utils.findRequiredViewAsType(source, R.id.btn_title_call, "field 'btnTitleCall'", FancyButton.class);
        target.tvTitlebarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title_right, "field 'tvTitlebarTitleRight'", TextView.class);
        View view;
        // The view is fetched untyped first so that the same object can be cast into the EditText
        // field and also stored for unbind().
        view = Utils.findRequiredView(source, R.id.tv_carno, "field 'etLicensePlate' and method 'onViewClicked'");
        target.etLicensePlate = Utils.castView(view, R.id.tv_carno, "field 'etLicensePlate'", EditText.class);
        etLicensePlateView = view;
        // ButterKnife's debouncing listener ignores a further click, on any debounced view, until
        // the current one's dispatch has returned to the main looper, so a double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same method and pass the clicked view, so the
                // receiver must tell them apart by the view itself.
                target.onViewClicked(v);
            }
        });
        // No listener here, so this view is not kept for unbind().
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
        // etSensor is bound without a listener; only ivSensorScan, bound next, forwards clicks.
        target.etSensor = Utils.findRequiredViewAsType(source, R.id.tv_license_plate_sensor, "field 'etSensor'", EditText.class);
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
        // Kept in a local so that the fields can still be cleared through it after this.target is
        // nulled.
        InventoryTyreSubmitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields leaves the activity holding no views once it is unbound.
        target.btnTitleCall = null;
        target.tvTitlebarTitleRight = null;
        target.etLicensePlate = null;
        target.etLicensePlateRemark = null;
        target.btAddNext = null;
        target.btSubmit = null;
        target.imageScan = null;
        target.etSensor = null;
        target.ivSensorScan = null;
        target.fbBind = null;

        // Each listener captures target, so leaving it attached would keep the activity reachable
        // from the views.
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
