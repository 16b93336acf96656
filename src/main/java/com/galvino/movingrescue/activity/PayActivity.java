/*
 * Runs a checkout screen for three modes: a shop order with orderType 1, an order with orderType
 * 2, any other order type, and a credit-bill repayment started by a "repayment" extra. The
 * presenter loads the payment plugins into the list. The user picks one, and onSubmit sends the
 * matching request to the presenter. Its success callbacks then launch an Alipay, WeChat or CPCN
 * SDK flow, or continue through password and SMS-code dialogs. The flags mIsZhiFuBao, mIsOpenWx,
 * mIsOpenKuaiJie and mCreditPay record which flow is pending, so that onRestart and onResume can
 * ask the user to confirm the result. Confirmed results go through sendLunXunNotifyTrans to a
 * backend query, and then to go(), which navigates away.
 */
package com.galvino.movingrescue.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.PluginsListRAdapter;
import com.galvino.movingrescue.bean.CompanyReceiveData;
import com.galvino.movingrescue.bean.CreditStatusData;
import com.galvino.movingrescue.bean.KuaiJiePayResultData;
import com.galvino.movingrescue.bean.OrderPayResultData;
import com.galvino.movingrescue.bean.Plugin;
import com.galvino.movingrescue.fragment.dialog.ConfirmPayDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ModifyRecordDialogFragment;
import com.galvino.movingrescue.fragment.dialog.PassInputDialog1Fragment;
import com.galvino.movingrescue.presenter.PayPresenter;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IPayView;
import com.galvino.movingrescue.wxapi.WXEntryActivity;
import com.qs.moduleshop.model.bean.PayString;
import com.qs.moduleshop.ui.activity.ConfirmOrderActivity;
import com.qs.moduleshop.ui.activity.PaySuccessActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.LanrarioSPUtils;
import gov.lanrario.lunzi.util.AppManager;
import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.util.UpdateView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

/**
 * 支付
 */
