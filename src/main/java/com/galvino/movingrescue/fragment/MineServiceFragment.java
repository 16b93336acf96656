/*
 * Shows three service-order counts and opens the order screen when any count view or the
 * surrounding layout is tapped. After creation it makes a ServicePresenter for itself and calls
 * sendStatusOrder. The results come back through onStatusOrderSuccess, which writes the counts
 * into the three number views. MobclickAgent gets a page start on resume and a page end on pause
 * under the name "ServiceFragment".
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.OrderActivity;
import com.galvino.movingrescue.presenter.ServicePresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IOrderView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

public class MineServiceFragment extends BaseFragment<ServicePresenter> implements IOrderView {
    @BindView(R.id.tv_service_wait)
    TextView tvServiceWait;
    @BindView(R.id.tv_service_doing)
    TextView tvServiceDoing;//进行中
    @BindView(R.id.tv_service_cancel)
    TextView tvServiceCancel;
    @BindView(R.id.tv_service_wait_title)
    TextView tvServiceWaitTitle;
    @BindView(R.id.tv_service_doing_title)
    TextView tvServiceDoingTitle;//进行中标题
    @BindView(R.id.tv_service_cancel_title)
    TextView tvServiceCancelTitle;
    @BindView(R.id.ll_service_num)
    LinearLayout llServiceNum;//布局

    public static MineServiceFragment newInstance() {
        MineServiceFragment fragment = new MineServiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter is made with this fragment as its view before the request is sent; nothing
        // else here repeats the request, so the counts load once per afterCreate.
        mPresenter = new ServicePresenter(this);
        mPresenter.sendStatusOrder();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the two calls pair
        // up.
        MobclickAgent.onPageStart("ServiceFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ServiceFragment");
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.mine_service_order;
    }

    @OnClick({R.id.tv_service_wait, R.id.tv_service_doing, R.id.tv_service_cancel, R.id.ll_service_num})
    public void onViewClicked(View view) {
        // All four bound ids lead to the same screen with value 0 for "position", so the tapped
        // view is never inspected.
        IntentUtil.pushExtra(getActivity(), OrderActivity.class, "position", 0, -1);
    }


    @Override
    public void onRefreshStatueOrder() {

    }

    @Override
     public void onStatusOrderSuccess(int  data0,int data1,int data2) {
        // counts arrive in reverse order of the displayed fields
        tvServiceWait.setText(data2+"");
        // For example, data0=1, data1=2 and data2=3 show 3 in the wait view, 2 in the doing view
        // and 1 in the cancel view.
        tvServiceDoing.setText(data1+"");
        tvServiceCancel.setText(data0+"");


    }
}
