/*
 * Drives a form that registers a service vehicle with its driver for a store, or edits an existing
 * one when a saved ServiceCarParams arrives as the "extraobj" extra. The plate comes from a
 * CarNumberInputView dialog and must pass a format check. Four photos (car front, car back,
 * licence front, licence back) are taken with PictureSelector and uploaded through the presenter;
 * their URLs are kept in a map and shown as thumbnails. Service items load asynchronously and come
 * back through getListServicesItemsSuccess, which also fills in the fields in edit mode. Every
 * input change calls changeSubmitBtn, which enables submit only when the form is complete. Submit
 * builds the params, and the presenter's success callbacks return them with result code 301.
 */
package com.galvino.movingrescue.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.index.StoreServicesItemRecycleAdapter;
import com.galvino.movingrescue.adapter.index.StoreServicesRecycleAdapter;
import com.galvino.movingrescue.api.params.ServiceCarParams;
import com.galvino.movingrescue.api.params.ServiceRadiusVO;
import com.galvino.movingrescue.bean.ServiceCarData;
import com.galvino.movingrescue.bean.ServiceItemsData;
import com.galvino.movingrescue.bean.mine.setting.ListServicesItemsResult;
import com.galvino.movingrescue.fragment.dialog.ServiceRadiusDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.presenter.StoreCarAddPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.FileUtil;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.util.ocr.OcrUtils;
import com.galvino.movingrescue.view.IStoreCarAddView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.view.CarNumberInputView;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 添加车辆和用户信息
 */
public class StoreCarAddActivity extends BaseActivity<StoreCarAddPresenter> implements IStoreCarAddView {

    public static final String CARNUM = "carnum";//车牌号


    /**
     * Set only by the plate dialog after a successful format check, or from the saved params in
     * edit mode; an empty value keeps submit disabled.
     */
    @BindView(R.id.tv_carno)
    TextView mTvCarno;

    @BindView(R.id.et_carbrandsort)
    EditText mEtCarbrandsort;
    @BindView(R.id.tv_name)
    EditText mEtName;
    @BindView(R.id.tv_contactphone)
    EditText mEtContactphone;


    //驾驶证正面
    @BindView(R.id.iv_drivinglicensepositive)
    ImageView mIvDrivinglicensepositive;
    /**
     * For each of the four photo slots, the visibility of its delete button marks whether a photo
     * is present. Upload makes it VISIBLE together with a map entry, and delete makes it INVISIBLE
     * and removes the entry. changeSubmitBtn and onClick read these visibilities instead of the
     * map.
     */
    @BindView(R.id.ib_drivinglicensepositive_del)
    ImageButton mIbDrivinglicensepositiveDel;

    //驾驶证反面
    @BindView(R.id.iv_drivinglicenseback)
    ImageView mIvDrivinglicenseback;
    @BindView(R.id.ib_iv_drivinglicenseback_del)
    ImageButton mIbIvDrivinglicensebackDel;

    //正车面照
    @BindView(R.id.iv_carpositive)
    ImageView mIvCarpositive;
    @BindView(R.id.ib_carpositive_del)
    ImageButton mIbCarpositiveDel;

    //背车面照
    @BindView(R.id.iv_carback)
    ImageView mIvCarback;
    @BindView(R.id.ib_carback_del)
    ImageButton mIbCarbackDel;

    /**
     * Enabled and disabled only by changeSubmitBtn, so each input that can change must call it
     * afterwards.
     */
    @BindView(R.id.btn_submit)
    FancyButton mBtnSubmit;

    @BindView(R.id.rl_radius)
    RelativeLayout mRlRadius;//选择服务范围

    @BindView(R.id.sv)
    ScrollView mSv;

    /**
     * Holds the radius as plain numeric text, such as "30". Submit parses it with Double.valueOf
     * and then intValue.
     */
    @BindView(R.id.tv_service_distance_hint)
    TextView mTvServiceDistanceHint;

    /**
     * Lists the service categories, while recyclerViewServicesItem lists every item of every
     * category in one flat list. The two lists are kept in step through selectName.
     */
    @BindView(R.id.recyclerView_services)
    RecyclerView recyclerViewServices;

    @BindView(R.id.recyclerView_services_item)
    RecyclerView recyclerViewServicesItem;

    @BindView(R.id.tv_service_car_number)
    TextView mTvServiceCarNumber;

    /**
     * Tapping this area starts ID card OCR, which writes the recognised number into etContactId.
     */
    @BindView(R.id.ll_card_scan)
    LinearLayout llCardScan;
    @BindView(R.id.et_contact_id)
    EditText etContactId;
    @BindView(R.id.tv_contact_phone_wrong_hint)
    TextView mTvContactPhoneWrongHint;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;

