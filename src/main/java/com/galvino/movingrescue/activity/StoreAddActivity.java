package com.galvino.movingrescue.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.MyTagAdapter;
import com.galvino.movingrescue.adapter.StoreServiceCarAdapter;
import com.galvino.movingrescue.adapter.index.StoreServicesItemRecycleAdapter;
import com.galvino.movingrescue.adapter.index.StoreServicesRecycleAdapter;
import com.galvino.movingrescue.api.params.MoonSaveParams;
import com.galvino.movingrescue.api.params.ServiceCarParams;
import com.galvino.movingrescue.bean.ModifyStoreInfoData;
import com.galvino.movingrescue.bean.ServiceCarData;
import com.galvino.movingrescue.bean.ServiceItemsData;
import com.galvino.movingrescue.bean.UserInfoData;
import com.galvino.movingrescue.bean.mine.setting.ListServicesItemsResult;
import com.galvino.movingrescue.fragment.dialog.CommonBothDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.StoreAddPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.FileUtil;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IStoreAddView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.io.File;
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

/**
 * Description  门店注册信息认证页面
 */
public class StoreAddActivity extends BaseActivity<StoreAddPresenter> implements IStoreAddView {

    /**
     * Tapping this image opens the camera while the slot is empty and a full-size preview once it
     * holds an upload.
     */
    @BindView(R.id.iv_idcardpositive)
    ImageView mIvIdcardpositive;
    @BindView(R.id.iv_idcardback)
    ImageView mIvIdcardback;
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.iv_businessLicense)
    ImageView mIvBusinessLicense;
    @BindView(R.id.tv_name)
    EditText mEtName;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    /**
     * Filled in afterCreate from the stored "phone" preference; setData or
     * getModifyStoreInfoSuccess overwrite it with the store's own phone.
     */
    @BindView(R.id.tv_contactphone)
    TextView mTvContactphone;
    @BindView(R.id.rl_addcar)
    RelativeLayout mRlAddcar;
    @BindView(R.id.tv_store_address)
    TextView mTvStoreAddress;
    /**
     * Made non-focusable when an existing store fills it in, so the value loaded from the store
     * cannot be edited there.
     */
    @BindView(R.id.et_interfaceman)
    EditText mEtInterfaceman;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.btn_submit)
    FancyButton mBtnSubmit;
    @BindView(R.id.tv_addcarhint)
    TextView mTvAddCarHint;
    /**
     * Each of the four delete buttons doubles as the "slot filled" flag: onClick and
     * changeSubmitBtn test its visibility rather than looking in mMap, so showing or hiding it
     * must stay in step with putting or removing the key.
     */
    @BindView(R.id.ib_idcardpositive_del)
    ImageButton mIbIdcardpositiveDel;
    @BindView(R.id.ib_idcardback_del)
    ImageButton mIbIdcardbackDel;
    @BindView(R.id.ib_photo_del)
    ImageButton mIbPhotoDel;
    @BindView(R.id.ib_businessLicense_del)
    ImageButton mIbBusinessLicenseDel;
    @BindView(R.id.tv_contact_phone_wrong_hint)
    TextView mTvContactPhoneWrongHint;
    @BindView(R.id.tv_change_address)
    TextView mTvChangeAddress;
    @BindView(R.id.iv_sample)
    ImageView mSample;
    /**
     * Left pane listing service categories; the item pane below it is kept in step with it by the
     * scroll listener set up in getListServicesItemsSuccess.
     */
    @BindView(R.id.recyclerView_services)
    RecyclerView recyclerViewServices;
    @BindView(R.id.recyclerView_services_item)
    RecyclerView recyclerViewServicesItem;
    /**
     * Category list returned by getListServicesItemsSuccess; each entry carries the service items
     * flattened into serviceItemVOList.
     */
    private List<ListServicesItemsResult> listServicesItemsResult;
    /**
     * Maps each photo slot key to its uploaded image URL, without the thumbnail suffix. The delete
     * buttons remove keys, and addStore and updateStore read all four, so a missing slot is sent
     * as null.
     */
    private Map<String, String> mMap = new HashMap<>();
    /**
     * Holds at most one location record per source key; a later put for the same source replaces
     * the earlier record. addStore and updateStore turn it into the request's location list.
     */
    private Map<String, MoonSaveParams.LocationsBean> mStringLocationsBeanMap = new HashMap<>();
    /**
     * Title of the most recently picked point of interest, set when the address picker returns.
     */
    private String mLoation;
    /**
     * Adapter of the service-car list; getModifyStoreInfoSuccess replaces it when it swaps in a
     * new car list.
     */
    private StoreServiceCarAdapter mStoreServiceCarAdapter;
    /**
     * Backing list of the service-car adapter. setData may replace it with the store's own list
     * before the adapter is built, and getModifyStoreInfoSuccess replaces it together with a new
     * adapter, so the adapter is always handed the current list.
     */
    private List<ServiceCarParams> mServiceCarParamsList = new ArrayList<>();
    /**
     * Request code for the camera; both startTakeCamer overloads use it and onActivityResult reads
     * the picture result under it.
     */
    private final static int TAKEPHOTO_RESULT = 20;
    /**
     * Slot key of the photo being taken. startTakeCamer(String) sets it and onFileUpload reads it
     * to decide which image and map entry receive the returned URL.
     */
    private String mWhere;
    /**
     * Cache file (img/crop.png) that the plain camera intent writes to; imageUri is the URI handed
     * to the camera for it.
     */
    private File tempFile;
    private Uri imageUri;
    private UserInfoData.StoreBean mStoreBean;
    private List<ServiceCarData.ServiceItemsBean> mServiceItemsBean;
    private List<ServiceItemsData> mServiceItemsData;
    private MyTagAdapter mTagAdapter;
    private ModifyStoreInfoData mStoreInfo;
    /**
     * File URI for the crop output, pointing at the same img/crop.png cache file that the
     * PHOTOZOOM_RESULT branch uploads.
     */
    private Uri uritempFile;
    /**
     * Index of the service car opened for editing; the request-40 result replaces the list entry
     * at this index.
     */
    private int mClickPostiion;
    private static final int PHOTOZOOM_RESULT = 50;
    /**
     * Null until the store exists on the server. onSubmit and the add-car click test it to choose
     * addStore or updateStore. It is set from the intent bean, from the fetched store details, or
     * from the id returned by a successful add or update.
     */
    private Integer mStoreId;
    /**
     * Set after any successful add or update; both back paths then notify "informationAuthMain"
     * and start MainActivity before leaving.
     */
    private boolean mIsSubmit;
    private int REQUEST_PERMISSION = 1;
    /**
     * These four keys name the photo slots in mMap and in mWhere.
     */
    private static final String STOREIDCARDPOSTION = "store_idcardpostion";
    private static final String STOREIDCARDBACK = "store_idcardback";
    private static final String STOREPHOTO = "store_photo";
    private static final String BUSINESSLICENSE = "business_license";
    //上传的照片地址
    private static final String UPLOAD_PHONE = "UPLOAD_PHONE";
    private static final String SUBMIT = "SUBMIT";
    private static final String SELFWRITE = "SELFWRITE";

    /**
     * Category currently highlighted in the left pane. It starts empty, so the first scroll that
     * reveals any category updates the highlight.
     */
    private String selectName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_add;
    }

    /**
     * The order of steps matters: mPresenter is created before setData because setData may call
     * getModifyStoreInfo on it, and setData runs before the car adapter is built so the adapter
     * receives any car list that setData swapped in.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {

        setTitleBar("信息认证");
        mBtnTitleCall.setVisibility(View.VISIBLE);
        // Default contact phone from preferences; a store loaded in setData replaces it.
        mTvContactphone.setText(SpUtil.getInstance().getString("phone"));
        // The name and contact watchers check the submit button again on every text change, so
        // typing or clearing either field turns it on or off at once.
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
        mEtContact.addTextChangedListener(new TextWatcher() {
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
        mPresenter = new StoreAddPresenter(this);
        // With a usable fix the device address becomes the default store address. mStoreInfo is
        // assigned only by getModifyStoreInfoSuccess, so while it is null the device address is
        // shown, and setData may overwrite the text for an existing store.
        if (LocationManager.getInstance().chekcLocation(this)) {
            AMapLocation location = LocationManager.getInstance().getAMapLocation();
            if (location != null) {
                mTvStoreAddress.setText(mStoreInfo == null ? location.getAddress() : mStoreInfo.getLocation());
                // Records the same fix under SELFWRITE so that a user who never opens the address
                // picker still submits a store address; picking an address later replaces this
                // record.
                onSelfWriteLocation();
            } else {
                // No fix yet: a "--" placeholder is shown and locating is started. changeSubmitBtn
                // rejects only empty text and the being_location string, so "--" passes that
                // check.
                mTvStoreAddress.setText(mStoreInfo == null ? "--" : mStoreInfo.getLocation());
                SingleManager.getLocationManagerInstance().startLocation();
            }

        } else {
            SingleManager.getLocationManagerInstance().startLocation();
        }
        // Fills the form from an existing store, if one was passed in, before the car adapter
        // below is built.
        setData();
        mStoreServiceCarAdapter = new StoreServiceCarAdapter(mServiceCarParamsList, this);
        mListview.setAdapter(mStoreServiceCarAdapter);
        // These views send their clicks to onClick; the submit button is not registered here, so
        // onClick never sees it.
        mTvChangeAddress.setOnClickListener(this);
        mIvIdcardback.setOnClickListener(this);
        mIvIdcardpositive.setOnClickListener(this);
        mIvPhoto.setOnClickListener(this);
        // throttleFirst lets the first tap in each two-second window through and drops the rest.
        // For example, taps at 0 s, 0.5 s and 2.1 s run onSubmit twice (at 0 s and 2.1 s), which
        // stops a double tap from sending two saves.
        RxView.clicks(mBtnSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(x -> {
                    onSubmit();
                });

        mRlAddcar.setOnClickListener(this);
        mIbIdcardpositiveDel.setOnClickListener(this);
        mIbIdcardbackDel.setOnClickListener(this);
        mIvBusinessLicense.setOnClickListener(this);
        mIbBusinessLicenseDel.setOnClickListener(this);
        mIbPhotoDel.setOnClickListener(this);
        mSample.setOnClickListener(this);
        // Requests the service categories with argument 1; the result arrives in
        // getListServicesItemsSuccess, which builds the two service panes.
        mPresenter.getListServiceItemsForBackend(1);
    }

    /**
     * Checks the address and the contact name, then saves. With no service cars it first asks
     * whether to submit now or go and add a car. Every save path needs a current location fix and
     * returns without saving when there is none.
     */
    private void onSubmit() {
        if (TextUtils.isEmpty(mTvStoreAddress.getText().toString())) {
            ToastUtils.showToast(this, "请选择门店地址");
            return;
        }
        if (!mEtContact.getText().toString().trim().matches("[\\u4e00-\\u9fa5]+")) {
            ToastUtils.showToast(this, "联系人姓名数字和英文不能填写,请输入汉字");
            return;
        }
        // No cars yet: the dialog's cancel callback submits and leaves (isFinish true), while its
        // confirm callback saves and then opens the car form (isAddCar true).
        if (mStoreServiceCarAdapter.getCount() == 0) {
            new CommonBothDialogFragment(this, getString(R.string.addcar_hint), "提交",
                    "去添加服务车", new Callback() {
                @Override
                public void onCancel() {
                    super.onCancel();
                    if (!LocationManager.getInstance().chekcLocation(StoreAddActivity.this)) {
                        return;
                    }
                    AMapLocation aMapLocation = LocationManager.getInstance().getAMapLocation();
                    if (aMapLocation == null) {
                        return;
                    }
                    // The SUBMIT record captures where the device is at the moment of submitting,
                    // separate from the chosen store address kept under SELFWRITE.
                    MoonSaveParams.LocationsBean locationsBean = new MoonSaveParams.LocationsBean();
                    locationsBean.setLatitude(aMapLocation.getLatitude());
                    locationsBean.setLongitude(aMapLocation.getLongitude());
                    locationsBean.setLocation(aMapLocation.getAddress());
                    locationsBean.setCity(aMapLocation.getCity());
                    locationsBean.setProvince(aMapLocation.getProvince());
                    locationsBean.setDistrict(aMapLocation.getDistrict());
                    locationsBean.setSource(SUBMIT);
                    mStringLocationsBeanMap.put(SUBMIT , locationsBean);
                    // Arguments are (isFinish, isAddCar): this path saves and then returns to
                    // MainActivity.
                    if (mStoreId == null) {
                        addStore(true ,false);
                    } else {
                        updateStore(true ,false);
                    }
                }

                @Override
                public void onConfirm() {
                    super.onConfirm();
                    if (!LocationManager.getInstance().chekcLocation(StoreAddActivity.this)) {
                        return;
                    }
                    AMapLocation aMapLocation = LocationManager.getInstance().getAMapLocation();
                    if (aMapLocation == null) {
                        return;
                    }
                    MoonSaveParams.LocationsBean locationsBean = new MoonSaveParams.LocationsBean();
                    locationsBean.setLatitude(aMapLocation.getLatitude());
                    locationsBean.setLongitude(aMapLocation.getLongitude());
                    locationsBean.setLocation(aMapLocation.getAddress());
                    locationsBean.setCity(aMapLocation.getCity());
                    locationsBean.setProvince(aMapLocation.getProvince());
                    locationsBean.setDistrict(aMapLocation.getDistrict());
                    locationsBean.setSource(SUBMIT);
                    mStringLocationsBeanMap.put(SUBMIT , locationsBean);
                    // Save with isAddCar so that the store has an id before StoreCarAddActivity is
                    // opened for it.
                    if (mStoreId != null) {
                        updateStore(false,true);
                    } else {
                        addStore(false,true);
                    }
                }
            }).show(getSupportFragmentManager(), "CommonBothDialogFragment");
        } else {
            // With at least one car present, submit directly and finish, again stamping the
            // current position under SUBMIT first.
            if (!LocationManager.getInstance().chekcLocation(StoreAddActivity.this)) {
                return;
            }
            AMapLocation aMapLocation = LocationManager.getInstance().getAMapLocation();
            if (aMapLocation == null) {
                return;
            }
            MoonSaveParams.LocationsBean locationsBean = new MoonSaveParams.LocationsBean();
            locationsBean.setLatitude(aMapLocation.getLatitude());
            locationsBean.setLongitude(aMapLocation.getLongitude());
            locationsBean.setLocation(aMapLocation.getAddress());
            locationsBean.setCity(aMapLocation.getCity());
            locationsBean.setProvince(aMapLocation.getProvince());
            locationsBean.setDistrict(aMapLocation.getDistrict());
            locationsBean.setSource(SUBMIT);
            mStringLocationsBeanMap.put(SUBMIT , locationsBean);
            if (mStoreId == null) {
                addStore(true ,false);
            } else {
                updateStore(true ,false);
            }
        }
    }

    /**
     *上传主动门店地址
     */
    private void onSelfWriteLocation() {
        // Stores the current fix as the SELFWRITE record. It reads the location without a null
        // check, so its only caller, afterCreate, calls it just after confirming the fix is
        // non-null.
        AMapLocation aMapLocation = LocationManager.getInstance().getAMapLocation();
        MoonSaveParams.LocationsBean locationsBean = new MoonSaveParams.LocationsBean();
        locationsBean.setLatitude(aMapLocation.getLatitude());
        locationsBean.setLongitude(aMapLocation.getLongitude());
        locationsBean.setLocation(aMapLocation.getAddress());
        locationsBean.setCity(aMapLocation.getCity());
        locationsBean.setProvince(aMapLocation.getProvince());
        locationsBean.setDistrict(aMapLocation.getDistrict());
        locationsBean.setSource(SELFWRITE);
        mStringLocationsBeanMap.put(SELFWRITE , locationsBean);
    }


    /**
     * Runs only when the intent carries an "extraobj" store bean. The audit status then decides
     * how the form is filled: UNFINISHED or FAIL fill it locally from the bean, SUCCESS fetches
     * fresh details from the server, and any other status or a null audit sets only mStoreId and
     * the location records.
     */
    private void setData() {
        if (getIntent() != null && getIntent().hasExtra("extraobj")) {
            mStoreBean = (UserInfoData.StoreBean) getIntent().getSerializableExtra("extraobj");
            mStoreId = mStoreBean.getId();
            //获取地址以及地址来源
            List<MoonSaveParams.LocationsBean> locations = mStoreBean.getLocations();
            // Loads the stored locations keyed by source; if two records share a source, the later
            // one in the list wins.
            if (locations != null && locations.size() > 0) {
                for (MoonSaveParams.LocationsBean locationsBean : locations) {
                    mStringLocationsBeanMap.put(locationsBean.getSource() , locationsBean);
                }
            }
            if (mStoreBean.getAudit() != null && ("UNFINISHED".equals(mStoreBean.getAudit().getAuditStatus()) || "FAIL".equals(mStoreBean.getAudit().getAuditStatus()))) {

                if (mStoreBean != null && mStoreBean.getServiceCars() != null && mStoreBean.getServiceCars().size() > 0) {
                    // Takes over the bean's car list; afterCreate builds the adapter from
                    // mServiceCarParamsList right after this call.
                    mServiceCarParamsList = mStoreBean.getServiceCars();
                }

                mEtName.setText(mStoreBean.getName());
                mEtContact.setText(mStoreBean.getContact());
                mTvContactphone.setText(mStoreBean.getPhone());
                // The suffix asks the image host for a 100×100 filled thumbnail for display, while
                // mMap keeps the plain URL so that a resubmission sends the original image
                // address.
                Glide.with(this).load(mStoreBean.getIdCardPositive() +
                        "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4)))
                        .into(mIvIdcardpositive);
                // Showing the delete button marks the slot as filled for onClick and
                // changeSubmitBtn.
                mIbIdcardpositiveDel.setVisibility(View.VISIBLE);
                mMap.put(STOREIDCARDPOSTION, mStoreBean.getIdCardPositive());
                Glide.with(this).load(mStoreBean.getIdCardBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4)))
                        .into(mIvIdcardback);
                mIbIdcardbackDel.setVisibility(View.VISIBLE);
                mMap.put(STOREIDCARDBACK, mStoreBean.getIdCardBack());
                Glide.with(this).load(mStoreBean.getPhoto() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4)))
                        .into(mIvPhoto);
                mIbPhotoDel.setVisibility(View.VISIBLE);
                mMap.put(STOREPHOTO, mStoreBean.getPhoto());
                Glide.with(this).load(mStoreBean.getBusinessLicense() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4)))
                        .into(mIvBusinessLicense);
                mIbBusinessLicenseDel.setVisibility(View.VISIBLE);
                mMap.put(BUSINESSLICENSE, mStoreBean.getBusinessLicense());
                // Replaces the device address set in afterCreate with the store's saved address.
                mTvStoreAddress.setText(mStoreBean.getLocation());
                mEtInterfaceman.setText(mStoreBean.getInterfacePhone());
                mEtInterfaceman.setFocusable(false);
                mEtInterfaceman.setFocusableInTouchMode(false);
                // The "add a car" hint is shown only when the store has no cars.
                mTvAddCarHint.setVisibility(mStoreBean.getServiceCars() != null && mStoreBean.getServiceCars().size() > 0 ? View.GONE : View.VISIBLE);
                changeSubmitBtn();
            } else if (mStoreBean.getAudit() != null && "SUCCESS".equals(mStoreBean.getAudit().getAuditStatus())) {
                // An approved store is filled in later, by getModifyStoreInfoSuccess, once the
                // presenter returns its editable details.
                mPresenter.getModifyStoreInfo(mStoreId);
            }

        }
    }

    /**
     * Routes clicks on every view registered in afterCreate. Each photo slot opens a preview when
     * filled and the camera when empty, the delete buttons clear a slot, and the add-car row saves
     * first and then opens the car form.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_change_address:
                SingleLogUtil.getInstance().onEvent(this, true, "tv_change_address", null, new String[]{"门店认证信息页点击修改地址"});
                // For an existing store the picker opens at its saved coordinates; the choice
                // comes back under request code 10 in onActivityResult.
                Map<String, Object> params = new HashMap<>();
                if (mStoreBean!=null){
                    params.put("lat", mStoreBean.getLatitude());
                    params.put("lng", mStoreBean.getLongitude());
                }

                IntentUtil.pushExtraMap(this, AddressPickActivity.class, params, 10);
                break;
            case R.id.iv_idcardpositive:
                // The visible delete button means mMap holds a URL for this slot, which is shown
                // as a single-image preview starting at index 0.
                if (mIbIdcardpositiveDel.getVisibility() == View.VISIBLE) {
                    new ViewPagerDialogFragment(this, Arrays.asList(mMap.get(STOREIDCARDPOSTION)), 0)
                            .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                } else {
                    startTakeCamer(STOREIDCARDPOSTION);
                }
                break;
            case R.id.iv_idcardback:
                if (mIbIdcardbackDel.getVisibility() == View.VISIBLE) {
                    new ViewPagerDialogFragment(this, Arrays.asList(mMap.get(STOREIDCARDBACK)), 0)
                            .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                } else {
                    startTakeCamer(STOREIDCARDBACK);
                }
                break;

            case R.id.iv_photo:
                if (mIbPhotoDel.getVisibility() == View.VISIBLE) {
                    new ViewPagerDialogFragment(this, Arrays.asList(mMap.get(STOREPHOTO)), 0)
                            .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                } else {

                    // The store photo also needs a location fix: the device position is stored
                    // under UPLOAD_PHONE before the camera opens, so the saved store carries where
                    // the photo was taken. With no fix, the camera is not opened.
                    if (!LocationManager.getInstance().chekcLocation(this)) {
                        return;
                    }
                    AMapLocation aMapLocation = LocationManager.getInstance().getAMapLocation();
                    if (aMapLocation == null) {
                        return;
                    }
                    MoonSaveParams.LocationsBean locationsBean = new MoonSaveParams.LocationsBean();
                    locationsBean.setLatitude(aMapLocation.getLatitude());
                    locationsBean.setLongitude(aMapLocation.getLongitude());
                    locationsBean.setLocation(aMapLocation.getAddress());
                    locationsBean.setCity(aMapLocation.getCity());
                    locationsBean.setProvince(aMapLocation.getProvince());
                    locationsBean.setDistrict(aMapLocation.getDistrict());
                    locationsBean.setSource(UPLOAD_PHONE);
                    mStringLocationsBeanMap.put(UPLOAD_PHONE ,locationsBean);
                    startTakeCamer(STOREPHOTO);
                }
                break;
            case R.id.iv_businessLicense:
                if (mIbBusinessLicenseDel.getVisibility() == View.VISIBLE) {
                    new ViewPagerDialogFragment(this, Arrays.asList(mMap.get(BUSINESSLICENSE)), 0)
                            .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                } else {
                    startTakeCamer(BUSINESSLICENSE);
                }
                break;
            case R.id.rl_addcar:
                // A car can only be added once the form would pass changeSubmitBtn. The store is
                // saved first with isAddCar so that the car form receives a real store id.
                if(mBtnSubmit.isEnabled()){
                    if (!LocationManager.getInstance().chekcLocation(StoreAddActivity.this)) {
                        return;
                    }
                    AMapLocation aMapLocation = LocationManager.getInstance().getAMapLocation();
                    if (aMapLocation == null) {
                        return;
                    }
                    MoonSaveParams.LocationsBean locationsBean = new MoonSaveParams.LocationsBean();
                    locationsBean.setLatitude(aMapLocation.getLatitude());
                    locationsBean.setLongitude(aMapLocation.getLongitude());
                    locationsBean.setLocation(aMapLocation.getAddress());
                    locationsBean.setCity(aMapLocation.getCity());
                    locationsBean.setProvince(aMapLocation.getProvince());
                    locationsBean.setDistrict(aMapLocation.getDistrict());
                    locationsBean.setSource(SUBMIT);
                    mStringLocationsBeanMap.put(SUBMIT , locationsBean);
                    if (mStoreId != null) {
                        updateStore(false,true);
                    } else {
                        addStore(false,true);
                    }

                }else {
                    ToastUtils.showToast(this,"请补全门店信息");
                }
                break;
            case R.id.iv_sample:
                // Shows a preview with the literal "sample" as its only entry.
                new ViewPagerDialogFragment(StoreAddActivity.this, Arrays.asList("sample"), 0)
                        .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                break;
            // Hiding the delete button, restoring the placeholder image and removing the map key
            // together return the slot to its empty state.
            case R.id.ib_idcardpositive_del:
                mIbIdcardpositiveDel.setVisibility(View.GONE);
                mIvIdcardpositive.setImageResource(R.drawable.defalut_photo_big);
                mMap.remove(STOREIDCARDPOSTION);
                break;
            case R.id.ib_idcardback_del:
                mIbIdcardbackDel.setVisibility(View.GONE);
                mIvIdcardback.setImageResource(R.drawable.defalut_photo_big);
                mMap.remove(STOREIDCARDBACK);
                break;
            case R.id.ib_photo_del:
                mIbPhotoDel.setVisibility(View.GONE);
                mMap.remove(STOREPHOTO);
                mIvPhoto.setImageResource(R.drawable.defalut_phont_small);
                break;
            case R.id.ib_businessLicense_del:
                mIbBusinessLicenseDel.setVisibility(View.GONE);
                mMap.remove(BUSINESSLICENSE);
                mIvBusinessLicense.setImageResource(R.drawable.defalut_phont_small);
                break;
            default:
                break;
        }
    }


    /**
     * Builds a new-store request from the form. Service item ids come from the selection flags in
     * serviceItemVOList, the photos come from mMap (null when a slot is empty), and the locations
     * are always three entries in the fixed order UPLOAD_PHONE, SUBMIT, SELFWRITE, any missing one
     * being null. The flags are passed through and come back in onAddStoreSuccess.
     */
    private void addStore(boolean isFinish , boolean isAddCar) {
        MoonSaveParams moonSaveParams = new MoonSaveParams();
        moonSaveParams.setName(mEtName.getText().toString());
        moonSaveParams.setContact(mEtContact.getText().toString());
        moonSaveParams.setPhone(mTvContactphone.getText().toString());
        List<Long> list = new ArrayList<>();
        if (serviceItemVOList != null) {
            for (ListServicesItemsResult.ServiceItemVOListBean model : serviceItemVOList) {
                if (model.isSelectItem()) {
                    list.add(model.getId());
                }
            }
        }
        // The list is empty when the service items have not loaded or none are selected.
        moonSaveParams.setServiceItemIds(list);
        moonSaveParams.setIdCardPositive(mMap.get(STOREIDCARDPOSTION));
        moonSaveParams.setIdCardBack(mMap.get(STOREIDCARDBACK));
        moonSaveParams.setPhoto(mMap.get(STOREPHOTO));
        moonSaveParams.setBusinessLicense(mMap.get(BUSINESSLICENSE));
        moonSaveParams.setInterfacePhone(mEtInterfaceman.getText().toString());
        List<MoonSaveParams.LocationsBean> locationsBeanList  = new ArrayList<>();
        locationsBeanList.add(mStringLocationsBeanMap.get(UPLOAD_PHONE));
        locationsBeanList.add(mStringLocationsBeanMap.get(SUBMIT));
        locationsBeanList.add(mStringLocationsBeanMap.get(SELFWRITE));
        moonSaveParams.setLocations(locationsBeanList);
        moonSaveParams.setWorkStatus("WORKING");
        moonSaveParams.setFinish(isFinish);
        // The result arrives in onAddStoreSuccess, which acts on the same isFinish and isAddCar
        // flags.
        mPresenter.sendMoonSaveApi(moonSaveParams,isFinish,isAddCar);
    }

    /**
     * Builds the same request as addStore for an existing store. It differs in reusing stored
     * UPLOAD_PHONE records when no new photo position was taken, and in choosing the id from the
     * audit state.
     */
    private void updateStore(boolean isFinish,boolean isAddCar) {
        MoonSaveParams updateStoreParam = new MoonSaveParams();
        updateStoreParam.setName(mEtName.getText().toString());
        updateStoreParam.setContact(mEtContact.getText().toString());
        updateStoreParam.setPhone(mTvContactphone.getText().toString());
        List<Long> list = new ArrayList<>();
        if (serviceItemVOList != null) {
            for (ListServicesItemsResult.ServiceItemVOListBean model : serviceItemVOList) {
                if (model.isSelectItem()) {
                    list.add(model.getId());
                }
            }
        }
        updateStoreParam.setServiceItemIds(list);
        updateStoreParam.setIdCardPositive(mMap.get(STOREIDCARDPOSTION));
        updateStoreParam.setIdCardBack(mMap.get(STOREIDCARDBACK));
        updateStoreParam.setPhoto(mMap.get(STOREPHOTO));
        updateStoreParam.setBusinessLicense(mMap.get(BUSINESSLICENSE));
        updateStoreParam.setInterfacePhone(mEtInterfaceman.getText().toString());

        List<MoonSaveParams.LocationsBean> locationsBeanList  = new ArrayList<>();
        // With no new photo position in this session, stored UPLOAD_PHONE records are copied,
        // preferring the fetched details over the intent bean; there may be zero or several. For
        // example, stored [SUBMIT, UPLOAD_PHONE] and no new photo give [stored UPLOAD_PHONE,
        // current SUBMIT, current SELFWRITE].
        if (mStringLocationsBeanMap.get(UPLOAD_PHONE) == null) {
            if (mStoreInfo != null) {
                List<MoonSaveParams.LocationsBean> locations = mStoreInfo.getLocations() != null ? mStoreInfo.getLocations() : new ArrayList<>();
                for (MoonSaveParams.LocationsBean locationsBean : locations) {
                    if (locationsBean.getSource() != null && UPLOAD_PHONE.equals(locationsBean.getSource())) {
                        locationsBeanList.add(locationsBean);
                    }
                }
            } else if (mStoreBean != null) {
                List<MoonSaveParams.LocationsBean> locations = mStoreBean.getLocations() != null ? mStoreBean.getLocations() : new ArrayList<>();
                for (MoonSaveParams.LocationsBean locationsBean : locations) {
                    if (locationsBean.getSource() != null && UPLOAD_PHONE.equals(locationsBean.getSource())) {
                        locationsBeanList.add(locationsBean);
                    }
                }
            }
        } else {
            locationsBeanList.add(mStringLocationsBeanMap.get(UPLOAD_PHONE));
        }

        locationsBeanList.add(mStringLocationsBeanMap.get(SUBMIT));
        locationsBeanList.add(mStringLocationsBeanMap.get(SELFWRITE));
        updateStoreParam.setLocations(locationsBeanList);
        updateStoreParam.setWorkStatus("WORKING");
        // Id choice: UNFINISHED or FAIL use the bean's id, SUCCESS uses the id from the fetched
        // details (getId, not the getStoreId kept in mStoreId), and a missing bean or audit uses
        // mStoreId. Any other audit status leaves the id unset.
        if (mStoreBean != null && mStoreBean.getAudit() != null) {
            if ("UNFINISHED".equals(mStoreBean.getAudit().getAuditStatus()) || "FAIL".equals(mStoreBean.getAudit().getAuditStatus())) {
                if (mStoreBean != null) {
                    updateStoreParam.setId(mStoreBean.getId());
                }
            } else if ("SUCCESS".equals(mStoreBean.getAudit().getAuditStatus())) {
                if (mStoreInfo != null) {
                    updateStoreParam.setId(mStoreInfo.getId());
                }
            }
        } else {
            updateStoreParam.setId(mStoreId);
        }
        updateStoreParam.setFinish(isFinish);
        // The result arrives in onUpdateStoreSuccess, which acts on the same isFinish and isAddCar
        // flags.
        mPresenter.sendUpdateStore(updateStoreParam,isFinish,isAddCar);
    }

    //调用相机
    private void startTakeCamer(String where) {
        if(!PermissionFastUtils.getInstance().checkCameraPermissionsFunction(this)){
            return;
        }
        mWhere = where;
        // On API 23 and above a missing camera permission is requested with code 1 and the camera
        // is not opened; the user has to tap the slot again after granting it.
        int i = Build.VERSION.SDK_INT;
        if(i>=23){
            if(this.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                this.requestPermissions(new String[]{Manifest.permission.CAMERA},REQUEST_PERMISSION);
            } else {
                // Capture, crop with a visible frame, and compress at quality 80; the picture
                // returns under TAKEPHOTO_RESULT.
                PictureSelector.create(getRxAppCompatActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(true)
                        .compress(true)
                        .showCropFrame(true)
                        .cropCompressQuality(80)
                        .forResult(TAKEPHOTO_RESULT);
            }
        } else {
            PictureSelector.create(getRxAppCompatActivity())
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)
                    .compress(true)
                    .showCropFrame(true)
                    .cropCompressQuality(80)
                    .forResult(TAKEPHOTO_RESULT);
        }
    }

    /**
     * Opens the system camera writing to img/crop.png in the cache. Below API 24 a file URI is
     * passed; from API 24 a MediaStore row is inserted for the path and its content URI is passed
     * instead, which needs the storage permission or the method stops with a toast.
     */
    private void startTakeCamer() {
        int currentApiVersion = Build.VERSION.SDK_INT;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = FileUtil.getCacheFile(this, "/img").getAbsoluteFile();
        tempFile = new File(file.getAbsolutePath(), "crop.png");
        if (currentApiVersion < 24) {
            imageUri = Uri.fromFile(tempFile);
            //兼容低版本
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());

            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast(this, "请开启存储权限");
                return;
            }
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
            );
            imageUri = uri;
            //兼容高版本
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        }
        startActivityForResult(intent, TAKEPHOTO_RESULT);
    }

    /**
     * Handles every result this screen starts: the camera (20), the crop (50), the address picker
     * (10), a new car (30) and an edited car (40). The car results need the result code 301 set by
     * the car form.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKEPHOTO_RESULT && resultCode == RESULT_OK) {
            if (data != null) {
                // Only the first picked picture is used, and its compressed path is preferred when
                // one exists.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if(result!=null&&result.size()>0){
                    SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
                    String dateStr = fmt.format(new Date());
                    // The object key is
                    // upload/images/<year+month>/<day>/Android/<nanoTime><phone>.png: the first
                    // six characters of the yyyyMMdd string name the month folder and the last two
                    // the day. nanoTime keeps keys distinct for the same phone on the same day.
                    String temp = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                    // The presenter uploads the file and reports the URL through onFileUpload,
                    // which reads mWhere to place it.
                    mPresenter.asyncPutImage("upload/images/" + dateStr.substring(0, 6) + "/" + dateStr.substring(6, 8) + temp, result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getPath());
                }else {
                    showErrorToast("图片上传失败了 请重新上传吧");
                }
            }
        } else if (requestCode == PHOTOZOOM_RESULT && resultCode == RESULT_OK) {
            //调用裁剪之后，每次重新读取缓存外部空间文件重新进行加载，要不然会旧图。
            File crop = new File(FileUtil.getCacheFile(this, "/img").getAbsolutePath(), "crop.png");
            // Uploads the crop output directly through sendUploadFile.
            mPresenter.sendUploadFile(crop);
        } else if (requestCode == 10 && resultCode == RESULT_OK) {
            // The picker returns a PoiItem under "extraobj". Its position becomes the SELFWRITE
            // record, replacing the device position stored in afterCreate.
            PoiItem poiItem = data.getParcelableExtra("extraobj");
            mLoation = poiItem.getTitle();
            MoonSaveParams.LocationsBean locationsBean = new MoonSaveParams.LocationsBean();
            locationsBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
            locationsBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
            // The record's location text joins province, city, district and title with nulls as
            // empty and no de-duplication, so it can differ from the label built below.
            locationsBean.setLocation(LanrarioStringUtils.nullStrToEmpty(poiItem.getProvinceName()) + LanrarioStringUtils.nullStrToEmpty(poiItem.getCityName()) + LanrarioStringUtils.nullStrToEmpty(poiItem.getAdName()) + poiItem.getTitle());
            locationsBean.setCity(poiItem.getCityName());
            locationsBean.setProvince(poiItem.getProvinceName());
            locationsBean.setDistrict(poiItem.getAdName());
            locationsBean.setSource(SELFWRITE);
            mStringLocationsBeanMap.put(SELFWRITE ,locationsBean);
            // The label adds each part only when not already contained. For example, province
            // "Beijing" and city "Beijing" give "Beijing", and district "Haidian" then gives
            // "BeijingHaidian". A null city becomes "", which every string contains, so "null" is
            // never appended.
            String address = LanrarioStringUtils.nullStrToEmpty(poiItem.getProvinceName());
            if (!address.contains(LanrarioStringUtils.nullStrToEmpty(poiItem.getCityName()))) {
                address += poiItem.getCityName();
            }
            if (!address.contains(LanrarioStringUtils.nullStrToEmpty(poiItem.getAdName()))) {
                address += poiItem.getAdName();
            }
            if (!TextUtils.isEmpty(poiItem.getTitle()) && !address.contains(poiItem.getTitle())) {
                address += poiItem.getTitle();
            }
            if (!TextUtils.isEmpty(poiItem.getSnippet()) && !address.contains(poiItem.getSnippet())) {
                address += poiItem.getSnippet();
            }
            mTvStoreAddress.setText(address);
            // The address change may be the last missing piece, so the submit button is checked
            // again.
            changeSubmitBtn();
        } else if (requestCode == 30 && resultCode == 301) {
            // A new car from StoreCarAddActivity is appended and the empty hint is hidden.
            ServiceCarParams serviceCarParams = (ServiceCarParams) data.getSerializableExtra("extraobj");
            mServiceCarParamsList.add(serviceCarParams);
            mTvAddCarHint.setVisibility(View.GONE);
            mStoreServiceCarAdapter.notifyDataSetChanged();
        } else if (requestCode == 40 && resultCode == 301) {
            ServiceCarParams serviceCarParams = (ServiceCarParams) data.getSerializableExtra("extraobj");
            // Replaces the car at the index remembered in onClickServiceCarItem.
            mServiceCarParamsList.set(mClickPostiion, serviceCarParams);
            mTvAddCarHint.setVisibility(View.GONE);
            mStoreServiceCarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Enables submit only when name, contact and phone are non-empty, at least one service item is
     * selected, the store photo and both ID-card photos are present, and the address is neither
     * empty nor the being_location text. The business license is not required, and text is not
     * trimmed, so spaces count as content.
     */
    private void changeSubmitBtn() {
        List<Long> list = new ArrayList<>();
        if (serviceItemVOList != null) {
            for (ListServicesItemsResult.ServiceItemVOListBean model : serviceItemVOList) {
                if (model.isSelectItem()) {
                    list.add(model.getId());
                }
            }
        }
        if (!TextUtils.isEmpty(mEtName.getText().toString())
                && !TextUtils.isEmpty(mEtContact.getText().toString())
                && !TextUtils.isEmpty(mTvContactphone.getText().toString()) && list.size() > 0
                && mIbPhotoDel.getVisibility() == View.VISIBLE
                && mIbIdcardpositiveDel.getVisibility() == View.VISIBLE && mIbIdcardbackDel.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mTvStoreAddress.getText().toString()) && !mTvStoreAddress.getText().toString().equals(getResources().getString(R.string.being_location))) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }

    }

    /**
     * Asks the system crop activity for a 1:1 crop scaled to 300×300 PNG, written to img/crop.png
     * in the cache. The PHOTOZOOM_RESULT branch of onActivityResult uploads that file.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        uritempFile = Uri.parse("file:///" + FileUtil.getCacheFile(this, "/img").getAbsolutePath() + "/" + "crop.png");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        startActivityForResult(intent, PHOTOZOOM_RESULT);
    }

    //根据图片的uri获取图片的绝对路径
    public static String getRealFilePathFromAlbum(Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{
                    MediaStore.Images.ImageColumns.DATA

            }, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Builds the tag adapter and preselects each index whose id matches a saved service item,
     * preferring the fetched details over the intent bean. Ids are compared with equals, so the
     * loops check every pair.
     */
    @Override
    public void onServiceItemsSuccess(List<ServiceItemsData> data) {
        if (data != null && data.size() > 0) {
            mServiceItemsData = data;
            mTagAdapter = new MyTagAdapter(mServiceItemsData);
            if (mStoreInfo != null && mStoreInfo.getServiceItems() != null && mStoreInfo.getServiceItems().size() > 0) {
                Set<Integer> selectedSet = new HashSet<>();
                for (int i = 0; i < mServiceItemsData.size(); i++) {
                    ServiceItemsData dataI = mServiceItemsData.get(i);
                    for (ServiceCarData.ServiceItemsBean bean : mStoreInfo.getServiceItems()) {
                        if (dataI.getId().equals(bean.getId())) {
                            selectedSet.add(i);
                        }
                    }
                }

                if (selectedSet.size() > 0) {
                    // The selection is applied only when at least one id matched.
                    mTagAdapter.setSelectedList(selectedSet);
                }
            } else if (mStoreBean != null && mStoreBean.getServiceItems() != null && mStoreBean.getServiceItems().size() > 0) {
                Set<Integer> selectedSet = new HashSet<>();
                for (int i = 0; i < mServiceItemsData.size(); i++) {
                    ServiceItemsData dataI = mServiceItemsData.get(i);
                    for (ServiceCarData.ServiceItemsBean bean : mStoreBean.getServiceItems()) {
                        if (dataI.getId().equals(bean.getId())) {
                            selectedSet.add(i);
                        }
                    }
                }

                if (selectedSet.size() > 0) {
                    mTagAdapter.setSelectedList(selectedSet);
                }
            }
            changeSubmitBtn();
        }
    }


    @Override
    public void onFileUpload(String urlPath) {
        // Skipped while the activity is finishing. The UI work is posted with runOnUiThread
        // because the upload callback may arrive off the main thread.
        if (!StoreAddActivity.this.isFinishing()) {
            runOnUiThread(() -> {
                // The slot is read from mWhere when this runs. Any key other than the three ID and
                // photo keys falls through to the business-license branch.
                mMap.put(mWhere, urlPath);
                if (STOREIDCARDPOSTION.equals(mWhere)) {
                    Glide.with(StoreAddActivity.this).load(urlPath + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                            .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                    .transform(new GlideRoundTransform(4)))
                            .into(mIvIdcardpositive);
                    mIbIdcardpositiveDel.setVisibility(View.VISIBLE);
                    changeSubmitBtn();
                } else if (STOREIDCARDBACK.equals(mWhere)) {
                    Glide.with(StoreAddActivity.this).load(urlPath + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                            .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                    .transform(new GlideRoundTransform(4)))
                            .into(mIvIdcardback);
                    mIbIdcardbackDel.setVisibility(View.VISIBLE);
                    changeSubmitBtn();
                } else if (STOREPHOTO.equals(mWhere)) {
                    Glide.with(StoreAddActivity.this).load(urlPath + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                            .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                    .transform(new GlideRoundTransform(4)))
                            .into(mIvPhoto);
                    mIbPhotoDel.setVisibility(View.VISIBLE);
                    changeSubmitBtn();
                } else {
                    Glide.with(StoreAddActivity.this).load(urlPath + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                            .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                    .transform(new GlideRoundTransform(4)))
                            .into(mIvBusinessLicense);
                    mIbBusinessLicenseDel.setVisibility(View.VISIBLE);
                    changeSubmitBtn();
                }
            });
        }
    }

    @Override
    public void onDeleteStoreServiceCar(int position, ServiceCarParams serviceCarParams) {
        // Only asks the presenter to delete the car by id; the list is changed later, in
        // onDeleteStoreServiceCarSuccess, using the same position.
        mPresenter.senddeleteStoreCar(position, serviceCarParams.getId());
    }

    @Override
    public void onDeleteStoreServiceCarSuccess(int position) {
        // 调用home和mine模块信息刷新
        IUpdateViewManager.getInstance().notifyIUpdateView("home", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("mine", null);
        mServiceCarParamsList.remove(position);
        // The empty-list hint returns when the last car is removed.
        mTvAddCarHint.setVisibility(mServiceCarParamsList.size() == 0 ? View.VISIBLE : View.GONE);
        mStoreServiceCarAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the car form to edit the tapped car. The position is kept for the request-40 result,
     * the car is stamped with the current store id, and the 1-based ordinal goes through
     * Utils.numToStr10, so position 0 is sent as numToStr10(1).
     */
    @Override
    public void onClickServiceCarItem(int position, ServiceCarParams serviceCarParams) {
        mClickPostiion = position;
        Intent intent = new Intent(this, StoreCarAddActivity.class);
        serviceCarParams.setStoreId(mStoreId);
        intent.putExtra("extraobj", serviceCarParams);
        intent.putExtra("extrestr", Utils.numToStr10(position + 1));
        startActivityForResult(intent, 40);
    }

    /**
     * Records the new store id and marks the form as saved. With isAddCar it opens the car form
     * for the next ordinal (current count + 1) under request 30; with isFinish it clears the
     * cached index data, goes to MainActivity and closes. Every call here passes exactly one of
     * the two flags as true.
     */
    @Override
    public void onAddStoreSuccess(int storeId, boolean isFinish,boolean isAddCar) {
        mIsSubmit = true;
        mStoreId = storeId;
        // 调用home和mine模块信息刷新
        IUpdateViewManager.getInstance().notifyIUpdateView("home", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("mine", null);
        if (isAddCar) {
            Intent intent = new Intent(this, StoreCarAddActivity.class);
            intent.putExtra("extrestr", String.valueOf(mServiceCarParamsList.size() + 1));
            intent.putExtra("storeId", mStoreId);
            startActivityForResult(intent, 30);
        }
        if (isFinish) {
            SingleManager.getLanrarioApplicationInstance().setMoonIndexData(null);
            IntentUtil.push(this,MainActivity.class,-1);
            finish();
        }
    }

    /**
     * Same steps as onAddStoreSuccess for an update, opening the car form for count + 1 or
     * returning to MainActivity.
     */
    @Override
    public void onUpdateStoreSuccess(int storeId, boolean isFinish ,boolean isAddCar) {
        mIsSubmit = true;
        mStoreId = storeId;
        // 调用home和mine模块信息刷新
        IUpdateViewManager.getInstance().notifyIUpdateView("home", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("mine", null);
        if(isAddCar){
            Intent intent = new Intent(this, com.galvino.movingrescue.activity.StoreCarAddActivity.class);
            intent.putExtra("extrestr", String.valueOf(mServiceCarParamsList.size() + 1));
            intent.putExtra("storeId", mStoreId);
            startActivityForResult(intent, 30);
        }
        if (isFinish) {
            SingleManager.getLanrarioApplicationInstance().setMoonIndexData(null);
            IntentUtil.push(this,MainActivity.class,-1);
            finish();
        }
    }

    /**
     * Fills the form for an approved store from the fetched details and takes mStoreId from
     * getStoreId. The car adapter is rebuilt only when the details carry cars, otherwise the
     * existing list stays. Unlike setData, the business license is filled only when it is
     * non-empty.
     */
    @Override
    public void getModifyStoreInfoSuccess(ModifyStoreInfoData data) {
        if (data != null) {
            mStoreInfo = data;
            mStoreId = mStoreInfo.getStoreId();
            if (mStoreInfo != null && mStoreInfo.getServiceCars() != null && mStoreInfo.getServiceCars().size() > 0) {
                // A new adapter is built so that it is given the fetched list rather than the one
                // it was created with.
                mServiceCarParamsList = mStoreInfo.getServiceCars();
                mStoreServiceCarAdapter = new StoreServiceCarAdapter(mServiceCarParamsList, this);
                mListview.setAdapter(mStoreServiceCarAdapter);
            }
            mEtName.setText(mStoreInfo.getName());
            mEtContact.setText(mStoreInfo.getContact());
            mTvContactphone.setText(mStoreInfo.getPhone());
            Glide.with(this).load(mStoreInfo.getIdCardPositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvIdcardpositive);
            mIbIdcardpositiveDel.setVisibility(View.VISIBLE);
            mMap.put(STOREIDCARDPOSTION, mStoreInfo.getIdCardPositive());
            Glide.with(this).load(mStoreInfo.getIdCardBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvIdcardback);
            mIbIdcardbackDel.setVisibility(View.VISIBLE);
            mMap.put(STOREIDCARDBACK, mStoreInfo.getIdCardBack());
            Glide.with(this).load(mStoreInfo.getPhoto() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvPhoto);
            mIbPhotoDel.setVisibility(View.VISIBLE);
            mMap.put(STOREPHOTO, mStoreInfo.getPhoto());
            if (!TextUtils.isEmpty(mStoreInfo.getBusinessLicense())) {
                Glide.with(this).load(mStoreInfo.getBusinessLicense() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                                .transform(new GlideRoundTransform(4)))
                        .into(mIvBusinessLicense);
                mIbBusinessLicenseDel.setVisibility(View.VISIBLE);

                mMap.put(BUSINESSLICENSE, mStoreInfo.getBusinessLicense());
            }

            mTvStoreAddress.setText(mStoreInfo.getLocation());
            mEtInterfaceman.setText(mStoreInfo.getInterfacePhone());
            mEtInterfaceman.setFocusable(false);
            mEtInterfaceman.setFocusableInTouchMode(false);
            mTvAddCarHint.setVisibility(mStoreInfo.getServiceCars() != null && mStoreInfo.getServiceCars().size() > 0 ? View.GONE : View.VISIBLE);
            changeSubmitBtn();
        }

    }

    /**
     * All service items of all categories in one list, category by category. Its indices equal the
     * positions in recyclerViewServicesItem, which the scroll listener relies on when it reads the
     * first visible item.
     */
    private List<ListServicesItemsResult.ServiceItemVOListBean> serviceItemVOList;

    /**
     * Builds the two-pane service picker from the categories: the right pane lists every item, the
     * left pane lists categories, and scrolling the right pane moves the left highlight. It then
     * restores the saved selection flags and checks the submit button. An empty result leaves both
     * panes unset.
     */
    @Override
    public void getListServicesItemsSuccess(List<ListServicesItemsResult> data) {
        listServicesItemsResult = data;
        if (listServicesItemsResult.size() > 0) {

            serviceItemVOList = new ArrayList<>();
            for (ListServicesItemsResult li : listServicesItemsResult) {
                if (li.getServiceItemVOList() != null) {
                    serviceItemVOList.addAll(li.getServiceItemVOList());
                }
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewServicesItem.setLayoutManager(linearLayoutManager);
            // Toggling an item calls onConfirm, so the submit button follows the selection.
            StoreServicesItemRecycleAdapter recycleAdapter = new StoreServicesItemRecycleAdapter(this, serviceItemVOList, new Callback() {
                @Override
                public void onConfirm() {
                    changeSubmitBtn();
                }
            });
            recyclerViewServicesItem.setAdapter(recycleAdapter);

            LinearLayoutManager llservices = new LinearLayoutManager(this);
            llservices.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewServices.setLayoutManager(llservices);
            // The category adapter receives the item adapter, the item RecyclerView and the flat
            // item list; selectName seeds its highlighted category.
            StoreServicesRecycleAdapter servicesRecycleAdapter = new StoreServicesRecycleAdapter(this, listServicesItemsResult, recycleAdapter, selectName, recyclerViewServicesItem, serviceItemVOList);
            recyclerViewServices.setAdapter(servicesRecycleAdapter);
            // When the scroll state changes, the category of the first visible item becomes
            // selectName, and upData runs only when that category differs from the current one.
            recyclerViewServicesItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                        //获取第一个可见view的位置
                        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        ListServicesItemsResult.ServiceItemVOListBean serviceItemVOListBean = serviceItemVOList.get(firstItemPosition);
                        if (serviceItemVOListBean != null && !serviceItemVOListBean.getCategoryName().equals(selectName)) {
                            selectName = serviceItemVOListBean.getCategoryName();
                            servicesRecycleAdapter.upData(selectName);
                        }
                    }
                }
            });
            // Marks the saved items as selected, preferring the fetched details over the intent
            // bean; changeSubmitBtn below then sees the flags.
            if (mStoreInfo != null && mStoreInfo.getServiceItems() != null && mStoreInfo.getServiceItems().size() > 0) {

                for (ServiceCarData.ServiceItemsBean sitemBean : mStoreInfo.getServiceItems()) {
                    for (ListServicesItemsResult.ServiceItemVOListBean listBean : serviceItemVOList) {
                        if (listBean.getId() == sitemBean.getId()) {
                            listBean.setSelectItem(true);
                        }
                    }
                }
            } else if (mStoreBean != null && mStoreBean.getServiceItems() != null && mStoreBean.getServiceItems().size() > 0) {
                for (ServiceCarData.ServiceItemsBean sitemBean : mStoreBean.getServiceItems()) {
                    for (ListServicesItemsResult.ServiceItemVOListBean listBean : serviceItemVOList) {
                        if (listBean.getId() == sitemBean.getId()) {
                            listBean.setSelectItem(true);
                        }
                    }
                }
            }
            changeSubmitBtn();
        }
    }

    @Override
    public void onBackPressed() {
        // After a successful save, leaving by the back key refreshes "informationAuthMain" and
        // starts MainActivity before the default back handling runs.
        if (mIsSubmit) {
            IUpdateViewManager.getInstance().notifyIUpdateView("informationAuthMain", null);
            IntentUtil.starActivity(this, MainActivity.class);
        }
        super.onBackPressed();
    }

    @Override
    protected void onClickTitleBarBack() {
        // The title-bar back button does the same as onBackPressed but closes with finish.
        if (mIsSubmit) {
            IUpdateViewManager.getInstance().notifyIUpdateView("informationAuthMain", null);
            IntentUtil.starActivity(this, MainActivity.class);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Clears the picture library's cache files; a failure is only printed, so closing the
        // screen still completes.
        super.onDestroy();
        try {
            PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to PermissionFastUtils, which handles the camera checks
        // started in startTakeCamer.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }
}
