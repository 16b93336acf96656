/*
 * Drives the screen that binds a carrier's terminal, display monitor and tyres. The presenter
 * loads the carrier's tyre data by storeId and carrierId. The result fills the header fields and a
 * TyreBindingAdapter list, and every bind or unbind success callback toggles the scan/untie
 * buttons and reloads. Scanner results come back through onActivityResult with request codes 1 to
 * 4, while camera and album results are uploaded and the returned URL is kept for the next tyre
 * registration. The bottom sheet built by the static tyreSensor method keeps its views in static
 * fields, so this activity's scan handling and success callbacks can read, fill and close it;
 * onDestroy clears them.
 */
package com.galvino.movingrescue.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.mine.TyreBindingAdapter;
import com.galvino.movingrescue.bean.mine.VtisCarTyreResult;
import com.galvino.movingrescue.bean.mine.VtisDetailResult;
import com.galvino.movingrescue.bean.mine.VtisEstablishCarRequest;
import com.galvino.movingrescue.bean.mine.VtisTyreInfoResult;
import com.galvino.movingrescue.bean.mine.VtisTyreRegisterRequest;
import com.galvino.movingrescue.dialog.DialogUtil;
import com.galvino.movingrescue.fragment.dialog.CommonDialog1Fragment;
import com.galvino.movingrescue.presenter.mine.TyreBindingPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.RegularUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.mine.TyreBindingView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qs.moduleshop.model.helper.TextChange;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.view.MyListView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类说明：轮胎绑定
 */
public class TyreBindingActivity extends BaseActivity<TyreBindingPresenter> implements TyreBindingView {

