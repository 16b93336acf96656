package com.galvino.movingrescue.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.mine.VTISOrderCarrierAdapter;
import com.galvino.movingrescue.bean.mine.VtisDetailResult;
import com.galvino.movingrescue.bean.mine.VtisListResult;
import com.galvino.movingrescue.bean.mine.VtisReplyRequest;
import com.galvino.movingrescue.fragment.dialog.CommonDialog1Fragment;
import com.galvino.movingrescue.presenter.mine.VTISDetailPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.mine.VITSDetailView;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.view.MyListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VTISDetailActivity extends BaseActivity<VTISDetailPresenter> implements VITSDetailView {

    private VtisListResult.ListBean vtisInfo;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_clientName)
    TextView tvClientName;
    @BindView(R.id.tv_clientTel)
    TextView tvClientTel;
    @BindView(R.id.tv_mountAddress)
    TextView tvMountAddress;
    @BindView(R.id.tv_deviceNum)
    TextView tvDeviceNum;
    @BindView(R.id.tv_tpmsNum)
    TextView tvTpmsNum;
    @BindView(R.id.tv_tyreNum)
    TextView tvTyreNum;
    @BindView(R.id.listView)
    MyListView myListView;
    @BindView(R.id.rl_service_fee)
    RelativeLayout rlServiceFee;
    @BindView(R.id.tv_mountDate)
    TextView tvMountDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_yun_status)
    TextView tvYunStatus;
    @BindView(R.id.tv_yun_msg)
    TextView tvYunMsg;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.bt_refuse)
    Button btRefuse;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.rl_add_car)
    RelativeLayout rlAddCar;
    @BindView(R.id.btn_title_call)
    FancyButton btnTitleCall;
    @BindView(R.id.bt_finish_install)
    FancyButton btFinishInstall;
    @BindView(R.id.tv_m)
    TextView tvM;
    @BindView(R.id.rl_my_remark)
    RelativeLayout rlMyRemark;
    @BindView(R.id.iv_titlebar_back)
    ImageView ivTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.tv_titlebar_title_right)
    TextView tvTitlebarTitleRight;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.bt_add_car)
    FancyButton btAddCar;
    private int statesByStore;
    private VTISOrderCarrierAdapter vtisOrderCarrierAdapter;
    private List<VtisDetailResult.OrderCarrierInfoVOSBean> orderCarrierInfoVOS;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vtis_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        vtisInfo = (VtisListResult.ListBean) getIntent().getSerializableExtra("extraobj");
        mPresenter = new VTISDetailPresenter(this);
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        if (vtisInfo != null) {
            tvStatus.setFocusable(true);
            tvStatus.setFocusableInTouchMode(true);
            tvStatus.requestFocus();
            setTitleBar(vtisInfo.getNo() + "");
            mPresenter.getDetail(LanrarioStringUtils.nullStrToEmpty(vtisInfo.getStoreId()), LanrarioStringUtils.nullStrToEmpty(vtisInfo.getId()));
        }
    }

    @OnClick({R.id.bt_finish_install, R.id.bt_refuse, R.id.bt_sure, R.id.rl_service_fee, R.id.bt_add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_finish_install:

                if (vtisInfo == null) return;
                String remark = etRemark.getText().toString().trim();
                mPresenter.finishMount(vtisInfo.getId(), remark);
                break;
            case R.id.bt_refuse:
                CommonDialog1Fragment commonDialog1Fragment = new CommonDialog1Fragment(this, "提示", "是否拒绝该订单", "取消", "确认", new Callback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        select(0);
                    }
                });
                commonDialog1Fragment.show(getSupportFragmentManager(), "CommonDialog1Fragment");
                break;
            case R.id.bt_sure:
                CommonDialog1Fragment commonDialog2 = new CommonDialog1Fragment(this, "提示", "确认完成", "取消", "确认", new Callback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        select(1);
                    }
                });
                commonDialog2.show(getSupportFragmentManager(), "CommonDialog1Fragment");
                break;
            case R.id.rl_service_fee:
                if (vtisDetailResult != null && statesByStore != 3) {
                    IntentUtil.pushExtra(this, ServiceFeeActivity.class, "extraobj", vtisDetailResult.getServerPricedList(), -1);
                } else if (statesByStore == 3) {
                    if (vtisInfo != null) {
                        IntentUtil.pushExtra(this, ServiceFeeActivity.class, "orderId", vtisInfo.getId(), -1);
                    }
                }
                break;
            case R.id.bt_add_car:
                IntentUtil.pushExtra(this, EstablishCarActivity.class, "id", vtisInfo.getId(), -1);
                break;
        }
    }

    private void select(int state) {

        if (vtisInfo != null) {
            VtisReplyRequest vtisReplyRequest = new VtisReplyRequest();
            vtisReplyRequest.setId(vtisInfo.getId());
            vtisReplyRequest.setPlatform(3);
            vtisReplyRequest.setRemark(vtisInfo.getClientRemark());
            vtisReplyRequest.setState(state);
            vtisReplyRequest.setStoreLat(vtisInfo.getClientLat());
            vtisReplyRequest.setStoreLng(vtisInfo.getClientLang());
            mPresenter.storeReply(vtisReplyRequest);
        }
    }

    private VtisDetailResult vtisDetailResult;

    @Override
    public void getDetailSuccess(VtisDetailResult vtisDetailResult) {
        this.vtisDetailResult = vtisDetailResult;
        if (vtisDetailResult != null) {
            statesByStore = vtisInfo.getStatesByStore();
            final String state = vtisDetailResult.getState();
            if (statesByStore == 1) {
                // 等待商家确认
                tvMountDate.setText(LanrarioStringUtils.nullStrToEmpty(vtisDetailResult.getMountDate()));
                tvStatus.setText("服务商确认");
                llButton.setVisibility(View.VISIBLE);
                tvServiceFee.setText("轮胎智慧系统产品服务费用标准");
            } else if (statesByStore == 2) {
                // 设备安装中
                tvStatus.setText("设备安装中");
                btFinishInstall.setEnabled(true);
                tvMountDate.setText(LanrarioStringUtils.nullStrToEmpty(vtisDetailResult.getMountDate()));
                btFinishInstall.setVisibility(View.VISIBLE);
                rlAddCar.setVisibility(View.VISIBLE);
                tvServiceFee.setText("轮胎智慧系统产品服务费用标准");
                rlMyRemark.setVisibility(View.VISIBLE);
            } else if (statesByStore == 3) {
                rlAddCar.setVisibility(View.VISIBLE);
                btFinishInstall.setVisibility(View.GONE);
                tvServiceFee.setText("服务费用合计");
                tvMountDate.setText(LanrarioStringUtils.nullStrToEmpty(vtisDetailResult.getMountDate()));
                rlMyRemark.setVisibility(View.GONE);
                switch (state) {
                    case "99":
                        tvStatus.setText("订单取消");
                        break;
                    case "100":
                        tvStatus.setText("订单完成");
                        break;
                    case "7-1":
                        tvStatus.setText("运营验收");
                        break;
                    case "8-1":
                        tvStatus.setText("费用结算");
                        break;
                    case "8-3":
                        tvStatus.setText("付款完成");
                        break;
                    case "6-1":
                        tvStatus.setText("客户验收");
                        rlServiceFee.setVisibility(View.GONE);
                        break;
                }
            }
            List<VtisDetailResult.AuditLogVOBean> auditLogVO = vtisDetailResult.getAuditLogVO();
            if (auditLogVO != null && auditLogVO.size() > 0) {
                VtisDetailResult.AuditLogVOBean auditLogVOBean = auditLogVO.get(auditLogVO.size() - 1);
                if (auditLogVOBean != null && !LanrarioStringUtils.isEmpty(auditLogVOBean.getRemark())) {
                    rlRemark.setVisibility(View.VISIBLE);
                    int type = auditLogVOBean.getType();
                    tvTime.setText(LanrarioStringUtils.nullStrToEmpty(auditLogVOBean.getCreateTime()));
                    tvYunStatus.setText(LanrarioStringUtils.nullStrToEmpty(auditLogVOBean.getUserName()));
                    if (type == 2) {
                        String orderState = getStateS(LanrarioStringUtils.nullStrToEmpty(auditLogVOBean.getOrderState()));
                        tvYunMsg.setText(orderState + ":  " + LanrarioStringUtils.nullStrToEmpty(auditLogVOBean.getRemark()));
                    } else if (type == 1) {
                        Integer state1 = auditLogVOBean.getState();
                        String status = "不通过";
                        if (state1 != null && state1 == 1) {
                            status = "通过";
                        }
                        String orderState = getOrderState(LanrarioStringUtils.nullStrToEmpty(auditLogVOBean.getOrderState())) + status + ":  ";
                        tvYunMsg.setText(orderState + LanrarioStringUtils.nullStrToEmpty(auditLogVOBean.getRemark()));
                    }
                } else {
                    rlRemark.setVisibility(View.GONE);
                }
            } else {
                rlRemark.setVisibility(View.GONE);
            }
            tvUsername.setText(LanrarioStringUtils.nullStrToEmpty(vtisDetailResult.getCompanyName()));
            tvClientName.setText(LanrarioStringUtils.nullStrToEmpty(vtisDetailResult.getClientName()));
            tvClientTel.setText(LanrarioStringUtils.nullStrToEmpty(vtisDetailResult.getClientTel()));
            tvMountAddress.setText(LanrarioStringUtils.nullStrToEmpty(vtisDetailResult.getMountAddress()));
            tvDeviceNum.setText(LanrarioStringUtils.nullStrToEmpty(Integer.valueOf(vtisDetailResult.getDeviceNum())));
            tvTpmsNum.setText(LanrarioStringUtils.nullStrToEmpty(Integer.valueOf(vtisDetailResult.getTpmsNum())));
            tvTyreNum.setText(LanrarioStringUtils.nullStrToEmpty(Integer.valueOf(vtisDetailResult.getTyreNum())));

            orderCarrierInfoVOS = vtisDetailResult.getOrderCarrierInfoVOS();
            if (orderCarrierInfoVOS != null) {
                if (vtisDetailResult.getDeviceNum() <= orderCarrierInfoVOS.size()) {
                    rlAddCar.setVisibility(View.GONE);
                }
                vtisOrderCarrierAdapter = new VTISOrderCarrierAdapter(this, orderCarrierInfoVOS, mPresenter);
                myListView.setAdapter(vtisOrderCarrierAdapter);
            }

        }
    }

    public String getOrderState(String state) {
        String orderState = "";
        switch (state) {
            case "2-1":
                orderState = "销售审核";
                break;
            case "3-1":
                orderState = "运营审核";
                break;
            case "4-1":
                orderState = "服务商确认";
                break;
            case "6-1":
                orderState = "客户验收";
                break;
            case "7-1":
                orderState = "运营验收";
                break;
            case "8-1":
                orderState = "费用结算";
                break;
            case "8-3":
                orderState = "付款完成";
                break;
            case "99":
                orderState = "订单取消";
                break;
            case "100":
                orderState = "订单完成";
                break;
        }
        return orderState;
    }

    public String getStateS(String getState) {
        String state = "";
        switch (getState) {
            case "2000":
                state = "客户申请";
                break;
            case "2001":
                state = "订单拆单";
                break;
            case "2002":
                state = "订单取消";
                break;
            case "2003":
                state = "运营验收";
                break;
            case "2004":
                state = "费用结算";
                break;
            case "2005":
                state = "重新发起客户申请";
                break;
            case "2006":
                state = "订单完成";
                break;
            case "2007":
                state = "设备安装中";
                break;
            case "2008":
                state = "安装完成";
                break;
        }
        return state;
    }

    @Override
    public void replySueecss(int state) {
        if (state == 0) {
            ToastUtils.showLong("拒绝完成");
            Intent intent = new Intent();
            intent.putExtra("type", 0);
            setResult(7, intent);
            finish();
        } else {
            setResult(8, new Intent());
            finish();
        }
    }


    @Override
    public void deleteCarrierSuccess(VtisDetailResult.OrderCarrierInfoVOSBean orderCarrierInfoVOSBean) {
        if (orderCarrierInfoVOS != null) {
            orderCarrierInfoVOS.remove(orderCarrierInfoVOSBean);
            vtisOrderCarrierAdapter.notifyDataSetChanged();
        }
        mPresenter.getDetail(LanrarioStringUtils.nullStrToEmpty(vtisInfo.getStoreId()), LanrarioStringUtils.nullStrToEmpty(vtisInfo.getId()));

    }

    @Override
    public void finishMountSuccess() {
        setResult(9, new Intent());
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(String string) {
        if ("bind_back".equals(string) || "install_back".equals(string) || "Success".equals(string)) {
            initData();
            if ("Success".equals(string) && vtisInfo != null) {
                statesByStore = 3;
                Intent intent = new Intent();
                intent.putExtra("type", -1);
                setResult(7, intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
