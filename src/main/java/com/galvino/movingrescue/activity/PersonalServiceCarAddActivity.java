/*
 * Lets a driver register a personal service car, or edit a saved one, by entering plate, brand,
 * driver and ID details, capturing six document photos, picking service items, a location and a
 * service radius, and sending it all through PersonalServiceCarAddPresenter. afterCreate chooses
 * create or update mode from the launching intent, asks the presenter for the service catalog and
 * prefills the location; the presenter answers through the IPersonalServiceCarAddView callbacks
 * such as onFileUpload, getModifyCarInfoSuccess and getListServicesItemsSuccess. Each photo is
 * taken by camera or, for the ID card front, by OCR, then uploaded by the presenter; the returned
 * URL is kept in mMap under the slot key held in mWhere. Every input change calls changeSubmitBtn,
 * which enables the submit button only when all required data is present, and onClickSubmmit
 * validates again before sending either a create or an update request.
 */
package com.galvino.movingrescue.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;
import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.MyTagAdapter;
import com.galvino.movingrescue.adapter.index.StoreServicesItemRecycleAdapter;
import com.galvino.movingrescue.adapter.index.StoreServicesRecycleAdapter;
import com.galvino.movingrescue.api.params.ServiceCarParams;
import com.galvino.movingrescue.api.params.ServiceRadiusVO;
import com.galvino.movingrescue.bean.ModifyCarInfoData;
import com.galvino.movingrescue.bean.ServiceCarData;
import com.galvino.movingrescue.bean.ServiceItemsData;
import com.galvino.movingrescue.bean.UserInfoData;
import com.galvino.movingrescue.bean.mine.setting.ListServicesItemsResult;
import com.galvino.movingrescue.fragment.dialog.ServiceRadiusDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.presenter.PersonalServiceCarAddPresenter;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.util.ocr.OcrUtils;
import com.galvino.movingrescue.view.IPersonalServiceCarAddView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.obvirel.fancybutton.FancyButton;
import com.obvirel.media.camera.util.FileUtil;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.view.CarNumberInputView;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Activity binding the form views to the presenter. In update mode it edits mServiceCarsBean in
 * place; in create mode it builds a fresh ServiceCarParams at submit time.
 */