    @BindView(R.id.bt_refresh)
    FancyButton btRefresh;
    @BindView(R.id.iv_titlebar_back)
    ImageView ivTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.tv_titlebar_title_right)
    TextView tvTitlebarTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.bt_total_untie)
    FancyButton btTotalUntie;
    @BindView(R.id.bt_total_scan)
    FancyButton btTotalScan;
    @BindView(R.id.et_total_id)
    EditText etTotalId;
    @BindView(R.id.bt_next)
    FancyButton btNext;
    @BindView(R.id.tv_carrierNo)
    TextView tvCarrierNo;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_data_time)
    TextView tvDataTime;
    @BindView(R.id.bt_display_untie)
    FancyButton btDisplayUntie;
    @BindView(R.id.bt_display_scan)
    FancyButton btDisplayScan;
    @BindView(R.id.et_display_id)
    EditText etDisplayId;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.text3)
    TextView text3;

    /**
     * Read from the "carrierId" intent extra, defaulting to 0, and sent with every presenter call.
     */
    private int carrierId;
    /**
     * Taken from the application's index data id; stays 0 when that data is null.
     */
    private int storeId;
    private String disPlayId;
    /**
     * Carrier IMEI as text, or empty when the carrier reports 0, which the screen treats as no
     * bound terminal.
     */
    private String imei;
    /**
     * Last trimmed scan string; bindingTerminalSuccess and monitorsSuccess put it into the id
     * fields after the server accepts it.
     */
    private String scanResult;
    /**
     * Static, so the tyre position set by the sensor dialog's submit survives until
     * tyreRegisterContinueSuccess builds a follow-up request for the same position.
     */
    public static String tyrePositions;

    private VtisDetailResult.OrderCarrierInfoVOSBean orderCarrierInfoVOSBean;
    private VtisCarTyreResult.CarrierBean carrierBean;
    private VtisEstablishCarRequest vtisEstablishCarRequest;

    /**
     * Camera and album request codes are kept apart from the scanner codes 1 to 4, so
     * onActivityResult can route each result by code.
     */
    private final int TAKEPHOTO_RESULT = 429;
    private final int OPENALBUM_RESULT = 430;
    /**
     * Cleared before the tyre select dialog opens and set by getPicuterSuccess once an upload
     * finishes, so a registration carries only a photo taken for it.
     */
    private String imageUrl;
    /**
     * These dialog views are static so the static tyreSensor method and instance methods share
     * them; each new dialog reassigns them and onDestroy nulls them.
     */
    private static EditText etSensorInput;//传感器
    private static EditText etTyreInput;//轮胎编号
    private static FancyButton btSummbit;
    private static Dialog tyreSensorDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tyre_binding;
    }

    /**
     * The presenter must be assigned before initData, which calls it straight away.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("轮胎绑定");
        mPresenter = TyreBindingPresenter.getInstance(this);
        initData();
    }


    private void initData() {
        // Moving focus to the title bar keeps the two id EditTexts from taking focus when the
        // screen opens.
        rlTitle.setFocusable(true);
        rlTitle.setFocusableInTouchMode(true);
        rlTitle.requestFocus();
        // Without index data, storeId stays 0 and is still sent with the request.
        if (MyApplication.myApplication.getMoonIndexData() != null) {
            storeId = MyApplication.myApplication.getMoonIndexData().getId();
        }
        Intent intent = getIntent();
        carrierId = intent.getIntExtra("carrierId", 0);
        mPresenter.getBindCarTyreInfo(storeId, carrierId);

    }

    /**
     * Fills the screen from the carrier response; null data leaves everything unchanged.
     */
    @Override
    public void getSueessTyreInfo(VtisCarTyreResult data) {
        if (data != null) {
            carrierBean = data.getCarrier();
            try {
                // An IMEI of 0 maps to "", which shows the scan button; any other value shows the
                // untie button.
                this.imei = carrierBean.getImei() == 0 ? "" : (carrierBean.getImei() + "");

                etTotalId.setText(imei);
                if (!LanrarioStringUtils.isEmpty(imei)) {
                    btTotalScan.setVisibility(View.GONE);
                    btTotalUntie.setVisibility(View.VISIBLE);
                } else {
                    btTotalScan.setVisibility(View.VISIBLE);
                    btTotalUntie.setVisibility(View.GONE);
                }
                tvDataTime.setVisibility(View.VISIBLE);
                tvCarrierNo.setText("车牌：  " + LanrarioStringUtils.nullStrToEmpty(carrierBean.getCarrierNo()));
                String tyreCurrTime = carrierBean.getLastUptDataTime() == null ? "--" : carrierBean.getLastUptDataTime();
                // A null or 2 band status shows the unbound text and hides the data-time label;
                // otherwise the last update time shows, or "--" when it is null.
                if (carrierBean.getBandStatus() == null || carrierBean.getBandStatus() == 2) {
                    tyreCurrTime = "未绑定终端";
                    tvDataTime.setVisibility(View.GONE);
                }
                tvUpdateTime.setText(tyreCurrTime);
                List<VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX> tyreCurrPositionBeans = carrierBean.getTyreCurrPosition();
                // A new adapter is built on every load and gets the presenter and carrierId, so
                // row actions can call the presenter for this carrier.
                listView.setAdapter(new TyreBindingAdapter(this, mPresenter, carrierId, carrierBean.getCarrierType(), carrierBean.getTyrePosition(), tyreCurrPositionBeans));

                List<VtisCarTyreResult.CarrierBean.AccessoryBandInfoVOsBeanX> accessoryBandInfoVOsBeanXES = carrierBean.getAccessoryBandInfoVOs();
                // Only the first accessory entry is used as the display monitor; an empty or null
                // list leaves the monitor fields as they were.
                if (accessoryBandInfoVOsBeanXES != null && accessoryBandInfoVOsBeanXES.size() > 0) {
                    VtisCarTyreResult.CarrierBean.AccessoryBandInfoVOsBeanX accessoryBandInfoVOsBeanX = accessoryBandInfoVOsBeanXES.get(0);
                    if (accessoryBandInfoVOsBeanX != null) {
                        disPlayId = LanrarioStringUtils.nullStrToEmpty(accessoryBandInfoVOsBeanX.getAccessoryId());
                        if (!LanrarioStringUtils.isEmpty(accessoryBandInfoVOsBeanX.getAccessoryId())) {
                            btDisplayScan.setVisibility(View.GONE);
                            btDisplayUntie.setVisibility(View.VISIBLE);
                        } else {
                            btDisplayScan.setVisibility(View.VISIBLE);
                            btDisplayUntie.setVisibility(View.GONE);
                        }
                        etDisplayId.setText(disPlayId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the scanned id right away, then reloads so the rest of the screen follows the server
     * state.
     */
    @Override
    public void bindingTerminalSuccess() {
        btTotalScan.setVisibility(View.GONE);
        btTotalUntie.setVisibility(View.VISIBLE);
        etTotalId.setText(LanrarioStringUtils.nullStrToEmpty(scanResult));
        mPresenter.getBindCarTyreInfo(storeId, carrierId);
    }

    /**
     * Clears the terminal id and shows scan again before reloading.
     */
    @Override
    public void disbandmntTerminalSuccess() {
        btTotalScan.setVisibility(View.VISIBLE);
        btTotalUntie.setVisibility(View.GONE);
        etTotalId.setText("");
        mPresenter.getBindCarTyreInfo(storeId, carrierId);
    }

    /**
     * Monitor unbind mirrors the terminal case: clear the field, show scan, reload.
     */
    @Override
    public void deleteMonitorsSuccess() {
        btDisplayScan.setVisibility(View.VISIBLE);
        btDisplayUntie.setVisibility(View.GONE);
        etDisplayId.setText("");
        mPresenter.getBindCarTyreInfo(storeId, carrierId);
    }

    @Override
    public void monitorsSuccess() {
        btDisplayScan.setVisibility(View.GONE);
        btDisplayUntie.setVisibility(View.VISIBLE);
        etDisplayId.setText(LanrarioStringUtils.nullStrToEmpty(scanResult));
        mPresenter.getBindCarTyreInfo(storeId, carrierId);
    }

    /**
     * Reloads the tyre list and closes whichever tyre dialogs are still open.
     */
    @Override
    public void unBindingTyreTpmsSuccess() {
        mPresenter.getBindCarTyreInfo(storeId, carrierId);
        destoryDialog();
    }

    @Override
    public void tyreUnloadSuccess() {
        mPresenter.getBindCarTyreInfo(storeId, carrierId);
        destoryDialog();
    }

    /**
     * Closes the dialogs without reloading the list.
     */
    @Override
    public void upTyreInfoSuccess() {
        destoryDialog();
    }

    @Override
    public void tyreRegisterSuccess() {
        mPresenter.getBindCarTyreInfo(storeId, carrierId);
        destoryDialog();
    }

    /**
     * Opens a tyre select dialog for the given accessory; its confirm sends a second registration
     * that reads tyre number and sensor from the static dialog fields, so those views must still
     * exist.
     */
    @Override
    public void tyreRegisterContinueSuccess(String accessoryId) {
        // Resets any earlier photo URL so this registration only sends a photo uploaded after this
        // point.
        imageUrl = "";
        new DialogUtil().tyreSelect(this, accessoryId, mPresenter, new Callback() {
            @Override
            public void onConfirm(int tyreNew, Float currentTreadDepth, Float tyreTreadDepth) {
                if (mPresenter != null) {
                    VtisTyreRegisterRequest vtisTyreRegisterRequest = new VtisTyreRegisterRequest();
                    vtisTyreRegisterRequest.setCarrierId(carrierId);
                    vtisTyreRegisterRequest.setCurrentTreadDepth(currentTreadDepth);
                    vtisTyreRegisterRequest.setTyreTreadDepth(tyreTreadDepth);
                    vtisTyreRegisterRequest.setTyreNew(tyreNew);
                    // Reuses the position stored by the sensor dialog's submit.
                    vtisTyreRegisterRequest.setTyrePosition(tyrePositions);
                    vtisTyreRegisterRequest.setTyreNo(etTyreInput.getText().toString().trim());
                    vtisTyreRegisterRequest.setTyreTpms(etSensorInput.getText().toString().trim());
                    vtisTyreRegisterRequest.setTyrePhoto(imageUrl);
                    mPresenter.tyreRegister(vtisTyreRegisterRequest);
                }
            }
        });
    }

    /**
     * Upload callback; the URL is kept until the next tyre registration request reads it.
     */
    @Override
    public void getPicuterSuccess(String url) {
        imageUrl = url;
    }

    /**
     * Puts the server's tyre number into the dialog field and moves the cursor to its end; skipped
     * when no dialog field exists.
     */
    @Override
    public void checkTyreNoSuccess(VtisTyreInfoResult data) {
        if (data != null && etTyreInput != null) {
            String tyreNo = LanrarioStringUtils.nullStrToEmpty(data.getTyreNo());
            etTyreInput.setText(tyreNo);
            etTyreInput.requestFocus();
            etTyreInput.setSelection(tyreNo.length());
        }
    }

    @OnClick({R.id.bt_refresh, R.id.bt_total_untie, R.id.bt_total_scan, R.id.bt_display_untie, R.id.bt_display_scan, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_refresh:
                mPresenter.getBindCarTyreInfo(storeId, carrierId);
                break;
            case R.id.bt_total_untie:
                // Asks for confirmation first; the id sent is whatever the terminal field
                // currently holds.
                new CommonDialog1Fragment(this,
                        "温示",
                        "确定要取消当前终端ID的绑定？",
                        "取消",
                        "确认", new Callback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        mPresenter.disbandmntTerminal(storeId, carrierId, LanrarioStringUtils.nullStrToEmpty(etTotalId.getText().toString().trim()));
                    }
                }).show(getSupportFragmentManager(), "CommonDialog1Fragment");
                break;
            case R.id.bt_total_scan:
                // Request code 1 marks a terminal scan in onActivityResult.
                IntentUtil.pushExtra(this, VTISScanActivity.class, "code", 1, 1);
                break;
            case R.id.bt_display_untie:
                new CommonDialog1Fragment(this,
                        "提示",
                        "确定要取消当前显示器ID的绑定？",
                        "取消",
                        "确认", new Callback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        mPresenter.deleteMonitors(storeId, carrierId, LanrarioStringUtils.nullStrToEmpty(etDisplayId.getText().toString().trim()));
                    }
                }).show(getSupportFragmentManager(), "CommonDialog1Fragment");
                break;
            case R.id.bt_display_scan:
                // Request code 2 marks a monitor scan.
                IntentUtil.pushExtra(this, VTISScanActivity.class, "code", 2, 2);
                break;
            case R.id.bt_next:
                // Closes this screen and opens the install info screen for the same carrier.
                finish();
                IntentUtil.pushExtra(this, InstallInfoActivity.class, "carrierId", carrierId, -1);
                break;
            default:
                break;
        }
    }

    /**
     * Camera and album results are handled only with RESULT_OK; any other result that carries data
     * is treated as a scan result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKEPHOTO_RESULT && resultCode == RESULT_OK) {
            if (data != null) {
                //相机拍照返回值
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                if (medias != null && medias.size() > 0) {

                    //随机生成字符
                    String yyyyMMdd = new SimpleDateFormat("yyyyMMdd").format(new Date());
                    String rand = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                    // The compressed path is used when the selector produced one, otherwise the
                    // original file.
                    mPresenter.asyncPutImage("upload/images/" + yyyyMMdd.substring(0, 6) + "/" + yyyyMMdd.substring(6, 8) + rand, medias.get(0).isCompressed() ? medias.get(0).getCompressPath() : medias.get(0).getPath());


                } else {
                    // An empty selection only shows the error toast.
                    showErrorToast("图片上传失败了 请重新上传吧");
                }
            }
        } else if (requestCode == OPENALBUM_RESULT && resultCode == RESULT_OK) {
            //相册打开相机返回地址
            String realFilePathFromUri = getRealFilePathFromAlbum(this, data.getData());
            if (realFilePathFromUri == null) {
                showErrorToast("图片上传失败了 请重新上传吧");
                return;
            }
            //压缩
            File newFile = null;
            try {
                // Compressor writes a compressed copy, and that copy's path is uploaded; an
                // IOException shows the error toast instead.
                newFile = new Compressor(this).compressToFile(new File(realFilePathFromUri));
                if (newFile != null) {
                    String yyyyMMdd = new SimpleDateFormat("yyyyMMdd").format(new Date());
                    String rand = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                    mPresenter.asyncPutImage("upload/images/" + yyyyMMdd.substring(0, 6) + "/" + yyyyMMdd.substring(6, 8) + rand, newFile.getAbsolutePath());
                } else {
                    showErrorToast("图片上传失败了 请重新上传吧");
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showToast(this, "图片上传失败了 请重新上传吧");
            }
        } else if (data != null) {
            // Scanner results are trimmed before use; an empty result only shows a toast.
            scanResult = data.getStringExtra("scanResult").trim();
            if (LanrarioStringUtils.isEmpty(scanResult)) {
                ToastUtils.showLong("扫码错误");
                return;
            }

            // Request codes: 1 terminal, 2 monitor, 3 sensor, 4 tyre number
            switch (requestCode) {
                case 2:
                    // Monitor ids are sent without a format check.
                    mPresenter.monitors(storeId, carrierId, scanResult);
                    break;
                case 1:
                    // The terminal is bound only when checkCode accepts the scan; otherwise
                    // nothing is sent here.
                    if (RegularUtils.checkCode(scanResult)) {
                        mPresenter.bindingTerminal(storeId, carrierId, scanResult);
                    }
                    break;
                case 3:
                    // A sensor id that fails checkSensor is dropped without filling the field.
                    if (!RegularUtils.checkSensor(scanResult)) {
                        return;
                    }
                    // The guard covers a sensor scan that returns when no dialog is open.
                    if (etSensorInput != null) {
                        etSensorInput.setText(scanResult);
                        etSensorInput.requestFocus();
                        etSensorInput.setSelection(scanResult.length());
                    }
                    break;
                case 4:
                    // The tyre number is sent for lookup instead of being written directly;
                    // checkTyreNoSuccess fills the field with the server's value.
                    if (etTyreInput != null) {
                        etTyreInput.requestFocus();
                    }
                    mPresenter.checkTyreNo(scanResult);
                    break;
            }
        }
    }

    /**
     * Enables submit when at least one of tyre number or sensor is non-empty, for example "" and
     * "A1" enables it; both empty disables it. Both text watchers call it.
     */
    private static void initSubmit() {
        String tyreInput = etTyreInput.getText().toString().trim();
        String sensorInput = etSensorInput.getText().toString().trim();
        if (LanrarioStringUtils.isEmpty(tyreInput) && LanrarioStringUtils.isEmpty(sensorInput)) {
            btSummbit.setEnabled(false);
        } else {
            btSummbit.setEnabled(true);
        }
    }

    /**
     * Builds and shows the bottom sheet for entering a tyre number and sensor id for one position.
     * When hideVTISTpmsTwo is "1", the tyre row is hidden and submit only hands the sensor id to
     * the callback; otherwise submit registers the tyre through the presenter.
     */
    public static void tyreSensor(Activity context, String tyrePosition, int carrierId, String hideVTISTpmsTwo, TyreBindingPresenter mPresenter, VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX tyreCurrPositionBean, Callback callback) {
        // Dismisses a sheet that is already showing so only one exists at a time.
        if (tyreSensorDialog != null && tyreSensorDialog.isShowing()) {
            tyreSensorDialog.dismiss();
            tyreSensorDialog = null;
        }
        DialogUtil.hideInput(context);
        tyreSensorDialog = new Dialog(context, R.style.fragmentdialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_tyre_secsor, null);
        tyreSensorDialog.setContentView(inflate);
        Window dialogWindow = tyreSensorDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Back and outside taps do not close it; only the cancel button or a success callback
        // through destoryDialog does.
        tyreSensorDialog.setCancelable(false);
        tyreSensorDialog.setCanceledOnTouchOutside(false);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        // A transparent background with full width and wrap height lets the layout draw itself as
        // a bottom sheet.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        FancyButton fancyButton = inflate.findViewById(R.id.fancyButton);
        FancyButton btTyreId = inflate.findViewById(R.id.bt_tyre_id);
        FancyButton btCancel = inflate.findViewById(R.id.bt_cancel);
        btSummbit = inflate.findViewById(R.id.bt_submit);
        etSensorInput = inflate.findViewById(R.id.et_sensor_input);
        etTyreInput = inflate.findViewById(R.id.et_tyre_input);
        RelativeLayout rlTyre = inflate.findViewById(R.id.rl_wheel);

        if (("1").equals(hideVTISTpmsTwo)) {
            rlTyre.setVisibility(View.GONE);
        } else {
            rlTyre.setVisibility(View.VISIBLE);
        }

        btTyreId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 4 returns to the calling activity's onActivityResult, which this
                // class handles as a tyre number scan.
                IntentUtil.pushExtra(context, VTISScanActivity.class, "code", 4, 4);
            }
        });

        etSensorInput.addTextChangedListener(new TextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                initSubmit();
            }
        });

        etTyreInput.addTextChangedListener(new TextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                initSubmit();
            }
        });

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tyreSensorDialog.dismiss();
            }
        });

        btSummbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sensorInput = etSensorInput.getText().toString().trim();
                String tyreInput = etTyreInput.getText().toString().trim();
                // The sensor id is always validated, while the tyre number is checked only when
                // its row is visible.
                if (!RegularUtils.checkSensor(sensorInput)) {
                    return;
                }
                if (!("1").equals(hideVTISTpmsTwo) && !RegularUtils.checkTyreCode(tyreInput)) {
                    return;
                }

                if (("1").equals(hideVTISTpmsTwo)) {
                    // With no callback the dialog stays open.
                    if (callback != null) {
                        callback.onConfirm(sensorInput);
                        tyreSensorDialog.dismiss();
                    }
                } else {
                    if (mPresenter != null) {
                        // Stores the position statically so a follow-up "continue" registration
                        // uses the same position; the dialog stays open until a success callback
                        // closes it.
                        tyrePositions = tyrePosition;
                        VtisTyreRegisterRequest vtisTyreRegisterRequest = new VtisTyreRegisterRequest();
                        vtisTyreRegisterRequest.setCarrierId(carrierId);
                        vtisTyreRegisterRequest.setTyrePosition(tyrePosition);
                        vtisTyreRegisterRequest.setTyreNo(tyreInput);
                        vtisTyreRegisterRequest.setTyreTpms(sensorInput);
                        mPresenter.tyreRegister(vtisTyreRegisterRequest);
                    }
                }
            }
        });

        fancyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3 marks a sensor scan.
                IntentUtil.pushExtra(context, VTISScanActivity.class, "code", 3, 3);
            }
        });

        tyreSensorDialog.show();
    }

    /**
     * Turns an album Uri into a file path. A null Uri gives null, and a missing scheme or a file
     * scheme gives the Uri path. A content Uri gives the DATA column of the first row, or null
     * when there is no row or column; any other scheme gives null.
     */
    public static String getRealFilePathFromAlbum(Context context, Uri url) {
        String finalFilePath = null;
        if (url == null) {
            return null;
        }
        String scheme = url.getScheme();
        if (scheme == null) {
            finalFilePath = url.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            finalFilePath = url.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(url,
                    new String[]{MediaStore.Images.ImageColumns.DATA},
                    null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        finalFilePath = cursor.getString(columnIndex);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return finalFilePath;
    }


    /**
     * Deletes the picture selector's cache and closes the sensor dialog. It also nulls the static
     * views and posts "bind_back" on the default EventBus for any subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            PictureFileUtils.deleteCacheDirFile(TyreBindingActivity.this, PictureMimeType.ofAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tyreSensorDialog != null) {
            tyreSensorDialog.dismiss();
            tyreSensorDialog = null;
        }
        etSensorInput = null;
        etTyreInput = null;
        btSummbit = null;
        EventBus.getDefault().post("bind_back");
    }

    /**
     * Closes and nulls each shared tyre dialog that is showing; dialogs that exist but are hidden
     * are left in place.
     */
    private void destoryDialog() {
        if (DialogUtil.tyreOperateDialog != null && DialogUtil.tyreOperateDialog.isShowing()) {
            DialogUtil.tyreOperateDialog.dismiss();
            DialogUtil.tyreOperateDialog = null;
        }
        if (DialogUtil.setTyreServiceDialog != null && DialogUtil.setTyreServiceDialog.isShowing()) {
            DialogUtil.setTyreServiceDialog.dismiss();
            DialogUtil.setTyreServiceDialog = null;
        }
        if (DialogUtil.tyreSelectDialog != null && DialogUtil.tyreSelectDialog.isShowing()) {
            DialogUtil.tyreSelectDialog.dismiss();
            DialogUtil.tyreSelectDialog = null;
        }
        if (tyreSensorDialog != null && tyreSensorDialog.isShowing()) {
            tyreSensorDialog.dismiss();
            tyreSensorDialog = null;
        }
    }

    /**
     * Forwards permission results to PermissionFastUtils so a pending permission request can
     * finish.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
