/*
 * Lets the user check a vehicle by plate number and bind a sensor to it. The plate comes from
 * CarNumberInputView, which writes back only plates that pass RegularUtils.checkCarLicense, or
 * from a recognition result in onActivityResult. The sensor number is typed in or returned by
 * HmsScanActivity once the camera permission check passes. onViewClicked validates the inputs each
 * button needs and records the plate and the isCheck/isBinding flags, while onActivityResult fills
 * the fields from returned data. Each afterCreate replaces the shared CoreSetup instance.
 */
package com.galvino.movingrescue.activity.mine.setting;

import android.app.Activity;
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
import com.galvino.movingrescue.bean.InventorySubmitData;
import com.galvino.movingrescue.presenter.mine.setting.InventoryTyreSubmitPresenter;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.RegularUtils;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.mine.setting.InventoryTyreSubmitView;
import com.kernal.plateid.CoreSetup;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.view.CarNumberInputView;

/**
 * 车辆盘点
 */
public class InventoryTyreSubmitActivity extends BaseActivity<InventoryTyreSubmitPresenter> implements InventoryTyreSubmitView {

    @BindView(R.id.image_scan)
    ImageView imageScan;
    @BindView(R.id.tv_license_plate_remark)
    EditText etLicensePlateRemark;
    @BindView(R.id.tv_license_plate_sensor)
    EditText etSensor;
    @BindView(R.id.iv_license_plate_sensor_scan)
    ImageView ivSensorScan;
    @BindView(R.id.bt_license_plate_submit)
    FancyButton btSubmit;
    private String licensePlate;
    /**
     * Flags naming the last chosen action, plate check or sensor binding. Most handlers set both
     * flags, but opening the plate keyboard clears only isBinding.
     */
    private boolean isBinding = false, isCheck = false;
    /**
     * Static, so it is shared by every instance of this activity and replaced each time initData
     * runs.
     */
    private static CoreSetup coreSetup;
    @BindView(R.id.btn_title_call)
    FancyButton btnTitleCall;
    @BindView(R.id.tv_titlebar_title_right)
    TextView tvTitlebarTitleRight;
    @BindView(R.id.bt_license_plate_bind)
    FancyButton fbBind;
    @BindView(R.id.bt_license_plate_check)
    FancyButton btAddNext;
    @BindView(R.id.tv_carno)
    EditText etLicensePlate;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("车辆盘点及绑定");
        mPresenter = new InventoryTyreSubmitPresenter(this);
        initData();
    }


    private void initData() {
        coreSetup = new CoreSetup();
    }

    @OnClick({R.id.bt_license_plate_submit, R.id.tv_carno, R.id.iv_license_plate_sensor_scan, R.id.bt_license_plate_bind, R.id.bt_license_plate_check, R.id.image_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_license_plate_check:
                //检测车牌
                isCheck = true;
                isBinding = false;
                // Returns early when Utils.isFastClick() is false, leaving the stored plate
                // unchanged.
                if (!Utils.isFastClick()) {
                    return;
                }
                // The text is trimmed first, so a plate made only of spaces counts as empty.
                if (etLicensePlate.getText().toString().trim() == null || etLicensePlate.getText().toString().trim().isEmpty()) {
                    ToastUtils.showLong("请输入车牌号");
                    return;
                }
                licensePlate = etLicensePlate.getText().toString().trim();
                break;
            case R.id.bt_license_plate_bind:
                // Binding needs both a plate and a sensor number, and the flags change only after
                // both checks pass.
                if (etLicensePlate.getText().toString().trim() == null || etLicensePlate.getText().toString().trim().isEmpty()) {
                    ToastUtils.showLong("请输入车牌号");
                    return;
                } else {
                    if (etSensor.getText().toString().trim() == null || etSensor.getText().toString().trim().isEmpty()) {
                        ToastUtils.showLong("请输入传感器编号");
                        return;
                    }
                    isBinding = true;
                    isCheck = false;
                }
                break;
            case R.id.bt_license_plate_submit:
                //车牌录入
                if (etLicensePlate.getText().toString().trim() == null || etLicensePlate.getText().toString().trim().isEmpty()) {
                    ToastUtils.showLong("请输入车牌号");
                    return;
                }

                licensePlate = etLicensePlate.getText().toString().trim();
                break;
            case R.id.image_scan:
                //车牌识别
                ToastUtils.showLong("车牌识别正在升级中 当前版本暂不支持");
                break;


            case R.id.iv_license_plate_sensor_scan:
                // Nothing opens until the camera permission check passes. The scanner intent is
                // marked with isFromSensor so the scan is tagged as a sensor read.
                if (!PermissionFastUtils.getInstance().checkCameraPermissionsFunction(InventoryTyreSubmitActivity.this)) {
                    return;
                } else {
                    isCheck = false;
                    isBinding = false;
                    Intent intent = new Intent(InventoryTyreSubmitActivity.this, HmsScanActivity.class);
                    intent.putExtra("isFromSensor", true);
                    // Request code 1001 matches the first branch of onActivityResult, which also
                    // expects result code 1002.
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.tv_carno:
                // Only isBinding is cleared here, so a previous check flag survives opening the
                // plate keyboard.
                isBinding = false;
                if (!Utils.isFastClick()) {
                    return;
                }

                closeInput();
                // The callback keeps only plates that pass checkCarLicense, so an invalid entry
                // leaves both the field and licensePlate unchanged.
                new CarNumberInputView(InventoryTyreSubmitActivity.this, "", plate -> {
                    if (RegularUtils.checkCarLicense(plate)) {
                        licensePlate = plate;
                        etLicensePlate.setText(plate);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onSubmitFailed() {

    }


    @Override
    public void onSubmitSuccess(InventorySubmitData inventorySubmitData) {


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sensor scan comes back with result code 1002, and its number is in the "sensor" extra.
        if (requestCode == 1001 && resultCode == 1002) {
            String sensor = data.getStringExtra("sensor");
            etSensor.setText(sensor);
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String rs[] = data.getStringArrayExtra("RecogResult");
                if (rs[0] == null || "".equals(rs[0])) {
                    ToastUtils.showLong("扫描错误");


                } else {
                    //识别结果
                    licensePlate = rs[0];
                    etLicensePlate.setText(licensePlate);
                    // A recognized plate is treated as a check rather than a binding.
                    isCheck = true;
                    isBinding = false;
                }
            } else {
                ToastUtils.showLong("扫描错误");
            }


        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result is forwarded so PermissionFastUtils can act on the user's answer
        // to its camera request.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, InventoryTyreSubmitActivity.this
        );

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_license_plate_check;
    }
}
