/*
 * Shows one customer's details and purchase history. The customer summary arrives as a serialized
 * object under the intent extra "extraobj"; without it, the screen shows only the no-data text and
 * sends no request. With it, the header is filled and the purchase list is requested by user id,
 * then refilled through onStoreCustomerDetai. A row tap sends the row position to the presenter
 * and shows the returned tire records in a dialog through onDetailSerial. Pull-to-refresh repeats
 * the list request, and the call row asks the presenter for a virtual phone number.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.CustomerDetailAdapter;
import com.galvino.movingrescue.bean.StoreCustomerOrderDetailVO;
import com.galvino.movingrescue.bean.StoreCustomerOrderVOList;
import com.galvino.movingrescue.bean.TireInfoVO;
import com.galvino.movingrescue.fragment.CustomerDetailDialogFragment;
import com.galvino.movingrescue.presenter.CustomerDetailPresenter;
import com.galvino.movingrescue.view.ICustomerDetailView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.view.RefreshImmediatelySwipeToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailAct extends BaseActivity<CustomerDetailPresenter> implements ICustomerDetailView {

    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.ll_customer_base)
    LinearLayout mLlCustomerBase;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_customertype)
    ImageView mIvCustomertype;
    @BindView(R.id.tv_license)
    TextView mTvLicense;
    @BindView(R.id.tv_regtime)
    TextView mTvRegtime;
    @BindView(R.id.tv_buyCount)
    TextView mTvBuyCount;
    @BindView(R.id.tv_buyTime)
    TextView mTvBuyTime;
    @BindView(R.id.lv_listview)
    ListView mLvListview;
    @BindView(R.id.swipe_container)
    RefreshImmediatelySwipeToRefreshLayout mSwipeContainer;
    @BindView(R.id.rl_callphone)
    RelativeLayout mRlCallphone;

    /**
     * Shared with the adapter through setList, so new rows reach the screen by changing this list
     * and then calling notifyDataSetChanged.
     */
    private List<StoreCustomerOrderDetailVO> mDatas = new ArrayList<>();
    private CustomerDetailAdapter mCustomerDetailAdapter;
    /**
     * Null when the extra is missing; the refresh handler checks for that.
     */
    private StoreCustomerOrderVOList.StoreCustomerOrderVO mStoreCustomerOrderVO;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("客户详情");
        mPresenter = new CustomerDetailPresenter(this);
        mStoreCustomerOrderVO = (StoreCustomerOrderVOList.StoreCustomerOrderVO) getIntent().getSerializableExtra("extraobj");
        if (mStoreCustomerOrderVO != null) {
            mTvNoData.setVisibility(View.GONE);
            mLlCustomerBase.setVisibility(View.VISIBLE);
            mTvBuyTime.setVisibility(View.VISIBLE);
            setTopData();
            // The activity itself is the listener, so taps reach onClick below, which first passes
            // them to BaseActivity.
            mRlCallphone.setOnClickListener(this);
            // The adapter reports a tapped row by position. The position goes to the presenter's
            // sendDetailSerialApi, and the tire records come back in onDetailSerial.
            mCustomerDetailAdapter = new CustomerDetailAdapter(this, null, null, new com.galvino.movingrescue.util.Callback() {
                @Override
                public void onClickPostion(int postion) {
                    super.onClickPostion(postion);
                    mPresenter.sendDetailSerialApi(postion);
                }
            });
            mCustomerDetailAdapter.setList(mDatas);
            mLvListview.setAdapter(mCustomerDetailAdapter);
            // Sent after the adapter is attached, so the reply has an adapter to notify.
            mPresenter.sendStoreCustomerDetailApi(mStoreCustomerOrderVO.getUserId());
        } else {
            mTvNoData.setVisibility(View.VISIBLE);
            mLlCustomerBase.setVisibility(View.GONE);
            mTvBuyTime.setVisibility(View.GONE);
        }
    }

    /**
     * 显示顶部状态
     */
    private void setTopData() {
        mStoreCustomerOrderVO = (StoreCustomerOrderVOList.StoreCustomerOrderVO) getIntent().getSerializableExtra("extraobj");
        // A null or empty name shows "-"; the other header fields are written as received.
        mTvName.setText(TextUtils.isEmpty(mStoreCustomerOrderVO.getName()) ? "-" : mStoreCustomerOrderVO.getName());
        // Only customer type "PLATFORM" picks the platform icon; any other value, including null,
        // picks the other drawable.
        mIvCustomertype.setImageResource("PLATFORM".equals(mStoreCustomerOrderVO.getCustomerType()) ? R.drawable.zhilunpingtai : R.drawable.ziyou);
        mTvLicense.setText(mStoreCustomerOrderVO.getLicense());
        mTvRegtime.setText(mStoreCustomerOrderVO.getRegTime());
        // Appending "" makes setText receive a string whatever numeric type the count has. An int
        // argument would be read as a string resource id.
        mTvBuyCount.setText(mStoreCustomerOrderVO.getBuyCount() + "");
        // For example, a last-day value of 12 shows 距离最近购胎天数：12天.
        mTvBuyTime.setText("距离最近购胎天数：" + mStoreCustomerOrderVO.getLastDay() + "天");
    }

    /**
     * 获取到了数据
     */
    @Override
    public void onStoreCustomerDetai(List<StoreCustomerOrderDetailVO> list) {
        // The list is cleared first, so a null or empty reply leaves an empty list rather than the
        // previous rows.
        mDatas.clear();
        if (list != null && list.size() > 0) {
            mDatas.addAll(list);
        }
        mCustomerDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetailSerial(List<TireInfoVO> tireInfoVOList) {
        // Each reply builds a new dialog and shows it under a fixed tag.
        CustomerDetailDialogFragment customerDetailDialogFragment = new CustomerDetailDialogFragment(this, tireInfoVOList);
        customerDetailDialogFragment.show(getSupportFragmentManager(), "CustomerDetailDialogFragment");
    }

    /**
     * 刷新
     */
    @Override
    public void onRefreshListener() {
        // Without a customer object there is no user id to query, so refresh does nothing.
        if (mStoreCustomerOrderVO != null) {
            mPresenter.sendStoreCustomerDetailApi(mStoreCustomerOrderVO.getUserId());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            //拔打电话
            case R.id.rl_callphone:
                // The call row is only wired when a customer object exists, so the phone number is
                // read from a non-null object here.
                mPresenter.sendCreateVirtualTelphone(mStoreCustomerOrderVO.getPhone());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_detail;
    }
}