public class PayActivity extends BaseActivity<PayPresenter> implements IPayView {

    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.listview)
    RecyclerView mListview;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.rl_add)
    RelativeLayout mRlAdd;
    private static final int SDK_PAY_FLAG = 1;
    private String TAG = "PayActivity";
    private IWXAPI mIWXAPI;
    /**
     * Read from the "type" intent extra with default 0, and only in order mode. It stays 0 for
     * repayments, so every orderType branch treats a repayment as an "other" type.
     */
    private int orderType;

    /**
     * Holds the same mPluginList instance that onPluginSuccess refills in place, so a
     * notifyDataSetChanged call is enough to redraw it.
     */
    private PluginsListRAdapter pluginsListRAdapter;
    // 唯一订单号
    private String mOutTradeNo;
    private CompanyReceiveData mCompanyReceiveData;
    @BindView(R.id.iv_recommend)
    ImageView mIvRecommend;
    private Plugin mPlugin;
    private List<Plugin> mPluginList;
    private ShangCityOrder mShangCityOrder;
    private OrderPayResultData mPayResult;
    /**
     * Index into mPluginList of the row the user last tapped, or -1 before any tap. Because it is
     * static, its value is shared by every instance of this activity in the process.
     */
    private static int mPluginPosition = -1;
    private String mPluginId;
    /**
     * Payment payload from the presenter's last success callback. It is handed unchanged to the
     * Alipay, CPCN or WeChat SDK call.
     */
    private String mPayUrl;
    private CreditStatusData mCreditData;
    /**
     * True only when the activity was opened with a CreditStatusData "repayment" extra. In that
     * case mShangCityOrder stays null and mCreditData supplies the amount and the bill sn.
     */
    private Boolean mCreditRepayment = false;
    private String mPassword;
    private Boolean mCreditPay = false;

    private PassInputDialog1Fragment mPassInputDialogFragment;
    private ConfirmPayDialogFragment confirmPayDialogFragment;
    private PayString mData;
    /**
     * Created on the thread that constructs the activity, so results that alipay() posts from a
     * worker thread or an SDK callback are handled on that thread's looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> payResult = (Map<String, String>) msg.obj;

                    // The result is acted on only while mIsZhiFuBao is still set. If onResume has
                    // already cleared it, the result is dropped and the confirmation dialog shown
                    // there is the remaining path.
                    if (mIsZhiFuBao) {
                        Log.d(TAG, "handleMessage");
                        String resultStatus = payResult.get("resultStatus");
                        // TextUtils.equals is null-safe. A missing resultStatus therefore counts
                        // as a failure, the same as any value other than "9000".
                        if (TextUtils.equals(resultStatus, "9000")) {
                            go();
                        } else {
                            // The "payfail" listener registered in afterCreate reloads the company
                            // receive data.
                            IUpdateViewManager.getInstance().notifyIUpdateView("payfail", null);
                        }
                    }
                    break;
                }
            }
        }
    };
    /**
     * Installment count, first read from the intent and then replaced by the adapter callback. The
     * Alipay and credit requests pass it on, while the WeChat order request sends 0.
     */
    private int mFqNum;
    private boolean mIsOpenKuaiJie;
    private boolean mIsOpenWx;
    /**
     * Set when an Alipay-family plugin (plain, installment or pcredit) was submitted. It also
     * decides whether onNewPaySuccess, onCreditPaySuccess and onPayOrderInfoSuccess go through
     * requestPermission.
     */
    private boolean mIsZhiFuBao = false;
    /**
     * Plugin id that the adapter receives as its default choice.
     */
    private String defaultPlugin = "wechatAppPayPluginV2";
    private String mOrderSn;
    /**
     * Set just before AddBankCardActivity is opened, so that returning from it skips the
     * pay-result check once.
     */
    private boolean addBankCard = false;
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    /**
     * Per-installment amount reported by the adapter when a row is tapped. It is 0 until a row is
     * tapped.
     */
    private double mPerAmount;

    /**
     * Picks the transaction code for the result query. Type 1 uses trans10008. Type 2 uses
     * trans10016 for credit pay, otherwise trans10012. Any other type uses trans10017 for
     * repayment, trans10016 for credit pay, or trans10006. If there is no out trade number in that
     * last case, go() runs at once with no query. Both flags are passed through to the presenter
     * unchanged.
     */
    private void sendLunXunNotifyTrans(boolean isOnResume, boolean isKuaiJie) {
        if (orderType == 1) {
            mPresenter.sendnotifyTrans(isOnResume, mOutTradeNo, "trans10008", isKuaiJie);
        } else if (orderType == 2) {
            if (mCreditPay) {
                mPresenter.sendnotifyTrans(isOnResume, mOutTradeNo, "trans10016", isKuaiJie); // 信用支付
            } else {
                mPresenter.sendnotifyTrans(isOnResume, mOutTradeNo, "trans10012", isKuaiJie);
            }
        } else {
            if (mCreditRepayment) {
                mPresenter.sendnotifyTrans(isOnResume, mOutTradeNo, "trans10017", isKuaiJie); // 信用还款
            } else if (mCreditPay) {
                mPresenter.sendnotifyTrans(isOnResume, mOutTradeNo, "trans10016", isKuaiJie); // 信用支付
            } else if (StringUtils.isEmpty(mOutTradeNo)) {
                go();
            } else {
                mPresenter.sendnotifyTrans(isOnResume, mOutTradeNo, "trans10006", isKuaiJie);
            }
        }
    }

    /**
     * 在onCreate之前执行
     */
    @Override
    public void beforeCreate(Bundle savedInstanceState) {
        // FLAG_SECURE also keeps the window's content out of screen recordings and off non-secure
        // displays.
        super.beforeCreate(savedInstanceState);
        //防止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.pay_activity_title));
        // The presenter must exist before any send* call, and every later lifecycle method uses
        // it.
        mPresenter = new PayPresenter(this);
        mPresenter.sendCompanyReceive();

        mPluginList = new ArrayList<>();

        // Repayment mode takes the bill sn as the order sn and shows the bill's practical amount.
        // orderType and mFqNum keep their defaults here.
        if (getIntent().getSerializableExtra("repayment") != null) {
            mCreditRepayment = true;
            mCreditData = (CreditStatusData) getIntent().getSerializableExtra("repayment");
            mOrderSn = mCreditData.getBillSn();

            mTvPrice.setText(mCreditData.getPracticalAmount() + "");

        } else {
            mCreditRepayment = false;
            orderType = getIntent().getIntExtra("type", 0);
            mFqNum = getIntent().getIntExtra("intent_key_installment_num", 0);
            mShangCityOrder = (ShangCityOrder) getIntent().getSerializableExtra("extraobj");

            // Returning here leaves the click handlers, the WeChat API, the update listeners and
            // the adapter unset. onResume then returns early because mShangCityOrder is null.
            if (null == mShangCityOrder || null == mShangCityOrder.getSn()) {
                ToastUtils.showLong("暂时无法获取订单信息，请尝试重新进入");
                finish();
                return;
            }

            mOrderSn = mShangCityOrder.getSn();
            // For every type except 2, the order id, trade sn, store sn and store name are saved
            // in SpUtil for other screens. onDestroy later resets "payorderid" to 0.
            if (orderType != 2) {
                SpUtil.getInstance().setInt("payorderid", mShangCityOrder.getId());
                SpUtil.getInstance().setString("trade_no", mShangCityOrder.getTradeSn());
                SpUtil.getInstance().setString("store_sn", mShangCityOrder.getSn());
                SpUtil.getInstance().setString("store_name", mShangCityOrder.getStoreName());
            }

            mTvPrice.setText(mShangCityOrder.getPayment());
        }

        // throttleFirst lets only the first submit tap in each 2-second window through. For
        // example, taps at 0 s, 1.5 s and 2.1 s run onSubmit at 0 s and 2.1 s.
        RxView.clicks(mTvSubmit).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> onSubmit());
        mRlAdd.setOnClickListener(this);
        // The same app id is registered here and later passed to CPCNPay.weixinPay, and
        // Utils.isWeixinAvilible checks for the client through this instance.
        mIWXAPI = WXAPIFactory.createWXAPI(this, Constant.WXAPP_ID, true);
        mIWXAPI.registerApp(Constant.WXAPP_ID);

        // 注册支付失败刷新接口
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView("payfail", new IUpdateView() {
            @Override
            public void updateView(Object data) {
                super.updateView(data);
                // A failed payment reported by mHandler only reloads the company receive data. It
                // does not reset the flags or the submit button.
                mPresenter.sendCompanyReceive();
            }
        }));

        // 注册微信订单支付成功刷新接口
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView("wxpaysuccess", new IUpdateView() {
            @Override
            public void updateView(Object data) {
                super.updateView(data);
                Log.d(TAG, "WXPAYSUCCESS");
                // A WeChat success broadcast opens the confirmation dialog with isOnResume false.
                // A confirmed query then shows "查询中..." instead of leaving the screen.
                showPayResultCheckDialog(false, false);
            }
        }));

        mListview.setLayoutManager(new LinearLayoutManager(this));

        // The amount shown in the adapter comes from the same source as the price text: the bill's
        // practical amount for repayment, otherwise the order's payment string.
        pluginsListRAdapter = new PluginsListRAdapter(this, mPluginList,
                mCreditRepayment ? mCreditData.getPracticalAmount() + "" : mShangCityOrder.getPayment(), mFqNum, defaultPlugin, new com.galvino.movingrescue.util.Callback() {
            @Override
            public void onClickPayPluginPosition(int position, int fqNum, double perAmount) {
                super.onClickPostion(position);

                // Saving the position, the installment count and the per-installment amount here
                // is what lets onSubmit and onRestart find the chosen plugin later.
                mPluginPosition = position;
                mFqNum = fqNum;

                mPerAmount = perAmount;

            }
        });
        mListview.setNestedScrollingEnabled(false);
        mListview.setAdapter(pluginsListRAdapter);
    }

    @Override
    public void onResume() {
        // Runs both on the first show and on return from any payment app. The pending-flow flags
        // decide which of the two cases applies.
        super.onResume();
        Log.d(TAG, "onResume");
        Log.d(TAG, "" + mIsOpenWx);
        Log.d(TAG, "" + mIsOpenKuaiJie);
        Log.d(TAG, "" + mIsZhiFuBao);

        // Returning from AddBankCardActivity only clears the flag. The plugin list is not reloaded
        // and no result check is shown.
        if (addBankCard) {
            addBankCard = false;
        } else if (mCreditRepayment) {
            // In repayment mode, a pending external flow is queried directly instead of through
            // the confirmation dialog, and all three flags are then cleared. With no pending flow,
            // plugins for type 3 are loaded with the bill amount.
            if (mIsOpenWx || mIsZhiFuBao || mIsOpenKuaiJie) {
                sendLunXunNotifyTrans(true, false);
                mIsZhiFuBao = false;
                mIsOpenWx = false;
                mIsOpenKuaiJie = false;
            } else {
                // Plugins are loaded here only when no external flow was pending.
                mPresenter.sendPluginsApi(3, mCreditData.getPracticalAmount(), mCreditData.getBillSn());
            }

        } else {

            if (null == mShangCityOrder) {
                return;
            }
            // The payment string is parsed as a double. A positive amount reloads the plugins and
            // then opens a confirmation dialog for each pending flag, clearing it. For example, a
            // WeChat submit sets mIsOpenWx, so the return lands here and shows the dialog once.
            if (null != mShangCityOrder.getPayment() && Double.parseDouble(mShangCityOrder.getPayment()) > 0) {
                mPresenter.sendPluginsApi(orderType, Double.parseDouble(mShangCityOrder.getPayment()), mOrderSn);
                if (mIsOpenWx) {
                    showPayResultCheckDialog(true, false);
                    mIsOpenWx = false;

                }
                if (mIsOpenKuaiJie) {
                    showPayResultCheckDialog(true, true);
                    mIsOpenKuaiJie = false;
                }
                if (mIsZhiFuBao) {
                    showPayResultCheckDialog(true, false);
                    mIsZhiFuBao = false;
                }
                if (mCreditPay) {
                    showPayResultCheckDialog(true, false);
                    mCreditPay = false;
                }
            } else {
                // A zero or missing payment means nothing is left to pay. A shop order with the
                // "road" preference closes ConfirmOrderActivity and opens the order list at
                // position 3, while every other case goes to the main screen with page index 1.
                if (orderType == 1) {
                    if ((boolean) LanrarioSPUtils.get(this, "road", false)) {
                        if (AppManager.getAppManager().isHasClass(ConfirmOrderActivity.class))
                            AppManager.getAppManager().finishSameActivity(ConfirmOrderActivity.class);

                        finish();
                        IntentUtil.pushExtra(this, OrderActivity.class, "position", 3, -1);
                        IUpdateViewManager.getInstance().notifyIUpdateView("shangchengorderlist", 0);
                        return;
                    }
                }
                closeFunction(1);
            }
        }
    }

    // 支付宝支付业务
    private void alipay() {
        // Installment plugins call the Alipay SDK directly, and all other Alipay plugins go
        // through CPCNPay. Both paths post the result map to mHandler under SDK_PAY_FLAG.
        Log.d(TAG, "**********************************" + mPluginId);

        // mPluginId comes from onPayOrderInfoSuccess or onCreditPaySuccess, or from onSubmit.
        // onNewPaySuccess leaves it as onSubmit set it.
        if ("aliPayPluginHuabeiV2".equals(mPluginId)) { // 花呗分期
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(mPayUrl, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };

            // PayTask.payV2 blocks until the payment UI returns, so it runs on a separate thread
            // and only the result is handed back through the handler.
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } else { // 支付宝
            // The CPCN result is copied into a raw map with the same key names that the Alipay SDK
            // returns, so handleMessage can read "resultStatus" the same way for both paths.
            Map map = new HashMap();
            CPCNPay.zhifubaoPay(this, mPayUrl, result -> {
                Log.d(TAG, "**********************************");
                Log.d(TAG, result.getMemo());
                Log.d(TAG, result.getResult());
                Log.d(TAG, result.getResultStatus());
                Log.d(TAG, "**********************************");

                map.put("resultStatus", result.getResultStatus());
                map.put("result", result.getResult());
                map.put("memo", result.getMemo());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = map;
                mHandler.sendMessage(msg);
            });
        }

        Log.d(TAG, "**********************************");

        // The submit button is enabled again right after the SDK is launched, without waiting for
        // the result.
        mTvSubmit.setEnabled(true);
    }


    // 快捷支付
    public void getQuickPay(String pluginName, String bankNo, ConfirmPayDialogFragment dialogFragment) {
        // Hands the order sn, plugin name, bank number and the calling dialog to the presenter's
        // sendMessage, then logs the quick-pay button tap.
        mPresenter.sendMessage(mOrderSn, pluginName, bankNo, dialogFragment);
        SingleLogUtil.normalButton(this, "pg1586754595", "公共-收银台", "bt1586754599", "快捷支付", null);
    }

    @Override
    public void onNewPaySuccess(PayString mData, String tip) {
        // Success callback for requests made through getOrderInfo. It stores the payload and trade
        // number, then uses tip to choose the next step.
        Log.d(TAG, "onNewPaySuccess");
        this.mData = mData;
        mPayUrl = mData.getMessage();
        mOutTradeNo = mData.getOutTradeNo();
        // A non-empty tip goes straight to the quick-pay confirmation dialog. Otherwise Alipay is
        // launched after the permission check, and any other plugin is launched as WeChat.
        if (!tip.equals("")) {
            showPayResultCheckDialog(false, true);
        } else {

            if (mIsZhiFuBao) {
                requestPermission();
            } else {
                wxPay();
            }
        }

    }

    @Override
    public void onCreditPaySuccess(OrderPayResultData payResult, String pluginId) {
        // Handles creditRepayment replies. The pending flags are checked in order (credit pay,
        // Alipay, WeChat, quick pay), and the first one set decides the next step.
        mPayResult = payResult;
        mPayUrl = mPayResult.getMessage();
        mPluginId = pluginId;
        mOutTradeNo = payResult.getOutTradeNo();

        if (mCreditPay) {
            showPayResultCheckDialog(false, false);
        } else if (mIsZhiFuBao) {
            requestPermission();
        } else if (mIsOpenWx) {
            wxPay();
        } else if (mIsOpenKuaiJie) {
            showPayResultCheckDialog(false, true);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Opening the add-card screen sets addBankCard first, so that the following onRestart and
        // onResume pass does not show a payment-result check.
        if (v.getId() == R.id.rl_add) {
            addBankCard = true;
            IntentUtil.push(this, AddBankCardActivity.class, -1);
            SingleLogUtil.getInstance().onEvent(this, true, "rl_add_bankCard", null, new String[]{"添加新卡支付"});
            SingleLogUtil.normalButton(this, "pg1586754595", "公共-收银台", "bt1586754598", "添加新卡支付", null);
        }
    }

    private void onSubmit() {
        // Nothing happens until a plugin row has been tapped.
        if (PayActivity.mPluginPosition == -1)
            return;

        // mPluginId is cleared on every submit, and only the pcredit, credit and quick-pay
        // branches set it again. The others wait for a presenter callback to supply it.
        mPluginId = "";
        mPlugin = mPluginList.get(PayActivity.mPluginPosition);
        // The order id is saved for later screens only in order mode.
        if (!mCreditRepayment && mShangCityOrder != null) {
            SpUtil.getInstance().setInt("order_id", mShangCityOrder.getId());
        }

        if ("aliPayPluginV2".equals(mPlugin.getPayPlugin())) { // 支付宝
            mTvSubmit.setEnabled(false);
            mIsZhiFuBao = true;
            mIsOpenKuaiJie = false;
            mIsOpenWx = false;
            mCreditPay = false;

            // BigDecimal.compareTo ignores scale. For example, a payment of "1000.00" against a
            // ceiling of "1000" gives 0 and passes, while "1000.01" gives 1 and is rejected with
            // the button enabled again.
            BigDecimal bigDecimal1 = new BigDecimal(mCreditRepayment ? mCreditData.getPracticalAmount() + "" : mShangCityOrder.getPayment());
            BigDecimal bigDecimal2 = new BigDecimal(mPlugin.getCeiling());
            int f = bigDecimal1.compareTo(bigDecimal2);
            if (f > 0) {
                ToastUtils.showToast(this, "已超过最大额度了,请选择其它支付方式");
                mTvSubmit.setEnabled(true);
                return;

            }

            // Each Alipay and WeChat branch routes the request the same way: getOrderInfo for type
            // 1, creditRepayment for a repayment, and sendPayOrderInfo for everything else. The
            // first two return before the analytics event at the end.
            if (orderType == 1) {
                mPresenter.getOrderInfo(mPlugin.getPayPlugin(), mOrderSn, "", "", null, mPerAmount, mFqNum);
                return;
            } else {
                if (mCreditRepayment) { // 信用还款
                    mPresenter.creditRepayment(mPlugin.getPayPlugin(), mCreditData.getBillSn(), mCreditData.getPracticalAmount(), null);
                    return;
                } else {
                    mPresenter.sendPayOrderInfo(mShangCityOrder.getId(), mTvSubmit, "aliPayPluginV2", null, mFqNum, mPerAmount);
                }
            }
        } else if ("wechatAppPayPluginV2".equals(mPlugin.getPayPlugin())) { // 微信
            mTvSubmit.setEnabled(false);
            mIsZhiFuBao = false;
            mIsOpenKuaiJie = false;
            mCreditPay = false;

            BigDecimal bigDecimal1 = new BigDecimal(mCreditRepayment ? mCreditData.getPracticalAmount() + "" : mShangCityOrder.getPayment());
            BigDecimal bigDecimal2 = new BigDecimal(mPlugin.getCeiling());
            int f = bigDecimal1.compareTo(bigDecimal2);
            if (f > 0) {
                ToastUtils.showToast(this, "已超过最大额度了,请选择其它支付方式");
                mTvSubmit.setEnabled(true);
                return;
            }

            // mIsOpenWx is set only after the WeChat client is found, so onResume never waits on a
            // flow that could not start.
            if (Utils.isWeixinAvilible(this, mIWXAPI)) {
                mIsOpenWx = true;
                if (orderType == 1) {
                    mPresenter.getOrderInfo(mPlugin.getPayPlugin(), mOrderSn, "", "", null, mPerAmount, mFqNum);
                    return;
                } else {
                    if (mCreditRepayment) { // 信用还款
                        mPresenter.creditRepayment(mPlugin.getPayPlugin(), mCreditData.getBillSn(), mCreditData.getPracticalAmount(), null);
                        return;
                    } else {
                        // The WeChat order request always sends 0 installments and a
                        // per-installment amount of 0.
                        mPresenter.sendPayOrderInfo(mShangCityOrder.getId(), mTvSubmit, "wechatAppPayPluginV2", null, 0, 0);
                    }
                }
            } else {
                ToastUtils.showToast(this, "您未安装微信客户端,请先安装");
                mTvSubmit.setEnabled(true);
            }
        } else if ("zjReplacePayPluginV2".equals(mPlugin.getPayPlugin())) { // 企业网银支付
            // The enterprise bank flow is handed off entirely to EnterprisePayActivity, and this
            // screen finishes. The type sent is 3 for a repayment, otherwise the current
            // orderType.
            String trade_no;
            if (mCreditRepayment) {
                trade_no = mCreditData.getBillSn();
            } else {
                trade_no = mShangCityOrder.getSn();
            }

            mTvSubmit.setEnabled(true);
            mIsZhiFuBao = false;
            mIsOpenWx = false;
            mIsOpenKuaiJie = false;
            mCreditPay = false;

            Log.wtf(TAG, "企业网银支付");
            Intent intent = new Intent(PayActivity.this, EnterprisePayActivity.class);
            intent.putExtra("extraobj", mCreditRepayment ? (Serializable) mCreditData : (Serializable) mShangCityOrder); // 传实体
            intent.putExtra("INTENT_KEY_TRADE_SN", trade_no);
            intent.putExtra("type", mCreditRepayment ? 3 : orderType);
            intent.putExtra("intent_key_order_price", mCreditRepayment ? mCreditData.getPracticalAmount() + "" : mShangCityOrder.getPayment());
            startActivity(intent);
            finish();
        } else if ("aliPayPluginHuabeiV2".equals(mPlugin.getPayPlugin())) { // 花呗分期

            // The two Huabei branches skip the ceiling check done for the plain Alipay and WeChat
            // branches, and they leave mIsOpenKuaiJie unchanged.
            mTvSubmit.setEnabled(false);
            mIsZhiFuBao = true;
            mIsOpenWx = false;
            mCreditPay = false;

            if (orderType == 1) {
                mPresenter.getOrderInfo(mPlugin.getPayPlugin(), mOrderSn, "", "", null, mPerAmount, mFqNum);
                return;
            } else {
                if (mCreditRepayment) { // 信用还款
                    mPresenter.creditRepayment(mPlugin.getPayPlugin(), mCreditData.getBillSn(), mCreditData.getPracticalAmount(), null);
                    return;
                } else {
                    mPresenter.sendPayOrderInfo(mShangCityOrder.getId(), mTvSubmit, "aliPayPluginHuabeiV2", null, mFqNum, mPerAmount);
                }
            }
        } else if ("aliPayPluginPcreditV2".equals(mPlugin.getPayPlugin())) { // 花呗
            mPluginId = "aliPayPluginPcreditV2";
            mTvSubmit.setEnabled(false);
            mIsZhiFuBao = true;
            mCreditPay = false;
            mIsOpenWx = false;
            if (orderType == 1) {
                mPresenter.getOrderInfo(mPlugin.getPayPlugin(), mOrderSn, "", "", null, mPerAmount, mFqNum);
                return;
            } else {
                if (mCreditRepayment) { // 信用还款
                    mPresenter.creditRepayment(mPlugin.getPayPlugin(), mCreditData.getBillSn(), mCreditData.getPracticalAmount(), null);
                    return;
                } else {
                    mPresenter.sendPayOrderInfo(mShangCityOrder.getId(), mTvSubmit, "aliPayPluginPcreditV2", null, mFqNum, mPerAmount);
                }
            }
        } else if ("creditPayPluginV2".endsWith(mPlugin.getPayPlugin())) {// 信用支付
            // The endsWith test is true when the plugin id is any suffix of "creditPayPluginV2",
            // including the whole string. The request itself waits for the password dialog.
            mPluginId = "creditPayPluginV2";
            mTvSubmit.setEnabled(false);
            mIsZhiFuBao = false;
            mIsOpenWx = false;
            mCreditPay = true;
            mIsOpenKuaiJie = false;

            showPasswordDialog();
        } else { // 快捷支付  zjPayPluginV2
            // Every plugin id not matched above is treated as quick pay. The submit button stays
            // enabled, and the password and SMS-code dialogs drive the request.
            mPluginId = "zjPayPluginV2";
            mIsZhiFuBao = false;
            mIsOpenWx = false;
            mCreditPay = false;
            mIsOpenKuaiJie = true;

            showPasswordDialog();
        }

        // The analytics event is sent only by branches that fall through to here. The id and order
        // are added only when there is no credit data, that is, outside repayment mode.
        Map<String, Object> pm = new HashMap<>();
        pm.put("orderType", orderType);
        if (null == mCreditData) {
            pm.put("id", mShangCityOrder.getId());
            pm.put("ShangCityOrder", mShangCityOrder);
        }
        SingleLogUtil.getInstance().onEventObject(this, true, "activity_pay", pm, new String[]{"确认支付"});
    }

    private void requestPermission() {
        // Both permissions must already be granted to launch Alipay at once. Otherwise the request
        // is raised, and onRequestPermissionsResult continues with the same step.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            alipay();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty result array happens when the request is interrupted. It is treated like a
            // denial, so the button is enabled again without launching Alipay.
            if (grantResults.length == 0) {
                ToastUtils.showToast(this, "无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
                mTvSubmit.setEnabled(true);
                return;
            }
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showToast(this, "无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
                    mTvSubmit.setEnabled(true);
                    return;
                }
            }
            // Reached only when every requested permission was granted.
            alipay();
        }
    }

    // 微信支付业务
    private void wxPay() {
        Log.d(TAG, "nonceStr:" + mOutTradeNo);

        // The order sn, or the bill sn for a repayment, is saved under "sn" before WeChat is
        // launched.
        if (!mCreditRepayment) {
            SpUtil.getInstance().setString("sn", mShangCityOrder.getSn());
        } else {
            SpUtil.getInstance().setString("sn", mCreditData.getBillSn());
        }

        // The WeChat result comes back either as the "wxpaysuccess" notification or through
        // onRestart and onResume on return, and both show the confirmation dialog.
        CPCNPay.weixinPay(this, Constant.WXAPP_ID, mPayUrl);
        mTvSubmit.setEnabled(true);
    }

    @Override
    public void onPayOrderInfoSuccess(OrderPayResultData payResult, String pluginId) {
        // Handles sendPayOrderInfo replies. Credit pay needs no external app, so after 500 ms it
        // queries the result directly with isOnResume false. Alipay goes through the permission
        // check, and anything else is launched as WeChat.
        mPayResult = payResult;
        mPayUrl = mPayResult.getMessage();
        mPluginId = pluginId;
        mOutTradeNo = payResult.getOutTradeNo();

        if (mCreditPay) {
            mHandler.postDelayed(() -> {
                sendLunXunNotifyTrans(false, false);
            }, 500);


        } else if (mIsZhiFuBao) {

            requestPermission();

        } else {
            wxPay();
        }
    }

    @Override
    public void onCompanyReceivceSuccess(CompanyReceiveData data) {
        // A null reply leaves the last stored receive account and company unchanged.
        if (null != data) {
            mCompanyReceiveData = data;
            SpUtil.getInstance().setString("receive_account", mCompanyReceiveData.getReceiveAccount());
            SpUtil.getInstance().setString("receive_company", mCompanyReceiveData.getReceiveCompany());
        }
    }

    @Override
    public void onNotifyTransSuccess(boolean isSuc, boolean isKuaiJie, boolean isOnResume) {
        // Of the four outcomes, only a successful query made with isOnResume false keeps the user
        // on this screen, showing "查询中...". Every other outcome calls go(), and a quick-pay result
        // also shows "支付成功".
        if (isSuc) {
            if (isOnResume) {
                if (isKuaiJie) {
                    ToastUtils.showSuccess(MyApplication.myApplication, "支付成功", R.mipmap.ic_popup_dialog_success);
                }

                go();
            } else {
                ToastUtils.showSuccess(MyApplication.myApplication, "查询中...", R.mipmap.ic_popup_dialog_success);
            }
        } else {
            if (isKuaiJie) {
                ToastUtils.showSuccess(MyApplication.myApplication, "支付成功", R.mipmap.ic_popup_dialog_success);
            }

            go();
        }
    }

    private void go() {
        // After a repayment, the user goes back to the current-bill screen. Type 1 orders open
        // PaySuccessActivity. Other types first close any open ConfirmTyreOrderActivity,
        // WXEntryActivity and WaitBoudPayDetailAct, then open the detail screen for the order id.
        if (mCreditRepayment) {
            startActivity(new Intent(PayActivity.this, CreditCurrentBillActivity.class));
            finish();
        } else {
            if (orderType == 1) {
                IntentUtil.starActivity(PayActivity.this, PaySuccessActivity.class);
            } else {
                if (AppManager.getAppManager().isHasClass(ConfirmTyreOrderActivity.class))
                    AppManager.getAppManager().finishSameActivity(ConfirmTyreOrderActivity.class);
                if (AppManager.getAppManager().isHasClass(WXEntryActivity.class))
                    AppManager.getAppManager().finishSameActivity(WXEntryActivity.class);

                if (AppManager.getAppManager().isHasClass(WaitBoudPayDetailAct.class))
                    AppManager.getAppManager().finishSameActivity(WaitBoudPayDetailAct.class);

                if (orderType == 2)
                    IntentUtil.pushExtra(PayActivity.this, WaitBoudPayDetailAct.class, "extraobj", mShangCityOrder.getId(), -1);
                else

                    IntentUtil.pushExtra(PayActivity.this, TyreOrderDetailActivity.class, "extraobj", mShangCityOrder.getId(), -1);
            }
        }

        // The completion event carries the order id only in order mode, because mShangCityOrder is
        // null during a repayment.
        Map<String, Object> pm = new HashMap<>();
        if (!mCreditRepayment) {
            pm.put("id", mShangCityOrder.getId());
        }
        SingleLogUtil.getInstance().onEventObject(this, true, "activity_pay_over", pm, new String[]{"支付完成"});
        finish();
    }

    @Override
    public void onPluginSuccess(List<Plugin> data) {
        // The list is cleared and refilled in place because the adapter holds this same List.
        // mPluginPosition is not reset, so it indexes into the new contents.
        mScrollView.setVisibility(View.VISIBLE);
        mPluginList.clear();
        mPluginList.addAll(data);

        // The recommend image is hidden as soon as one plugin is marked as the default.
        for (Plugin plugin : data) {
            if (plugin.isDefaulted()) {
                mIvRecommend.setVisibility(View.GONE);
                break;
            }
        }

        pluginsListRAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPaySuccess(KuaiJiePayResultData data) {
        // Quick-pay reply: the trade number is stored and mIsOpenKuaiJie is set, then the user
        // confirms through the dialog. The dialog's query uses isOnResume false.
        Log.d(TAG, "onPaySuccess");
        mOutTradeNo = data.getOutTradeNo();
        mIsOpenKuaiJie = true;
        showPayResultCheckDialog(false, true);
    }

    @Override
    public void onPayFail() {
        // A failed payment request only reloads the company receive data.
        mPresenter.sendCompanyReceive();
    }

    @Override
    public void onBackPressed() {
        // After a repayment, back always returns to the current-bill screen. Otherwise
        // "confirmtypeorder" listeners are notified first, and the target then depends on
        // orderType and the "road" preference.
        super.onBackPressed();

        if (mCreditRepayment) {
            startActivity(new Intent(PayActivity.this, CreditCurrentBillActivity.class));
            finish();
            return;
        }

        IUpdateViewManager.getInstance().notifyIUpdateView("confirmtypeorder", null);

        if (orderType == 1) {
            if ((boolean) LanrarioSPUtils.get(this, "road", false)) {
                if (AppManager.getAppManager().isHasClass(ConfirmOrderActivity.class))
                    AppManager.getAppManager().finishSameActivity(ConfirmOrderActivity.class);

                finish();
                IntentUtil.pushExtra(this, OrderActivity.class, "position", 3, -1);
                IUpdateViewManager.getInstance().notifyIUpdateView("shangchengorderlist", 0);
                return;
            } else {
                // A type 1 order without the "road" preference goes to the main screen with page
                // index 0.
                closeFunction(0);
                finish();
                return;
            }
        }

        if (AppManager.getAppManager().isHasClass(ConfirmTyreOrderActivity.class))
            AppManager.getAppManager().finishSameActivity(ConfirmTyreOrderActivity.class);

        // Type 2 orders only close the confirm screen. Other types also reopen the order detail
        // screen.
        if (orderType != 2)
            IntentUtil.pushExtra(this, TyreOrderDetailActivity.class, "extraobj", mShangCityOrder.getId(), -1);

        SingleLogUtil.normalButton(this, "pg1586754595", "公共-收银台", "bt1586754511", "后退按钮", null);
        finish();
    }

    private void closeFunction(int index) {
        // Opens MainActivity with a deep-link extra pointing to the shop order list and the page
        // index to show (0 from back, 1 when nothing is left to pay), then finishes.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("agreejump", "obvirel://shangchengorderlist");
        intent.putExtra("agreejump_page_index", index);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the "payorderid" key that afterCreate saved for non-type-2 orders.
        SpUtil.getInstance().setInt("payorderid", 0);
        // The names must match those registered in afterCreate, so the listeners holding this
        // activity are removed.
        IUpdateViewManager.getInstance().unRegistIUpdateView("payfail");
        IUpdateViewManager.getInstance().unRegistIUpdateView("wxpaysuccess");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onRestart() {
        // onRestart runs before onResume when the user comes back from another app. Clearing
        // addBankCard here means the following onResume finds it already false.
        super.onRestart();

        Log.d(TAG, "onRestart");
        // Without a tapped row, there is no chosen plugin to check a result for.
        if (PayActivity.mPluginPosition == -1) return;
        Plugin plugin = mPluginList.get(PayActivity.mPluginPosition);
        Log.d(TAG, plugin.getPayPlugin());

        if (addBankCard) {
            addBankCard = false;
        } else {
            // Only plain Alipay and WeChat selections get a check here, with isOnResume false. The
            // pending flags are left for onResume to handle.
            if ("aliPayPluginV2".equals(plugin.getPayPlugin()) ||
                    "wechatAppPayPluginV2".equals(plugin.getPayPlugin())) {
                showPayResultCheckDialog(false, false);

            }
        }


    }

    private void showPayResultCheckDialog(boolean isOnResume, boolean isKuaiJie) {
        // The query runs only through the dialog's onConfirm callback, with the same isOnResume
        // and isKuaiJie values captured when the dialog was built.
        new ModifyRecordDialogFragment(this, "请确认支付结果", "已支付", "未支付", new com.galvino.movingrescue.util.Callback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                sendLunXunNotifyTrans(isOnResume, isKuaiJie);
            }
        }).show(getSupportFragmentManager(), "ModifyRecordDialogFragment");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs the page view with the startTime field that this activity inherits.
        SingleLogUtil.normalPage(this, startTime, "pg1586754595", "公共-收银台", null);
    }


    private void showPasswordDialog() {
        // When the password is complete, a repayment always calls creditRepayment with the card's
        // bank number, whichever plugin was chosen. Credit pay sends the order request with the
        // password. Quick pay keeps the password in mPassword and moves on to the SMS-code dialog.
        mPassInputDialogFragment = new PassInputDialog1Fragment(this, new com.galvino.movingrescue.util.Callback() {
            @Override
            public void onPassFinish(String password) {
                super.onPassFinish(password);
                mPassword = password;

                if (mCreditRepayment) { // 信用还款

                    mPresenter.creditRepayment(mPlugin.getPayPlugin(), mPlugin.getBankNo(), mCreditData.getBillSn(), mCreditData.getPracticalAmount(), password);

                } else if (mCreditPay && "creditPayPluginV2".equals(mPluginId)) { // 信用支付
                    // Credit pay follows the usual split: getOrderInfo for type 1, otherwise
                    // sendPayOrderInfo. The sendPayOrderInfo reply then reaches
                    // onPayOrderInfoSuccess, which queries the result after a delay.
                    if (orderType == 1) {
                        mPresenter.getOrderInfo(mPlugin.getPayPlugin(), mOrderSn, "", "", password, mPerAmount, mFqNum);
                        return;
                    } else {
                        mPresenter.sendPayOrderInfo(mShangCityOrder.getId(), mTvSubmit, "creditPayPluginV2", password, mFqNum, mPerAmount);
                    }
                } else if (mIsOpenKuaiJie) { // 快捷支付
                    showConfirmPayDialog();
                }

                // The password dialog is dismissed only if it is still showing. This runs for
                // every branch except type 1 credit pay, which returns first.
                if (null != mPassInputDialogFragment) {
                    if (null != mPassInputDialogFragment.getDialog() && mPassInputDialogFragment.getDialog().isShowing()) {
                        mPassInputDialogFragment.dismiss();
                    }
                }
            }
        });

        // Shown under a fixed tag in the support fragment manager.
        mPassInputDialogFragment.show(getSupportFragmentManager(), "PassInputDialogFragment");
    }

    /**
     * Shows the SMS-code dialog for the chosen card (its type follows orderType: 1 mall SMS, 2
     * security deposit, other order code), then sends the quick-payment request with the code typed.
     * orderType stays 0 in repayment mode, so repayment is handled only by the last branch.
     */
    private void showConfirmPayDialog() {
        // The dialog receives the order type, the chosen plugin and both the order and the credit
        // data, and it reports the typed code through onConfirm.
        confirmPayDialogFragment = new ConfirmPayDialogFragment(orderType, mPlugin, mShangCityOrder, mCreditData, this, new com.galvino.movingrescue.util.Callback() {
            @Override
            public void onConfirm(String code) {
                // Type 1 sends the bank number, the SMS code and the password saved by
                // showPasswordDialog, along with the installment values.
                if (orderType == 1) {
                    mPresenter.getOrderInfo(mPlugin.getPayPlugin(), mOrderSn, mPlugin.getBankNo(), code, mPassword, mPerAmount, mFqNum);
                } else if (orderType == 2) {
                    // The security-deposit call sends the bank number and plugin with an empty
                    // last argument. The SMS code is not passed on.
                    mPresenter.sendSecurityPay(mCreditRepayment ? mCreditData.getBillId().intValue() : mShangCityOrder.getId(), mPlugin.getBankNo(), mPlugin.getPayPlugin(), "");
                } else {
                    if (mCreditRepayment) {
                        // In repayment mode, the typed code is not sent, and the password argument
                        // is null.
                        mPresenter.creditRepayment(mPlugin.getPayPlugin(), mPlugin.getBankNo(), mCreditData.getBillSn(), mCreditData.getPracticalAmount(), null);
                    } else {
                        // This branch is reached only outside repayment mode, so the ternary
                        // always takes the order id. The SMS code and the saved password are both
                        // passed on.
                        mPresenter.sendPay(mCreditRepayment ? mCreditData.getBillId().intValue() : mShangCityOrder.getId(), mPlugin.getBankNo(), mPlugin.getPayPlugin(), code, mPassword);
                    }
                }
            }
        });
        confirmPayDialogFragment.show(getSupportFragmentManager(), "ConfirmPayDialogFragment");
    }
}
