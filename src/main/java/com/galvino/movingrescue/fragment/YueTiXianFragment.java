/*
 * Runs a withdrawal form. A text watcher on the amount field keeps input to at most two decimals
 * and enables submit only for a positive amount. It also shows either a fee and net-amount preview
 * or an over-limit error, based on the cached BalanceData. That cache is set by onBalanceSuccess
 * and by an update-view registration. Submit checks the bank card, minimum, maximum and bank
 * region, then chains a confirm dialog and a password dialog whose result goes to
 * sendWithdrawalApply, with card and region fields read from the host TixianActivity. On success
 * the progress screen opens and the host activity finishes.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.TiXianPassActivity;
import com.galvino.movingrescue.activity.TixianActivity;
import com.galvino.movingrescue.activity.YueTiXianProgressActivity;
import com.galvino.movingrescue.api.bean.PayResponseResult;
import com.galvino.movingrescue.bean.AreaData;
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.fragment.dialog.CommonDialog1Fragment;
import com.galvino.movingrescue.fragment.dialog.CustomerDialogFragment;
import com.galvino.movingrescue.fragment.dialog.PassInputDialogFragment;
import com.galvino.movingrescue.presenter.YueTiXianFragmentPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IYueTiXianFragmentView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.util.UpdateView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class YueTiXianFragment extends BaseFragment<YueTiXianFragmentPresenter> implements IYueTiXianFragmentView, View.OnClickListener {
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.iv_clearet)
    ImageView mIvClearet;
    @BindView(R.id.tv_daozhangtishi)
    TextView mTvDaoZhangTiShi;
    @BindView(R.id.tv_error)
    TextView mTvError;
    @BindView(R.id.tv_shouxufei)
    TextView mTvShouXuFei;
    @BindView(R.id.tv_shijidaozhang)
    TextView mTvShiJiDaoZhang;
    @BindView(R.id.tv_withdrawal_reminder)
    TextView mTvWithdrawalReminder;
    /**
     * Kept as a field so the onPassFinish callback can dismiss the same dialog that delivered the
     * password; it is replaced each time a password dialog is built.
     */
    private PassInputDialogFragment mPassInputDialogFragment;

    public static YueTiXianFragment newInstance() {
        YueTiXianFragment fragment = new YueTiXianFragment();
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mTvAll.setOnClickListener(this);
        mIvClearet.setOnClickListener(this);
        // The presenter callback overrides only onshowDiaog. It shows the result message in a
        // dialog: confirm opens TiXianPassActivity, and cancel opens the password dialog, which
        // sends the same withdrawal request as the submit path.
        mPresenter = new YueTiXianFragmentPresenter(this, new Callback() {
            @Override
            public void onshowDiaog(PayResponseResult result) {
                new CustomerDialogFragment(getActivity(), result.getMessage(), new Callback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        IntentUtil.push(getActivity(), TiXianPassActivity.class, -1);
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        mPassInputDialogFragment = new PassInputDialogFragment(getActivity(), new Callback() {
                            @Override
                            public void onPassFinish(String pass) {
                                super.onPassFinish(pass);
                                // Dismisses only while the dialog is attached and showing.
                                if (mPassInputDialogFragment != null && mPassInputDialogFragment.getDialog() != null && mPassInputDialogFragment.getDialog().isShowing()) {
                                    mPassInputDialogFragment.dismiss();
                                }
                                // The card number comes from the activity's own BalanceData, not
                                // this fragment's mBalanceData, and getActivity() must be a
                                // TixianActivity or the cast throws.
                                mPresenter.sendWithdrawalApply(((TixianActivity) getActivity()).mBalanceData.getLastPayBank().getBankCardNo(), mEtMoney.getText().toString(), pass, ((TixianActivity) getActivity()).mProvinceId, ((TixianActivity) getActivity()).mProvince,
                                        ((TixianActivity) getActivity()).mCityId, ((TixianActivity) getActivity()).mCity, ((TixianActivity) getActivity()).mDistrictId, ((TixianActivity) getActivity()).mDistrict, ((TixianActivity) getActivity()).mBankBranch);
                            }
                        });
                        mPassInputDialogFragment.show(getActivity().getSupportFragmentManager(), "PassInputDialogFragment");
                    }
                }).show(getActivity().getSupportFragmentManager(), "CustomerDialogFragment");
            }
        });
        // "#0.00" always prints two decimals and at least one integer digit, e.g. 0.5 prints as
        // "0.50"; df must exist before the watcher below can call setDaoZhangTiShiHide.
        df = new DecimalFormat("#0.00");
        // Starting state: the arrival hint is shown, and the fee, net-amount and error lines stay
        // hidden until a positive amount is typed.
        setDaoZhangTiShiVisible();
        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change first resets to the hint state and disables submit; only the
                // positive-amount branch below re-enables it.
                setDaoZhangTiShiVisible();
                mTvSubmit.setEnabled(false);
                if (s == null) {
                    return;
                }
                if (s.toString().contains(".")){
                    // Cuts off, rather than rounds, digits past the second decimal: "12.345" has
                    // three digits after the dot and becomes "12.34". setText re-enters this
                    // watcher, and the outer call then goes on with the shortened s.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        mEtMoney.setText(s);
                        mEtMoney.setSelection(s.length());
                    }
                }

                // A lone "." becomes "0.", with the cursor placed after it at position 2.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    mEtMoney.setText(s);
                    mEtMoney.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is cut back to "0" and this
                // call stops, while the re-entered call for "0" leaves submit disabled.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEtMoney.setText(s.subSequence(0, 1));
                        mEtMoney.setSelection(1);
                        return;
                    }
                }


                // Empty text leaves submit disabled and the hint showing.
                if (s.toString().equals("")) {
                    return;
                } else {
                    // Float.valueOf accepts a trailing dot, so "3." counts as positive while "0."
                    // parses to 0 and keeps submit disabled.
                    if (Float.valueOf(s.toString()) > 0) {
                        mTvSubmit.setEnabled(true);
                        setDaoZhangTiShiHide();
                        // Above the withdrawable balance, the error line replaces the preview that
                        // setDaoZhangTiShiHide just showed; submit stays enabled, and the submit
                        // handler checks the maximum again.
                        if (mBalanceData != null && mBalanceData.getWithdrawalBalance() != null && new BigDecimal(mEtMoney.getText().toString()).compareTo(mBalanceData.getWithdrawalBalance()) > 0) {
                            mTvError.setVisibility(View.VISIBLE);
                            mTvDaoZhangTiShi.setVisibility(View.GONE);
                            mTvShouXuFei.setVisibility(View.GONE);
                            mTvShiJiDaoZhang.setVisibility(View.GONE);
                        }
                    } else {
                        mTvSubmit.setEnabled(false);
                        setDaoZhangTiShiVisible();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        mTvSubmit.setOnClickListener(this);
        // Registers under the key "yuetixianfragment" a receiver that only replaces mBalanceData;
        // it changes no view text.
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView("yuetixianfragment", new IUpdateView<BalanceData>() {
            @Override
            public void updateView(BalanceData balanceData) {
                mBalanceData = balanceData;
            }
        }));
    }


    private DecimalFormat df;
    /**
     * The last formatted fee and net amount from setDaoZhangTiShiHide, used in the confirm
     * message; null if no preview was computed since creation.
     */
    private String mShouXuFei;
    private String mShiJiDaoZhang;

    /**
     * Switches to the preview state. When a withdrawal setting exists, it computes fee = amount ×
     * rate / 100, rounded up to the cent by calcRate1, and net = amount − fee. For example, amount
     * 100 and rate 0.6 give 0.6, so the fee is "0.60" and the net is "99.40".
     */
    private void setDaoZhangTiShiHide() {
        mTvDaoZhangTiShi.setVisibility(View.GONE);
        mTvShouXuFei.setVisibility(View.VISIBLE);
        mTvShiJiDaoZhang.setVisibility(View.VISIBLE);
        mTvError.setVisibility(View.GONE);
        if (mBalanceData != null && mBalanceData.getEctoolsWithdrawalSettingVO() != null) {
            BigDecimal mBigDecimal = new BigDecimal(mEtMoney.getText().toString()).multiply(new BigDecimal(mBalanceData.getEctoolsWithdrawalSettingVO().getBalanceServiceChargeRate())).divide(new BigDecimal(100));
            mShouXuFei = df.format(calcRate1(mBigDecimal));
            mTvShouXuFei.setText("本次提现将产生手续费 ¥" + mShouXuFei);
            mShiJiDaoZhang = df.format(new BigDecimal(mEtMoney.getText().toString()).subtract(calcRate1(mBigDecimal)));
            mTvShiJiDaoZhang.setText("实际到账 ¥" + mShiJiDaoZhang);
        }
    }

    /**
     * Rounds up to the next cent through a double: 0.123 × 100 = 12.3, ceil gives 13, and / 100
     * gives 0.13; an exact cent such as 0.6 stays 0.6.
     */
    public static BigDecimal calcRate1(BigDecimal b1) {
        return new BigDecimal(Math.ceil(b1.multiply(new BigDecimal(100)).doubleValue())).divide(new BigDecimal(100));
    }

    /**
     * The hint state: only the arrival hint is visible.
     */
    private void setDaoZhangTiShiVisible() {
        mTvDaoZhangTiShi.setVisibility(View.VISIBLE);
        mTvShouXuFei.setVisibility(View.GONE);
        mTvShiJiDaoZhang.setVisibility(View.GONE);
        mTvError.setVisibility(View.GONE);

    }

    /**
     * Cached balance used by the watcher, the fee preview and submit; null until the first
     * onBalanceSuccess or update-view push.
     */
    private BalanceData mBalanceData;

    @Override
    public int getLayoutResourceId() {
        return R.layout.yuetixian_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is requested again on every resume, not only when the fragment is first
        // created.
        mPresenter.sendBalance();
        MobclickAgent.onPageStart("YueTiXianFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("YueTiXianFragment");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                if (mBalanceData != null && mBalanceData.getWithdrawalBalance() != null) {
                    // setText runs the text watcher, so filling in the full withdrawable balance
                    // also builds the fee preview; the cursor then moves to the end.
                    mEtMoney.setText(mBalanceData.getWithdrawalBalance().toString());
                    mEtMoney.setSelection(mBalanceData.getWithdrawalBalance().toString().length());
                }
                break;
            case R.id.iv_clearet:
                // Clearing runs the watcher, which disables submit and brings back the hint.
                mEtMoney.setText("");
                break;
            // The checks run in order: bound card, minimum, maximum, then bank region; only the
            // first that fails shows a toast.
            case R.id.tv_submit:
                if (mBalanceData.getLastPayBank() == null) {
                    showErrorToast("请先绑定银行卡");
                    return;
                }
                //金额不能小于最小金额
                if (mBalanceData.getEctoolsWithdrawalSettingVO() != null && new BigDecimal(mEtMoney.getText().toString()).compareTo(new BigDecimal(mBalanceData.getEctoolsWithdrawalSettingVO().getBalanceWithdrawalMin())) < 0) {
                    ToastUtils.showToast(getActivity(), "提现金额须大于" + mBalanceData.getEctoolsWithdrawalSettingVO().getBalanceWithdrawalMin());
                } else if (mBalanceData.getWithdrawalBalance() != null && new BigDecimal(mEtMoney.getText().toString()).compareTo(mBalanceData.getWithdrawalBalance()) > 0) {
                    ToastUtils.showToast(getActivity(), "提现金额超过最大可提现金额");
                } else if ("102".equals(((TixianActivity) getActivity()).mBalanceData.getLastPayBank().getBankCodeId()) || ((TixianActivity) getActivity()).mProvinceId != 0) {
                    // Uses the fee and net values left by the last preview computation.
                    String message = "本次提现" + mEtMoney.getText().toString() + "元,预计手续费" + mShouXuFei + "元, 实际到账" + mShiJiDaoZhang + "元";
                    new CommonDialog1Fragment(getActivity(), "提现确认", message, "取消",
                            "确认", new Callback() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();

                            // Confirming opens the password dialog, and the entered password
                            // starts the same sendWithdrawalApply call as the presenter-callback
                            // path.
                            mPassInputDialogFragment = new PassInputDialogFragment(getActivity(), new Callback() {
                                @Override
                                public void onPassFinish(String pass) {
                                    super.onPassFinish(pass);
                                    if (mPassInputDialogFragment != null && mPassInputDialogFragment.getDialog() != null && mPassInputDialogFragment.getDialog().isShowing()) {
                                        mPassInputDialogFragment.dismiss();
                                    }
                                    mPresenter.sendWithdrawalApply(((TixianActivity) getActivity()).mBalanceData.getLastPayBank().getBankCardNo(), mEtMoney.getText().toString(), pass, ((TixianActivity) getActivity()).mProvinceId, ((TixianActivity) getActivity()).mProvince,
                                            ((TixianActivity) getActivity()).mCityId, ((TixianActivity) getActivity()).mCity, ((TixianActivity) getActivity()).mDistrictId, ((TixianActivity) getActivity()).mDistrict, ((TixianActivity) getActivity()).mBankBranch);
                                }
                            });
                            mPassInputDialogFragment.show(getActivity().getSupportFragmentManager(), "PassInputDialogFragment");
                        }
                    }).show(getActivity().getSupportFragmentManager(), "CommonDialog1Fragment");
                } else {
                    ToastUtils.showToast(getActivity(), "请选择银行所在地");
                }
                break;
        }
    }

    @Override
    public void onBalanceSuccess(BalanceData balanceData) {

        // Caches the response so the watcher and the submit checks use the latest limits and fee
        // rate.
        mBalanceData = balanceData;
        if (balanceData.getCashDescription() != null) {
            mTvDaoZhangTiShi.setText(balanceData.getCashDescription());
        }

        //当前可提现金额
        BigDecimal A = balanceData.getWithdrawalBalance() == null ? new BigDecimal(0) : balanceData.getWithdrawalBalance();

        // A missing recharge balance counts as zero, as does a missing withdrawable balance above.
        BigDecimal B = balanceData.getRechargeBalance() == null ? new BigDecimal(0) : balanceData.getRechargeBalance();

        BigDecimal sum = A.add(B);

        // The shown total is withdrawable plus recharged: A = 80 and B = 20 give
        // "现金账户100元（已充值20元不可提现）".
        mTvWithdrawalReminder.setText("现金账户" + sum + "元（已充值" + B + "元不可提现）");

    }


    @Override
    public void getAreaDataSuccessful(List<AreaData> data) {

    }

    @Override
    public void onWithdrawalApplySuccess(String extrestr) {
        // isAdded() skips a response that arrives after the fragment has detached, when
        // getActivity() would return null.
        if (isAdded()) {
            // Passes extrestr to the progress screen under the same key, then finishes the host
            // activity so that going back does not return to the form.
            IntentUtil.pushExtra(getActivity(), YueTiXianProgressActivity.class, "extrestr", extrestr, -1);
            getActivity().finish();
        }
    }
}
