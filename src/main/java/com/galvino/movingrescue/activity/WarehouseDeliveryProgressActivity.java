/*
 * Shows a delivery timeline of up to five steps for one order. afterCreate reads the order id from
 * the intent and asks the presenter for progress entries. The success callback then writes each
 * entry's status text, and its date where a row has one, into fixed rows 0 to 4. Row 3 has only a
 * point and a status text, with no time. The connecting line under a row is hidden when that row
 * is the last one filled. Rows this class does not touch keep the visibility the layout gives
 * them.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.WarehouseDeliveryProgressData;
import com.galvino.movingrescue.presenter.WarehouseDeliveryPregressPresenter;
import com.galvino.movingrescue.view.IWarehouseDeliveryProgressView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.List;

public class WarehouseDeliveryProgressActivity extends BaseActivity<WarehouseDeliveryPregressPresenter> implements IWarehouseDeliveryProgressView {

    @BindView(R.id.rl_status0)
    RelativeLayout rlStatus0;
    @BindView(R.id.v_line0)
    View mVLine0;
    @BindView(R.id.tv_status0)
    TextView mTvStatus0;
    @BindView(R.id.tv_time0)
    TextView tvTime0;
    @BindView(R.id.v_line1)
    View mVLine1;
    @BindView(R.id.tv_status1)
    TextView mTvStatus1;
    @BindView(R.id.rl_status2)
    RelativeLayout rlStatus2;
    @BindView(R.id.v_line2)
    View mVLine2;
    @BindView(R.id.tv_status2)
    TextView mTvStatus2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.v_point3)
    View mVPoint3;
    @BindView(R.id.tv_status3)
    TextView mTvStatus3;
    @BindView(R.id.rl_status4)
    RelativeLayout rlStatus4;
    @BindView(R.id.v_point4)
    View mVPoint4;
    @BindView(R.id.tv_status4)
    TextView mTvStatus4;
    @BindView(R.id.tv_time4)
    TextView tvTime4;
    @BindView(R.id.rl_status1)
    RelativeLayout rlStatus1;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    /**
     * Read from the "extraobj" intent extra. It defaults to 0 when the extra is missing.
     */
    int mOrderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehouse_devery_progress;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.warehouse_delivery_progress));
        mPresenter = new WarehouseDeliveryPregressPresenter(this);
        mOrderId = getIntent().getIntExtra("extraobj", 0);
        // Passes the order id to the presenter. Results come back through
        // getWarehouseDeliveryProgressSuccessful.
        mPresenter.getFleetManagementNumber(mOrderId);
    }

    @Override
    public void getWarehouseDeliveryProgressSuccessful(List<WarehouseDeliveryProgressData> data) {
        if (data.size() == 1) {
            rlStatus0.setVisibility(View.VISIBLE);
            mVLine0.setVisibility(View.GONE);
            mTvStatus0.setText(data.get(0).getStatusDesc());
            tvTime0.setText(data.get(0).getDate());
        } else if (data.size() == 2) {
            rlStatus0.setVisibility(View.VISIBLE);
            mVLine0.setVisibility(View.VISIBLE);
            mTvStatus0.setText(data.get(0).getStatusDesc());
            tvTime0.setText(data.get(0).getDate());
            rlStatus1.setVisibility(View.VISIBLE);
            mVLine1.setVisibility(View.GONE);
            mTvStatus1.setText(data.get(1).getStatusDesc());
            tvTime1.setText(data.get(1).getDate());
        } else if (data.size() == 3) {
            rlStatus0.setVisibility(View.VISIBLE);
            mVLine0.setVisibility(View.VISIBLE);
            mTvStatus0.setText(data.get(0).getStatusDesc());
            tvTime0.setText(data.get(0).getDate());
            rlStatus1.setVisibility(View.VISIBLE);
            mVLine1.setVisibility(View.VISIBLE);
            mTvStatus1.setText(data.get(1).getStatusDesc());
            tvTime1.setText(data.get(1).getDate());
            rlStatus2.setVisibility(View.VISIBLE);
            mVLine2.setVisibility(View.GONE);
            mTvStatus2.setText(data.get(2).getStatusDesc());
            tvTime2.setText(data.get(2).getDate());
        } else if (data.size() == 4) {
            rlStatus0.setVisibility(View.VISIBLE);
            mVLine0.setVisibility(View.VISIBLE);
            mTvStatus0.setText(data.get(0).getStatusDesc());
            tvTime0.setText(data.get(0).getDate());
            rlStatus1.setVisibility(View.VISIBLE);
            mVLine1.setVisibility(View.VISIBLE);
            mTvStatus1.setText(data.get(1).getStatusDesc());
            tvTime1.setText(data.get(1).getDate());
            rlStatus2.setVisibility(View.VISIBLE);
            mVLine2.setVisibility(View.VISIBLE);
            mTvStatus2.setText(data.get(2).getStatusDesc());
            tvTime2.setText(data.get(2).getDate());
            mVPoint3.setVisibility(View.VISIBLE);
            mTvStatus3.setVisibility(View.VISIBLE);
            mTvStatus3.setText(data.get(3).getStatusDesc());
        } else {
            rlStatus0.setVisibility(View.VISIBLE);
            mVLine0.setVisibility(View.VISIBLE);
            mTvStatus0.setText(data.get(0).getStatusDesc());
            tvTime0.setText(data.get(0).getDate());
            rlStatus1.setVisibility(View.VISIBLE);
            mVLine1.setVisibility(View.VISIBLE);
            mTvStatus1.setText(data.get(1).getStatusDesc());
            tvTime1.setText(data.get(1).getDate());
            rlStatus2.setVisibility(View.VISIBLE);
            mVLine2.setVisibility(View.VISIBLE);
            mTvStatus2.setText(data.get(2).getStatusDesc());
            tvTime2.setText(data.get(2).getDate());
            mVPoint3.setVisibility(View.VISIBLE);
            mTvStatus3.setVisibility(View.VISIBLE);
            mTvStatus3.setText(data.get(3).getStatusDesc());
            rlStatus4.setVisibility(View.VISIBLE);
            mTvStatus4.setText(data.get(4).getStatusDesc());
            tvTime4.setText(data.get(4).getDate());
        }
    }
}
