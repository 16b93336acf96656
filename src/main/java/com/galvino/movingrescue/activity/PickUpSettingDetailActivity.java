package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.PickUpSettingDetail;
import com.galvino.movingrescue.bean.UpdatePickerStatusRequest;
import com.galvino.movingrescue.fragment.dialog.ModifyRecordDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.presenter.PickUpSettingDetailPresenter;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.view.IPickUpSettingDetailView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 取货方设置详情页面
 */
public class PickUpSettingDetailActivity extends BaseActivity<PickUpSettingDetailPresenter> implements IPickUpSettingDetailView {
    @BindView(R.id.tv_detail_store_name)
    TextView tvDetailStoreName;
    @BindView(R.id.tv_detail_store_phone)
    TextView tvDetailStorePhone;
    @BindView(R.id.tv_detail_store_contact)
    TextView tvDetailStoreContact;
    @BindView(R.id.tv_detail_store_address)
    TextView tvDetailStoreAddress;
    @BindView(R.id.iv_detial_store_picture0)
    ImageView ivDetialStorePicture0;
    @BindView(R.id.ll_pickup_detail_car)
    LinearLayout llPickupDetailCar;
    @BindView(R.id.ll_pickup_detail_store)
    LinearLayout llPickupDetailStore;
    @BindView(R.id.tv_detail_car_type)
    TextView tvDetailCarType;
    @BindView(R.id.tv_detail_store_type)
    TextView tvDetailStoreType;
    @BindView(R.id.tv_detail_car_contact)
    TextView tvDetailCarContact;
    @BindView(R.id.tv_detail_car_license)
    TextView tvDetailCarLicense;
    @BindView(R.id.tv_detail_car_phone)
    TextView tvDetailCarPhone;
    @BindView(R.id.tv_detail_car_mold)
    TextView tvDetailCarMold;
    @BindView(R.id.tv_detail_car_services)
    TextView tvDetailCarServices;
    @BindView(R.id.ll_pickup_store_picture)
    LinearLayout llPickupStorePicture;
    @BindView(R.id.iv_detail_car_picture0)
    ImageView ivDetailCarPicture0;
    @BindView(R.id.iv_detail_car_picture1)
    ImageView ivDetailCarPicture1;
    @BindView(R.id.ll_pickup_detail_car_picture)
    LinearLayout llPickupDetailCarPicture;
    @BindView(R.id.iv_detail_driver_license_picture0)
    ImageView ivDetailDriverLicensePicture0;
    @BindView(R.id.iv_detail_driver_license_picture1)
    ImageView ivDetailDriverLicensePicture1;
    @BindView(R.id.ll_pickup_detail_car_license)
    LinearLayout llPickupDetailCarLicense;
    @BindView(R.id.ll_pickup_detail_car_about)
    LinearLayout llPickupDetailCarAbout;
    @BindView(R.id.tv_pickup_detail_state)
    TextView tvPickupDetailState;
    @BindView(R.id.tv_pickup_detail_cancel)
    TextView tvPickupDetailCancel;
    @BindView(R.id.ll_pickup_detail_choices)
    LinearLayout llPickupDetailChoices;

