/*
 * Collects and submits a fleet application, either as a new fleet or as an edit of an existing
 * record passed in through the launching intent. afterCreate creates the presenter and asks it for
 * area data. The presenter answers through the IFleetApplyToAddView callbacks, which fill the
 * three-level region picker, open the goods chooser, show the uploaded license image and move to
 * the detail screen after a save. Fields such as mImageUrl, mList, the region names and ids, and
 * the account-period flags hold form state shared by the click handlers, the picker and dialog
 * callbacks, and the submit handler, which validates them in order and builds the AddFleetRequest.
 */
package com.galvino.movingrescue.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.AddFleetRequest;
import com.galvino.movingrescue.bean.AreaData;
import com.galvino.movingrescue.bean.FleetAuditLoggingData;
import com.galvino.movingrescue.bean.Items;
import com.galvino.movingrescue.fragment.dialog.FleetApplyToAddDialogFragment;
import com.galvino.movingrescue.fragment.dialog.PhotoAndCameraDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.presenter.FleetApplyToAddPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.FileUtil;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IFleetApplyToAddView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qs.moduleshop.pickerview.builder.OptionsPickerBuilder;
import com.qs.moduleshop.pickerview.view.OptionsPickerView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as both the screen and the IFleetApplyToAddView target of FleetApplyToAddPresenter;
 * mPresenter is assigned in afterCreate, so every presenter call from a click handler or callback
 * relies on that having run first.
 */
public class FleetApplyToAddActivity extends BaseActivity<FleetApplyToAddPresenter> implements IFleetApplyToAddView {

