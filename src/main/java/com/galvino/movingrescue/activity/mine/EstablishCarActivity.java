/*
 * Collects a vehicle's plate number, type, tyre positions, mileage and, for type value 8, head and
 * trailer axle counts, then sends them through the presenter for the order id passed in the
 * intent. Input callbacks and dialog callbacks write into the shared fields carrierNo,
 * carTypeEnums and selectWheel and then call initSubmit, which enables the submit button only when
 * all three are set. On submit, onViewClicked builds a VtisEstablishCarRequest from those fields,
 * checks axle counts against the chosen tyre positions when type 8 is picked, and calls
 * mPresenter.mountCarrier; mountCarrierSuccess closes the screen.
 */
package com.galvino.movingrescue.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.mine.VtisEstablishCarRequest;
import com.galvino.movingrescue.dialog.DialogTyreSelect;
import com.galvino.movingrescue.dialog.DialogUtil;
import com.galvino.movingrescue.enums.CarTypeEnum;
import com.galvino.movingrescue.fragment.dialog.Iknow1DialogFragment;
import com.galvino.movingrescue.presenter.mine.EstablishCarPresenter;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.RegularUtils;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.mine.EstablishCarView;
import com.kernal.plateid.CoreSetup;
import com.qs.moduleshop.model.helper.TextChange;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.view.CarNumberInputView;
import gov.lanrario.lunzi.view.TotalTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:创建车辆
 */
public class EstablishCarActivity extends BaseActivity<EstablishCarPresenter> implements EstablishCarView {

