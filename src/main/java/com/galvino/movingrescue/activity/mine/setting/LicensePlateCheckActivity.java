/*
 * A screen for checking a vehicle plate, submitting plate details and binding a sensor number to a
 * plate, with the requests handed to LicensePlateCheckPresenter. The presenter replies through the
 * LicensePlateCheckView callbacks below. Clicks go to onViewClicked, which checks the text fields
 * and calls the presenter; a sensor scan returns through onActivityResult and fills the sensor
 * field. Two flags, isBinding and isCheck, record which request is pending and are read when a
 * result dialog is confirmed, so each branch sets them before its presenter call. When a check
 * finds the plate exists, a Flutter page opens; otherwise, and when a bind asks for a second
 * confirmation, LicensePlateResultDialog is shown.
 */
package com.galvino.movingrescue.activity.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.scan.HmsScanActivity;
import com.galvino.movingrescue.bean.LicensePlateData;
import com.galvino.movingrescue.fragment.dialog.setting.LicensePlateResultDialog;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.galvino.movingrescue.presenter.mine.setting.LicensePlateCheckPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.RegularUtils;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.mine.setting.LicensePlateCheckView;
import com.kernal.plateid.CoreSetup;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.view.CarNumberInputView;

import java.util.HashMap;
import java.util.Map;

public class LicensePlateCheckActivity extends BaseActivity<LicensePlateCheckPresenter> implements LicensePlateCheckView {


    @BindView(R.id.btn_title_call)
    FancyButton btnTitleCall;
    @BindView(R.id.tv_titlebar_title_right)
    TextView tvTitlebarTitleRight;

    @BindView(R.id.tv_carno)
    EditText etLicensePlate;

    @BindView(R.id.tv_license_plate_remark)
    EditText etLicensePlateRemark;

    /**
     * mileageKm and deviceSn have no click handler; they are read only in the submit branch.
     */
    @BindView(R.id.tv_license_plate_mileageKm)
    EditText mileageKm;

    @BindView(R.id.bt_license_plate_check)
    FancyButton btAddNext;

    @BindView(R.id.bt_license_plate_submit)
    FancyButton btSubmit;

    @BindView(R.id.image_scan)
    ImageView imageScan;

    @BindView(R.id.tv_license_plate_sensor)
    EditText etSensor;

    @BindView(R.id.tv_license_plate_deviceSn)
    EditText deviceSn;

    @BindView(R.id.iv_license_plate_sensor_scan)
    ImageView ivSensorScan;

    @BindView(R.id.bt_license_plate_bind)
    FancyButton fbBind;

    /**
     * Last plate taken from the picker, a check, a submit or a scan result; passed to the Flutter
     * page when a check reports that the plate exists.
     */
    private String licensePlate;

    /**
     * Static, so one instance is shared by every instance of this activity and replaced in
     * initData each time one is created.
     */
    private static CoreSetup coreSetup;

    /**
     * True while a bind or its second confirmation is pending. It is handed to
     * LicensePlateResultDialog, and together with isCheck being false it makes the dialog's
     * confirm send the bind again.
     */
    private boolean isBinding = false;

    /**
     * True while a plate check is pending. It is cleared when the dialog is confirmed or
     * dismissed, or when the check fails, so that a later confirm is not taken as part of a check.
     */
    private boolean isCheck = false;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("车辆盘点及绑定");