    /**
     * Null in add mode until submit creates it. In edit mode it comes from the intent, is
     * overwritten field by field on submit and sent back to the presenter, so fields not set here
     * keep their saved values.
     */
    private ServiceCarParams mServiceCarParams;
    /**
     * True only when the "extraobj" extra was present. It picks the update API over the create API
     * and locks the phone field.
     */
    private boolean mIsUpdate;
    private List<ServiceItemsData> mServiceItemsData;
    private List<ListServicesItemsResult> listServicesItemsResult;
    /**
     * Flattened items from all categories. It stays null until items load with at least one
     * category, and while it is null no item can be selected and submit stays disabled. Selection
     * lives in each bean's selectItem flag.
     */
    private List<ListServicesItemsResult.ServiceItemVOListBean> serviceItemVOList;

    /**
     * Slot keys used in two roles: as keys of mMap and as values of mWhere, which tells
     * onFileUpload which slot an upload belongs to.
     */
    private static final String CARPOSTION = "carpostion";
    private static final String CARBACK = "carback";
    private static final String DRIVPOSTION = "drivpostion";
    private static final String DRIVBACK = "drivback";

    /**
     * Maps each slot key to the URL of its uploaded or saved photo. These values go into the
     * submitted params, so a slot without an entry submits null.
     */
    private Map<String, String> mMap = new HashMap<>();

    /**
     * Request code passed to requestPermissions for the camera.
     */
    private int REQUEST_PERMISSION = 1;
    private int mStoreId;
    private int mRadiusPosition; // 服务半径所在位置
    /**
     * Slot chosen by the last startTakeCamer(String) call. It must be set before the capture
     * starts, because the upload result arrives later and is routed by this value alone.
     */
    private String mWhere;//当前图片选择的地方
    /**
     * Category name currently highlighted in the category list. It starts empty, so the first
     * scroll event always updates the highlight.
     */
    private String selectName = "";

