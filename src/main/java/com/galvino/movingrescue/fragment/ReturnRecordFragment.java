/*
 * Shows return records on one of two pages chosen by the pageFlag argument. Flag 0 selects the
 * left texts and empty layout, and any other value selects the right ones. The adapter loads
 * through the presenter listener made for the same flag. Reloads come from onRefresh, from
 * updateLoadingData when the list is empty, and from an "update_return" broadcast, and all three
 * go through refreshData. The receiver is registered on the host activity in afterCreate and
 * unregistered in onDestroy. Row taps reach mOnReturnGoodCallBack with a type code that picks the
 * screen to open.
 */
package com.galvino.movingrescue.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.ReturnGoodsDesActivity;
import com.galvino.movingrescue.activity.TuiHuoApplyAct;
import com.galvino.movingrescue.adapter.ReturnRecordAdapter;
import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.item.ReturnRecordItemHelper;
import com.galvino.movingrescue.presenter.ReturnRecordPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.ReturnRecordView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.HashMap;

public class ReturnRecordFragment extends BaseFragment<ReturnRecordPresenter> implements ReturnRecordView {

    @BindView(R.id.tv_reduce_return_flag)
    TextView mFlagTextView;

    @BindView(R.id.lv_reduce_return)
    ListView mListView;

    @BindView(R.id.tv_apply_return_goods)
    TextView mApplyReturnTextView;

    /**
     * Read from the arguments with a default of 0, so a fragment without arguments shows the left
     * page.
     */
    private int mPageFlag;

    private ReturnRecordAdapter mReturnRecordAdapter;

    private UpdateBroadcast mUpdateBroadcast;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mUpdateBroadcast = new UpdateBroadcast();
        // 更新列表用的
        IntentFilter intentFilter = new IntentFilter("update_return");
        // Registered on the activity, so onDestroy must unregister this same instance. Otherwise
        // the activity keeps delivering broadcasts to a destroyed fragment.
        getActivity().registerReceiver(mUpdateBroadcast, intentFilter);
        mPageFlag = getArguments().getInt("pageFlag", 0);
        mPresenter = new ReturnRecordPresenter(this);
        // The cast truncates the density: 2.75 becomes 2, so a padding of 10 gives 20 px instead
        // of 27.5.
        int scaleDensity = (int) getResources().getDisplayMetrics().scaledDensity;
        // Starts with an empty parameter map. pageFlag goes both to the listener and to the
        // adapter, so the two always serve the same page.
        mReturnRecordAdapter = new ReturnRecordAdapter(this, mPresenter.getAutoLoadListener(mPageFlag), new HashMap<>(), mPageFlag);
        TextView headerView_layout = new TextView(getActivity());
        headerView_layout.setPadding(10 * scaleDensity, 5 * scaleDensity, 10 * scaleDensity, 5 * scaleDensity);
        // setTextSize takes sp, so this gives 12sp at every density.
        headerView_layout.setTextSize(12);
        headerView_layout.setTextColor(Color.parseColor("#ff999999"));
        if (mPageFlag == 0) {
            headerView_layout.setText(getResources().getString(R.string.return_record_left));
            mReturnRecordAdapter.setEmptyViewResourceId(R.layout.empty_reutrn_goods_left_record);
            mApplyReturnTextView.setText("申请减库存退货");
            mApplyReturnTextView.setVisibility(View.GONE);
        } else {
            headerView_layout.setText(getResources().getString(R.string.return_record_right));
            mReturnRecordAdapter.setEmptyViewResourceId(R.layout.empty_reutrn_goods_right_record);
            mApplyReturnTextView.setText("申请退货");
            mApplyReturnTextView.setVisibility(View.GONE);
        }

        // The header is added before setAdapter, because older Android versions throw when
        // addHeaderView is called after an adapter has been set.
        mListView.addHeaderView(headerView_layout);


        mReturnRecordAdapter.setOnReturnGoodCallBack(mOnReturnGoodCallBack);

        mListView.setAdapter(mReturnRecordAdapter);

        // First load. Later loads replace the content through removeAllAndReload.
        mReturnRecordAdapter.startLoad();

        mApplyReturnTextView.setOnClickListener(v -> {
            IntentUtil.starActivity(getActivity(), TuiHuoApplyAct.class);
        });
    }

    public static ReturnRecordFragment newInstance(int pageFlag) {
        ReturnRecordFragment rightChildFragment = new ReturnRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageFlag", pageFlag);
        rightChildFragment.setArguments(bundle);
        return rightChildFragment;
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    public void refreshData() {
        if (null != mReturnRecordAdapter) {
            // Null before afterCreate, so refreshes that arrive that early are ignored.
            mReturnRecordAdapter.removeAllAndReload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must match the registration in afterCreate. Unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(mUpdateBroadcast);
    }

    /**
     * 列表为空时刷新数据
     */
    public void updateLoadingData() {
        if (null != mReturnRecordAdapter) {
            // A null list counts as empty. A list with at least one row is left as it is.
            if (null == mReturnRecordAdapter.getList() || mReturnRecordAdapter.getList().size() == 0) {
                refreshData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ReturnRecordFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ReturnRecordFragment");
        SingleLogUtil.normalPage(getContext(), startTime, "pg1586498103", "退货-退货记录", null);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_return_record_layout;
    }

    /**
     * Every tap first logs the button, then dispatches on type. Types 1 to 3 hand the record to
     * ReturnRecordItemHelper, and type 4 opens ReturnGoodsDesActivity. Any other type only logs
     * the tap.
     */
    ReturnRecordAdapter.OnReturnGoodCallBack mOnReturnGoodCallBack = new ReturnRecordAdapter.OnReturnGoodCallBack() {
        @Override
        public void onItemClick(int type, ReturnDataBean data) {
            SingleLogUtil.normalButton(getContext(), "pg1586498103", "退货-退货记录", "bt1586498501", "退货记录列表", null);
            if (type == 1) {
                // 在地图上查看
                ReturnRecordItemHelper.getInstance().showTickAdress(getActivity(), data);
            } else if (type == 2) {
                // 车辆去向
                ReturnRecordItemHelper.getInstance().showTickLog(getActivity(), data);
            } else if (type == 3) {
                // 查看发货单
                ReturnRecordItemHelper.getInstance().showReturnGoodsScanOut(getActivity(), data);
            } else if (type == 4) {
                // 查看退货详情
                Intent intent = new Intent(getActivity(), ReturnGoodsDesActivity.class);
                // putExtra accepts the bean, so ReturnDataBean is Serializable or Parcelable, and
                // ReturnGoodsDesActivity reads it under "returnData".
                intent.putExtra("returnData", data);
                getActivity().startActivity(intent);
            }
        }
    };

    /**
     * An inner, non-static class, so onReceive can call refreshData on this fragment. The reload
     * is posted to mHandler instead of running inside onReceive.
     */
    public class UpdateBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("接收到刷新 列表的消息");
                    // 每次刷新列表回到第一页
                    refreshData();
                }
            });
        }
    }
}