    @BindView(R.id.tv_pickup_detail_disagree)
    TextView tvPickupDetailDisagree;
    @BindView(R.id.tv_pickup_detail_agree)
    TextView tvPickupDetailAgree;
    /**
     * 请求参数
     */
    private Map<String, Object> mParam;
    private UpdatePickerStatusRequest mRequest;
    /**
     * 取货方id
     */
    private int id;
    /**
     * 取货方userId
     */
    private int pickerUserId;
    private int pickerType;
    private String licenseUrl0;
    private String licenseUrl1;
    private String drivingLicenseUrl0;
    private String drivingLicenseUrl1;
    private String shopPictureUrl;
    private int type;
    private String status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pickup_setting_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("取货方");
        mPresenter = new PickUpSettingDetailPresenter(this);
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id",0);
            pickerType = getIntent().getIntExtra("pickerType",0);
            status = getIntent().getStringExtra("status");
            mParam = new HashMap<>();
            mParam.put("id",id);
            mParam.put("pickerType",pickerType);
            mParam.put("status",status);
            mPresenter.getPickUpPointDetail(mParam);
        }
    }


    @Override
    public void getPickUpDetailSuccessful(PickUpSettingDetail pickUpSetting) {
        //如果是取货方是社会服务车
        type = pickUpSetting.getPickerType();
        pickerUserId = pickUpSetting.getPickerUserId();
        if (type == 5) {
            llPickupDetailCar.setVisibility(View.VISIBLE);
            llPickupDetailStore.setVisibility(View.GONE);
            tvDetailCarType.setText("社会服务车");
            tvDetailCarContact.setText(pickUpSetting.getPickerName());
            tvDetailCarPhone.setText(pickUpSetting.getPickerPhone());
            tvDetailCarLicense.setText(pickUpSetting.getCarNo());
            tvDetailCarMold.setText(pickUpSetting.getCarBrandSort());
            StringBuffer buffer = new StringBuffer();
            for (int i=0;i<pickUpSetting.getServiceItemVOList().size();i++) {
                buffer.append(pickUpSetting.getServiceItemVOList().get(i).getName());
                if (i != pickUpSetting.getServiceItemVOList().size() -1 ) {
                    buffer.append("、");
                }
            }
            tvDetailCarServices.setText(buffer);
            //判断是否有车辆正面和背面照片
            if (pickUpSetting.getCarPositive() != null || pickUpSetting.getCarBack() != null) {
                llPickupDetailCarAbout.setVisibility(View.VISIBLE);
                llPickupDetailCarPicture.setVisibility(View.VISIBLE);
                //如果carPostive文件存在,carBack不存在
                if (pickUpSetting.getCarPositive() != null && pickUpSetting.getCarBack() == null) {
                    ivDetailCarPicture0.setVisibility(View.VISIBLE);
                    licenseUrl0 = pickUpSetting.getCarPositive();
                    GlideUtils.loadCircle4Image(this,licenseUrl0,ivDetailCarPicture0);
                }
                //如果carBack文件存在,carPostive不存在
                if (pickUpSetting.getCarPositive() == null && pickUpSetting.getCarBack() != null){
                    ivDetailCarPicture0.setVisibility(View.VISIBLE);
                    licenseUrl0 = pickUpSetting.getCarBack();
                    GlideUtils.loadCircle4Image(this,licenseUrl0,ivDetailCarPicture0);
                }
                //如果两者的文件都存在
                if (pickUpSetting.getCarPositive() != null && pickUpSetting.getCarBack() != null){
                    ivDetailCarPicture0.setVisibility(View.VISIBLE);
                    licenseUrl0 = pickUpSetting.getCarPositive();
                    ivDetailCarPicture1.setVisibility(View.VISIBLE);
                    licenseUrl1 = pickUpSetting.getCarBack();
                    GlideUtils.loadCircle4Image(this,licenseUrl0,ivDetailCarPicture0);
                    GlideUtils.loadCircle4Image(this,licenseUrl1,ivDetailCarPicture1);
                }
            }
            //判断是否有车辆行驶证照片
            if (pickUpSetting.getDrivingLicense() != null || pickUpSetting.getDrivingLicenseBack() != null){
                llPickupDetailCarAbout.setVisibility(View.VISIBLE);
                llPickupDetailCarLicense.setVisibility(View.VISIBLE);
                //如果DrivingLicense文件存在，DrivingLicenseBack不存在
                if (pickUpSetting.getDrivingLicense() != null && pickUpSetting.getDrivingLicenseBack() == null){
                    ivDetailDriverLicensePicture0.setVisibility(View.VISIBLE);
                    drivingLicenseUrl0 = pickUpSetting.getDrivingLicense();
                    GlideUtils.loadCircle4Image(this,drivingLicenseUrl0,ivDetailDriverLicensePicture0);
                }
                //如果DrivingLicenseBack文件存在,DrivingLicense不存在
                if (pickUpSetting.getDrivingLicense() == null && pickUpSetting.getDrivingLicenseBack() != null){
                    ivDetailDriverLicensePicture0.setVisibility(View.VISIBLE);
                    drivingLicenseUrl0 = pickUpSetting.getDrivingLicenseBack();
                    GlideUtils.loadCircle4Image(this,drivingLicenseUrl0,ivDetailDriverLicensePicture0);
                }
                //如果两者的文件都存在
                if (pickUpSetting.getDrivingLicense() != null && pickUpSetting.getDrivingLicenseBack() != null){
                    ivDetailDriverLicensePicture0.setVisibility(View.VISIBLE);
                    ivDetailDriverLicensePicture1.setVisibility(View.VISIBLE);
                    drivingLicenseUrl0 = pickUpSetting.getDrivingLicense();
                    drivingLicenseUrl1 = pickUpSetting.getDrivingLicenseBack();
                    GlideUtils.loadCircle4Image(this,drivingLicenseUrl0,ivDetailDriverLicensePicture0);
                    GlideUtils.loadCircle4Image(this,drivingLicenseUrl1,ivDetailDriverLicensePicture1);
                }
            }
        }
        //如果取货方是非网红授权店
        else if (type == 3){
            llPickupDetailStore.setVisibility(View.VISIBLE);
            llPickupDetailCar.setVisibility(View.GONE);
            tvDetailStoreType.setText("非网红授权店");
            tvDetailStoreName.setText(pickUpSetting.getStoreName());
            tvDetailStoreContact.setText(pickUpSetting.getPickerName());
            tvDetailStorePhone.setText(pickUpSetting.getPickerPhone());
            tvDetailStoreAddress.setText(pickUpSetting.getLocation());
            //如果门店照片存在
            if (pickUpSetting.getPhoto() != null){
                llPickupStorePicture.setVisibility(View.VISIBLE);
                ivDetialStorePicture0.setVisibility(View.VISIBLE);
                shopPictureUrl = pickUpSetting.getPhoto();
                GlideUtils.loadCircle4Image(this,shopPictureUrl,ivDetialStorePicture0);
            }
        }
        //判断取货方的取货点状态
        switch (pickUpSetting.getStatus()) {
            case 0://待处理
               llPickupDetailChoices.setVisibility(View.VISIBLE);
               tvPickupDetailCancel.setVisibility(View.GONE);
                tvPickupDetailState.setTextColor(getResources().getColor(R.color.font_25BE5B));
                tvPickupDetailState.setText("待处理");
                break;
            case 1://未同意
                llPickupDetailChoices.setVisibility(View.GONE);
                tvPickupDetailCancel.setVisibility(View.GONE);
                tvPickupDetailState.setTextColor(getResources().getColor(R.color.font_ff6911));
                tvPickupDetailState.setText("未同意");
                break;
            case 2://已添加
                llPickupDetailChoices.setVisibility(View.GONE);
                tvPickupDetailCancel.setVisibility(View.VISIBLE);
                tvPickupDetailState.setTextColor(getResources().getColor(R.color.font_2483F9));
                tvPickupDetailState.setText("已添加");
                break;
            case 3://自行取消
                tvPickupDetailCancel.setVisibility(View.GONE);
                llPickupDetailChoices.setVisibility(View.GONE);
                tvPickupDetailState.setTextColor(getResources().getColor(R.color.font_666666));
                tvPickupDetailState.setText("自行取消");
                break;
            case 4://取货方取消
            case 5:
                tvPickupDetailCancel.setVisibility(View.GONE);
                llPickupDetailChoices.setVisibility(View.GONE);
                tvPickupDetailState.setTextColor(getResources().getColor(R.color.font_666666));
                tvPickupDetailState.setText("取货方取消");
                break;
        }

    }

    @OnClick({R.id.tv_pickup_detail_cancel, R.id.tv_pickup_detail_agree,R.id.tv_pickup_detail_disagree,
            R.id.iv_detail_car_picture0,R.id.iv_detail_car_picture1,R.id.iv_detail_driver_license_picture0,
              R.id.iv_detail_driver_license_picture1, R.id.iv_detial_store_picture0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pickup_detail_cancel://取消添加取货方二次弹框
                showAertDialog(getString(R.string.pickup_setting_cancle_pickup),0);
                break;
            case R.id.tv_pickup_detail_agree://同意添加二次弹框
                showAertDialog(getString(R.string.pickup_setting_agree_apply),2);
                break;
            case R.id.tv_pickup_detail_disagree:
                showAertDialog(getString(R.string.pickup_setting_disagree_apply),1);
                break;
            case R.id.iv_detail_car_picture0:
                previewPicture(licenseUrl0);
                break;
            case R.id.iv_detail_car_picture1:
                previewPicture(licenseUrl1);
                break;
            case R.id.iv_detail_driver_license_picture0:
                previewPicture(drivingLicenseUrl0);
                break;
            case R.id.iv_detail_driver_license_picture1:
                previewPicture(drivingLicenseUrl1);
                break;
            case R.id.iv_detial_store_picture0:
                previewPicture(shopPictureUrl);
                break;
        }
    }

    private void showAertDialog(String tip, final int type) {
        ModifyRecordDialogFragment modifyRecordDialogFragment = new ModifyRecordDialogFragment(this,getString(R.string.pickup_hint_title), tip,
                getString(R.string.confirm), getString(R.string.cancel), null);
        modifyRecordDialogFragment.setConfirmClickEvent(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyRecordDialogFragment.dismiss();
                //取消取货点申请
                if (type == 0) {
                    status = "CANCEL";
                    disposePickup();
                }
                //不同意取货点申请
                else if (type == 1) {
                    status = "NOAGREE";
                    disposePickup();
                }
                //同意取货点申请
                else if (type == 2) {
                    status = "AGREE";
                    disposePickup();
                }
            }
        });
        modifyRecordDialogFragment.setCancelClickEvent(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyRecordDialogFragment.dismiss();
                    }
                });
        modifyRecordDialogFragment.show(getSupportFragmentManager(), "ModifyRecordDialogFragment");
    }

    /**
     * 处理取货方取货点的状态(同意，未同意，已取消）
     */
    private void disposePickup() {
        mRequest = new UpdatePickerStatusRequest();
        mRequest.setId(id);
        mRequest.setPickerType(type);
        mRequest.setStatus(status);
        mRequest.setPickerUserId(pickerUserId);
        mPresenter.disposePickUpPointDetail(mRequest);
    }

    private void previewPicture(String comeUrl) {
        if (comeUrl != null) {
            ViewPagerDialogFragment mDialogFragment;
            List<String> mList = Arrays.asList(new String[]{comeUrl});
            mDialogFragment = new ViewPagerDialogFragment(this, mList, 0);
            mDialogFragment.show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        }
    }
}