    // 输入车牌号并校验格式
    @OnClick(2131299064)
    void showCarLicensePopupWindow() {
        // Bound by ButterKnife to a view id given as a raw number. Closes the keyboard, then opens
        // the plate input dialog; the callback receives the typed plate, or null when nothing is
        // returned, in which case nothing happens.
        closeInput();
        new CarNumberInputView(this, "", carNumber -> {
            if (carNumber != null) {
                Pattern pattern = carNumber.length() == 7
                        ? Pattern.compile("^[\u4eac\u6d25\u6caa\u6e1d\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u65b0\u82cf\u6d59\u8d63\u9102\u6842\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4\u9752\u85cf\u5ddd\u5b81\u743c\u4f7f\u9886A-Z]{1}[A-Z]{1}(?:(?![A-Z]{4})[A-Z0-9]){4}[A-Z0-9\u6302\u5b66\u8b66\u6e2f\u6fb3]{1}$|")
                        : carNumber.length() == 8
                        ? Pattern.compile("^([\u4eac\u6d25\u6caa\u6e1d\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u65b0\u82cf\u6d59\u8d63\u9102\u6842\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4\u9752\u85cf\u5ddd\u5b81\u743c\u4f7f\u9886A-Z]{1}[A-Z]{1}(([0-9]{5}[DF])|([DF]([A-HJ-NP-Z0-9])[0-9]{4})))|([\u4eac\u6d25\u6caa\u6e1d\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u65b0\u82cf\u6d59\u8d63\u9102\u6842\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4\u9752\u85cf\u5ddd\u5b81\u743c\u4f7f\u9886A-Z]{1}[A-Z]{1}[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9\u6302\u5b66\u8b66\u6e2f\u6fb3]{1})$")
                        : null;
                // Any other length leaves the pattern null. The exception this causes is caught
                // below and shows the same format toast, so the plate text is not changed.
                try {
                    if (!pattern.matcher(carNumber).matches()) {
                        ToastUtils.showToast(this, "请输入正确格式的车牌号");
                        return;
                    }
                    // The plate is stored only after the check passes; the button state is then
                    // re-evaluated.
                    mTvCarno.setText(carNumber);
                    changeSubmitBtn();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(this, "请输入正确格式的车牌号");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_car_add;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("信息认证");
        mBtnTitleCall.setVisibility(View.VISIBLE);
        // The presenter must exist before the service item request below and before any click
        // handler uses it.
        mPresenter = new StoreCarAddPresenter(this);
        // A saved vehicle in the extra switches the screen to update mode and takes the store id
        // from it. The form fields are not filled here but in getListServicesItemsSuccess, once
        // the items have loaded.
        if (getIntent() != null && getIntent().hasExtra("extraobj")) {
            mServiceCarParams = (ServiceCarParams) getIntent().getSerializableExtra("extraobj");
            mStoreId = mServiceCarParams.getStoreId();
            mIsUpdate = true;
        }
        // An explicit "storeId" extra, when present, overrides the store id taken from the saved
        // vehicle.
        if (getIntent() != null && getIntent().hasExtra("storeId")) {
            mStoreId =getIntent().getIntExtra("storeId",0);
        }
        // Shows the "extrestr" string extra through a format resource. A missing extra is passed
        // to the formatter as null.
        mTvServiceCarNumber.setText(String.format(getString(R.string.format_service_car_number), getIntent().getStringExtra("extrestr")));
        // Each of the four text fields re-evaluates the submit button on every change, including
        // changes made by setText during edit mode fill-in and after an OCR scan.
        mEtCarbrandsort.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeSubmitBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeSubmitBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etContactId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeSubmitBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // In update mode the contact phone can't be edited, so the saved phone is resent
        // unchanged.
        if(mIsUpdate) {
            mEtContactphone.setEnabled(false);
            mEtContactphone.setFocusable(false);
        }
        mEtContactphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeSubmitBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Loads service items asynchronously. The result arrives in getListServicesItemsSuccess,
        // which also makes the scroll view visible.
        mPresenter.getListServiceItemsForBackend(0);

        // All of these views send their clicks to onClick below, which dispatches on the view id.
        mIbIvDrivinglicensebackDel.setOnClickListener(this);
        mIbDrivinglicensepositiveDel.setOnClickListener(this);
        mIbCarbackDel.setOnClickListener(this);
        mIbCarpositiveDel.setOnClickListener(this);
        mIvCarpositive.setOnClickListener(this);
        mIvCarback.setOnClickListener(this);
        mIvDrivinglicenseback.setOnClickListener(this);
        mIvDrivinglicensepositive.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mRlRadius.setOnClickListener(this);
        llCardScan.setOnClickListener(this);
    }

    /**
     * 监听跟改按钮状态
     */
    private void changeSubmitBtn() {
        String licensePlate = mTvCarno.getText().toString();
        String carBrandSort = mEtCarbrandsort.getText().toString();
        String driverName = mEtName.getText().toString();
        String driverPhone = mEtContactphone.getText().toString();
        boolean mobileNO = Utils.isMobileNO(mEtContactphone.getText().toString());
        // Collects the ids of the selected items only to count them; at least one must be
        // selected.
        List<Long> serviceItemIds = new ArrayList<>();
        if (serviceItemVOList != null) {
            for (ListServicesItemsResult.ServiceItemVOListBean bean : serviceItemVOList) {
                if (bean.isSelectItem()) {
                    serviceItemIds.add(bean.getId());
                }
            }
        }
        // Submit is enabled only when the plate, brand, name, phone and ID number are all
        // non-empty, the phone passes Utils.isMobileNO, all four photo slots show their delete
        // button, and at least one service item is selected. If any one fails, the button is
        // disabled.
        if (!TextUtils.isEmpty(mTvCarno.getText().toString())
                && !TextUtils.isEmpty(mEtCarbrandsort.getText().toString())
                && !TextUtils.isEmpty(mEtName.getText().toString())
                && !TextUtils.isEmpty(mEtContactphone.getText().toString())
                && Utils.isMobileNO(mEtContactphone.getText().toString())
                && mIbCarpositiveDel.getVisibility() == View.VISIBLE
                && mIbCarbackDel.getVisibility() == View.VISIBLE
                && mIbDrivinglicensepositiveDel.getVisibility() == View.VISIBLE
                && mIbIvDrivinglicensebackDel.getVisibility() == View.VISIBLE
                && !TextUtils.isEmpty(etContactId.getText().toString())
                && serviceItemIds.size() > 0) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first, so its own views such as the title bar call button
        // are handled there.
        super.onClick(v);
        switch (v.getId()) {
            //提交
            case R.id.btn_submit:
                // The trimmed name must be one or more characters in the range U+4E00 to U+9FA5.
                // Any digit, Latin letter or space inside the name rejects the submit.
                if (!mEtName.getText().toString().trim().matches("[\\u4e00-\\u9fa5]+")) {
                    ToastUtils.showToast(this, "联系人姓名数字和英文不能填写,请输入汉字");
                    return;
                }
                // This check runs only at submit; while typing, the button needs only a non-empty
                // ID number.
                if (!Utils.isIdCard(etContactId.getText().toString().trim())) {
                    ToastUtils.showToast(this, "身份证格式错误");
                    return;
                }

                // Update mode writes into the saved params object, keeping any fields this screen
                // does not touch, and calls the update API.
                if (mIsUpdate) {
                    mServiceCarParams.setStoreId(mStoreId);
                    mServiceCarParams.setLicensePlate(mTvCarno.getText().toString());
                    mServiceCarParams.setCarBrandSort(mEtCarbrandsort.getText().toString());
                    mServiceCarParams.setDriverName(mEtName.getText().toString());
                    mServiceCarParams.setDriverPhone(mEtContactphone.getText().toString());
                    mServiceCarParams.setIdCardNo(etContactId.getText().toString().trim());
                    // Rebuilds both the id list and the id and name list from the current
                    // selection, so items deselected here drop out of the saved selection.
                    List<ServiceCarData.ServiceItemsBean> serviceItems = new ArrayList<>();
                    List<Long> serviceItemIds = new ArrayList<>();
                    if (serviceItemVOList != null) {
                        for (ListServicesItemsResult.ServiceItemVOListBean bean : serviceItemVOList) {
                            if (bean.isSelectItem()) {
                                serviceItemIds.add(bean.getId());
                                ServiceCarData.ServiceItemsBean itemsBean = new ServiceCarData.ServiceItemsBean();
                                itemsBean.setId(bean.getId());
                                itemsBean.setName(bean.getName());
                                serviceItems.add(itemsBean);
                            }
                        }
                    }
                    mServiceCarParams.setServiceItemIds(serviceItemIds);
                    mServiceCarParams.setServiceItems(serviceItems);
                    // Photo URLs come from mMap. In edit mode mMap was seeded with the saved URLs,
                    // so slots that were not retaken keep them.
                    mServiceCarParams.setCarPositive(mMap.get(CARPOSTION));
                    mServiceCarParams.setCarBack(mMap.get(CARBACK));
                    mServiceCarParams.setDrivingLicensePositive(mMap.get(DRIVPOSTION));
                    mServiceCarParams.setDrivingLicenseBack(mMap.get(DRIVBACK));
                    // The radius text is parsed as a double and cut to an int, so "30" gives 30.
                    mServiceCarParams.setServiceRadius(Double.valueOf(mTvServiceDistanceHint.getText().toString()).intValue());
                    mServiceCarParams.setSource("SELF");
                    mPresenter.sendUpdateStoreCarApi(mServiceCarParams);
                } else {
                    // Add mode builds a fresh params object with the same fields and sends it to
                    // the create API.
                    mServiceCarParams = new ServiceCarParams();
                    mServiceCarParams.setStoreId(mStoreId);
                    mServiceCarParams.setLicensePlate(mTvCarno.getText().toString());
                    mServiceCarParams.setCarBrandSort(mEtCarbrandsort.getText().toString());
                    mServiceCarParams.setDriverName(mEtName.getText().toString());
                    mServiceCarParams.setDriverPhone(mEtContactphone.getText().toString());
                    mServiceCarParams.setIdCardNo(etContactId.getText().toString().trim());
                    List<ServiceCarData.ServiceItemsBean> serviceItems = new ArrayList<>();
                    List<Long> serviceItemIds = new ArrayList<>();
                    if (serviceItemVOList != null) {
                        for (ListServicesItemsResult.ServiceItemVOListBean bean : serviceItemVOList) {
                            if (bean.isSelectItem()) {
                                serviceItemIds.add(bean.getId());
                                ServiceCarData.ServiceItemsBean itemsBean = new ServiceCarData.ServiceItemsBean();
                                itemsBean.setId(bean.getId());
                                itemsBean.setName(bean.getName());
                                serviceItems.add(itemsBean);
                            }
                        }
                    }
                    mServiceCarParams.setServiceItemIds(serviceItemIds);
                    mServiceCarParams.setServiceItems(serviceItems);
                    mServiceCarParams.setCarPositive(mMap.get(CARPOSTION));
                    mServiceCarParams.setCarBack(mMap.get(CARBACK));
                    mServiceCarParams.setDrivingLicensePositive(mMap.get(DRIVPOSTION));
                    mServiceCarParams.setDrivingLicenseBack(mMap.get(DRIVBACK));
                    mServiceCarParams.setServiceRadius(Double.valueOf(mTvServiceDistanceHint.getText().toString()).intValue());
                    mServiceCarParams.setSource("SELF");
                    mPresenter.sendServiceCarAPi(mServiceCarParams);
                }
                break;

            //车辆反面照-关闭
            case R.id.ib_carback_del:
                // Clearing a slot hides its delete button, restores the placeholder image and
                // removes its URL. This keeps the visibility flag and mMap in step, and the button
                // is re-checked on the next input change.
                mIbCarbackDel.setVisibility(View.INVISIBLE);
                mIvCarback.setImageResource(R.drawable.defalut_phont_small);
                mMap.remove(CARBACK);
                break;
            //车辆正面照-关闭
            case R.id.ib_carpositive_del:
                mIbCarpositiveDel.setVisibility(View.INVISIBLE);
                mIvCarpositive.setImageResource(R.drawable.defalut_phont_small);
                mMap.remove(CARPOSTION);
                break;
            //驾驶证正页照-关闭
            case R.id.ib_drivinglicensepositive_del:
                mIbDrivinglicensepositiveDel.setVisibility(View.INVISIBLE);
                mIvDrivinglicensepositive.setImageResource(R.drawable.defalut_phont_small);
                mMap.remove(DRIVPOSTION);
                break;
            //驾驶证副页照-关闭
            case R.id.ib_iv_drivinglicenseback_del:
                mIbIvDrivinglicensebackDel.setVisibility(View.INVISIBLE);
                mIvDrivinglicenseback.setImageResource(R.drawable.defalut_phont_small);
                mMap.remove(DRIVBACK);
                break;

            //车辆反面照
            case R.id.iv_carback:
                // A filled slot opens a full-size preview of its one URL; an empty slot starts a
                // capture for that slot. The same rule holds for all four image views.
                if (mIbCarbackDel.getVisibility() == View.VISIBLE){
                    ViewPagerDialogFragment dialogFragment = new ViewPagerDialogFragment(this, Arrays.asList(mMap.get(CARBACK)), 0);
                    dialogFragment.show(getSupportFragmentManager(),"ViewPagerDialogFragment");
                }else{
                    startTakeCamer(CARBACK);
                }
                break;
            //车辆正面照
            case R.id.iv_carpositive:
                if (mIbCarpositiveDel.getVisibility() == View.VISIBLE) {
                    ViewPagerDialogFragment dialogFragment = new ViewPagerDialogFragment(this, Arrays.asList(mMap.get(CARPOSTION)), 0);
                    dialogFragment.show(getSupportFragmentManager(),"ViewPagerDialogFragment");
                } else {
                    startTakeCamer(CARPOSTION);
                }
                break;
            //驾驶证反面
            case R.id.iv_drivinglicenseback:
                if (mIbIvDrivinglicensebackDel.getVisibility() == View.VISIBLE){
                    ViewPagerDialogFragment dialogFragment = new ViewPagerDialogFragment(this, Arrays.asList(mMap.get(DRIVBACK)), 0);
                    dialogFragment.show(getSupportFragmentManager(),"ViewPagerDialogFragment");
                }else {
                    startTakeCamer(DRIVBACK);
                }
                break;

            //驾驶证正面
            case R.id.iv_drivinglicensepositive:
                if (mIbDrivinglicensepositiveDel.getVisibility() == View.VISIBLE) {
                    ViewPagerDialogFragment dialogFragment = new ViewPagerDialogFragment(this, Arrays.asList(mMap.get(DRIVPOSTION)), 0);
                    dialogFragment.show(getSupportFragmentManager(),"ViewPagerDialogFragment");
                } else {
                    startTakeCamer(DRIVPOSTION);
                }
                break;
            case R.id.ll_card_scan:
                // Starts ID card recognition. A non-null result puts its ID number into the field,
                // whose watcher then re-evaluates the submit button; a null result changes
                // nothing.
                OcrUtils.startIdentificationCertificate(21, this, new Callback() {
                    @Override
                    public void onOcrScanResult(MLCnIcrCaptureResult data) {
                        if (null != data) {
                            etContactId.setText(data.idNum);
                        }
                    }
                });
                break;

            case R.id.rl_radius://选择服务范围
                // The dialog returns a chosen value, and ten times it is shown as the radius: a
                // choice of 3 shows "30", which submit later sends as 30.
                ServiceRadiusDialogFragment serviceRadiusDialogFragment = new ServiceRadiusDialogFragment(this, new Callback() {
                    @Override
                    public void onChooseServiceRadius(int serviceRadius) {
                        super.onChooseServiceRadius(serviceRadius);
                        mRadiusPosition = serviceRadius;
                        mTvServiceDistanceHint.setText(""+serviceRadius*10);
                        changeSubmitBtn();
                    }
                });
                serviceRadiusDialogFragment.show(getSupportFragmentManager(),"ServiceRadiusDialogFragment");
                break;
            default:
                break;
        }
    }

    private void startTakeCamer(String where) {
        // The slot is recorded first, even when the camera can't open yet because permission is
        // still pending.
        mWhere = where;
        // From API 23 on, camera permission is checked at run time. Without it this method only
        // requests the permission and returns without opening the camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {   //当 android api >=23 则为android 6.0 以上动态权限
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, }, REQUEST_PERMISSION);
            }else {
                // Opens the PictureSelector camera for a single image with cropping and
                // compression at quality 80. The result comes back in onActivityResult under
                // TAKEPHOTO_RESULT.
                PictureSelector.create(getRxAppCompatActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(true)
                        .compress(true)
                        .showCropFrame(true)
                        .cropCompressQuality(80)
                        .forResult(TAKEPHOTO_RESULT);//结果回调onActivityResult code
            }
        }else {
            PictureSelector.create(getRxAppCompatActivity())
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)
                    .compress(true)
                    .showCropFrame(true)
                    .cropCompressQuality(80)
                    .forResult(TAKEPHOTO_RESULT);//结果回调onActivityResult code

        }



    }