        // The presenter must exist before any click or callback arrives, because every branch of
        // onViewClicked except tv_carno and image_scan calls it.
        mPresenter = new LicensePlateCheckPresenter(this);
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_license_plate_check;
    }

    private void initData() {
        coreSetup = new CoreSetup();
    }

    /**
     * A single handler serves six ids, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.bt_license_plate_bind, R.id.iv_license_plate_sensor_scan, R.id.bt_license_plate_submit, R.id.bt_license_plate_check, R.id.tv_carno, R.id.image_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_license_plate_bind:
                if (etLicensePlate.getText().toString().trim() == null ||
                        (etLicensePlate.getText().toString().trim()).isEmpty()) {
                    ToastUtils.showLong("请输入车牌号");
                    return;
                }
                if (etSensor.getText().toString().trim() == null ||
                        etSensor.getText().toString().trim().isEmpty()) {
                    ToastUtils.showLong("请输入传感器编号");
                    return;
                }
                // The flags are set before the request so that onLicensePlateBind and the dialog
                // treat the reply as a bind. The third argument is false here and true only when
                // the bind is sent again from the dialog's confirm.
                isBinding = true;
                isCheck = false;
                mPresenter.bindLicensePlateAndSensor(etLicensePlate.getText().toString().trim()
                        , etSensor.getText().toString().trim(), false,etLicensePlateRemark.getText().toString().trim(), null);
                break;
            case R.id.iv_license_plate_sensor_scan:
                // Returns without scanning when the camera permission check fails.
                if (!PermissionFastUtils.getInstance().checkCameraPermissionsFunction(this)){
                    return;
                }
                isCheck = false;
                isBinding = false;
                Intent intent = new Intent(this, HmsScanActivity.class);
                intent.putExtra("isFromSensor", true);
                // onActivityResult accepts this request only when it comes back with result code
                // 1002, and then reads the 'sensor' extra.
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_carno:
                isBinding = false;
                // Goes on only when Utils.isFastClick() returns true; isBinding has already been
                // cleared either way.
                if (!Utils.isFastClick()) {
                    return;
                }
                closeInput();
                // The picked value is kept only if RegularUtils.checkCarLicense accepts it;
                // otherwise the field and licensePlate keep their previous values.
                new CarNumberInputView(this, "",
                        (p_license) -> {
                    if(RegularUtils.checkCarLicense(p_license)){
                        licensePlate = p_license;
                        etLicensePlate.setText(p_license);
                    }
                });
                break;
            case R.id.image_scan:
                ToastUtils.showLong("车牌识别正在升级中 当前版本暂不支持");
                break;
            case R.id.bt_license_plate_check:
                // The flags change before the click and empty-field checks, so a rejected tap
                // still leaves isCheck true.
                isCheck = true;
                isBinding = false;
                if (!Utils.isFastClick()) {
                    return;
                }
                if (etLicensePlate.getText().toString().trim() == null ||
                        (etLicensePlate.getText().toString().trim()).isEmpty()) {
                    ToastUtils.showLong("请输入车牌号");
                    return;
                }
                licensePlate = etLicensePlate.getText().toString().trim();
                mPresenter.checkLicensePlate(etLicensePlate.getText().toString().trim());
                break;
            case R.id.bt_license_plate_submit:
                if (etLicensePlate.getText().toString().trim() == null ||
                        (etLicensePlate.getText().toString().trim()).isEmpty()) {
                    ToastUtils.showLong("请输入车牌号");
                    return;
                }
                licensePlate = etLicensePlate.getText().toString().trim();
                // The third argument is always null here, and the remark, device serial and
                // mileage are sent as trimmed text even when empty.
                mPresenter.submitLicensePlate(licensePlate, etLicensePlateRemark.getText().toString().trim(), null, deviceSn.getText().toString().trim(), mileageKm.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sensor scan reports back with result code 1002 instead of RESULT_OK, and its text
        // replaces the sensor field.
        if (requestCode == 1001 && resultCode == 1002) {
            String path = data.getStringExtra("sensor");
            etSensor.setText(path);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            if (null != data) {
                String[] result = data.getStringArrayExtra("RecogResult");
                if (result[0] == null || "".equals(result[0])) {
                    ToastUtils.showLong("扫描错误");
                } else {
                    licensePlate = result[0];
                    etLicensePlate.setText(result[0]);
                    isCheck = true;
                    isBinding = false;
                    mPresenter.checkLicensePlate(licensePlate);
                }
            } else {
                ToastUtils.showLong("扫描错误");
            }
        }
    }


    @Override
    public void onLicensePlateCheck(LicensePlateData licensePlateData) {
        isBinding = false;
        if (licensePlateData != null && licensePlateData.getExists() != null && licensePlateData.getExists()) {
            Map<String, Object> map = new HashMap<>();
            map.put("type", "page");
            map.put("pageName", "obvirel://inventorytyre");
            map.put("licensePlate", licensePlate);
            FlutterEngineAndChannel.startFlutter(this, map);
            return;
        }
        showPlateDialog(licensePlateData);
    }

    void showPlateDialog(LicensePlateData licensePlateData) {
        // The dialog receives isBinding as it is now. Its confirm sends the bind again, with the
        // third argument true, only while a bind and no check is pending. Confirm and dismiss both
        // clear isCheck.
        LicensePlateResultDialog licensePlateResultDialog = new LicensePlateResultDialog(this, licensePlateData, isBinding, new Callback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                if (isBinding && !isCheck) {
                    mPresenter.bindLicensePlateAndSensor(etLicensePlate.getText().toString().trim(), etSensor.getText().toString().trim(),
                            true, etLicensePlateRemark.getText().toString().trim(), null);
                }
                isCheck = false;
            }

            @Override
            public void onDismiss() {
                super.onDismiss();
                isCheck = false;
            }
        });
        licensePlateResultDialog.show(LicensePlateCheckActivity.this.getSupportFragmentManager(), "LicensePlateResultDialog");
    }

    @Override
    public void onLicensePlateCheckFailed() {
        isCheck = false;
    }

    @Override
    public void onLicensePlateSubmit(String message) {
        isBinding = false;
        ToastUtils.showLong(message);
    }

    @Override
    public void onLicensePlateSubmitFailed() {
        isBinding = false;
    }

    @Override
    public void onLicensePlateBind(LicensePlateData licensePlateDataString) {
        isCheck = false;
        // If the reply asks for a second confirmation, isBinding stays set so that the dialog's
        // confirm repeats the bind. Otherwise the message is shown and the sensor field is
        // emptied.
        if (licensePlateDataString.isSecondConfirm()) {
            isBinding = true;
            showPlateDialog(licensePlateDataString);
        } else {
            ToastUtils.showLong(licensePlateDataString.getMsg());
            etSensor.getText().clear();
            isBinding = false;
        }
    }

    @Override
    public void onLicensePlateBindFailed() {
        // After a failure isBinding stays true and isCheck is cleared.
        isBinding = true;
        isCheck = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results to PermissionFastUtils, the helper the sensor-scan branch asks
        // about camera permission.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }
}
