/*
 * Shows one out-storage record, identified by a serial string that the launching intent passes
 * under "extraobj". Each onResume asks the presenter for the record and for the driver details.
 * The presenter answers through the IOutStorageDetailView callbacks, which fill the bound views
 * and keep the record in mDetailBean. The record decides whether a QR code image, a hotline row or
 * a return-goods flag is shown, and whether the fleet payment block appears. Clicks on the payment
 * views open a money dialog or the payment-record screen, and the presenter's success callbacks
 * request the data again so the screen shows the change.
 */
package com.galvino.movingrescue.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.OutStorageDetailMyListAdapter;
import com.galvino.movingrescue.bean.DriverInfoData;
import com.galvino.movingrescue.bean.EnterAndOutStorageRecordData;
import com.galvino.movingrescue.fragment.dialog.WriteMoneyDialogFragment;
import com.galvino.movingrescue.presenter.OutStorageDetailPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IOutStorageDetailView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

/**
 * 出库详情
 */

public class OutStorageDetailActivity extends BaseActivity<OutStorageDetailPresenter> implements IOutStorageDetailView {


    @BindView(R.id.iv_order_qrcode)
    ImageView mIvOrderQrcode;//二维码
    @BindView(R.id.tv_phone)
    TextView mPhoneTextView;//客服电话
    @BindView(R.id.ll_phone)
    LinearLayout mPhoneLinearLayout;//客服电话的linearllayout
    @BindView(R.id.bt_request_code)
    Button mRefreshButton;//刷新二维码按钮
    @BindView(R.id.pb_request_code)
    ProgressBar mProgressBar;//刷新二维码进度条
    @BindView(R.id.out_storage_detail_time)
    TextView mOutStorageDetailTime;
    @BindView(R.id.out_storage_detail_serial_number)
    TextView mOutStorageDetailSerialNumber;
    @BindView(R.id.out_storage_detail_operator)
    TextView mOutStorageDetailOperator;
    @BindView(R.id.ll_out_storage_detail_tyrelist)
    LinearLayout mLlOutStorageDetailTyrelist;
    @BindView(R.id.out_storage_detail_buyer)
    TextView mDriverName;
    @BindView(R.id.out_storage_detail_contact)
    TextView mDriverPhone;
    @BindView(R.id.out_storage_detail_carlicense)
    TextView mDriverlicense;//司机车牌号
    @BindView(R.id.mlv_tyrelist)
    MyListView mMyListView;
    @BindView(R.id.tv_motorcadeMoney)
    TextView mTvMotorcadeMoney;
    @BindView(R.id.tv_writemoney)
    TextView mTvWritemoney;
    @BindView(R.id.tv_motorcadeName)
    TextView mTvMotorcadeName;
    @BindView(R.id.tv_addshoukuanjilu)
    TextView mTvAddshoukuanjilu;
    @BindView(R.id.ly_shoukuan)
    LinearLayout mLyShoukuan;
    @BindView(R.id.rl_money)
    RelativeLayout mRlMoney;
    @BindView(R.id.ll_code_root)
    LinearLayout mLyCodeRoot;
    @BindView(R.id.ll_shop_people)
    LinearLayout mLyShopPeople;
    @BindView(R.id.tv_return_goods_flag)
    TextView mTvAReturnGoodsFlag;
    /**
     * Serial number read once in afterCreate and passed to every presenter request; it stays null
     * when the intent carries no "extraobj" extra.
     */
    private String mSn;
    private OutStorageDetailMyListAdapter mMyListAdapter;
    /**
     * Latest record from onOutStorageDetailSuccess; onClick reads its motorcade id, money and id,
     * so the payment click handlers depend on a record having arrived first.
     */
    private EnterAndOutStorageRecordData mDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_storage_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter must exist before onResume, which runs after this and sends the first
        // requests.
        mPresenter = new OutStorageDetailPresenter(this);
        setTitleBar(getString(R.string.out_storage_detail));
        mSn = getIntent().getStringExtra("extraobj");
        // The payment block starts hidden and is shown only after a record qualifies for it in
        // onOutStorageDetailSuccess.
        mLyShoukuan.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are sent on every resume, so returning from the payment-record screen or a
        // dialog reloads the record and driver info.
        mPresenter.sendMoreOutStorageDetailRequest(mSn);
        mPresenter.sendQueryDriverInfoRequest(mSn);
    }

    @Override
    public void onOutStorageDetailSuccess(EnterAndOutStorageRecordData bean) {
        // A null record leaves whatever the screen showed before untouched.
        if (bean != null) {
            mDetailBean = bean;
            mLlOutStorageDetailTyrelist.removeAllViews();
            mOutStorageDetailTime.setText(bean.getCreateTime());
            mOutStorageDetailOperator.setText(bean.getOperName());
            mOutStorageDetailSerialNumber.setText(bean.getSn());
            // The money text is always registered with this activity as listener; onClick tells
            // the payment views apart by view id.
            mTvMotorcadeMoney.setOnClickListener(this);
            // A non-empty QR URL shows the code and shop-staff sections; a null or empty one hides
            // them and shows the return-goods flag instead.
            if (bean.getQrcode() != null && !bean.getQrcode().equals("")) {
                mLyCodeRoot.setVisibility(View.VISIBLE);
                mLyShopPeople.setVisibility(View.VISIBLE);
                mTvAReturnGoodsFlag.setVisibility(View.GONE);
                // No view or image-loading work is started for an activity that is already
                // closing.
                if (!isFinishing()) {
                    // Fast stock-out records show the hotline row instead of a QR image.
                    if (bean.isFastStockOut()) {
                        mIvOrderQrcode.setVisibility(View.GONE);
                        mPhoneLinearLayout.setVisibility(View.VISIBLE);
                        mPhoneTextView.setText(Constant.PHONE + "");
                        mPhoneTextView.setOnClickListener(view -> {
                            // Dashes are stripped before dialing, so a number written as
                            // 400-800-1234 is opened as tel:4008001234.
                            Utils.openOhtherSchema(OutStorageDetailActivity.this, "tel:" + Constant.PHONE.replace("-", ""));
                        });
                    } else {
                        mPhoneLinearLayout.setVisibility(View.GONE);
                        // The appended query asks the image host for a 100 by 100 fill-cropped
                        // copy of the QR image.
                        loadingImageFunction(bean.getQrcode() + "?x-oss-process=image/resize,m_fill,h_100,w_100");
                    }
                }
            } else {
                mLyCodeRoot.setVisibility(View.GONE);
                mLyShopPeople.setVisibility(View.GONE);
                mTvAReturnGoodsFlag.setVisibility(View.VISIBLE);
            }
            // Tapping refresh swaps the button for the progress bar until refreshCodeSuccess or
            // refreshCodeFaile restores the controls.
            mRefreshButton.setOnClickListener(view -> {
                mRefreshButton.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                mPresenter.refreshCodeFunction(mSn);
            });
            // A new adapter is built from the record's items on each response, replacing the
            // previous list contents.
            mMyListAdapter = new OutStorageDetailMyListAdapter(bean.getItems(), this);
            mMyListView.setAdapter(mMyListAdapter);
            // The fleet payment block needs both a quality-assurance record and a non-null
            // motorcade id; otherwise it is hidden.
            if (bean.isQualityAssurance() && bean.getMotorcadeId() != null) {
                mLyShoukuan.setVisibility(View.VISIBLE);
                // When the order is already bound to the quality-assurance record, the add-payment
                // link and the money row are hidden.
                mTvAddshoukuanjilu.setVisibility(bean.isQasBindOrderFlag() ? View.GONE : View.VISIBLE);
                mRlMoney.setVisibility(bean.isQasBindOrderFlag() ? View.GONE : View.VISIBLE);
                mTvAddshoukuanjilu.setOnClickListener(this);
                mTvMotorcadeName.setText(bean.getMotorcadeName());
//                得到车队收款金额
                if (bean.getMotorcadeMoney() != null) {
                    mTvMotorcadeMoney.setVisibility(View.VISIBLE);
                    mTvWritemoney.setVisibility(View.GONE);
                    mTvMotorcadeMoney.setText("¥" + Utils.bigDecimalToTwo(bean.getMotorcadeMoney()));
                } else {
                    mTvMotorcadeMoney.setVisibility(View.GONE);
                    mTvWritemoney.setVisibility(View.VISIBLE);
                    mTvWritemoney.setOnClickListener(this);
                }
            } else {
                mLyShoukuan.setVisibility(View.GONE);
            }

        }
    }

    //    加载图片
    private void loadingImageFunction(String qrcode) {
        // Loads the given URL into the QR image view; if the load fails, the refresh button
        // appears so the user can request a new code.
        RequestBuilder<Drawable> ss = Glide.with(this)
                .load(qrcode);
        ss.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide continue its own failure handling after the refresh
                // button is revealed.
                LogUtils.e("加载失败");
                mRefreshButton.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide place the loaded drawable into the image view as
                // usual.
                return false;
            }
        });
        ss.into(mIvOrderQrcode);
    }

    @Override
    public void onQueryDriverInfoSuccess(DriverInfoData driveData) {
        // A null result leaves the driver fields as they were.
        if (driveData != null) {
            mDriverlicense.setText(driveData.getCarLicense());
            mDriverName.setText(driveData.getDriverName());
            mDriverPhone.setText(driveData.getDriverPhone());
        }

    }

    //    添加收款后的成功回调
    @Override
    public void onAddSuccess() {
        // Only the driver info is requested again after a payment record is added.
        mPresenter.sendQueryDriverInfoRequest(mSn);
    }

    //   修改收款后的成功回调
    @Override
    public void onUpdateMoneySuccess() {
        // After the amount changes, the record is reloaded so the new amount replaces the
        // write-money prompt, and the driver info is refreshed too.
        mPresenter.sendOutStorageDetailRequest(mSn);
        mPresenter.sendQueryDriverInfoRequest(mSn);
    }

    /**
     * 刷新二维码成功
     */

    @Override
    public void refreshCodeSuccess(String data) {
        // Both the button and the progress bar are hidden while the new code loads; a failed load
        // reveals the button again through the image listener.
        mRefreshButton.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        loadingImageFunction(data);
    }

    /**
     * 刷新二维码失败
     */

    @Override
    public void refreshCodeFaile() {
        mProgressBar.setVisibility(View.GONE);
        mRefreshButton.setVisibility(View.VISIBLE);
        // The refresh button stays visible with a failure text so the user can try again.
        mRefreshButton.setText("刷新失败 请联系客服");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_addshoukuanjilu) {
            // Opens the payment-record screen, passing the record's motorcade id under "extraobj".
            IntentUtil.pushExtra(this, ShouKuanJiLuActivity.class, "extraobj", mDetailBean.getMotorcadeId(), -1);
        } else if (id == R.id.tv_motorcadeMoney) {
            // Edits the existing amount: the dialog is prefilled with the current fleet money, and
            // the confirmed text is sent with the record id.
            new WriteMoneyDialogFragment(this, mDetailBean.getMotorcadeMoney(), new Callback() {
                @Override
                public void onConfirm(String message) {
                    super.onConfirm(message);
                    mPresenter.sendupdateMotorcadeStoreOrderMoney(mDetailBean.getId(), message);
                }
            }).show(getSupportFragmentManager(), "WriteMoneyDialogFragment");
        } else if (id == R.id.tv_writemoney) {
            // Enters a first amount: the dialog opens without an initial value and uses the same
            // update request as editing.
            new WriteMoneyDialogFragment(this, null, new Callback() {
                @Override
                public void onConfirm(String message) {
                    super.onConfirm(message);
                    mPresenter.sendupdateMotorcadeStoreOrderMoney(mDetailBean.getId(), message);
                }
            }).show(getSupportFragmentManager(), "WriteMoneyDialogFragment");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class tears down the activity.
        mPresenter.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Logs the page view with the startTime kept by BaseActivity each time the screen is
        // paused.
        SingleLogUtil.normalPage(this, startTime, "退货-出库详情", "pg1586498440", null);
    }
}
