/*
 * Pays an order by corporate online banking. It reads the trade number, price and order type from
 * the intent, pre-fills the phone from the application's index data, and enables the pay button
 * only for an 11-character number that the phone check accepts. Tapping pay sends the trade
 * number, phone and remark through EnterprisePayPresenter. Its onEnterprisePay callback swaps the
 * form for a waiting panel and keeps the pay URL that the copy button puts on the clipboard. The
 * order type then decides where go(), notify results and back presses lead.
 */
package com.galvino.movingrescue.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CreditStatusData;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.OrderPayResultData;
import com.galvino.movingrescue.presenter.EnterprisePayPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IEnterprisePayView;
import com.galvino.movingrescue.wxapi.WXEntryActivity;
import com.qs.moduleshop.arouter.ARouterCenter;
import com.qs.moduleshop.model.bean.EnterprisePayResultData;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.AppManager;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

public class EnterprisePayActivity extends BaseActivity<EnterprisePayPresenter>
    implements IEnterprisePayView {
  @BindView(R.id.tv_pay_enterprise_price)
  TextView mTvPrice;
  @BindView(R.id.tv_pay_enterprise_price_decimal)
  TextView mTvPriceDecimal;
  @BindView(R.id.et_pay_enterprise_mobile)
  EditText mEtMobile;
  @BindView(R.id.et_pay_enterprise_remark)
  EditText mEtRemark;
  @BindView(R.id.tv_enterprise_pay)
  TextView mTvPay;
  @BindView(R.id.ll_enterprise_pay)
  LinearLayout llEnterprisePay;
  @BindView(R.id.tv_enterprise_call)
  TextView tvEnterpriseCall;
  @BindView(R.id.rl_enterprise_call)
  RelativeLayout rlEnterpriseCall;
  @BindView(R.id.tv_enterprise_copy)
  TextView tvEnterpriseCopy;
  @BindView(R.id.ll_enterprise_wait)
  LinearLayout llEnterpriseWait;
  private String mPrice;
  private String mTradeNo;
  /**
   * Intent extra type, 0 when absent; 3 means the extra object is CreditStatusData, and any other
   * value means a ShangCityOrder.
   */
  private int orderType;
  private String mobile;

  private MoonIndexData mMoonIndexData;
  private String mOutTradeNo;
  /**
   * Set only in onEnterprisePay; before that callback it is null.
   */
  private String mPayUrl;
  private CreditStatusData mCreditData;
  private String mData;
  int ordertype;
  private ShangCityOrder mShangCityOrder;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_enterprise_pay;
  }

  @Override
  protected void afterCreate(Bundle savedInstanceState) {
    setTitleBar(getString(R.string.pay_enterprise_ebank));
    // Disabled first; it is re-enabled below only when the pre-filled phone passes the same checks
    // the watcher uses.
    mTvPay.setClickable(false);
    // The presenter is created here, so click handling that uses mPresenter depends on afterCreate
    // having run.
    mPresenter = new EnterprisePayPresenter(this);
    orderType = getIntent().getIntExtra("type", 0);
    mTradeNo = getIntent().getStringExtra("INTENT_KEY_TRADE_SN");
    mPrice = getIntent().getStringExtra("intent_key_order_price");
    mTvPrice.setText(mPrice);
    mMoonIndexData = MyApplication.myApplication.getMoonIndexData();
    mEtMobile.setText(mMoonIndexData.getPhone());
    mEtMobile.setSelection(mMoonIndexData.getPhone().length());
   // Run once by hand because setText above happens before the watcher is attached and so triggers
   // no callback.
   if (getIntent()!=null&&!mEtMobile.getText().toString().equals("") && mEtMobile.getText().toString().length() == 11
        && LanrarioStringUtils.isMobilePhoneNumber(mEtMobile.getText().toString())) {
     mTvPay.setClickable(true);
     mTvPay.setBackground(getResources().getDrawable(R.drawable.bg_ffa411_radius));
    }
    // Type 3 is a credit bill payment carrying CreditStatusData; other types carry a
    // ShangCityOrder whose id go() and onBackPressed pass on.
    if (orderType == 3) {
      mCreditData = (CreditStatusData) getIntent().getSerializableExtra("extraobj");
    } else {
      mShangCityOrder = (ShangCityOrder) getIntent().getSerializableExtra("extraobj");
    }
    mEtMobile.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Re-evaluated on every edit. For example, deleting one digit of a valid number leaves 10
        // characters, so the button turns grey and stops taking clicks.
        if (!s.toString().equals("") && s.toString().length() == 11
            && LanrarioStringUtils.isMobilePhoneNumber(s.toString())) {
          mTvPay.setClickable(true);
          mTvPay.setBackground(getResources().getDrawable(R.drawable.bg_ffa411_radius));
        } else {
          mTvPay.setClickable(false);
          mTvPay.setBackground(getResources().getDrawable(R.drawable.bg_d8d8d8_radius));
        }
      }
    });
  }

  @OnClick({ R.id.rl_enterprise_call, R.id.tv_enterprise_copy, R.id.tv_enterprise_pay })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_enterprise_call:
        callPhone();
        break;
      case R.id.tv_enterprise_copy:
        copyPayUrl();
        break;
      case R.id.tv_enterprise_pay:
        // Kept in the field; callPhone reads it, so the dial screen shows the number last
        // submitted for payment.
        mobile = mEtMobile.getText().toString().trim();
        // The trimmed text must be exactly 11 characters; otherwise a toast asks for a correctly
        // formatted number and no request is sent.
        if (mobile == null || mobile.length() != 11 || "".equals(mobile)) {
          ToastUtils.showToast(this, "请输入正确格式的电话号码");
          return;
        }
        mPresenter.enterprisePay(mTradeNo, mobile,mEtRemark.getText().toString().trim() );
        break;
      default:
        break;
    }
  }

  /**
   * 用当前手机号打开拨号界面
   */
  public void callPhone() {
    Intent intent = new Intent(Intent.ACTION_DIAL);
    Uri data = Uri.parse("tel:" + mobile);
    intent.setData(data);
    startActivity(intent);
  }


  private void copyPayUrl() {
    try {
      ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
      // 将支付链接放到系统剪贴板里。
      cm.setPrimaryClip(ClipData.newPlainText("Label", mPayUrl));
      ToastUtils.showToast(this, "复制成功");
    } catch (Exception e) {
      ToastUtils.showToast(this, "复制失败");
    }
  }


  /**
   * Picks the transaction code by order type: type 1 sends trans10008, and every other type sends
   * trans10006.
   */
  private void sendLunXunNotifyTrans(boolean isSuccess, boolean needGo, String tradeNo) {
    if (orderType == 1) {
      mPresenter.sendnotifyTrans(isSuccess, tradeNo, "trans10008", needGo);
    } else {
      mPresenter.sendnotifyTrans(isSuccess, tradeNo, "trans10006", needGo);
    }
  }

  @Override
  public void onNotifyTransSuccess(boolean isSuccess, boolean needGo, boolean showtoast) {
    if (isSuccess) {
      if (showtoast) {
        if (needGo) {
          ToastUtils.showSuccess(MyApplication.myApplication, "支付成功",
              R.mipmap.ic_popup_dialog_success);
        }
        go();
      }
    } else {
      go();
    }
  }

  @Override
  public void onEnterprisePay(EnterprisePayResultData data) {
    llEnterprisePay.setVisibility(View.GONE);
    llEnterpriseWait.setVisibility(View.VISIBLE);
    mPayUrl = data.getPayUrl();
    mOutTradeNo = data.getOutTradeNo();

  }

  @Override
  public void onCreditPaySuccess(OrderPayResultData data, String psize) {
    llEnterprisePay.setVisibility(View.GONE);
    llEnterpriseWait.setVisibility(View.VISIBLE);
  }

  /**
   * Type 1 opens the pay success route and type 3 opens the current credit bill. Type 2 and any
   * other type close open ConfirmTyreOrderActivity and WXEntryActivity screens and open
   * TyreOrderDetailActivity with mShangCityOrder's id. Every branch ends with finish.
   */
  private void go() {
    if (orderType == 1) {
      ARouterCenter.goPaySuccess();
    } else if (orderType == 3) {
      startActivity(new Intent(EnterprisePayActivity.this, CreditCurrentBillActivity.class));
      finish();
    } else if (orderType == 2) {

      // finishSameActivity runs only when AppManager reports that such an activity is present.
      if (AppManager.getAppManager().isHasClass(ConfirmTyreOrderActivity.class)) {
        AppManager.getAppManager().finishSameActivity(ConfirmTyreOrderActivity.class);
      }
      if (AppManager.getAppManager().isHasClass(WXEntryActivity.class)) {
        AppManager.getAppManager().finishSameActivity(WXEntryActivity.class);
      }
      IntentUtil.pushExtra(this, TyreOrderDetailActivity.class, "extraobj", mShangCityOrder.getId(), -1);

    } else
    {
      if (AppManager.getAppManager().isHasClass(ConfirmTyreOrderActivity.class)) {
        AppManager.getAppManager().finishSameActivity(ConfirmTyreOrderActivity.class);
      }
      if (AppManager.getAppManager().isHasClass(WXEntryActivity.class)) {
        AppManager.getAppManager().finishSameActivity(WXEntryActivity.class);
      }
      IntentUtil.pushExtra(this, TyreOrderDetailActivity.class, "extraobj", mShangCityOrder.getId(), -1);
    }
    finish();
  }

  @Override
  public void onBackPressed() {
    // super runs first and finishes this activity by default; the branches below still open the
    // next screen.
    super.onBackPressed();
    // Notifies views registered under confirmtypeorder, with no payload, whatever the order type.
    IUpdateViewManager.getInstance().notifyIUpdateView("confirmtypeorder", null);
    if (orderType == 3) {
      startActivity(new Intent(EnterprisePayActivity.this, CreditCurrentBillActivity.class));
      finish();
    } else if (orderType == 1) {
      Intent intent = new Intent(this, MainActivity.class);
      intent.putExtra("agreejump", "obvirel://shangchengorderlist");
      startActivity(intent);
      finish();
    } else if (orderType == 2) {

      if (AppManager.getAppManager().isHasClass(ConfirmTyreOrderActivity.class)) {
        AppManager.getAppManager().finishSameActivity(ConfirmTyreOrderActivity.class);
      }

      // Unlike go(), type 2 returns to WaitBoudPayDetailAct and leaves any WXEntryActivity open.
      IntentUtil.pushExtra(this, WaitBoudPayDetailAct.class, "extraobj", mShangCityOrder.getId(),
          -1);
      finish();
    } else {
      if (AppManager.getAppManager().isHasClass(ConfirmTyreOrderActivity.class)) {
        AppManager.getAppManager().finishSameActivity(ConfirmTyreOrderActivity.class);
      }

      IntentUtil.pushExtra(this, TyreOrderDetailActivity.class, "extraobj", mShangCityOrder.getId(), -1);
      finish();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Resets the stored payorderid to 0 whenever this screen is destroyed, whatever the payment
    // result.
    SpUtil.getInstance().setInt("payorderid", 0);

  }

  @Override
  protected void onPause() {
    super.onPause();
    // The waiting panel is tested first, so once onEnterprisePay has run the waiting page is
    // logged; startTime is inherited from BaseActivity.
    if (llEnterpriseWait.getVisibility() == View.VISIBLE) {
      SingleLogUtil.normalPage(this, startTime, "pg1586422463", "轮胎-企业网银等待处理页面", null);
    } else if (llEnterprisePay.getVisibility() == View.VISIBLE) {
      SingleLogUtil.normalPage(this, startTime, "pg1586422453", "轮胎-企业网银支付", null);
    }
  }
}
