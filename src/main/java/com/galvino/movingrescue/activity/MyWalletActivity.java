/*
 * Shows the user's wallet balances and sends taps to the bank-card, withdrawal-password,
 * withdrawal, balance-detail and rebate-rule screens. afterCreate makes the activity the click
 * listener of each row and label and creates the presenter. onResume asks the presenter for the
 * balance, and the presenter answers through onBalanceSuccess, which fills the amounts and caches
 * the BalanceData that the withdrawal tap relies on. Most taps also log an event named after the
 * tapped view.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.fragment.dialog.Iknow1DialogFragment;
import com.galvino.movingrescue.presenter.MyWalletPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IMyWalletView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements IMyWalletView {
    @BindView(R.id.rl_my_bankcard)
    RelativeLayout mRlMyBankCard;
    @BindView(R.id.rl_my_tixianpass)
    RelativeLayout mRlMyTiXianPass;
    @BindView(R.id.rl_tixian)
    RelativeLayout mRlTiXian;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_passstate)
    TextView mTvPassState;
    @BindView(R.id.tv_withdrawalBalance)
    TextView mTvWithdrawalBalance;
    @BindView(R.id.rl_xianjin)
    RelativeLayout mRlXianJin;
    @BindView(R.id.rl_fanli)
    RelativeLayout mRlFanli;
    @BindView(R.id.rl_tixianzhong)
    RelativeLayout mRlTixianzhong;
    @BindView(R.id.tv_returnBalance)
    TextView mTvReturnBalance;
    @BindView(R.id.tv_cashWithdrawalBalance)
    TextView mTvCashWithdrawalBalance;
    @BindView(R.id.tv_xianjin)
    TextView mTvXianjin;
    @BindView(R.id.tv_fanli)
    TextView mTvFanli;
    @BindView(R.id.tv_tixianzhong)
    TextView mTvTixianzhong;
    @BindView(R.id.rl_wallet_rebate_rules)
    RelativeLayout mRlRebateRules;

    /**
     * Latest balance from the presenter; it is null until the first onBalanceSuccess, and the
     * withdrawal tap checks it before choosing a screen.
     */
    private BalanceData mBalanceData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("我的钱包");
        mRlMyBankCard.setOnClickListener(this);
        mRlMyTiXianPass.setOnClickListener(this);
        mRlXianJin.setOnClickListener(this);
        mRlFanli.setOnClickListener(this);
        mRlTixianzhong.setOnClickListener(this);
        mTvXianjin.setOnClickListener(this);
        mTvFanli.setOnClickListener(this);
        mTvTixianzhong.setOnClickListener(this);
        mRlTiXian.setOnClickListener(this);
        mRlRebateRules.setOnClickListener(this);
        // Created here, before onResume runs, because onResume calls the presenter straight away.
        mPresenter = new MyWalletPresenter(this);
        // The rebate-rules row is visible only when the teach status equals "Authorized" or
        // "PAUSE"; any other value, null included, hides it. A null getMoonIndexData() would throw
        // here.
        String teachStatus = MyApplication.myApplication.getMoonIndexData().getTeachStatus();
        if ("Authorized".equals(teachStatus) || "PAUSE".equals(teachStatus)) {
            mRlRebateRules.setVisibility(View.VISIBLE);
        } else {
            mRlRebateRules.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asking again on every resume reloads the amounts and password state after the user
        // returns from a sub-screen, such as after setting a password.
        mPresenter.sendBalance();
    }

    @Override
    public void onClick(View view) {
        // The base activity sees the click before this switch handles it.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_my_bankcard:
                IntentUtil.starActivity(this, MyBankCardActivity.class);
                SingleLogUtil.getInstance().onEvent(this, true, "rl_my_bankcard", null, null);
                break;
            case R.id.rl_my_tixianpass:
                IntentUtil.starActivity(this, TiXianPassActivity.class);
                SingleLogUtil.getInstance().onEvent(this, true, "rl_my_tixianpass", null, null);
                break;
            case R.id.rl_tixian:
                // Before any balance has loaded, a tap only requests the balance again and the
                // user has to tap once more. Once it is loaded, a missing withdrawal password
                // shows a toast and opens the password screen instead of the withdrawal screen.
                if (mBalanceData != null) {
                    if (mBalanceData.isPasswordExist()) {
                        IntentUtil.starActivity(this, TixianActivity.class);
                    } else {
                        ToastUtils.showToast(this, "请先设置提现密码");
                        IntentUtil.starActivity(this, TiXianPassActivity.class);
                    }
                } else {
                    mPresenter.sendBalance();
                }
                SingleLogUtil.getInstance().onEvent(this, true, "rl_tixian", null, null);
                break;
            case R.id.rl_xianjin:
                // The cash and rebate rows open the same screen and differ only in the "extrestr"
                // extra, "cash" or "return"; -1 is passed to IntentUtil unchanged.
                IntentUtil.pushExtra(this, YueBalanceActivity.class, "extrestr", "cash", -1);
                SingleLogUtil.getInstance().onEvent(this, true, "rl_xianjin", null, null);
                break;
            case R.id.rl_fanli:
                IntentUtil.pushExtra(this, YueBalanceActivity.class, "extrestr", "return", -1);
                SingleLogUtil.getInstance().onEvent(this, true, "rl_fanli", null, null);
                break;
            case R.id.rl_wallet_rebate_rules:
                // This case starts its screen directly and is the only one that logs no event.
                startActivity(new Intent(this, WalletRebateRulesActivity.class));
                break;
            case R.id.rl_tixianzhong:
                IntentUtil.starActivity(this, TiXianMingXiActivity.class);
                SingleLogUtil.getInstance().onEvent(this, true, "rl_tixianzhong", null, null);
                break;
            case R.id.tv_xianjin:
                // Each of the three labels opens the same dialog type with its own fixed title and
                // text, all under one fragment tag.
                Iknow1DialogFragment dialogFragment = new Iknow1DialogFragment(this, "现金账户", "该账户为您的自有账户，可自由使用您的资金,现金账户可充值可提现。", null);
                dialogFragment.show(getSupportFragmentManager(), "Iknow1DialogFragment");
                SingleLogUtil.getInstance().onEvent(this, true, "tv_xianjin", null, null);
                break;

            case R.id.tv_fanli:
                Iknow1DialogFragment dialogFragment1 = new Iknow1DialogFragment(this, "返利账户", "该账户资金为平台返利补贴，返利补贴在平台使用不支持开票，提现需开票或缴纳手续费。", null);
                dialogFragment1.show(getSupportFragmentManager(), "Iknow1DialogFragment");
                SingleLogUtil.getInstance().onEvent(this, true, "tv_fanli", null, null);
                break;
            case R.id.tv_tixianzhong:
                Iknow1DialogFragment dialogFragment11 = new Iknow1DialogFragment(this, "提现中金额", "您已经发起提现的金额，由于提现需要财务进行审核，请耐心等待， 提现失败资金会主动返还。", null);
                dialogFragment11.show(getSupportFragmentManager(), "Iknow1DialogFragment");
                SingleLogUtil.getInstance().onEvent(this, true, "tv_tixianzhong", null, null);
                break;
        }
    }

    @Override
    public void onBalanceSuccess(BalanceData datas) {
        // Cached before the views are filled so that the withdrawal tap can use it even if a later
        // line throws.
        this.mBalanceData = datas;
        // getBalance() must be non-null because toString is called on it; the other amounts become
        // text through concatenation with "".
        mTvMoney.setText(datas.getBalance().toString());
        // Shows the modify label when a password exists and the not-set label otherwise.
        mTvPassState.setText(datas.isPasswordExist() ? "修改" : "未设置");
        mTvWithdrawalBalance.setText(datas.getWithdrawalBalance() + "");
        mTvReturnBalance.setText(datas.getReturnBalance() + "");
        mTvCashWithdrawalBalance.setText(datas.getCashWithdrawalBalance() + "");
    }
}