    /**
     * Each annotated view field is filled by ButterKnife from the layout id named in its
     * annotation, so every id must exist in the layout returned by getLayoutId.
     */
    @BindView(R.id.et_fleet_apply_add_name)
    EditText etFleetApplyAddName;
    @BindView(R.id.iv_fleet_apply_add_business_license)
    ImageView ivFleetApplyAddBusinessLicense;
    @BindView(R.id.ib_fleet_business_license_del)
    ImageButton ibFleetBusinessLicenseDel;
    @BindView(R.id.et_fleet_apply_add_charger)
    EditText etFleetApplyAddCharger;
    @BindView(R.id.et_fleet_apply_add_delivery_detail)
    EditText etFleetApplyAddDeliveryDetail;
    @BindView(R.id.tv_fleet_apply_add_delivery)
    TextView tvFleetApplyAddDelivery;
    @BindView(R.id.et_fleet_apply_add_contact)
    EditText etFleetApplyAddContact;
    /**
     * Holds the account-period day count; it is only read on submit when the period option is on,
     * and it must parse as an int there.
     */
    @BindView(R.id.et_time)
    EditText mEtTime;
    @BindView(R.id.ly_goods)
    LinearLayout mLyGoods;
    /**
     * Outer container used both as the root searched by findViewFocus and as the view that takes
     * focus when an edit box is cleared.
     */
    @BindView(R.id.ly_root)
    LinearLayout mLyRoot;
    @BindView(R.id.cb_fleet_apply_add_agreement_state)
    CheckBox cbFleetApplyAddAgreementState;
    @BindView(R.id.tv_fleet_apply_add_agreement)
    TextView tvFleetApplyAddAgreement;
    @BindView(R.id.tv_fleet_apply_add_submit)
    TextView tvFleetApplyAddSubmit;
    @BindView(R.id.tv_goodsname)
    TextView mTvGoodsname;
    @BindView(R.id.ly_choosegood)
    LinearLayout mLyChoosegood;
    @BindView(R.id.ly_good_contain)
    LinearLayout mLyGoodContain;
    @BindView(R.id.tv_openzhangqi)
    TextView mTvOpenzhangqi;
    @BindView(R.id.tv_closezhangqi)
    TextView mTvClosezhangqi;
    @BindView(R.id.ly_time)
    LinearLayout mLyTime;
    @BindView(R.id.ly_xieyi)
    LinearLayout mLyXieyi;
    @BindView(R.id.iv_agree)
    ImageView mIvAgree;
    /**
     * Header over the per-item period price rows; its visibility follows mIsOpenZhangqi in
     * initData, in both radio click cases and in addToContainer.
     */
    @BindView(R.id.tv_zhagnqijiage)
    TextView mTvZhagnqijiage;
    @BindView(R.id.ly_child)
    LinearLayout mLyChild;
    /**
     * Raw region tree from the presenter, where each entry's childs are cities and each city's
     * childs are districts; showPickView reads names and ids from it using the picker's indexes.
     */
    private List<AreaData> options1Items = new ArrayList<>();
    /**
     * Province names, index-aligned with options1Items, shown as the picker's first column.
     */
    private List<String> option1Items = new ArrayList<>();
    /**
     * City names per province, so options2Items.get(p).get(c) is the name of
     * options1Items.get(p).getChilds().get(c).
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * District names per province and city; a city without districts holds one empty string so
     * index 0 still exists in the third column.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Last picked indexes, fed back into setSelectOptions so the picker reopens on the previous
     * choice; they start at 0.
     */
    private int options1 = 0;
    private int options2 = 0;
    private int options3 = 0;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mAddress;
    private String mCharger;
    private String mImageUrl;
    private String mName;
    private String mContact;
    /**
     * Province, city and district names joined by the picker; it stays empty in edit mode, where
     * the submit region check relies on mProvince instead.
     */
    private String mChooseAddress = "";
    /**
     * Id of the deepest picked level: the district id, or the city id when the city has no
     * districts.
     */
    private int mChooseId = 0;
    /**
     * Existing record from the intent; when present the form starts pre-filled and submit updates
     * it instead of adding a new one.
     */
    private FleetAuditLoggingData mDetailData;
    /**
     * 1 means edit the fleet with id mId, 2 means add a new one; submit chooses mofifyFleet or
     * addFleet from this value.
     */
    private int mType;
    private int mId;
    /**
     * Goods currently chosen for the fleet; addToContainer replaces it and renders one editable
     * row per item, and submit refuses to send while it is null or empty.
     */
    private List<Items> mList;
    /**
     * Built fresh on each submit tap and kept so the success callbacks can hand the sent values to
     * the detail screen.
     */
    private AddFleetRequest mRequest;
    /**
     * Whether the account-period option is on; it controls the agreement row, the day field, the
     * per-item period price rows and the extra submit checks.
     */
    private boolean mIsOpenZhangqi;
    /**
     * Toggled by the iv_agree image; submit requires it only while mIsOpenZhangqi is true.
     */
    private boolean mIsAgree;
    /**
     * Region ids sent with the request; they come from the picker or, in edit mode, from the
     * existing record in initData.
     */
    private int mProvinceId;
    private int mCityId;
    private int mDistrictId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fleet_apply_to_add;
    }


    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter must exist before any callback or click handler uses it, so it is created
        // first; getArea fills the region lists later through getAreaDataSuccessful.
        mPresenter = new FleetApplyToAddPresenter(this);
        mPresenter.getArea();

        if (getIntent() != null) {
            // The extra is looked up under this exact key; a missing extra yields null and the
            // screen falls back to add mode.
            mDetailData = (FleetAuditLoggingData) getIntent().getSerializableExtra("fleet_audit_loggging_detail");
            if (mDetailData != null) {
                initData();
                mType = 1;
                setTitleBar(getString(R.string.fleet_modify_fleet));
            } else {
                mType = 2;
                setTitleBar(getString(R.string.fleet_add_fleet));
            }
        } else {
            mType = 2;
            setTitleBar(getString(R.string.fleet_add_fleet));
        }
    }

    /**
     * 点击编辑框以外区域时清除焦点
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down is examined, so moves and lifts never change focus; both return paths
        // still hand the event to super so normal touch handling continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                //触点不在任何编辑框之内时，清除焦点
                View view = findViewFocus(mLyRoot, ev);
                // A touch that lands on any EditText leaves focus alone, letting that field take
                // it through normal handling.
                if (view != null && view instanceof EditText) {//找到了，就不做操作
                    return super.dispatchTouchEvent(ev);
                }
                // The focused field's own on-screen rectangle is compared with the raw screen
                // coordinates; a touch inside it keeps focus, while a touch outside moves focus to
                // mLyRoot and clears it from the field.
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    mLyRoot.requestFocus();
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Walks children in index order and descends into the first child whose visible screen
     * rectangle holds the touch, returning the leaf found there or null. The search stops at that
     * first hit, so when a container holds the point but none of its children do, null comes back
     * even if a later sibling also overlaps.
     */
    private View findViewFocus(ViewGroup root, MotionEvent ev) {
        View ret = null;
        int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = root.getChildAt(i);
            Rect outRect = new Rect();
            child.getGlobalVisibleRect(outRect);
            if (outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                if (child instanceof ViewGroup) {
                    ret = findViewFocus((ViewGroup) child, ev);
                } else {
                    ret = child;
                }
                break;
            }
        }
        return ret;
    }


    /**
     * Copies the existing record into the form and into the fields submit reads, so an edit can be
     * resubmitted without touching the license, region or goods controls again.
     */
    private void initData() {
        mId = mDetailData.getId();
        etFleetApplyAddName.setText(mDetailData.getName());
        if (mDetailData.getBusinessLicense() != null) {
            mImageUrl = mDetailData.getBusinessLicense();
            // Appends an image-processing query asking for a 72 by 72 filled thumbnail for display
            // only; mImageUrl keeps the bare URL that submit sends.
            Glide.with(this).load(mImageUrl + "?x-oss-process=image/resize,m_fill,h_72,w_72").apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).transform(new GlideRoundTransform(4))).into(ivFleetApplyAddBusinessLicense);
            // The delete button's visibility doubles as the license-present flag that the image
            // click checks.
            ibFleetBusinessLicenseDel.setVisibility(View.VISIBLE);
        } else {
            ibFleetBusinessLicenseDel.setVisibility(View.GONE);
        }
        etFleetApplyAddCharger.setText(mDetailData.getManager());
        etFleetApplyAddDeliveryDetail.setText(mDetailData.getLocation());
        // Shows the joined names, but mChooseAddress stays empty; the submit region check passes
        // because mProvince is set just below.
        tvFleetApplyAddDelivery.setText(mDetailData.getProvince() + mDetailData.getCity() + mDetailData.getDistrict());
        etFleetApplyAddContact.setText(mDetailData.getContact());
        mProvince = mDetailData.getProvince();
        mProvinceId = mDetailData.getProvinceId();
        mCity = mDetailData.getCity();
        mCityId = mDetailData.getCityId();
        mDistrict = mDetailData.getDistrict();
        mDistrictId = mDetailData.getDistrictId();
        // Mirrors the two radio click cases so the period rows match the stored flag before any
        // goods rows are rendered.
        if (mDetailData.isMotorcadeSecurityEnable()) {
            setRadio(mTvOpenzhangqi, mTvClosezhangqi);
            mLyXieyi.setVisibility(View.VISIBLE);
            mLyTime.setVisibility(View.VISIBLE);
            mTvZhagnqijiage.setVisibility(View.VISIBLE);
            mIsOpenZhangqi = true;
            // Days are only written when the record has a value; otherwise the field stays empty
            // and submit will ask for it.
            if (mDetailData.getMotorcadeSecurityDays() != null) {
                mEtTime.setText(mDetailData.getMotorcadeSecurityDays() + "");
            }
        } else {
            setRadio(mTvClosezhangqi, mTvOpenzhangqi);
            mLyXieyi.setVisibility(View.GONE);
            mLyTime.setVisibility(View.GONE);
            mIsOpenZhangqi = false;
            mTvZhagnqijiage.setVisibility(View.GONE);
        }

        // Mode 1 renders the stored list without clearing it, which matters because mList and the
        // argument are the same object here, and keeps any edited prices already on the items.
        if (mDetailData.getSellItemForAppVO() != null && mDetailData.getSellItemForAppVO().size() > 0) {
            mList = mDetailData.getSellItemForAppVO();
            addToContainer(mList, 1);

        }


    }

    /**
     * 图片上传成功
     */
    @Override
    public void upLoadImageSuccessful(String url) {
        // The URL is stored before the UI work is posted, so a submit right after this callback
        // already sees the license even if the thumbnail has not drawn yet.
        mImageUrl = url;
        // The view updates are posted with runOnUiThread so they run on the main thread whichever
        // thread the presenter calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RequestOptions options = GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                        .transform(new GlideRoundTransform(4));
                Glide.with(FleetApplyToAddActivity.this)
                        .load(LanrarioStringUtils.nullStrToEmpty(url + "?x-oss-process=image/resize,m_fill,h_72,w_72"))
                        .apply(options)
                        .into(ivFleetApplyAddBusinessLicense);
                ibFleetBusinessLicenseDel.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 添加车队成功
     */
    @Override
    public void addFleetSuccessful(Integer integer) {
        // The server-returned id is copied into the request that was just sent so the detail
        // screen receives it; finish then removes the form so back navigation does not return to
        // it.
        mRequest.setId(integer);
        Intent intent = new Intent(this, FleetAuditLoggingDetailActivity.class);
        intent.putExtra("request", mRequest);
        startActivity(intent);
        finish();
    }

    @Override
    public void updateFleetSuccessful() {
        // mRequest already carries mId from the submit handler, so it is forwarded unchanged.
        Intent intent = new Intent(this, FleetAuditLoggingDetailActivity.class);
        intent.putExtra("request", mRequest);
        startActivity(intent);
        finish();
    }

    /**
     * 拍照、选择照片回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera path: the picker library returns a list, and only its first entry is uploaded,
        // using the compressed file when the library produced one.
        if (requestCode == TAKEPHOTO_RESULT && resultCode == RESULT_OK) { // 拍照返回
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.size() <= 0) {
                    showErrorToast("图片上传失败了 请重新上传吧");
                    return;
                }
                // Upload key layout: the date formatted as yyyyMMdd is split into a yyyyMM folder
                // and a dd folder, and the file name joins "/Android/", System.nanoTime() and the
                // stored phone value, giving upload/images/yyyyMM/dd/Android/<nanos><phone>.png.
                String dateStr = new SimpleDateFormat("yyyyMMdd").format(new Date());
                String realName = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                mPresenter.asyncPutImage("upload/images/" + dateStr.substring(0, 6) + "/" + dateStr.substring(6, 8) + realName, selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath());

            }
        } else if (requestCode == PHOTOZOOM_RESULT && requestCode == RESULT_OK) {// 裁剪返回
            // 获取裁剪后的图片并上传
            File file = new File(FileUtil.getCacheFile(this, "/img").getAbsolutePath(), "crop.png");

            mPresenter.sendUploadFile(file);
        } else if (requestCode == OPENALBUM_RESULT && resultCode == RESULT_OK) {
            String realFilePath = getRealFilePathFromAlbum(this, data.getData());
            // A null path means the Uri could not be turned into a file, so the user is asked to
            // retry and nothing is uploaded.
            if (realFilePath == null) {
                showErrorToast("图片上传失败了 请重新上传吧");
                return;
            }
            File newFile;
            try {
                newFile = new Compressor(this)
                        .compressToFile(new File(realFilePath));
                if (newFile != null) {
                    //获取日期生成路径
                    String dateStr = new SimpleDateFormat("yyyyMMdd").format(new Date());
                    //编码方法(System.nanoTime()+phone.png )
                    String realName = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                    mPresenter.asyncPutImage("upload/images/" + dateStr.substring(0, 6) + "/" + dateStr.substring(6, 8) + realName, newFile.getAbsolutePath());
                } else {
                    showErrorToast("图片上传失败了 请重新上传吧");
                }


            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showToast(this, "图片上传失败了 请重新上传吧");
            }


        }

    }

    /**
     * One handler for every clickable control listed in the annotation; an id does something only
     * when it is both listed there and matched by a case below.
     */
    @OnClick({R.id.ib_fleet_business_license_del, R.id.iv_fleet_apply_add_business_license, R.id.tv_fleet_apply_add_delivery, R.id.tv_fleet_apply_add_submit, R.id.tv_xieyi2, R.id.ly_choosegood, R.id.tv_openzhangqi, R.id.tv_closezhangqi, R.id.iv_agree, R.id.tv_fleet_apply_add_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fleet_apply_add_business_license:
                // With a license present the tap opens a full-screen preview of mImageUrl; without
                // one it opens the album-or-camera chooser.
                if (ibFleetBusinessLicenseDel.getVisibility() == View.VISIBLE) {
                    ViewPagerDialogFragment dialogFragment = new ViewPagerDialogFragment(this, Arrays.asList(mImageUrl), 0);
                    dialogFragment.show(
                            getSupportFragmentManager(), "ViewPagerDialogFragment");
                } else {
                    choosePicture();
                }
                break;
            case R.id.ib_fleet_business_license_del:
                // Clearing mImageUrl makes submit demand a new license, and hiding the button
                // makes the next image tap pick a picture instead of previewing.
                ivFleetApplyAddBusinessLicense.setImageResource(R.drawable.defalut_phont_small);
                ibFleetBusinessLicenseDel.setVisibility(View.INVISIBLE);
                mImageUrl = null;
                break;

            case R.id.tv_fleet_apply_add_delivery:
                if (options1Items == null) {
                    ToastUtils.showToast(this, "数据初始化失败，请稍后再试");
                    return;
                }
                // The picker reads the name lists built in getAreaDataSuccessful; until that
                // callback runs they are still the empty lists created with the fields.
                showPickView();
                break;
            case R.id.tv_xieyi2:
                // 保证金协议
                H5Utils.open(this, EnvConfig.AGRE_HOST + "?id=13");
                break;

            case R.id.tv_fleet_apply_add_submit:
                // 提交审核信息
                mRequest = new AddFleetRequest();
                mName = etFleetApplyAddName.getText().toString().trim();
                mContact = etFleetApplyAddContact.getText().toString().trim();
                mCharger = etFleetApplyAddCharger.getText().toString().trim();
                mAddress = etFleetApplyAddDeliveryDetail.getText().toString().trim();

                // Checks run in screen order and stop at the first failure with a toast, leaving
                // mRequest partly filled and nothing sent.
                if (TextUtils.isEmpty(mName)) {
                    ToastUtils.showToast(this, "请填写车队名称");
                    return;
                } else {
                    mRequest.setName(mName);
                }
                if (mImageUrl == null) {
                    ToastUtils.showToast(this, "请上传营业执照");
                    return;
                } else {
                    mRequest.setBusinessLicense(mImageUrl);
                }

                // Accepts exactly 11 digits: one of the listed prefixes, such as 13x, 15x other
                // than 154, 166, 198 or 199, followed by eight digits; numbers with spaces, dashes
                // or a country code fail.
                String reg1 = "^(13[0-9]|15[012356789]|166|19[89]|17[3678]|18[0-9]|14[57])[0-9]{8}$";
                Pattern p1 = Pattern.compile(reg1);
                Matcher m1 = p1.matcher(mContact);
                if (TextUtils.isEmpty(mContact)) {
                    ToastUtils.showToast(this, "请填写联系方式");
                    return;
                } else if (!m1.matches()) {
                    ToastUtils.showToast(this, "请输入正确格式的手机号");
                    return;
                } else {
                    mRequest.setContact(mContact);
                }
                if (TextUtils.isEmpty(mAddress)) {
                    ToastUtils.showToast(this, "请填写详细地址");
                    return;
                } else {
                    mRequest.setLocation(mAddress);
                }
                // Passes when the picker has been used or, in edit mode, initData set mProvince;
                // the ids sent are whatever the picker or initData stored last.
                if (TextUtils.isEmpty(mChooseAddress.trim()) && TextUtils.isEmpty(mProvince)) {
                    ToastUtils.showToast(this, "请选择省市区");
                    return;
                } else {
                    mRequest.setCity(mCity);
                    mRequest.setCityId(mCityId);
                    mRequest.setProvince(mProvince);
                    mRequest.setProvinceId(mProvinceId);
                    mRequest.setDistrict(mDistrict);
                    mRequest.setDistrictId(mDistrictId);
                }
                if (mList == null || mList.size() == 0) {
                    ToastUtils.showToast(this, "请选择可售商品");
                    return;
                }
                // With the account period on, the agreement toggle must be set and the day field
                // must parse as an int; non-numeric or out-of-range text shows the same toast as
                // an empty field.
                if (mIsOpenZhangqi) {
                    if (!mIsAgree) {
                        ToastUtils.showToast(this, "请同意门店车队保证金协议");
                        return;
                    }
                    if (TextUtils.isEmpty(mEtTime.getText().toString())) {
                        ToastUtils.showToast(this, "请填写账期时间");
                        return;
                    } else {
                        mRequest.setMotorcadeSecurityEnable(true);
                        try {
                            mRequest.setMotorcadeSecurityDays(Integer.parseInt(mEtTime.getText().toString()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            ToastUtils.showToast(this, "请填写账期时间");
                            return;
                        }
                    }
                } else {
                    mRequest.setMotorcadeSecurityEnable(false);
                }

                // The business agreement checkbox is required in both add and edit mode.
                if (cbFleetApplyAddAgreementState.isChecked() == false) {
                    ToastUtils.showToast(this, "请同意《示例门店车队业务协议》");
                    return;
                }
                // While rows are shown, edited prices live in installPrice1 and storeReturn1; they
                // are copied into installPrice and storeReturn here so the list handed to the
                // request carries the edited values.
                for (Items items : mList) {
                    items.setInstallPrice(items.getInstallPrice1());
                    items.setStoreReturn(items.getStoreReturn1());
                }
                mRequest.setBigCustomPriceAddRequests(mList);
                // The manager name is optional: no check stops an empty value from being sent.
                if (mCharger != null) {
                    mRequest.setManager(mCharger);
                }

                // Every request from this screen is tagged with the STORE source.
                mRequest.setSource("STORE");
                // Edit mode sends the existing id through mofifyFleet; add mode leaves the id
                // unset, and addFleetSuccessful copies the returned one in.
                if (mType == 1) {
                    mRequest.setId(mId);
                    mPresenter.mofifyFleet(mRequest);
                } else {
                    mPresenter.addFleet(mRequest);
                }


                break;

            case R.id.ly_choosegood:
                // Goods are requested only when the location check returns true; the list arrives
                // in onIteamsSuccess.
                LocationManager locationManager = LocationManager.getInstance();
                if (locationManager.chekcLocation(this)) {
                    mPresenter.items();
                }
                break;
            case R.id.tv_openzhangqi:
                // mIsOpenZhangqi is set before addToContainer because each rendered row reads it
                // to show its period price part; mode 1 keeps the current edited prices.
                setRadio(mTvOpenzhangqi, mTvClosezhangqi);
                mIsOpenZhangqi = true;
                mLyXieyi.setVisibility(View.VISIBLE);
                mLyTime.setVisibility(View.VISIBLE);
                mTvZhagnqijiage.setVisibility(View.VISIBLE);
                addToContainer(mList, 1);
                break;
            case R.id.tv_closezhangqi:
                // Same as the open case with the flag off, so the period rows, agreement row and
                // day field are hidden while the edited prices stay.
                setRadio(mTvClosezhangqi, mTvOpenzhangqi);
                mIsOpenZhangqi = false;
                mLyXieyi.setVisibility(View.GONE);
                mLyTime.setVisibility(View.GONE);
                mTvZhagnqijiage.setVisibility(View.GONE);
                addToContainer(mList, 1);
                break;
            case R.id.iv_agree:
                // The icon is chosen from the old state before the flag flips, keeping icon and
                // flag in step.
                if (mIsAgree) {
                    mIvAgree.setImageDrawable(getResources().getDrawable(R.drawable.radio_normal));
                } else {
                    mIvAgree.setImageDrawable(getResources().getDrawable(R.drawable.radio_check));
                }
                mIsAgree = !mIsAgree;
                break;
            case R.id.tv_fleet_apply_add_agreement:
                // 服务平台车队业务协议
                H5Utils.open(this, Constant.FLEET_AGREEMENT);
                break;
        }
    }

    /**
     * Shows v1 as selected and v2 as unselected; setBounds is needed because setCompoundDrawables
     * draws with the drawable's existing bounds, and without them the icons would have no size.
     */
    private void setRadio(TextView v1, TextView v2) {
        Drawable drawableLeft;
        drawableLeft = getResources().getDrawable(R.drawable.radio_check);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        v1.setCompoundDrawables(drawableLeft, null, null, null);
        drawableLeft = getResources().getDrawable(R.drawable.radio_normal);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        v2.setCompoundDrawables(drawableLeft, null, null, null);

    }

    private void showPickView() {
        // Hides the soft keyboard before the picker appears.
        hideKeyboard(etFleetApplyAddContact);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    mProvince = options1Items.get(options1).getName();
                    mCity = options2Items.get(options1).get(options2);
                    mDistrict = options3Items.get(options1).get(options2).get(options3);
                    mChooseAddress = mProvince + mCity + mDistrict;
                    tvFleetApplyAddDelivery.setText(mChooseAddress);
                    this.options1 = options1;
                    this.options2 = options2;
                    this.options3 = options3;
                    // A city with no districts has only the empty placeholder in options3Items, so
                    // its own id becomes mChooseId and the district id is sent as 0; otherwise the
                    // picked district's id is used for both.
                    if (options1Items.get(options1).getChilds().get(options2).getChilds() == null || options1Items.get(options1).getChilds().get(options2).getChilds().size() == 0) {
                        mChooseId = options1Items.get(options1).getChilds().get(options2).getId();
                        mDistrictId = 0;
                    } else {
                        mChooseId = options1Items.get(options1).getChilds().get(options2).getChilds().get(options3).getId();
                        mDistrictId = mChooseId;
                    }
                    mProvinceId = options1Items.get(options1).getId();
                    mCityId = options1Items.get(options1).getChilds().get(options2).getId();
                })

                .setTitleText("城市选择")
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The three lists must stay index-aligned with options1Items, since the callback above
        // reads names and ids by the same indexes.
        pvOptions.setPicker(option1Items, options2Items, options3Items);//三级选择器
        // Reopens on the last choice; the first opening shows index 0 in every column.
        pvOptions.setSelectOptions(options1, options2, options3);
        pvOptions.show();
    }

    /**
     * Uses the view's window token, so the view must be attached to a window for the keyboard to
     * be hidden.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
    }

    @Override
    public void getAreaDataSuccessful(List<AreaData> data) {
        // Keeps the raw tree for id lookups and appends names to the three picker lists; they are
        // appended to without clearing, so their indexes match data only when they start empty, as
        // they do for the single getArea call in afterCreate.
        options1Items = data;
        for (int i = 0; i < data.size(); i++) {//遍历省份

            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            option1Items.add(data.get(i).getName());

            int length = data.get(i).getChilds().size();
            for (int c = 0; c < length; c++) {//遍历该省份的所有城市
                String CityName = data.get(i).getChilds().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                // A city with null or empty districts gets one empty entry, keeping
                // options3Items.get(p).get(c).get(0) valid for the picker and its callback.
                if (data.get(i).getChilds() == null || data.get(i).getChilds().get(c).getChilds() == null) {
                    City_AreaList.add("");
                } else {
                    int childs = data.get(i).getChilds().get(c).getChilds().size();
                    if (childs == 0) {
                        City_AreaList.add("");
                    } else {
                        for (int j = 0; j < childs; j++) {
                            String districtName = data.get(i).getChilds().get(c).getChilds().get(j).getName();
                            City_AreaList.add(districtName);//添加该城市所有地区数据
                        }
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            // For a province with city A holding districts x and y and city B holding none, this
            // adds [A, B] to options2Items and [[x, y], [""]] to options3Items.
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }

    }

    @Override
    public void onIteamsSuccess(List<Items> items) {
        // Items already in mList are pre-marked selected by matching itemId, so the dialog opens
        // showing the current choice.
        if (items != null && items.size() > 0) {

            if (mList != null && mList.size() > 0) {
                for (Items items1 : items) {
                    for (Items items2 : mList) {
                        if (items2.getItemId() == items1.getItemId()) {
                            items1.setSelect(true);
                        }
                    }
                }
            }
            // Confirming passes the chosen list to addToContainer in mode 0, which clears the old
            // selection and restarts each item's edited prices from its base prices.
            FleetApplyToAddDialogFragment fleetApplyToAddDialogFragment = new FleetApplyToAddDialogFragment(this, items, new Callback() {
                @Override
                public void onConfirmItems(List<Items> mList) {
                    super.onConfirmItems(mList);
                    addToContainer(mList, 0);
                }
            });
            fleetApplyToAddDialogFragment.show(getSupportFragmentManager(), "FleetSettingDialogFragment");

        } else {
            ToastUtils.showToast(this, "没有商品");
        }
    }

    /**
     * Rebuilds the goods rows from list. Mode 0 clears the previous mList and starts edited prices
     * from base prices; mode 1 leaves mList untouched, needed when list is mList itself since
     * clearing would empty it, and keeps existing edited prices. A null or empty list leaves no
     * rows and shows the placeholder text.
     */
    private void addToContainer(List<Items> list, int i) {//0 正常添加
        if (mList != null && i != 1) {//i避免editText清除问题
            mList.clear();
        }
        mLyGoods.removeAllViews();
        StringBuffer buffer = new StringBuffer("");
        if (mIsOpenZhangqi) {
            mTvZhagnqijiage.setVisibility(View.VISIBLE);
        } else {
            mTvZhagnqijiage.setVisibility(View.GONE);
        }
        if (list != null && list.size() > 0) {
            mList = list;
            for (int j = 0; j < list.size(); j++) {
                Items items = list.get(j);
                // Missing base prices default to 100 and 5, so such an item gets a diff of 95
                // below.
                if (items.getInstallPrice() == null) {
                    items.setInstallPrice(new BigDecimal(100));
                }
                if (items.getStoreReturn() == null) {
                    items.setStoreReturn(new BigDecimal(5));
                }
                // Edited prices start from the base prices in mode 0, or in mode 1 when either
                // edited value is missing.
                if (i != 1 || items.getInstallPrice1() == null || items.getStoreReturn1() == null) {
                    items.setInstallPrice1(items.getInstallPrice());
                    items.setStoreReturn1(items.getStoreReturn());
                }
                // Titles are joined with "、" and the trailing separator is cut off later, so
                // titles A and B show as "A、B".
                buffer.append(items.getTitle() + "、");
                View view = View.inflate(this, R.layout.item_keshou_good, null);
                TextView tv_title = view.findViewById(R.id.tv_title);
                EditText et_installPrice = view.findViewById(R.id.et_installPrice);
                TextView tv_storeReturn = view.findViewById(R.id.tv_storeReturn);
                EditText et_securityDaysPrice = view.findViewById(R.id.et_securityDaysPrice);
                // Fixed gap between base install price and base store return, captured by this
                // row's focus listener; the defaults give 100 minus 5, which is 95.
                BigDecimal diff = items.getInstallPrice().subtract(items.getStoreReturn());
                LinearLayout ly_zhangqijiage = view.findViewById(R.id.ly_zhangqijiage);
                tv_title.setText(items.getTitle());
                et_installPrice.setText(items.getInstallPrice1().toPlainString());
                tv_storeReturn.setText(items.getStoreReturn1().toPlainString());
                if (items.getSecurityDaysPrice() != null) {
                    et_securityDaysPrice.setText(items.getSecurityDaysPrice().toPlainString());
                }

                if (mIsOpenZhangqi) {
                    ly_zhangqijiage.setVisibility(View.VISIBLE);
                } else {
                    ly_zhangqijiage.setVisibility(View.GONE);
                }
                // Keeps at most two decimals and turns a leading dot into "0.". onTextChanged
                // flags three or more characters after the last dot: "12.345" gives 6 minus 2,
                // which is 4, so afterTextChanged drops the last character to "12.34", where 5
                // minus 2 is 3 and nothing is flagged.
                et_installPrice.addTextChangedListener(new TextWatcher() {

                    boolean isdecimal = false;

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                        // 小数点后超过两位时删除最后一位
                        if (s.toString().contains(".")) {
                            isdecimal = s.length() - s.toString().lastIndexOf(".") >= 4;
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (null == s) {
                            return;
                        }

                        // setText here re-enters this watcher, which recomputes the flag from the
                        // shortened text.
                        if (isdecimal == true) {
                            et_installPrice.setText(s.toString().substring(0, s.toString().length() - 1));
                            et_installPrice.setSelection(et_installPrice.getText().length());
                        }
                        // Typing ".5" becomes "0.5" with the cursor moved to the end.
                        if (s.toString().startsWith(".")) {
                            et_installPrice.setText("0" + s);
                            et_installPrice.setSelection(et_installPrice.getText().length());
                        }
                    }
                });
                // Runs on focus gain and loss; the trailing-dot trim only on loss. Empty becomes
                // "0", then the value is checked against diff: below it, such as 90 against 95,
                // both fields reset to base prices 100 and 5; otherwise store return is the value
                // minus diff, so 120 gives 25. Results go to installPrice1 and storeReturn1, which
                // submit copies into the sent fields.
                et_installPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        EditText et = (EditText) v;

                        if (!hasFocus && et.getText() != null && et.getText().toString().endsWith(".")) {
                            et_installPrice.setText(et.getText().subSequence(0, et.getText().length() - 1));
                            et_installPrice.setSelection(et_installPrice.getText().length());
                        }

                        if (TextUtils.isEmpty(et_installPrice.getText().toString())) {
                            et_installPrice.setText("0");
                        }

                        BigDecimal modify = new BigDecimal(et_installPrice.getText().toString());
                        if (modify.compareTo(diff) < 0) {
                            et_installPrice.setText(items.getInstallPrice().toPlainString());
                            tv_storeReturn.setText(items.getStoreReturn().toPlainString());
                        } else {
                            tv_storeReturn.setText(modify.subtract(diff).toPlainString());
                        }
                        items.setInstallPrice1(new BigDecimal(et_installPrice.getText().toString()));
                        items.setStoreReturn1(new BigDecimal(tv_storeReturn.getText().toString()));
                    }
                });
                // Each keystroke stores the parsed period price on the item; text that is not a
                // number, such as empty or ".", throws, is caught, and leaves the previous value
                // in place.
                et_securityDaysPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                        try {
                            items.setSecurityDaysPrice(new BigDecimal(s.toString()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // Rows are added in list order, matching the titles joined into the summary.
                mLyGoods.addView(view);
            }


            // The goods container is shown once at least one item is rendered, and the summary
            // drops the final separator.
            mLyGoodContain.setVisibility(View.VISIBLE);
            mTvGoodsname.setText(buffer.substring(0, buffer.length() - 1));
        } else {
            mTvGoodsname.setText("请选择");
        }
    }

    /**
     * Request codes matched in onActivityResult, with REQUEST_PERMISSION passed along with the
     * camera permission request.
     */
    private final int TAKEPHOTO_RESULT = 0x1AD;
    private final int OPENALBUM_RESULT = 0x1AE;
    private final int REQUEST_PERMISSION = 0x1AC;
    private final int PHOTOZOOM_RESULT = 0x1AB;

    private void startTakeCamer() {
        // Camera permission is checked at runtime from Android M on; if it is missing, the request
        // is sent and the camera does not open on this tap, with the result forwarded to
        // PermissionFastUtils. Below M the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission = checkSelfPermission(Manifest.permission.CAMERA);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
            } else {
                // Opens the camera with cropping, a visible crop frame and compression at quality
                // 80; the result comes back to onActivityResult under TAKEPHOTO_RESULT.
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

    private void openAlbum() {
        // Returns without opening the album when the helper reports storage permission as not
        // granted.
        if (!PermissionFastUtils.getInstance().checkExternalStoragePermissionsFunction(this)) {
            return;
        }
        try {
            // Picks from external image content; the chosen Uri returns to onActivityResult under
            // OPENALBUM_RESULT.
            Intent local = new Intent(Intent.ACTION_PICK, null);
            local.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(local, OPENALBUM_RESULT);// 打开相册
        } catch (Exception e) {

        }

    }

    /**
     * 由相册返回的 Uri 获取图片文件的真实路径
     */
    public static String getRealFilePathFromAlbum(final Context context, final Uri data) {
        // A null Uri gives a null path, which the caller turns into a retry toast.
        if (data == null) {
            return null;
        }
        final String scheme = data.getScheme();
        String path = null;
        // A Uri with no scheme or the file scheme already carries the file path.
        if (scheme == null) {
            path = data.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = data.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Content Uris are queried for the DATA column and only the first row is read; an
            // empty cursor or missing column leaves null, and any other scheme also returns null.
            // The cursor is closed after reading.
            Cursor cursor = context.getContentResolver().query(data, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    private void choosePicture() {
        // Routes the dialog's album choice to openAlbum and its camera choice to startTakeCamer,
        // after the base callback methods run.
        PhotoAndCameraDialogFragment dialogFragment = new PhotoAndCameraDialogFragment(this, false, new Callback() {
            @Override
            public void onOpenAlbum(int position) {
                super.onOpenAlbum(position);
                openAlbum();
            }

            @Override
            public void onOpenCamera(int position) {
                super.onOpenCamera(position);
                startTakeCamer();
            }
        });
        dialogFragment.show(
                getSupportFragmentManager(), "PhotoAndCameraDialogFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理图片缓存，包括裁剪、压缩后的图片
        try {
            // Clears the picture library's cache, including cropped and compressed copies, after
            // super.onDestroy; a failure is printed so teardown continues.
            PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionFastUtils can act on the camera and storage requests
        // this screen makes.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
