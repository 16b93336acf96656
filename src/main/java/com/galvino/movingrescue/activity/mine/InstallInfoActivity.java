/*
 * Shows the installation record of one carrier and keeps six horizontal photo strips, each tied to
 * a photo type from 1 to 6. On creation the screen reads the store id from the application's index
 * data and the carrier id from the intent, builds one adapter per strip, then asks the presenter
 * for the record. The presenter answers through getSueessTyreInfo, which fills the status texts
 * and routes each photo to its strip by type. The value an adapter reports is kept in
 * selectPhotoType. An image that comes back in onActivityResult is uploaded with that value, and
 * upload and delete results are routed back by the same type numbers.
 */
package com.galvino.movingrescue.activity.mine;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.mine.VTISInfoRecycleAdapter;
import com.galvino.movingrescue.bean.mine.VtisCarTyreResult;
import com.galvino.movingrescue.presenter.mine.InstallInfoPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.mine.InstallInfoView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements InstallInfoView so the presenter can hand back the loaded record, the upload and
 * delete results, and the result of the submit.
 */
public class InstallInfoActivity extends BaseActivity<InstallInfoPresenter> implements InstallInfoView {
    @BindView(R.id.tv_carrierNo)
    TextView tvCarrierNo;
    @BindView(R.id.tv_install_wheel)
    TextView tvInstallWheel;
    @BindView(R.id.tv_car_size)
    TextView tvCarSize;
    @BindView(R.id.tv_total_installStatus)
    TextView tvTotalInstallStatus;
    @BindView(R.id.tv_line_install)
    TextView tvLineInstall;
    @BindView(R.id.tv_gps_status)
    TextView tvGpsStatus;
    @BindView(R.id.tv_gps_line_status)
    TextView tvGpsLineStatus;
    @BindView(R.id.tv_sensor_status)
    TextView tvSensorStatus;
    @BindView(R.id.tv_receiver_installStatus)
    TextView tvReceiverInstallStatus;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.recyclerView_car)
    RecyclerView recyclerViewCar;
    @BindView(R.id.text_car_zd)
    TextView textCarZd;
    @BindView(R.id.recyclerView_car_zd)
    RecyclerView recyclerViewCarZd;
    @BindView(R.id.text_car_cgq)
    TextView textCarCgq;
    @BindView(R.id.recyclerView_car_cgq)
    RecyclerView recyclerViewCarCgq;
    @BindView(R.id.text_car_finish)
    TextView textCarFinish;
    @BindView(R.id.recyclerView_car_finish)
    RecyclerView recyclerViewCarFinish;
    @BindView(R.id.text_car_status)
    TextView textCarStatus;
    @BindView(R.id.recyclerView_car_status)
    RecyclerView recyclerViewCarStatus;
    @BindView(R.id.text_car_gps)
    TextView textCarGps;
    @BindView(R.id.recyclerView_car_gps)
    RecyclerView recyclerViewCarGps;
    @BindView(R.id.text_car)
    TextView textCar;
    @BindView(R.id.tv_car_wheelPhoto)
    TextView tvCarWheelPhoto;
    private VTISInfoRecycleAdapter photoCarAdapter;
    private VTISInfoRecycleAdapter totalEndPhotoAdapter;
    private VTISInfoRecycleAdapter sensorPhotoAdapter;
    private VTISInfoRecycleAdapter wiringHarnessPhotoAdapter;
    private VTISInfoRecycleAdapter receiverPhotoAdapter;
    private VTISInfoRecycleAdapter gpsPhotoAdapter;
    @BindView(R.id.iv_titlebar_back)
    ImageView ivTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.btn_title_call)
    FancyButton btnTitleCall;
    @BindView(R.id.tv_titlebar_title_right)
    TextView tvTitlebarTitleRight;
    @BindView(R.id.bt_submit)
    FancyButton btSubmit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_d)
    TextView tvD;
    @BindView(R.id.tv_e)
    TextView tvE;
    @BindView(R.id.tv_f)
    TextView tvF;
    @BindView(R.id.tv_g)
    TextView tvG;
    @BindView(R.id.tv_h)
    TextView tvH;
    @BindView(R.id.tv_m)
    TextView tvM;
    private int carrierId;//订单编号
    /**
     * Stays 0 when the application has no index data, and that 0 is then sent with every request.
     */
    private int storeId;
    /**
     * The last record loaded; it is assigned and read only inside getSueessTyreInfo.
     */
    private VtisCarTyreResult.OrderCarrierInfoVOBean orderCarrierInfoVO;
    /**
     * All six adapters write this one field through their callbacks, so it holds whatever the most
     * recently clicked strip reported.
     */
    private int selectPhotoType;
    /**
     * A snapshot of selectPhotoType taken when an upload starts, so a later click cannot change
     * which strip the finished upload lands in.
     */
    private int uploadPhotoType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_info;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("安装信息");
        // The presenter must exist before initData, because getAdapter hands mPresenter to each
        // adapter; in the other order every adapter would hold null.
        mPresenter = new InstallInfoPresenter(this);
        initData();
    }

    @SuppressLint({"CheckResult", "WrongConstant"})
    private void initData() {
        if (MyApplication.myApplication.getMoonIndexData() != null) {
            storeId = MyApplication.myApplication.getMoonIndexData().getId();
        }
        // Falls back to 0 when the launching intent carries no carrierId.
        carrierId = getIntent().getIntExtra("carrierId", 0);
        // These type numbers must match the "1" to "6" string checks in updataPhoto and
        // deleteImageSuccessful, or photos will not reach their strip.
        photoCarAdapter = getAdapter(Integer.parseInt("1"), recyclerViewCar);
        totalEndPhotoAdapter = getAdapter(Integer.parseInt("2"), recyclerViewCarZd);
        sensorPhotoAdapter = getAdapter(Integer.parseInt("3"), recyclerViewCarCgq);
        wiringHarnessPhotoAdapter = getAdapter(Integer.parseInt("4"), recyclerViewCarFinish);
        receiverPhotoAdapter = getAdapter(Integer.parseInt("5"), recyclerViewCarStatus);
        gpsPhotoAdapter = getAdapter(Integer.parseInt("6"), recyclerViewCarGps);
        // Sent only after all adapters exist, since the response is routed straight into them.
        mPresenter.getBindCarTyreInfo(storeId, carrierId);
    }

    private VTISInfoRecycleAdapter getAdapter(int type, RecyclerView mainRv) {
        // Each adapter starts with no data and gets its type, the presenter and the store id;
        // photos are added later through notifyDataSetChangedPhoto.
        VTISInfoRecycleAdapter adpapter = new VTISInfoRecycleAdapter(null, this, type, mPresenter, storeId, new com.galvino.movingrescue.util.Callback() {
            @Override
            public void onClickPostion(int position) {
                selectPhotoType = position;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(InstallInfoActivity.this);
        // The horizontal layout makes each strip scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mainRv.setLayoutManager(layoutManager);
        mainRv.setAdapter(adpapter);
        return adpapter;
    }

    @OnClick({R.id.bt_submit, R.id.tv_car_wheelPhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_car_wheelPhoto:
                // Closes this screen before opening TyreBindingActivity with the same carrierId,
                // so this screen does not stay in the back stack.
                finish();
                IntentUtil.pushExtra(this, TyreBindingActivity.class, "carrierId", carrierId, -1);
                break;
            case R.id.bt_submit:  //提交完成安装
                // Remarks are trimmed, and an empty string is still sent to the presenter.
                String remarks = etRemarks.getText().toString().trim();
                mPresenter.finishMountCarrier(storeId, carrierId, remarks);
                break;
        }
    }

    @Override
    public void upLoadImageSuccessful(VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean bean) {
        // uploadPhotoType is the strip that was selected when the upload was started. The server
        // result is stamped with that type so updataPhoto routes it to the same strip.
        bean.setType(uploadPhotoType);
        updataPhoto(bean);
    }

    @Override
    public void getSueessTyreInfo(VtisCarTyreResult vtisCarTyreResult) {//回显安装信息
        // A null record or null field getter result throws inside this block; it is logged, and
        // the views filled so far keep their values.
        try {
            orderCarrierInfoVO = vtisCarTyreResult.getOrderCarrierInfoVO();
            // nullStrToEmpty keeps a missing count or size from showing as text; the status lines
            // go through getStatus instead.
            tvInstallWheel.setText(LanrarioStringUtils.nullStrToEmpty(orderCarrierInfoVO.getTyreCount()));
            tvCarSize.setText(LanrarioStringUtils.nullStrToEmpty(orderCarrierInfoVO.getRimSize()));
            tvTotalInstallStatus.setText(getStatus(orderCarrierInfoVO.getDeviceState()));//安装完成状态
            tvSensorStatus.setText(getStatus(orderCarrierInfoVO.getTpmsState()));   //传感器安装完成状态
            tvGpsStatus.setText(getStatus(orderCarrierInfoVO.getGpsState()));   //GPS安装完成状态
            tvGpsLineStatus.setText(getStatus(orderCarrierInfoVO.getEntryInfoState()));   //连接线安装完成状态
            tvReceiverInstallStatus.setText(getStatus(orderCarrierInfoVO.getReceiveState()));  //接收器安装完成状态
            etRemarks.setText(LanrarioStringUtils.nullStrToEmpty(orderCarrierInfoVO.getRemark())); //备注
            tvCarrierNo.setText(LanrarioStringUtils.nullStrToEmpty(orderCarrierInfoVO.getCarrierNo())); //运输车牌号
            // The line-install row shows the same deviceState value as the total status row.
            tvLineInstall.setText(getStatus(orderCarrierInfoVO.getDeviceState()));
            List<VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean> photosList = orderCarrierInfoVO.getPhotos();
            // Each photo is routed by its own type, so one response can fill all six strips.
            if (photosList != null) {//处理有图片的情况
                for (int i = 0; i < photosList.size(); i++) {
                    updataPhoto(photosList.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteImageSuccessful(VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean orderCarrierPhotoId) {//删除照片成功
        // If the bean or its type is null, the exception is logged and type stays "", which
        // matches no branch, so no strip changes.
        String type = "";
        try {
            type = orderCarrierPhotoId.getType().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For example, a type of 3 becomes "3" and only sensorPhotoAdapter removes the photo.
        if ("1".equals(type)) {
            photoCarAdapter.deleteSuccess(orderCarrierPhotoId);
        } else if ("2".equals(type)) {
            totalEndPhotoAdapter.deleteSuccess(orderCarrierPhotoId);
        } else if ("3".equals(type)) {
            sensorPhotoAdapter.deleteSuccess(orderCarrierPhotoId);
        } else if ("4".equals(type)) {
            wiringHarnessPhotoAdapter.deleteSuccess(orderCarrierPhotoId);
        } else if ("5".equals(type)) {
            receiverPhotoAdapter.deleteSuccess(orderCarrierPhotoId);
        } else if ("6".equals(type)) {
            gpsPhotoAdapter.deleteSuccess(orderCarrierPhotoId);
        }
    }

    @Override
    public void finishMountCarrierSuccess() {
        // Posts the plain string "Success" on the default EventBus. The finish that follows leads
        // to onDestroy, which also posts "install_back", so a successful submit sends both events
        // in that order.
        EventBus.getDefault().post("Success");
        finish();
    }

    /**
     * Uses the same type routing as deleteImageSuccessful; an unknown or null type adds nothing.
     */
    private void updataPhoto(VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean PhotosBean) {
        String type = "";
        try {
            type = PhotosBean.getType().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ("1".equals(type)) {
            photoCarAdapter.notifyDataSetChangedPhoto(PhotosBean);
        } else if ("2".equals(type)) {
            totalEndPhotoAdapter.notifyDataSetChangedPhoto(PhotosBean);
        } else if ("3".equals(type)) {
            sensorPhotoAdapter.notifyDataSetChangedPhoto(PhotosBean);
        } else if ("4".equals(type)) {
            wiringHarnessPhotoAdapter.notifyDataSetChangedPhoto(PhotosBean);
        } else if ("5".equals(type)) {
            receiverPhotoAdapter.notifyDataSetChangedPhoto(PhotosBean);
        } else if ("6".equals(type)) {
            gpsPhotoAdapter.notifyDataSetChangedPhoto(PhotosBean);
        }
        // Runs after every routed photo, including each photo of the initial load.
        initSubmit();
    }

    /**
     * Only the exact value 1 maps to 完成; null, 0, 2 or any other value gives 未完成.
     */
    public String getStatus(Integer complete) {
        String start = "未完成";
        if (complete != null) {
            if (complete == 1) {
                start = "完成";
            } else {
                start = "未完成";
            }
        } else {
            start = "未完成";
        }
        return start;
    }

    private void initSubmit() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        // Handles the picture-selector result; when data is null nothing happens and no toast is
        // shown.
        if (requestCode == TAKEPHOTO_RESULT && resultCode == RESULT_OK) {
            if (data != null) {
                // Only the first selected item is uploaded, even when several come back.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result != null && result.size() > 0) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    String formatDateStr = sdf.format(new Date());
                    String sdcardPath = "/Android/";
                    // The name joins /Android/, the current System.nanoTime(), the stored "phone"
                    // value and .png; nanoTime keeps two uploads in the same session from sharing
                    // a name.
                    String fileName = sdcardPath + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                    // The key is built from the yyyyMMdd string: substring(0, 6) gives the year
                    // and month folder and substring(6, 8) the day folder, followed by the file
                    // name.
                    String path1 = "upload/images/" + formatDateStr.substring(0, 6) + "/" + formatDateStr.substring(6, 8) + fileName;
                    // The compressed copy is used when the selector made one; otherwise the
                    // original file path is sent.
                    if (result.get(0).isCompressed()) {
                        path = result.get(0).getCompressPath();
                    } else {
                        path = result.get(0).getPath();
                    }
                    //上传图片
                    uploadPhotoType = selectPhotoType;
                    // The path of the local file and the remote key are both passed, along with
                    // the strip type.
                    mPresenter.asyncPutImage(path1, path, carrierId, storeId, selectPhotoType);
                } else {
                    // An empty selection is reported as a failed upload.
                    showErrorToast("图片上传失败了 请重新上传吧");
                }
            }
        } else if (requestCode == OPENALBUM_RESULT && resultCode == RESULT_OK) {
            // The album branch turns the returned URI into a file path before compressing it.
            Uri uri = data.getData();
            String realFilePathFromAlbum = getRealFilePathFromAlbum(this, uri);
            try {
                // A URI that cannot be resolved gives a null path, so no compression is tried and
                // the failure toast below is shown.
                File newFile = realFilePathFromAlbum == null ? null : new Compressor(this).compressToFile(new File(realFilePathFromAlbum));//压缩图片
                if (newFile != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    String formatDateStr = sdf.format(new Date());
                    String sdcardPath = "/Android/";
                    String fileName = sdcardPath + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                    path = "upload/images/" + formatDateStr.substring(0, 6) + "/" + formatDateStr.substring(6, 8) + fileName;
                    uploadPhotoType = selectPhotoType;
                    // The compressed file, not the original, is the one uploaded, with the same
                    // remote key layout as the camera branch.
                    mPresenter.asyncPutImage(path, newFile.getAbsolutePath(), carrierId, storeId, selectPhotoType);
                } else {
                    showErrorToast("图片上传失败了 请重新上传吧");
                }
            } catch (IOException e) {
                // A compression IOException is logged and shown as a failed upload, and no upload
                // starts.
                e.printStackTrace();
                ToastUtils.showToast(this, "图片上传失败了 请重新上传吧");
            }
        }
    }

    /**
     * Request code checked in onActivityResult for the picture-selector branch; OPENALBUM_RESULT
     * (430) marks the album branch.
     */
    private final int TAKEPHOTO_RESULT = 429;

    /**
     * Returns the URI path when there is no scheme or a file scheme, and the DATA column of the
     * first row for a content scheme. It gives null for a null URI, any other scheme, an empty or
     * null cursor, or a missing column.
     */
    public static String getRealFilePathFromAlbum(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] proj = {MediaStore.Images.ImageColumns.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the provider has no DATA column, which leaves
                    // path null.
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return path;
    }

    private final int OPENALBUM_RESULT = 430;

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Clears the picture selector's cache; a failure is only logged, so the event below is
            // still posted.
            PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofAll());//删除缓存
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted on every destroy, whether the screen is left by back, by the wheel-photo jump or
        // after a successful submit.
        EventBus.getDefault().post("install_back");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go on to the shared PermissionFastUtils instance together with this
        // activity.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