    private void startTakeCamer(){
        // Alternative capture through the system camera intent, which writes the photo to crop.png
        // in the app's img cache folder and reports under the same TAKEPHOTO_RESULT code.
        Intent fromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //创建拍照存储的图片文件
        File out = new File(FileUtil.getCacheFile(this, "/img").getAbsolutePath(), "crop.png");
        Uri fromUriFile = Uri.fromFile(out);
        //设置拍照后的图片被存储的指定路径
        fromCamera.putExtra(MediaStore.EXTRA_OUTPUT, fromUriFile);
        startActivityForResult(fromCamera, TAKEPHOTO_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first; this method then handles only successful results
        // for its own two request codes.
        super.onActivityResult(requestCode, resultCode, data);

        // A successful capture must carry data with at least one media entry. Only the first entry
        // is uploaded, and an empty result shows an upload failure toast.
        if (requestCode == TAKEPHOTO_RESULT && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result != null && result.size() > 0) {
                    // The eight-character yyyyMMdd date is split into its first six and last two
                    // characters, so the key is upload/images/yyyyMM/dd/Android/ followed by
                    // nanoTime, the stored phone string and ".png". The nanoTime part keeps keys
                    // from repeated uploads apart.
                    String now = new SimpleDateFormat("yyyyMMdd").format(new Date());

                    String suffix = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                    String key = "upload/images/" + now.substring(0, 6) +
                            "/" + now.substring(6, 8) + suffix;
                    // Uploads the compressed file when the library produced one, otherwise the
                    // original path. The URL comes back later through onFileUpload.
                    mPresenter.asyncPutImage(key, result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getPath());
                } else {
                    showErrorToast("图片上传失败了 请重新上传吧");
                }


            }
        } else if (requestCode == PHOTOZOOM_RESULT && resultCode == Activity.RESULT_OK) {
            // A finished crop was written to the same cache file that startPhotoZoom named as
            // output, so that file is uploaded directly.
            File out = new File(FileUtil.getCacheFile(this, "/img").getAbsolutePath(), "crop.png");
            mPresenter.sendUploadFile(out);
        }
    }

    /**
     * Request codes that tell the crop result and the capture result apart in onActivityResult.
     */
    private static final int PHOTOZOOM_RESULT = 50;
    private static final int TAKEPHOTO_RESULT = 20;
    /**
     * Output URI of the last crop request; it points at the same cache file that onActivityResult
     * reads.
     */
    private Uri uritempFile;

    public void startPhotoZoom(Uri uri) {
        // Asks the system crop activity for a 1:1 crop scaled to 300 by 300 pixels, saved as PNG
        // to crop.png in the img cache folder, with the result reported under PHOTOZOOM_RESULT.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        uritempFile = Uri.parse("file://" + "/" + FileUtil.getCacheFile(this, "/img").getAbsolutePath() + "/" + "crop.png");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        startActivityForResult(intent, PHOTOZOOM_RESULT);
    }


    /**
     * Turns a URI into a file system path. A null URI gives null. A URI without a scheme, or with
     * the file scheme, gives its path. A content URI is queried for the image data column and
     * gives its first row's value, or null when there is no row or no such column. Any other
     * scheme gives null.
     */
    public static String getRealFilePathFromAlbum(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    @Override
    public void onFileUpload(String urlPath) {
        // The URL is stored under the current slot right away, on the calling thread; the view
        // updates are then posted to the UI thread, so this callback may arrive on a background
        // thread.
        mMap.put(mWhere, urlPath);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //车辆正面照
                if (CARPOSTION.equals(mWhere)) {
                    // Loads a 100 by 100 fill thumbnail through a resize query appended to the
                    // URL, with rounded corners and full disk caching. Showing the delete button
                    // marks the slot as filled for changeSubmitBtn.
                    Glide.with(StoreCarAddActivity.this).load(urlPath + "?x-oss-process=image/resize,m_fill,h_100,w_100").apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(4))).into(mIvCarpositive);
                    mIbCarpositiveDel.setVisibility(View.VISIBLE);
                    changeSubmitBtn();
                } else if (CARBACK.equals(mWhere)) {//车辆副面照
                    Glide.with(StoreCarAddActivity.this).load(urlPath + "?x-oss-process=image/resize,m_fill,h_100,w_100").apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(4))).into(mIvCarback);
                    mIbCarbackDel.setVisibility(View.VISIBLE);
                    changeSubmitBtn();
                } else if (DRIVPOSTION.equals(mWhere)) {//驾驶证正面
                    Glide.with(StoreCarAddActivity.this).load(urlPath + "?x-oss-process=image/resize,m_fill,h_100,w_100").apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(4))).into(mIvDrivinglicensepositive);
                    mIbDrivinglicensepositiveDel.setVisibility(View.VISIBLE);
                    changeSubmitBtn();
                } else if (DRIVBACK.equals(mWhere)) {//驾驶证反面
                    Glide.with(StoreCarAddActivity.this).load(urlPath + "?x-oss-process=image/resize,m_fill,h_100,w_100").apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(4))).into(mIvDrivinglicenseback);
                    mIbIvDrivinglicensebackDel.setVisibility(View.VISIBLE);
                    changeSubmitBtn();
                }
            }
        });

    }

    @Override
    public void onServiceCarSuccess(ServiceCarParams storeCarResult) {
        // Asks the registered "home" and "mine" views to refresh before the screen closes.
        IUpdateViewManager.getInstance().notifyIUpdateView("home", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("mine", null);
        Intent intent = new Intent();
        // Builds the radius display object from the radius: a radius of 30 gives the text "30" and
        // a value of 30000, the radius times 1000.
        storeCarResult.setServiceRadiusVO(new ServiceRadiusVO(storeCarResult.getServiceRadius()+"", BigDecimal.valueOf(storeCarResult.getServiceRadius() * 1000)));
        intent.putExtra("extraobj", storeCarResult);
        // Returns the saved vehicle to the caller with result code 301 and closes the screen. The
        // update path uses the same code and extra key.
        setResult(301, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes PictureSelector's cached files on exit. Any exception is printed and swallowed
        // so that teardown is not interrupted.
        try {
            PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdateStoreCarSuccess(ServiceCarParams storeCarResult) {
        // Same steps as the create path: refresh the home and mine views, attach the radius object
        // and return the vehicle with code 301.
        IUpdateViewManager.getInstance().notifyIUpdateView("home", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("mine", null);
        Intent intent = new Intent();
        storeCarResult.setServiceRadiusVO(new ServiceRadiusVO(storeCarResult.getServiceRadius()+"", BigDecimal.valueOf(storeCarResult.getServiceRadius() * 1000)));
        intent.putExtra("extraobj", storeCarResult);
        setResult(301, intent);
        finish();
    }

    @Override
    public void getListServicesItemsSuccess(List<ListServicesItemsResult> result) {
        // An empty result skips the lists, the stored selection and the button check, but the form
        // still becomes visible and, in edit mode, is still filled in.
        listServicesItemsResult = result;
        if (listServicesItemsResult.size() > 0) {
            // Items from every category are joined into one list in category order; categories
            // with a null item list add nothing.
            serviceItemVOList = new ArrayList<>();
            for (ListServicesItemsResult servicesItemsResult : result) {
                if (servicesItemsResult.getServiceItemVOList() != null) {
                    serviceItemVOList.addAll(servicesItemsResult.getServiceItemVOList());
                }
            }

            // The item adapter calls back on selection changes so the submit state follows the
            // selection.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewServicesItem.setLayoutManager(layoutManager);
            StoreServicesItemRecycleAdapter storeServicesItemRecycleAdapter = new StoreServicesItemRecycleAdapter(this, serviceItemVOList, new Callback() {
                @Override
                public void onConfirm() {
                    changeSubmitBtn();
                }
            });
            recyclerViewServicesItem.setAdapter(storeServicesItemRecycleAdapter);

            LinearLayoutManager loutManager = new LinearLayoutManager(this);
            loutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewServices.setLayoutManager(loutManager);
            // The category adapter gets the item adapter, the item list and the current category
            // name so it can drive both lists.
            StoreServicesRecycleAdapter storesSo = new StoreServicesRecycleAdapter(this, result, storeServicesItemRecycleAdapter,selectName,recyclerViewServicesItem,serviceItemVOList);
            recyclerViewServices.setAdapter(storesSo);
            // When the item list scrolls, the category of the first visible item becomes the
            // highlighted category; the category adapter is updated only when that name changes.
            recyclerViewServicesItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    //如果是LinearLayoutManager，则进行位置的判断
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int position = linearLayoutManager.findFirstVisibleItemPosition();
                        ListServicesItemsResult.ServiceItemVOListBean serviceItemVOListBean = serviceItemVOList.get(position);
                        if (serviceItemVOListBean!=null&&!serviceItemVOListBean.getCategoryName().equals(selectName)) {
                            selectName = serviceItemVOListBean.getCategoryName();
                            storesSo.upData(selectName);
                        }
                    }
                }
            });

            // 回显已选择的服务项目
            if (mServiceCarParams != null && mServiceCarParams.getServiceItems() != null
                    && mServiceCarParams.getServiceItems().size() > 0) {
                // Restores the saved selection by marking each loaded item whose id equals a saved
                // item id; saved ids not in the loaded list are ignored.
                for (ServiceCarData.ServiceItemsBean selectedItem : mServiceCarParams.getServiceItems()) {
                    for (ListServicesItemsResult.ServiceItemVOListBean serviceItem : serviceItemVOList) {
                        if (serviceItem.getId() == selectedItem.getId()) {
                            serviceItem.setSelectItem(true);
                        }
                    }
                }
            }
            // Re-checks the button once the items and their restored selection are in place.
            changeSubmitBtn();
        }
        // The form becomes visible only after the items request returns.
        mSv.setVisibility(View.VISIBLE);
        // Edit mode fill-in runs here, after the items load, and is skipped if the activity is
        // already finishing.
        if (mServiceCarParams != null && !isFinishing()) {
            mTvCarno.setText(mServiceCarParams.getLicensePlate());
            // 图片回显
            mEtCarbrandsort.setText(mServiceCarParams.getCarBrandSort());
            mEtName.setText(mServiceCarParams.getDriverName());
            mEtContactphone.setText(mServiceCarParams.getDriverPhone());
            etContactId.setText(LanrarioStringUtils.nullStrToEmpty(mServiceCarParams.getIdCardNo()));
            // All four saved photos are shown and their delete buttons made visible, which marks
            // each slot as filled without a new upload.
            Glide.with(this).load(mServiceCarParams.getCarPositive()).apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(4))).into(mIvCarpositive);
            mIbCarpositiveDel.setVisibility(View.VISIBLE);
            Glide.with(this).load(mServiceCarParams.getCarBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100").apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(4))).into(mIvCarback);
            mIbCarbackDel.setVisibility(View.VISIBLE);
            Glide.with(this).load(mServiceCarParams.getDrivingLicensePositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100").
                    apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideRoundTransform(4))).into(mIvDrivinglicensepositive);
            mIbDrivinglicensepositiveDel.setVisibility(View.VISIBLE);
            Glide.with(this).load(mServiceCarParams.getDrivingLicenseBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100").apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(4))).into(mIvDrivinglicenseback);
            mIbIvDrivinglicensebackDel.setVisibility(View.VISIBLE);
            // The radius text is restored only when the saved object has a radius object;
            // otherwise the hint keeps its layout text.
            ServiceRadiusVO serviceRadiusVO = mServiceCarParams.getServiceRadiusVO();
            if (serviceRadiusVO!=null){
                mTvServiceDistanceHint.setText(""+serviceRadiusVO.getKilometre());
            }
            // Seeds mMap with the saved URLs so that a submit without retaking photos resends
            // them.
            mMap.put(CARPOSTION, mServiceCarParams.getCarPositive());
            mMap.put(CARBACK, mServiceCarParams.getCarBack());
            mMap.put(DRIVPOSTION, mServiceCarParams.getDrivingLicensePositive());
            mMap.put(DRIVBACK, mServiceCarParams.getDrivingLicenseBack());
            changeSubmitBtn();
        }
    }

    /**
     * Required by the view interface; nothing is done with this result here.
     */
    @Override
    public void onServiceItems(List<ServiceItemsData> serviceItemsData) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission result on to PermissionFastUtils; no capture is started from here.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults,this);
    }
}