    /**
     * Static, so a single instance is shared by every instance of this activity; initData replaces
     * it each time the screen is created.
     */
    private static CoreSetup coreSetup;
    @BindView(R.id.btn_title_call)
    FancyButton btnTitleCall;
    @BindView(R.id.tv_titlebar_title_right)
    TextView tvTitlebarTitleRight;
    //车牌
    @BindView(R.id.tv_carno)
    TextView etLicensePlate;
    //车型标签
    @BindView(R.id.text3)
    TextView text3;
    //车型Tv
    @BindView(R.id.tv_addcarhint)
    TextView tvAddcarhint;
    //车型 右箭头
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.image_right)
    ImageView imageRight;
    //车型
    @BindView(R.id.rl_card_type)
    RelativeLayout rlCardType;
    //轮胎信息标签
    @BindView(R.id.text1)
    TextView text1;
    //轮胎信息
    @BindView(R.id.rl_car_wheel)
    RelativeLayout rlCarWheel;
    //里程标签
    @BindView(R.id.text2)
    TextView text2;
    //轮胎信息Tv
    @BindView(R.id.tv_wheel)
    TextView tvWheel;
    //里程
    @BindView(R.id.et_mileage)
    EditText etMileage;
    //继续添加
    @BindView(R.id.bt_add_next)
    FancyButton btAddNext;
    @BindView(R.id.et_first_axis)
    EditText etFirstAxis;// 车头轴
    @BindView(R.id.rl_first_axis)
    RelativeLayout rlFirstAxis;

    @BindView(R.id.et_trailer_axis)
    EditText etTrailerAxis;//挂车
    @BindView(R.id.rl_trailer_axis)
    RelativeLayout rlTrailerAxis;
    @BindView(R.id.image_scan)
    ImageView imageScan;

    //车牌号  车型  轮胎信息 必须有

    private String carrierNo;
    /**
     * Car type labels in display order, built in initData and handed to DialogUtil.carTypeSelect.
     */
    private List<String> list;
    private int carTypePositon;
    /**
     * Comma-separated tyre positions from DialogTyreSelect, or "2" when type 6 is picked; starts
     * as "" rather than null so the isEmpty checks and split work before any choice, and empty
     * keeps submit disabled.
     */
    private String selectWheel = "";
    /**
     * Read from the "id" intent extra; 0 when the extra is absent, and sent unchanged in the
     * request.
     */
    private int orderId;
    /**
     * Null until a type is chosen; initSubmit and the submit branch both map null to -1.
     */
    private CarTypeEnum carTypeEnums;
    /**
     * Display label from getUserType; the int carType locals in onViewClicked and initSubmit
     * shadow it.
     */
    private String carType;
    /**
     * Kept so that opening the car type picker can dismiss an open tyre dialog first.
     */
    private DialogTyreSelect dialogTyreSelect;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_establish_car;
    }

    /**
     * The presenter is created before initView and initData, so it exists before any click can
     * reach mountCarrier.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("创建车辆");
        mPresenter = new EstablishCarPresenter(this);
        initView();
        initData();
    }

    private void initView() {

        // Axle edits re-run initSubmit, although initSubmit does not read either axle field.
        etTrailerAxis.addTextChangedListener(new TextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                initSubmit();
            }
        });

        etFirstAxis.addTextChangedListener(new TextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                initSubmit();
            }
        });

        // Mileage starts with its cursor hidden; the touch listeners below show it again and
        // return false so the touch still reaches the EditText's own handling.
        etMileage.setCursorVisible(false);

        etMileage.addTextChangedListener(new TotalTextWatcher(etMileage).setDigits(3));// 里程数只支持3为小数点
        etMileage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etMileage.setCursorVisible(true);
                return false;
            }
        });
        etFirstAxis.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etFirstAxis.setCursorVisible(true);
                return false;
            }
        });
        etTrailerAxis.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etTrailerAxis.setCursorVisible(true);
                return false;
            }
        });
    }

    private void initData() {
//        选择车型数据
        list = new ArrayList<>();
        list.add("客车");
        list.add("卡/货车");
        list.add("挂车");
        list.add("牵引车");
        list.add("龙门吊");
        list.add("正面吊/堆高机");
        list.add("头挂一体");
        list.add("其它");
        // -1 marks no position chosen.
        carTypePositon = -1;
        Intent intent = getIntent();
        orderId = intent.getIntExtra("id", 0);

//        车牌识别初始化
        coreSetup = new CoreSetup();

    }

    /**
     * Every case except the scan icon proceeds only when Utils.isFastClick() returns true;
     * otherwise the tap is ignored.
     */
    @OnClick({R.id.tv_carno, R.id.rl_card_type, R.id.rl_car_wheel, R.id.bt_add_next, R.id.image_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_carno:
                if (!Utils.isFastClick()) {
                    return;
                }
                // Hides the keyboard and clears focus and cursors from all three edit fields, so
                // none of them shows a cursor while the plate input view is open.
                closeInput();
                etMileage.setCursorVisible(false);
                etTrailerAxis.setCursorVisible(false);
                etFirstAxis.setCursorVisible(false);
                etMileage.clearFocus();
                etTrailerAxis.clearFocus();
                etFirstAxis.clearFocus();
                new CarNumberInputView(this, "", new CarNumberInputView.OnResultCallback() {
                    @Override
                    public void setResult(String result) {
                        // A result failing RegularUtils.checkCarLicense is dropped and the
                        // previous plate stays; initSubmit runs either way.
                        if (RegularUtils.checkCarLicense(result)) {
                            carrierNo = result;
                            etLicensePlate.setText(result);
                        }
                        initSubmit();
                    }
                });
                break;
            case R.id.rl_card_type:
                if (!Utils.isFastClick()) {
                    return;
                }
//                选车型
                if (dialogTyreSelect != null) {
                    dialogTyreSelect.dismiss();
                }

                DialogUtil.carTypeSelect(this, list, new com.galvino.movingrescue.util.Callback() {
                    @Override
                    public void onClickPostion(CarTypeEnum typeEnum) {
                        carTypeEnums = typeEnum;
                        tvAddcarhint.setTextColor(MyApplication.myApplication.getApplicationContext().getResources().getColor(R.color.vtis_font_333333));
                        carType = carTypeEnums.getUserType();
                        tvAddcarhint.setText(carType);
                        // Type value 6 presets the tyre selection to "2" and displays it, which
                        // satisfies the tyre requirement in initSubmit without opening the tyre
                        // dialog.
                        if (6 == typeEnum.getValue().intValue()) {
                            tvWheel.setTextColor(MyApplication.myApplication.getApplicationContext().getResources().getColor(R.color.vtis_font_333333));
                            tvWheel.setText("2");
                            selectWheel = "2";
                        }
//                        tv车型比较，如果等于8选择 车头轴/拖车轴显示 ，或者不显示
                        if (8 == typeEnum.getValue().intValue()) {
                            rlFirstAxis.setVisibility(View.VISIBLE);
                            rlTrailerAxis.setVisibility(View.VISIBLE);
                        } else {
                            rlTrailerAxis.setVisibility(View.GONE);
                            rlFirstAxis.setVisibility(View.GONE);
                        }
                        initSubmit();
                    }
                });
                break;
            case R.id.rl_car_wheel:
                if (!Utils.isFastClick()) {
                    return;
                }
                DialogUtil.hideInput(this);
                // The car type dialog is a static field on DialogUtil; it is dismissed and nulled
                // so the two pickers are not open together.
                if (DialogUtil.selectCarTypeDialog != null && DialogUtil.selectCarTypeDialog.isShowing()) {
                    DialogUtil.selectCarTypeDialog.dismiss();
                    DialogUtil.selectCarTypeDialog = null;
                }

                // The dialog receives the current type (null if none chosen) and the previous
                // selection.
                dialogTyreSelect = new DialogTyreSelect(this, carTypeEnums, selectWheel, new com.galvino.movingrescue.util.Callback() {
                    @Override
                    public void onConfirm(String selected) {
                        // A null selection becomes "", so the later isEmpty checks and split(",")
                        // see no selection instead of failing.
                        selectWheel = LanrarioStringUtils.nullStrToEmpty(selected);
                        tvWheel.setTextColor(MyApplication.myApplication.getApplicationContext().getResources().getColor(R.color.vtis_font_333333));
                        tvWheel.setText(selectWheel);
                        initSubmit();
                    }
                });

                dialogTyreSelect.show(getSupportFragmentManager(), "DialogTyreSelect");
                break;
            case R.id.bt_add_next:
//                调用创建 车辆接口
                if (!Utils.isFastClick()) {
                    return;
                }
                String firstAxiString = etFirstAxis.getText().toString().trim();
                String trailerAxisString = etTrailerAxis.getText().toString().trim();
                String meileStr = etMileage.getText().toString().trim();
                // -1 when no type is chosen; that value is sent as the carrier type if the submit
                // branch runs.
                int carType = -1;
                if (carTypeEnums != null) {
                    carType = carTypeEnums.getValue();
                }
                VtisEstablishCarRequest vtisEstablishCarRequest = new VtisEstablishCarRequest();
//                tv车型比较，如果等于8选择 车头轴/拖车轴，否则不显示
                if (8 == carType && (!LanrarioStringUtils.isEmpty(firstAxiString) || !LanrarioStringUtils.isEmpty(trailerAxisString))) {
                    int axleNumHeadTrailer = 0;
                    int axleNumOfTrailer = 0;
                    int wheelNumber = 0;
                    // An empty axle field counts as 0 and leaves its setter on the request
                    // uncalled.
                    if (!LanrarioStringUtils.isEmpty(firstAxiString)) {
                        axleNumHeadTrailer = Integer.valueOf(firstAxiString);
                        vtisEstablishCarRequest.setAxleNumHeadTrailer(axleNumHeadTrailer);
                    }
                    if (!LanrarioStringUtils.isEmpty(trailerAxisString)) {
                        axleNumOfTrailer = Integer.valueOf(trailerAxisString);
                        vtisEstablishCarRequest.setAxleNumOfTrailer(axleNumOfTrailer);
                    }
                    //字符串集合list长度赋值给车轮胎数量
                    if (!LanrarioStringUtils.isEmpty(selectWheel)) {
                       // Each comma-separated tyre position counts as one axle, for example
                       // "1,2,3" gives 3.
                       wheelNumber=selectWheel.split(",").length;
                    }

//                    判断车头轴和挂车轴之和是否等于 选中的数量
                    if (axleNumHeadTrailer + axleNumOfTrailer != wheelNumber) {
                        Iknow1DialogFragment iknow1DialogFragment=new Iknow1DialogFragment(EstablishCarActivity.this,"提示","头车轴数加挂车轴数应等于总轴数",null);
                        iknow1DialogFragment.show(getSupportFragmentManager(),"Iknow1DialogFragment");
                        return;
                    }

                }

                vtisEstablishCarRequest.setCarrierNo(carrierNo);
                vtisEstablishCarRequest.setCarrierType(carType);
                vtisEstablishCarRequest.setTyrePosition(selectWheel);

                // Mileage is sent only when the field is non-empty, as the trimmed text.
                if (!meileStr.isEmpty()) {
                    vtisEstablishCarRequest.setTotalKm(meileStr);
                }
                vtisEstablishCarRequest.setOrderId(orderId);
                // Store id is set only when MyApplication holds moon index data; otherwise it is
                // left unset.
                if (MyApplication.myApplication.getMoonIndexData() != null) {
                    vtisEstablishCarRequest.setStoreId(MyApplication.myApplication.getMoonIndexData().getId());
                }
                mPresenter.mountCarrier(vtisEstablishCarRequest);
                break;
            case R.id.image_scan:
                // The scan icon only shows a toast and skips the fast-click check.
                ToastUtils.showLong("车牌识别正在升级中 当前版本暂不支持");
                return;
        }

    }

    //    校验提交按钮可用状态
    private void initSubmit() {
        int carType = -1;
        if (carTypeEnums != null) {
            carType = carTypeEnums.getValue();
        }
        if (carType != -1 && !LanrarioStringUtils.isEmpty(selectWheel) && !LanrarioStringUtils.isEmpty(carrierNo)) {
            btAddNext.setEnabled(true);
        } else {
            btAddNext.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is handled as a plate recognition result; a non-OK result is ignored, and
        // the first element of the "RecogResult" array becomes the plate without the
        // RegularUtils.checkCarLicense check used by the plate input.
        switch (requestCode) {
            // 车牌识别结果
            case 1:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String[] reValue =
                                data.getStringArrayExtra("RecogResult");
                        if (reValue[0] != null && !"".equals(reValue[0])) {
                            carrierNo = reValue[0];
                            etLicensePlate.setText(LanrarioStringUtils.nullStrToEmpty(carrierNo));
                            initSubmit();
                        } else {
                            ToastUtils.showLong("扫描错误");
                        }
                    } else {
                        ToastUtils.showLong("扫描错误");
                    }
                }
                break;
        }

    }

    @Override
    public void mountCarrierSuccess() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission results to the PermissionFastUtils singleton together with this
        // activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