public class PersonalServiceCarAddActivity extends BaseActivity<PersonalServiceCarAddPresenter> implements IPersonalServiceCarAddView {
    @BindView(R.id.tv_carno)
    TextView mTvCarNo;
    @BindView(R.id.et_carbrandsort)
    EditText mEtCarBrandSort;
    @BindView(R.id.tv_name)
    EditText mEtDriverName;
    @BindView(R.id.tv_contactphone)
    TextView mTvDriverPhone;
    @BindView(R.id.iv_carpositive)
    ImageView mIvCarPositive;
    @BindView(R.id.iv_drivinglicensepositive)
    ImageView mIvDrivingLicensePositive;
    @BindView(R.id.iv_drivinglicenseback)
    ImageView mIvDrivingLicenseBack;
    @BindView(R.id.iv_carback)
    ImageView mIvCarBack;
    /**
     * The visibility of each of the six delete buttons is the form's record of whether that photo
     * slot is filled: changeSubmitBtn requires them visible, and onClick shows a preview instead
     * of starting a capture when one is visible.
     */
    @BindView(R.id.ib_carpositive_del)
    ImageButton mIbcarpositiveDel;
    @BindView(R.id.ib_carbackdel)
    ImageButton mIbCarbackdel;
    @BindView(R.id.ib_drivinglicensepositivedel)
    ImageButton mIbDrivinglicensepositivedel;
    @BindView(R.id.ib_iv_drivinglicenseback_del)
    ImageButton mIbIvDrivinglicensebackDel;
    @BindView(R.id.ib_idCardpositive_del)
    ImageButton mIbIdCardpositiveDel;
    @BindView(R.id.ib_idcardback_del)
    ImageButton mIbIdcardbackDel;
    @BindView(R.id.et_interfaceman)
    EditText mEtInterfaceMan;
    @BindView(R.id.iv_idcardback)
    ImageView mIvIdcardback;
    @BindView(R.id.iv_idCardpositive)
    ImageView mIvIdCardPositive;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_change_address)
    TextView mTvChangeAddress;
    @BindView(R.id.btn_submit)
    FancyButton mBtnSubmit;
    /**
     * Slot key, one of the six constants below, of the photo being captured; onFileUpload stores
     * the returned URL under whatever key this holds when the upload finishes, so every capture
     * path sets it.
     */
    private String mWhere;
    /**
     * Slot key to uploaded image URL. Entries are added on upload or when a saved record is loaded
     * and removed by the delete buttons; at submit a missing key gives null for that image field.
     */
    private Map<String, String> mMap = new HashMap<>();
    /**
     * Request code for the system crop screen started by startPhotoZoom; its result uploads the
     * cropped file from the cache folder.
     */
    private final static int PHOTOZOOM_RESULT = 50;
    /**
     * Request code for the PictureSelector camera flow, handled in onActivityResult.
     */
    private final static int TAKEPHOTO_RESULT = 0xcb;
    /**
     * Keys into mMap and values of mWhere, one per photo slot; the strings only need to differ
     * from each other.
     */
    private static final String CARPOSTION = "carPostion";
    private static final String CARBACK = "carBack";
    private static final String DRIVINGLICENSEPOSITIVE = "drivingLicensePositive";
    private static final String DRIVINGLICENSEBACK = "drivinglicenseback";
    private static final String IDCARDPOSITIVE = "idCardPositive";
    private static final String DCARDBACK = "idCardBack";
    /**
     * Output URI for the crop screen, pointing at crop.png in the "/img" cache folder that the
     * PHOTOZOOM_RESULT branch reads back.
     */
    private Uri uritempFile;
    /**
     * mIsSubmit turns true on the first submit attempt, even one that fails validation, and
     * together with a false mIsUpdate makes both back paths return to MainActivity; mIsUpdate is
     * true whenever the intent carried a saved record.
     */
    private boolean mIsSubmit, mIsUpdate;
    private UserInfoData.StoreBean.ServiceCarsBean mServiceCarsBean;
    /**
     * Id of the record being edited, taken from the intent and then from the server reply.
     */
    private Integer mCarId;
    private ModifyCarInfoData mModifyInfo;
    /**
     * Coordinates sent with the request; set from the current position, the server record or the
     * picked address, whichever came last.
     */
    private LatLng mLatLng;
    private String mLoation;
    /**
     * Region fields sent with the request. The ids come from parsing the map SDK's city code and
     * area code strings as integers and stay 0 when those codes are empty or not numeric.
     */
    private String mCity;
    private int mCityId;
    private String mDistrict;
    private int mDistrictId;
    private String mProvince;
    /**
     * Request code handed to requestPermissions for the camera permission.
     */
    private int REQUEST_PERMISSION = 1;
    @BindView(R.id.recyclerView_services)
    RecyclerView recyclerViewServices;
    @BindView(R.id.recyclerView_services_item)
    RecyclerView recyclerViewServicesItem;
    @BindView(R.id.ll_card_scan)
    LinearLayout llCardScan;
    @BindView(R.id.et_contact_id)
    EditText etContactId;
    /**
     * ID number read by OCR from the ID card front photo; onClickSubmmit requires the typed number
     * to equal it while the ID card section is visible. Stays null until such a photo is captured.
     */
    private String idNum;
    /**
     * Raw service catalog: a list of categories, each holding its own service items.
     */
    private List<ListServicesItemsResult> listServicesItemsResult;
    /**
     * Items from onServiceItems, used only to build mTagAdapter's preselection.
     */
    List<ServiceItemsData> mServiceItemsData;
    private MyTagAdapter mTagAdapter;
    /**
     * Category name currently highlighted in the category list; updated from the scroll position
     * of the item list.
     */
    private String selectName;
    /**
     * Every service item of every category flattened into one list in category order; the items'
     * selected flags are what changeSubmitBtn and onClickSubmmit read.
     */
    private List<ListServicesItemsResult.ServiceItemVOListBean> serviceItemVOList;

    /**
     * When this ID card section is hidden, changeSubmitBtn stops requiring the ID card photos and
     * onClickSubmmit skips the OCR number comparison.
     */
    @BindView(R.id.ly_idcard)
    LinearLayout mLyIdcard;
    @BindView(R.id.rl_radius)
    RelativeLayout mRlRaduio;
    /**
     * Holds the chosen service radius in kilometres as text; onClickSubmmit parses it, so it must
     * hold a number before a submit can pass.
     */
    @BindView(R.id.tv_addcarhint)
    TextView mTvServiceRadius;
    /**
     * Last index picked in the radius dialog; the radius text is derived from it as index times
     * 10.
     */
    private int mRadiusPosition;

    /**
     * Opens the plate keyboard and accepts its result only if it matches a mainland plate pattern
     * chosen by length; otherwise a toast asks for a correctly formatted plate and the old text
     * stays.
     */
    @OnClick(R.id.tv_carno)
    void showCarLicensePopupWindow() {
        // Hides the soft keyboard so it does not sit over the plate input view.
        closeInput();
        new CarNumberInputView(this, "", carno -> {
            // A null result leaves the field untouched and shows no message.
            if (carno != null) {
                Pattern p;
                // Seven characters: a province character or letter, a letter, four letters or
                // digits where the lookahead rejects four letters in a row, and a final letter,
                // digit or special-use character.
                if (carno.length() == 7) {
                    p = Pattern.compile("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}(?:(?![A-Z]{4})[A-Z0-9]){4}[A-Z0-9挂学警港澳]{1}$|");
                } else if (carno.length() == 8) {
                    p = Pattern.compile("^([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}(([0-9]{5}[DF])|([DF]([A-HJ-NP-Z0-9])[0-9]{4})))|([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]{1})$");
                } else {
                    // Any other length has no pattern and is rejected.
                    p = null;
                }
                boolean isMatchCarNo = p != null && p.matcher(carno).matches();

                if (!isMatchCarNo) {
                    ToastUtils.showToast(this, "请输入正确格式的车牌号");
                } else {
                    // Only a valid plate is written, after which the submit button state is
                    // re-evaluated.
                    mTvCarNo.setText(carno);
                    changeSubmitBtn();
                }
            }
        });
    }

    @OnClick(R.id.tv_change_address)
    void onClickChangeAddress() {
        // Opens the address picker with request code 1; its result is handled in the requestCode
        // == 1 branch of onActivityResult. The click is then logged as an event.
        IntentUtil.push(this, AddressPickActivity.class, 1);
        SingleLogUtil.getInstance().onEvent(this, true, "tv_change_Personal_address", null, new String[]{"服务车个人认证信息页点击修改地址"});
    }

    /**
     * Runs from the throttled submit button. Checks, in order, the ID number format, the OCR match
     * and that the radius parses, stopping with a toast at the first failure; then copies every
     * field into either the saved bean (update) or a new ServiceCarParams (create) and hands it to
     * the presenter.
     */
    void onClickSubmmit() {
        // Set before any check, so a rejected attempt still counts for onBackPressed and
        // onClickTitleBarBack.
        mIsSubmit = true;
        String name = mEtDriverName.getText().toString().trim();
        String contactid = etContactId.getText().toString().trim();

        // The format check runs first, so a malformed number is reported before any mismatch with
        // the scanned card.
        if (!Utils.isIdCard(contactid)) {
            ToastUtils.showToast(this, "身份证格式错误");
            return;
        }

        // The typed ID number must equal the one read by OCR from the uploaded ID card front, so
        // the ID card front has to be captured in this session before a submit can pass this
        // check. With the ID card section hidden (a saved record without an ID card front) no
        // photo can be taken, so there is nothing to compare.
        if (mLyIdcard.getVisibility() == View.VISIBLE && !etContactId.getText().toString().trim().equals(idNum)) {
            ToastUtils.showToast(this, "输入的身份证号与上传的身份证照中的身份证号不一致");
            return;
        }


        // Parsing only checks that the radius text is a number; text that does not parse means no
        // radius has been chosen.
        try {
            Double.valueOf(mTvServiceRadius.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showToast(this, "请选择服务半径");
            return;
        }

        // Update mode edits the bean received from the intent, so its id and any fields not
        // rewritten here are sent back unchanged.
        if (mIsUpdate) {
            mServiceCarsBean.setLicensePlate(mTvCarNo.getText().toString());
            mServiceCarsBean.setCarBrandSort(mEtCarBrandSort.getText().toString());
            mServiceCarsBean.setDriverName(mEtDriverName.getText().toString());
            mServiceCarsBean.setDriverPhone(mTvDriverPhone.getText().toString());
            mServiceCarsBean.setIdCardNo(etContactId.getText().toString().trim());
            // Collects the ids of every item whose selected flag is set, across all categories;
            // with no catalog loaded the list stays empty.
            List<Long> selectServiceId = new ArrayList<>();
            if (serviceItemVOList != null) {
                for (ListServicesItemsResult.ServiceItemVOListBean serviceItemVOListBean : serviceItemVOList) {
                    if (serviceItemVOListBean.isSelectItem()) {
                        selectServiceId.add(Long.valueOf(serviceItemVOListBean.getId()));
                    }
                }
            }
            mServiceCarsBean.setServiceItemIds(selectServiceId);
            // Photo URLs come straight from mMap, so a slot emptied with its delete button is sent
            // as null.
            mServiceCarsBean.setCarPositive(mMap.get(CARPOSTION));
            mServiceCarsBean.setCarBack(mMap.get(CARBACK));
            mServiceCarsBean.setDrivingLicensePositive(mMap.get(DRIVINGLICENSEPOSITIVE));
            mServiceCarsBean.setDrivingLicenseBack(mMap.get(DRIVINGLICENSEBACK));
            mServiceCarsBean.setIdCardPositive(mMap.get(IDCARDPOSITIVE));
            mServiceCarsBean.setIdCardBack(mMap.get(DCARDBACK));
            mServiceCarsBean.setLocation(mTvLocation.getText().toString());
            mServiceCarsBean.setCity(mCity);
            mServiceCarsBean.setCityId(mCityId);
            mServiceCarsBean.setDistrict(mDistrict);
            mServiceCarsBean.setDistrictId(mDistrictId);
            mServiceCarsBean.setProvince(mProvince);
            // Truncates to whole kilometres: the text "30.0" gives 30, and "25.9" would give 25.
            mServiceCarsBean.setServiceRadius(Double.valueOf(mTvServiceRadius.getText().toString()).intValue());
            // The radius object carries kilometres as text and metres as a number: a 30 km radius
            // gives ("30", 30000).
            mServiceCarsBean.setServiceRadiusVO(new ServiceRadiusVO(""+mServiceCarsBean.getServiceRadius(), BigDecimal.valueOf(mServiceCarsBean.getServiceRadius() * 1000)));
            mServiceCarsBean.setInterfacePhone(mEtInterfaceMan.getText().toString());
            // Without a known position the bean keeps the coordinates it already had.
            if (mLatLng != null) {
                mServiceCarsBean.setLatitude(mLatLng.latitude);
                mServiceCarsBean.setLongitude(mLatLng.longitude);
            }
            // Tags the request with source "SELF", as the create branch does too.
            mServiceCarsBean.setSource("SELF");
            mPresenter.sendUpdateStoreCarApi(mServiceCarsBean);
        } else {
            // Create mode builds a fresh parameter object with the same fields as the update
            // branch.
            ServiceCarParams params = new ServiceCarParams();
            params.setLicensePlate(mTvCarNo.getText().toString());
            params.setCarBrandSort(mEtCarBrandSort.getText().toString());
            params.setDriverName(mEtDriverName.getText().toString());
            params.setDriverPhone(mTvDriverPhone.getText().toString());
            List<Long> selectServiceId = new ArrayList<>();
            if (serviceItemVOList != null) {
                for (ListServicesItemsResult.ServiceItemVOListBean serviceItemVOListBean : serviceItemVOList) {
                    if (serviceItemVOListBean.isSelectItem()) {
                        selectServiceId.add(Long.valueOf(serviceItemVOListBean.getId()));
                    }
                }
            }
            params.setServiceItemIds(selectServiceId);
            params.setCarPositive(mMap.get(CARPOSTION));
            params.setCarBack(mMap.get(CARBACK));
            params.setDrivingLicensePositive(mMap.get(DRIVINGLICENSEPOSITIVE));
            params.setDrivingLicenseBack(mMap.get(DRIVINGLICENSEBACK));
            params.setIdCardPositive(mMap.get(IDCARDPOSITIVE));
            params.setIdCardBack(mMap.get(DCARDBACK));
            params.setLocation(mTvLocation.getText().toString());
            params.setCity(mCity);
            params.setCityId(mCityId);
            params.setDistrict(mDistrict);
            params.setDistrictId(mDistrictId);
            params.setProvince(mProvince);
            params.setServiceRadius(Double.valueOf(mTvServiceRadius.getText().toString()).intValue());
            params.setServiceRadiusVO(new ServiceRadiusVO(""+params.getServiceRadius(), BigDecimal.valueOf(params.getServiceRadius() * 1000)));
            params.setIdCardNo(etContactId.getText().toString().trim());
            params.setInterfacePhone(mEtInterfaceMan.getText().toString());
            params.setLatitude(mLatLng.latitude);
            params.setLongitude(mLatLng.longitude);
            params.setSource("SELF");
            mPresenter.sendServiceCarApi(params);
        }
    }

    @Override
    public void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Sets the screen title and shows the title bar call button.
        setTitleBar("信息认证");
        mBtnTitleCall.setVisibility(View.VISIBLE);
        // The presenter has to exist before setData, which for an approved record asks it to fetch
        // the server copy.
        mPresenter = new PersonalServiceCarAddPresenter(this);
        setData();
        // Loads the service catalog; the reply arrives in getListServicesItemsSuccess.
        mPresenter.getListServiceItemsForBackend(0);

        // The text watchers and the click listeners below all end in changeSubmitBtn, keeping the
        // button state current with every edit.
        setTextChangeListener();
        mIvCarPositive.setOnClickListener(this);
        mIvCarBack.setOnClickListener(this);
        mIvDrivingLicensePositive.setOnClickListener(this);
        mIvDrivingLicenseBack.setOnClickListener(this);
        mIvIdCardPositive.setOnClickListener(this);
        mIvIdcardback.setOnClickListener(this);
        mIbcarpositiveDel.setOnClickListener(this);
        mIbCarbackdel.setOnClickListener(this);
        mIbDrivinglicensepositivedel.setOnClickListener(this);
        mIbIvDrivinglicensebackDel.setOnClickListener(this);
        mIbIdCardpositiveDel.setOnClickListener(this);
        mIbIdcardbackDel.setOnClickListener(this);
        // The scan row reads an ID card by OCR only to fill in the ID number field.
        llCardScan.setOnClickListener(this);
        // Prefills the location from the last position held by LocationManager, if any. Because
        // this runs after setData, a current position replaces the location of a rejected record;
        // for an approved record the server reply comes later and replaces it again.
        if (LocationManager.getInstance().getAMapLocation() != null) {
            mTvLocation.setText(LocationManager.getInstance().getAMapLocation().getAddress());
            mCity = LocationManager.getInstance().getAMapLocation().getCity();
            String cityCode = LocationManager.getInstance().getAMapLocation().getCityCode();
            // City and area codes arrive as strings; they are parsed only when non-empty,
            // otherwise the ids stay 0.
            if (!LanrarioStringUtils.isEmpty(cityCode)){
                mCityId = Integer.parseInt(cityCode);
            }
            mProvince = LocationManager.getInstance().getAMapLocation().getProvince();
            mDistrict = LocationManager.getInstance().getAMapLocation().getDistrict();
            String adCode = LocationManager.getInstance().getAMapLocation().getAdCode();
            if (!LanrarioStringUtils.isEmpty(adCode)){
                mDistrictId = Integer.parseInt(adCode);
            }
            mLatLng = new LatLng(LocationManager.getInstance().getAMapLocation().getLatitude(), LocationManager.getInstance().getAMapLocation().getLongitude());
        }

        // throttleFirst passes the first click in each two-second window and drops the rest, so a
        // double tap sends one request.
        RxView.clicks(mBtnSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aVoid -> onClickSubmmit());

    }

    private void setData() {
        // Prefills the contact phone from the value stored under "phone" in preferences.
        mTvDriverPhone.setText(SpUtil.getInstance().getString("phone"));
        // A saved record under "extraobj" means update mode. An approved ("SUCCESS") record is
        // reloaded from the server; a rejected ("FAIL") one is shown straight from the intent; any
        // other status leaves the form empty but still in update mode.
        if (getIntent() != null && getIntent().hasExtra("extraobj")) {
            mIsUpdate = true;
            mServiceCarsBean = (UserInfoData.StoreBean.ServiceCarsBean) getIntent().getSerializableExtra("extraobj");
            mCarId = mServiceCarsBean.getId();
            if ("SUCCESS".equals(mServiceCarsBean.getAuditStatus())) {
                mPresenter.getModifyCarInfo(mCarId);
            } else if ("FAIL".equals(mServiceCarsBean.getAuditStatus())) {


                // Rejected record: text fields and photo slots are filled directly from the
                // intent's bean.
                mTvCarNo.setText(mServiceCarsBean.getLicensePlate());
                mEtCarBrandSort.setText(mServiceCarsBean.getCarBrandSort());
                mEtDriverName.setText(mServiceCarsBean.getDriverName());
                mTvDriverPhone.setText(mServiceCarsBean.getDriverPhone());
                // Thumbnails load with an image-processing query asking for a 100 by 100 fill
                // crop, while mMap keeps the plain URL so the full image URL is sent back on
                // submit.
                Glide.with(PersonalServiceCarAddActivity.this).load(mServiceCarsBean.getCarPositive()
                        + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4))).into(mIvCarPositive);
                mIbcarpositiveDel.setVisibility(View.VISIBLE);
                mMap.put(CARPOSTION, mServiceCarsBean.getCarPositive());

                Glide.with(this).load(mServiceCarsBean.getCarBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4)))
                        .into(mIvCarBack);
                mIbCarbackdel.setVisibility(View.VISIBLE);
                mMap.put(CARBACK, mServiceCarsBean.getCarBack());

                Glide.with(this).load(mServiceCarsBean.getDrivingLicensePositive()
                        + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4)))
                        .into(mIvDrivingLicensePositive);
                mIbDrivinglicensepositivedel.setVisibility(View.VISIBLE);
                mMap.put(DRIVINGLICENSEPOSITIVE, mServiceCarsBean.getDrivingLicensePositive());

                Glide.with(this).load(mServiceCarsBean.getDrivingLicenseBack()
                        + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4)))
                        .into(mIvDrivingLicenseBack);
                mIbIvDrivinglicensebackDel.setVisibility(View.VISIBLE);
                mMap.put(DRIVINGLICENSEBACK, mServiceCarsBean.getDrivingLicenseBack());

                // Without a stored ID card front the whole ID section is hidden, which drops the
                // ID photo and OCR requirements for this record.
                if (TextUtils.isEmpty(mServiceCarsBean.getIdCardPositive())) {
                    mLyIdcard.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(mServiceCarsBean.getIdCardPositive())) {
                    // ID card photos load without the thumbnail query, unlike the car and license
                    // photos above.
                    Glide.with(this).load(mServiceCarsBean.getIdCardPositive())
                            .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                    .transform(new GlideRoundTransform(4))).into(mIvIdCardPositive);
                    mIbIdCardpositiveDel.setVisibility(View.VISIBLE);
                    mMap.put(IDCARDPOSITIVE, mServiceCarsBean.getIdCardPositive());
                }
                if (!TextUtils.isEmpty(mServiceCarsBean.getIdCardBack())) {
                    Glide.with(this).load(mServiceCarsBean.getIdCardBack())
                            .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                    .transform(new GlideRoundTransform(4))).into(mIvIdcardback);
                    mIbIdcardbackDel.setVisibility(View.VISIBLE);
                    mMap.put(DCARDBACK, mServiceCarsBean.getIdCardBack());
                }
                mTvLocation.setText(mServiceCarsBean.getLocation());
                // The radius is shown in kilometres; without a radius object the field keeps its
                // default text and submit will ask for a radius.
                if(mServiceCarsBean.getServiceRadiusVO()!=null){
                    mTvServiceRadius.setText(mServiceCarsBean.getServiceRadiusVO().getKilometre()+"");
                }
                mEtInterfaceMan.setText(mServiceCarsBean.getInterfacePhone());
                // The interface phone is shown but cannot take focus, so it cannot be edited by
                // typing.
                mEtInterfaceMan.setFocusable(false);
                mEtInterfaceMan.setFocusableInTouchMode(false);
            }
        }
    }

    /**
     * Re-evaluates the submit button on every edit of the four text fields; only onTextChanged
     * does any work.
     */
    private void setTextChangeListener() {


        mEtCarBrandSort.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                changeSubmitBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mEtDriverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                changeSubmitBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mTvDriverPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                changeSubmitBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etContactId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                changeSubmitBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * 可选服务项回调
     *
     * @param mServiceItemsData
     */
    @Override
    public void onServiceItems(List<ServiceItemsData> mServiceItemsData) {
        // A null or empty list changes nothing. Preselection maps saved item ids to list indexes:
        // catalog ids [5, 7, 9] with saved item 7 give the set {1}.
        if (mServiceItemsData != null && mServiceItemsData.size() > 0) {
            this.mServiceItemsData = mServiceItemsData;
            mTagAdapter = new MyTagAdapter(mServiceItemsData);
            if (mServiceCarsBean != null
                    && mServiceCarsBean.getServiceItems() != null
                    && mServiceCarsBean.getServiceItems().size() > 0) {
                Set<Integer> selectedSet = new HashSet<>();
                for (int j = 0; j < mServiceItemsData.size(); j++) {
                    ServiceItemsData tag = mServiceItemsData.get(j);
                    for (ServiceCarData.ServiceItemsBean item : mServiceCarsBean.getServiceItems()) {
                        if (tag.getId().equals(item.getId())) {
                            selectedSet.add(j);
                        }
                    }
                }

                // The adapter's selection is set only when at least one saved item matched the
                // catalog.
                if (selectedSet.size() > 0) {
                    mTagAdapter.setSelectedList(selectedSet);
                }
            }
        }
    }

    @Override
    public void onFileUpload(String url) {
        // The map write happens on the calling thread; only the view changes are posted to the UI
        // thread.
        mMap.put(mWhere, url);
        runOnUiThread(() -> {
            // A key that matches no slot, such as a null mWhere, changes no view.
            if (CARPOSTION.equals(mWhere)) {
                Glide.with(PersonalServiceCarAddActivity.this).load(url+"?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4)))
                        .into(mIvCarPositive);
                mIbcarpositiveDel.setVisibility(View.VISIBLE);
                changeSubmitBtn();
            } else if (CARBACK.equals(mWhere)) {
                Glide.with(PersonalServiceCarAddActivity.this).load(url+"?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4)))
                        .into(mIvCarBack);
                mIbCarbackdel.setVisibility(View.VISIBLE);
                changeSubmitBtn();
            } else if (DRIVINGLICENSEPOSITIVE.equals(mWhere)) {
                Glide.with(PersonalServiceCarAddActivity.this).load(url+"?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4)))
                        .into(mIvDrivingLicensePositive);
                mIbDrivinglicensepositivedel.setVisibility(View.VISIBLE);
                changeSubmitBtn();
            } else if (DRIVINGLICENSEBACK.equals(mWhere)) {
                Glide.with(PersonalServiceCarAddActivity.this).load(url+"?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4)))
                        .into(mIvDrivingLicenseBack);
                mIbIvDrivinglicensebackDel.setVisibility(View.VISIBLE);
                changeSubmitBtn();
            } else if (IDCARDPOSITIVE.equals(mWhere)) {
                Glide.with(PersonalServiceCarAddActivity.this).load(url+"?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4))).into(mIvIdCardPositive);
                mIbIdCardpositiveDel.setVisibility(View.VISIBLE);
                changeSubmitBtn();
            } else if (DCARDBACK.equals(mWhere)) {
                Glide.with(PersonalServiceCarAddActivity.this).load(url+"?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4))).into(mIvIdcardback);
                mIbIdcardbackDel.setVisibility(View.VISIBLE);
                changeSubmitBtn();
            }
        });
    }

    @Override
    public void onAddServiceCarSuccess() {
        // After a successful create, notifies views registered under "informationAuthMain" and
        // asks the presenter to refresh the token; update success does the same through
        // updateCarRefreshToken.
        IUpdateViewManager.getInstance().notifyIUpdateView("informationAuthMain", null);
        mPresenter.addCarRefreshToken();
    }

    @Override
    public void onUpdateServiceCarSuccess() {
        IUpdateViewManager.getInstance().notifyIUpdateView("informationAuthMain", null);
        mPresenter.updateCarRefreshToken();
    }

    /**
     * 获取修改车辆信息回调
     *
     * @param successData
     */
    @Override
    public void getModifyCarInfoSuccess(ModifyCarInfoData successData) {
        if (successData != null ) {
            mModifyInfo = successData;
            // Server coordinates replace the current position set in afterCreate.
            mLatLng = new LatLng(mModifyInfo.getLatitude(),mModifyInfo.getLongitude());
            mIsUpdate = true;
            mCarId = mModifyInfo.getId();
            // Keeps the bean's id in step with the server copy, since the update request sends
            // this bean.
            mServiceCarsBean.setId(mCarId);
            mTvCarNo.setText(mModifyInfo.getLicensePlate());
            mEtCarBrandSort.setText(mModifyInfo.getCarBrandSort());
            mEtDriverName.setText(mModifyInfo.getDriverName());
            mTvDriverPhone.setText(mModifyInfo.getDriverPhone());
            // A null ID number becomes empty text, which leaves the submit button disabled until
            // one is typed or scanned.
            etContactId.setText(LanrarioStringUtils.nullStrToEmpty(mModifyInfo.getIdCardNo()));

            // Car photos here load without the thumbnail query, unlike the license and ID card
            // photos below.
            Glide.with(PersonalServiceCarAddActivity.this).load(mModifyInfo.getCarPositive())
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4))).into(mIvCarPositive);
            mIbcarpositiveDel.setVisibility(View.VISIBLE);
            mMap.put(CARPOSTION, mModifyInfo.getCarPositive());

            Glide.with(this).load(mModifyInfo.getCarBack())
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4))).into(mIvCarBack);
            mIbCarbackdel.setVisibility(View.VISIBLE);
            mMap.put(CARBACK, mModifyInfo.getCarBack());

            Glide.with(this).load(mModifyInfo.getDrivingLicensePositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4))).into(mIvDrivingLicensePositive);
            mIbDrivinglicensepositivedel.setVisibility(View.VISIBLE);
            mMap.put(DRIVINGLICENSEPOSITIVE, mModifyInfo.getDrivingLicensePositive());

            Glide.with(this).load(mModifyInfo.getDrivingLicenseBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4))).into(mIvDrivingLicenseBack);
            mIbIvDrivinglicensebackDel.setVisibility(View.VISIBLE);
            mMap.put(DRIVINGLICENSEBACK, mModifyInfo.getDrivingLicenseBack());
            if (TextUtils.isEmpty(mModifyInfo.getIdCardPositive())) {
                mLyIdcard.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mModifyInfo.getIdCardPositive())) {
                Glide.with(this).load(mModifyInfo.getIdCardPositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4))).into(mIvIdCardPositive);
                mIbIdCardpositiveDel.setVisibility(View.VISIBLE);
                mMap.put(IDCARDPOSITIVE, mModifyInfo.getIdCardPositive());
            }
            if (!TextUtils.isEmpty(mModifyInfo.getIdCardBack())) {
                Glide.with(this).load(mModifyInfo.getIdCardBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4))).into(mIvIdcardback);
                mIbIdcardbackDel.setVisibility(View.VISIBLE);
                mMap.put(DCARDBACK, mModifyInfo.getIdCardBack());
            }
            mTvLocation.setText(mModifyInfo.getLocation());
            if(mModifyInfo.getServiceRadiusVO()!=null){
                mTvServiceRadius.setText(mModifyInfo.getServiceRadiusVO().getKilometre()+"");
            }
            mEtInterfaceMan.setText(mModifyInfo.getInterfacePhone());
            mEtInterfaceMan.setFocusable(false);
            mEtInterfaceMan.setFocusableInTouchMode(false);
        }
    }

    @OnClick(R.id.rl_radius)
    void onClickServiceRadiius() {
        // The radius dialog reports an index; the shown value is index times 10 km, so index 3
        // shows "30", which onClickSubmmit turns into 30 km and 30000 m.
        new ServiceRadiusDialogFragment(this, new com.galvino.movingrescue.util.Callback() {
            @Override
            public void onChooseServiceRadius(int position) {
                super.onChooseServiceRadius(position);
                mRadiusPosition = position;
                mTvServiceRadius.setText(position*10 +"");
                changeSubmitBtn();
            }
        }).show(getSupportFragmentManager(), "ServiceRadiusDialogFragment");
    }

    @Override
    public void getListServicesItemsSuccess(List<ListServicesItemsResult> listServicesItemsResult) {
        this.listServicesItemsResult = listServicesItemsResult;
        if (listServicesItemsResult.size() > 0) {
            // An empty name means no category is highlighted yet, so the first scroll always
            // updates it.
            selectName = "";
            serviceItemVOList = new ArrayList<>();
            for (ListServicesItemsResult listServicesItemsResult1 : listServicesItemsResult) {
                // Categories without an item list add nothing to the flattened list.
                if (listServicesItemsResult1.getServiceItemVOList() != null) {
                    serviceItemVOList.addAll(listServicesItemsResult1.getServiceItemVOList());
                }
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewServicesItem.setLayoutManager(layoutManager);
            // Each item toggle calls back into changeSubmitBtn, since at least one selected item
            // is required.
            StoreServicesItemRecycleAdapter mAdapter = new StoreServicesItemRecycleAdapter(this, serviceItemVOList,
                    new com.galvino.movingrescue.util.Callback() {
                        @Override
                        public void onConfirm() {
                            changeSubmitBtn();
                        }
                    }
            );
            recyclerViewServicesItem.setAdapter(mAdapter);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewServices.setLayoutManager(linearLayoutManager);
            StoreServicesRecycleAdapter storeServicesRecycleAdapter = new StoreServicesRecycleAdapter(this, listServicesItemsResult, mAdapter, selectName, recyclerViewServicesItem, serviceItemVOList);
            recyclerViewServices.setAdapter(storeServicesRecycleAdapter);

            // When the item list's scroll state changes, the category of the top visible item
            // becomes the highlighted category; upData runs only when that category differs from
            // the current one.
            recyclerViewServicesItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    RecyclerView.LayoutManager layoutManager1 = recyclerView.getLayoutManager();
                    if (layoutManager1 instanceof LinearLayoutManager) {
                        //找到了第一个可视的条目position
                        int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager1).findFirstVisibleItemPosition();
                        //拿到当前第一可视条目的数据
                        ListServicesItemsResult.ServiceItemVOListBean firstVisibleBean = serviceItemVOList.get(firstVisibleItemPosition);
                        if (firstVisibleBean != null) {
                            if (!firstVisibleBean.getCategoryName().equals(selectName)) {
                                selectName = firstVisibleBean.getCategoryName();
                                storeServicesRecycleAdapter.upData(selectName);
                            }
                        }
                    }
                }
            });

            // Items of a saved record start selected, matched by id against every catalog item.
            if (mServiceCarsBean != null && mServiceCarsBean.getServiceItems() != null && mServiceCarsBean.getServiceItems().size()>0){
                for (ServiceCarData.ServiceItemsBean serviceItemsBean: mServiceCarsBean.getServiceItems()){
                    for (ListServicesItemsResult.ServiceItemVOListBean serviceItemVOListBean:serviceItemVOList){
                        if (serviceItemVOListBean.getId() == serviceItemsBean.getId()){
                            serviceItemVOListBean.setSelectItem(true);
                        }
                    }
                }
            }
            // Re-checks the submit button half a second later, once the preselection above is in
            // place.
            new Handler().postDelayed(() -> changeSubmitBtn(),500);

        }
    }

    /**
     * 改变提交按钮状态
     */
    private void changeSubmitBtn() {
        List<Long> selectServiceId = new ArrayList<>();
        if (serviceItemVOList != null) {
            for (ListServicesItemsResult.ServiceItemVOListBean serviceItemVOListBean : serviceItemVOList) {
                if (serviceItemVOListBean.isSelectItem()) {
                    selectServiceId.add(Long.valueOf(serviceItemVOListBean.getId()));
                }
            }
        }
        // Plate, brand, name and phone are checked untrimmed, so spaces alone count as text; only
        // the ID number is trimmed.
        if (!TextUtils.isEmpty(mTvCarNo.getText().toString())
                && !TextUtils.isEmpty(mEtCarBrandSort.getText().toString())
                && !TextUtils.isEmpty(mEtDriverName.getText().toString())
                && !TextUtils.isEmpty(mTvDriverPhone.getText().toString())
                && !TextUtils.isEmpty(etContactId.getText().toString().trim())
                && selectServiceId.size() > 0
                && !TextUtils.isEmpty(mTvLocation.getText().toString())
                && !mTvLocation.getText().toString().equals(getResources().getString(R.string.being_location))
                && mIbcarpositiveDel.getVisibility() == View.VISIBLE
                && mIbCarbackdel.getVisibility() == View.VISIBLE
                && mIbDrivinglicensepositivedel.getVisibility() == View.VISIBLE
                && mIbIvDrivinglicensebackDel.getVisibility() == View.VISIBLE
                && (mLyIdcard.getVisibility() != View.VISIBLE || mIbIdCardpositiveDel.getVisibility() == View.VISIBLE
                        && mIbIdcardbackDel.getVisibility() == View.VISIBLE)
        ) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_carpositive:
                if (mIbcarpositiveDel.getVisibility() == View.VISIBLE) {
                    // The preview opens a pager holding only this slot's URL, starting at index 0.
                    new ViewPagerDialogFragment(this, Arrays.asList(mMap.get(CARPOSTION)), 0).show(getSupportFragmentManager(),
                            "ViewPagerDialogFragment");
                    return;
                } else {
                    startTakeCamer(CARPOSTION);
                }
                break;
            case R.id.iv_carback:
                if (mIbCarbackdel.getVisibility() == View.VISIBLE) {
                    new ViewPagerDialogFragment(this, Arrays.asList(mMap.get(CARBACK)), 0).show(getSupportFragmentManager(),
                            "ViewPagerDialogFragment");
                    return;
                } else {
                    startTakeCamer(CARBACK);
                }
                break;
            case R.id.iv_drivinglicensepositive:
                if (mIbDrivinglicensepositivedel.getVisibility() == View.VISIBLE) {
                    new ViewPagerDialogFragment(this, Arrays.asList(mMap.get(DRIVINGLICENSEPOSITIVE)), 0).show(getSupportFragmentManager(),
                            "ViewPagerDialogFragment");
                    return;
                } else {
                    startTakeCamer(DRIVINGLICENSEPOSITIVE);
                }
                break;
            case R.id.iv_drivinglicenseback:
                if (mIbIvDrivinglicensebackDel.getVisibility() == View.VISIBLE) {
                    new ViewPagerDialogFragment(this, Arrays.asList(mMap.get(DRIVINGLICENSEBACK)), 0).show(getSupportFragmentManager(),
                            "ViewPagerDialogFragment");
                    return;
                } else {
                    startTakeCamer(DRIVINGLICENSEBACK);
                }
                break;
            case R.id.iv_idCardpositive:
                if (mIbIdCardpositiveDel.getVisibility() == View.VISIBLE) {
                    new ViewPagerDialogFragment(this, Arrays.asList(mMap.get(IDCARDPOSITIVE)), 0).show(getSupportFragmentManager(),
                            "ViewPagerDialogFragment");
                    return;
                } else {
                    // The ID card front is captured by the OCR scanner rather than the camera: the
                    // recognised number is kept in idNum for the submit check, and the card image
                    // is saved to a file and uploaded.
                    OcrUtils.startIdentificationCertificate(21, this, new com.galvino.movingrescue.util.Callback() {
                        @Override
                        public void onOcrScanResult(MLCnIcrCaptureResult mLCnIcrCaptureResult) {
                            if (mLCnIcrCaptureResult != null) {
                                idNum = mLCnIcrCaptureResult.idNum;
                                Bitmap cardBitmap = mLCnIcrCaptureResult.cardBitmap;
                                // Upload key: "upload/images/" + year and month (first six digits
                                // of yyyyMMdd) + "/" + day (last two) + "/Android/" + nanoTime +
                                // stored phone + extension; nanoTime keeps repeated uploads from
                                // the same phone apart.
                                String uploadPhotoPath = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".JPEG";
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                                String date = sdf.format(new Date());
                                String savedPath = FileUtil.saveBitmap("obvirel", cardBitmap);
                                Log.e("file path", savedPath);
                                mPresenter.asyncPutImage("upload/images/" + date.substring(0, 6) + "/" + date.substring(6, 8) + uploadPhotoPath, savedPath);
                                // Marks the ID front slot so onFileUpload places the returned URL
                                // there.
                                mWhere = IDCARDPOSITIVE;
                            }
                        }
                    });
                }
                break;
            case R.id.iv_idcardback:
                if (mIbIdcardbackDel.getVisibility() == View.VISIBLE) {
                    new ViewPagerDialogFragment(this, Arrays.asList(mMap.get(DCARDBACK)), 0).show(getSupportFragmentManager(),
                            "ViewPagerDialogFragment");
                    return;
                } else {
                    startTakeCamer(DCARDBACK);
                }
                break;
            case R.id.ib_carpositive_del:
                // Deleting removes the URL and hides the delete button with INVISIBLE, which keeps
                // its space in the layout; the placeholder image comes back.
                mMap.remove(CARPOSTION);
                mIbcarpositiveDel.setVisibility(View.INVISIBLE);
                mIvCarPositive.setImageResource(R.drawable.defalut_phont_small);
                break;
            case R.id.ib_carbackdel:
                mMap.remove(CARBACK);
                mIbCarbackdel.setVisibility(View.INVISIBLE);
                mIvCarBack.setImageResource(R.drawable.defalut_phont_small);
                break;
            case R.id.ib_drivinglicensepositivedel:
                mMap.remove(DRIVINGLICENSEPOSITIVE);
                mIbDrivinglicensepositivedel.setVisibility(View.INVISIBLE);
                mIvDrivingLicensePositive.setImageResource(R.drawable.defalut_phont_small);
                break;
            case R.id.ib_iv_drivinglicenseback_del:
                mMap.remove(DRIVINGLICENSEBACK);
                mIbIvDrivinglicensebackDel.setVisibility(View.INVISIBLE);
                mIvDrivingLicenseBack.setImageResource(R.drawable.defalut_phont_small);
                break;
            case R.id.ib_idCardpositive_del:
                mMap.remove(IDCARDPOSITIVE);
                mIbIdCardpositiveDel.setVisibility(View.INVISIBLE);
                // ID card slots go back to the larger placeholder image.
                mIvIdCardPositive.setImageResource(R.drawable.defalut_photo_big);
                break;
            case R.id.ib_idcardback_del:
                mMap.remove(DCARDBACK);
                mIbIdcardbackDel.setVisibility(View.INVISIBLE);
                mIvIdcardback.setImageResource(R.drawable.defalut_photo_big);
                break;
            // The scan row only fills the ID number field; it does not set idNum, so the ID card
            // front photo still governs the submit check.
            case R.id.ll_card_scan:
                LogUtils.e("aaaaaa");
                OcrUtils.startIdentificationCertificate(21, PersonalServiceCarAddActivity.this, new com.galvino.movingrescue.util.Callback() {
                    @Override
                    public void onOcrScanResult(MLCnIcrCaptureResult mLCnIcrCaptureResult) {
                        if (mLCnIcrCaptureResult != null) {
                            etContactId.setText(mLCnIcrCaptureResult.idNum);
                        }
                    }
                });
                break;
        }
        changeSubmitBtn();
    }


    /**
     * Remembers the slot first so the upload result lands in it. From Android 6.0 the camera
     * permission is checked at run time; without it the method only requests the permission and
     * does not open the camera. Otherwise PictureSelector opens the camera with cropping and 80
     * percent compression, returning under TAKEPHOTO_RESULT.
     */
    private void startTakeCamer(String positionCarPostion) {
        mWhere = positionCarPostion;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission = checkSelfPermission(Manifest.permission.CAMERA);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                //权限没有开启，请求权限
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
            } else {
                //权限已开启，直接打开即可
                PictureSelector.create(getRxAppCompatActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .showCropFrame(true)
                        .cropCompressQuality(80)// 裁剪压缩质量
                        .forResult(TAKEPHOTO_RESULT);//结果回调onActivityResult code
            }
        } else {
            //Android6.0以下，不用动态请求权限
            PictureSelector.create(getRxAppCompatActivity())
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .showCropFrame(true)
                    .cropCompressQuality(80)// 裁剪压缩质量
                    .forResult(TAKEPHOTO_RESULT);//结果回调onActivityResult code
        }
    }

    private void startTakeCamer() {
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(com.galvino.movingrescue.util.FileUtil.getCacheFile(this, "/img").getAbsolutePath(), "crop.png");
        Uri uri = Uri.fromFile(file);

        intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent1, TAKEPHOTO_RESULT);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKEPHOTO_RESULT && resultCode == RESULT_OK) {
            if (data != null) {
                // Only the first item is used; its compressed file is uploaded when compression
                // produced one, else the original path. A null intent is ignored silently, while
                // an empty list shows an upload failure toast.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    String date = sdf.format(new Date());
                    String uploadPhotoPath = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                    mPresenter.asyncPutImage("upload/images/" + date.substring(0, 6) + "/" + date.substring(6, 8) + uploadPhotoPath, selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath());
                } else {
                    showErrorToast("图片上传失败了 请重新上传吧");
                }
            }
        } else if (requestCode == PHOTOZOOM_RESULT && resultCode == RESULT_OK) {
            // Uploads the fixed crop.png that startPhotoZoom told the crop screen to write.
            File file = new File(com.galvino.movingrescue.util.FileUtil.getCacheFile(this, "/img").getAbsolutePath(), "crop.png");
            mPresenter.sendUploadFile(file);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            PoiItem poiItem = data.getParcelableExtra("extraobj");
            // Coordinates and city name are set before the parsing below, so they are kept even
            // when a code fails to parse.
            mLatLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            mCity = poiItem.getCityName();
            // If the city code is not numeric, the province, district and district id below are
            // not updated at all; a non-numeric area code leaves only the district id unchanged.
            try {
                mCityId = Integer.parseInt(poiItem.getCityCode());
                mProvince = poiItem.getProvinceName();
                mDistrict = poiItem.getAdName();
                mDistrictId = Integer.parseInt(poiItem.getAdCode());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Builds the display address by appending each part only if the text so far does not
            // already contain it: with province "P", city "P" and district "D" the result is "PD",
            // without a repeated name. Title and snippet are added only when non-empty.
            String mAddressText = poiItem.getProvinceName();

            if (!mAddressText.contains(poiItem.getCityName())) {
                mAddressText = mAddressText + poiItem.getCityName();
            }

            if (!mAddressText.contains(poiItem.getAdName())) {
                mAddressText = mAddressText + poiItem.getAdName();
            }

            if (!TextUtils.isEmpty(poiItem.getTitle())) {
                if (!mAddressText.contains(poiItem.getTitle())) {
                    mAddressText = mAddressText + poiItem.getTitle();
                }
            }

            if (!TextUtils.isEmpty(poiItem.getSnippet())) {
                if (!mAddressText.contains(poiItem.getSnippet())) {
                    mAddressText = mAddressText + poiItem.getSnippet();
                }
            }

            mTvLocation.setText(mAddressText);
            changeSubmitBtn();
        }
    }


    /**
     * Starts the system crop screen on the given image with a square 1:1 frame and 300 by 300
     * output, written as PNG to crop.png in the cache "/img" folder; the result arrives under
     * PHOTOZOOM_RESULT.
     */
    public void startPhotoZoom(Uri uri) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*"); // crop=true 是设置在开启的Intent中设置显示的VIEW可裁剪

        intent.putExtra("crop", "true"); // aspectX aspectY 是宽高的比例，这里设置的是正方形（长宽比为1:1）

        intent.putExtra("aspectX", 1);

        intent.putExtra("aspectY", 1); // outputX outputY 是裁剪图片宽高

        intent.putExtra("outputX", 300);

        intent.putExtra("outputY", 300);
        uritempFile = Uri.parse("file:///" + com.galvino.movingrescue.util.FileUtil.getCacheFile(this, "/img")
                .getAbsolutePath() + "/" + "crop.png");
        intent.putExtra("output", uritempFile);//将剪切的图片保存到目标Uri中
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        startActivityForResult(intent, PHOTOZOOM_RESULT);

    }

    /**
     * Android 获取相册资源路径
     */
    @SuppressWarnings("deprecation")
    public static String getRealFilePathFromAlbum(final Context context, final Uri uri) {
        if (uri == null) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int dataIdx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (dataIdx > -1) {
                        data = cursor.getString(dataIdx);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_service_car_add;
    }

    @Override
    public void onBackPressed() {
        // After a submit attempt in create mode, going back notifies the "informationAuthMain"
        // views and opens MainActivity before the default back handling.
        if (mIsSubmit && !mIsUpdate) {
            IUpdateViewManager.getInstance().notifyIUpdateView("informationAuthMain", null);
            IntentUtil.push(this, MainActivity.class, -1);
        }
        super.onBackPressed();
    }

    @Override
    protected void onClickTitleBarBack() {
        // Same rule for the title bar back button, which then finishes this screen directly.
        if (mIsSubmit && !mIsUpdate) {
            IUpdateViewManager.getInstance().notifyIUpdateView("informationAuthMain", null);
            IntentUtil.starActivity(this, MainActivity.class);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁缓存
        try {
            // Clears PictureSelector's image cache after destruction; errors are printed and
            // ignored.
            PictureFileUtils.deleteCacheDirFile(PersonalServiceCarAddActivity.this, PictureMimeType.ofImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to PermissionFastUtils; this method itself does not reopen
        // the camera.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }
}
