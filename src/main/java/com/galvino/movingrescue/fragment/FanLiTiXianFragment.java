/*
 * Lets the user withdraw from a rebate balance: the amount typed into mEtMoney is normalized as it
 * changes, fee and net figures are shown, and submit runs validation, a confirmation dialog and a
 * password dialog before the presenter sends the request. mBalanceData is shared state, filled by
 * onBalanceSuccess after onResume asks the presenter for the balance, and also by the update-view
 * registration. Bank card and location come from the host cast to TixianActivity, so the fragment
 * needs that host. A successful request opens the progress screen and closes the host.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.fragment.dialog.CommonDialog1Fragment;
import com.galvino.movingrescue.fragment.dialog.CustomerDialogFragment;
import com.galvino.movingrescue.fragment.dialog.PassInputDialogFragment;
import com.galvino.movingrescue.presenter.FanLiTiXianFragmentPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IFanLiTiXianFragmentView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.NoUnderlineSpan;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.util.UpdateView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 返利提现页面
 */

public class FanLiTiXianFragment extends BaseFragment<FanLiTiXianFragmentPresenter> implements IFanLiTiXianFragmentView,
        View.OnClickListener {
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_withdrawalBalance)
    TextView mTvWithdrawalBalance;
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
    private BalanceData mBalanceData;
    private PassInputDialogFragment mPassInputDialogFragment;
    /**
     * Formats money with at least one integer digit and exactly two decimals, e.g. 0.6 becomes
     * "0.60".
     */
    private DecimalFormat df;
    /**
     * Fee and net strings written by setDaoZhangTiShiHide and quoted in the submit confirmation
     * text; they keep their last computed values until that method runs again.
     */
    private String            mShouXuFei;
    private String mShiJiDaoZhang;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fanlitixian_fragment;
    }

    public static FanLiTiXianFragment newInstance() {
        return new FanLiTiXianFragment();
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mTvAll.setOnClickListener(this);
        mIvClearet.setOnClickListener(this);
        // The presenter's callback shows the result message in a dialog; confirming opens
        // TiXianPassActivity, while cancelling opens the password dialog and sends a withdrawal
        // request with the current amount and the entered password.
        mPresenter = new FanLiTiXianFragmentPresenter(this, new Callback() {
            @Override
            public void onshowDiaog(final PayResponseResult result) {
                CustomerDialogFragment customerDialogFragment = new CustomerDialogFragment(getActivity(),
                        result.getMessage(), new Callback() {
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
                                // Dismisses only a dialog that is still showing, so one that is
                                // already closed is not dismissed again.
                                if (mPassInputDialogFragment != null && mPassInputDialogFragment.getDialog() != null &&
                                        mPassInputDialogFragment.getDialog().isShowing()) {
                                    mPassInputDialogFragment.dismiss();
                                }
                                // All bank and region arguments come from the host TixianActivity
                                // rather than this fragment's mBalanceData, so the host's balance
                                // data and its last bank card must already be set.
                                mPresenter.sendWithdrawalApply(((TixianActivity) getActivity()).mBalanceData.getLastPayBank()
                                                .getBankCardNo(), mEtMoney.getText().toString(), pass,
                                        ((TixianActivity) getActivity()).mProvinceId,
                                        ((TixianActivity) getActivity()).mProvince,
                                        ((TixianActivity) getActivity()).mCityId,
                                        ((TixianActivity) getActivity()).mCity,
                                        ((TixianActivity) getActivity()).mDistrictId,
                                        ((TixianActivity) getActivity()).mDistrict, ((TixianActivity) getActivity())
                                                .mBankBranch);
                            }
                        });
                        mPassInputDialogFragment.show(getActivity().getSupportFragmentManager(),
                                "PassInputDialogFragment");
                    }
                });
                customerDialogFragment.show(getActivity().getSupportFragmentManager(), "CustomerDialogFragment");
            }
        });
        df = new DecimalFormat("#0.00");
        // Starts in the hint state: arrival hint visible, fee, net and error lines hidden.
        setDaoZhangTiShiVisible();
        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change first resets to the hint state with submit disabled; the steps
                // below re-enable them only for a positive amount.
                setDaoZhangTiShiVisible();
                mTvSubmit.setEnabled(false);
                if (s != null) {
                    if (s.toString().contains(".")) {
                        // Cuts input to two decimals: for "12.345" the point is at index 2 and
                        // 6-1-2 = 3 digits follow, so it becomes "12.34"; setText fires this
                        // listener again with the shortened text.
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                            mEtMoney.setText(s);
                            mEtMoney.setSelection(s.length());
                        }
                    }
                    // A lone "." becomes "0." with the cursor placed after the point.
                    if (s.toString().trim().equals(".")) {
                        s = "0" + s;
                        mEtMoney.setText(s);
                        mEtMoney.setSelection(2);
                    }
                    // A leading zero may only be followed by a point: "05" is reset to "0" and the
                    // rest of this pass is skipped, while "0.5" passes.
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            mEtMoney.setText(s.subSequence(0, 1));
                            mEtMoney.setSelection(1);
                            return;
                        }
                    }
                    if (!s.toString().equals("")) {
                        // Zero amounts such as "0" or "0." leave submit disabled and the hint
                        // showing.
                        if (Float.valueOf(s.toString()) > 0) {
                            mTvSubmit.setEnabled(true);
                            setDaoZhangTiShiHide();
                            if (mBalanceData != null && mBalanceData.getReturnBalance() != null) {
                                BigDecimal decimal = new BigDecimal(mEtMoney.getText().toString());
                                // An amount above the rebate balance keeps submit enabled but
                                // swaps the fee lines for the error text; submit then rejects it
                                // with a toast.
                                if (decimal.compareTo(mBalanceData.getReturnBalance()) > 0) {
                                    mTvError.setVisibility(View.VISIBLE);
                                    mTvDaoZhangTiShi.setVisibility(View.GONE);
                                    mTvShouXuFei.setVisibility(View.GONE);
                                    mTvShiJiDaoZhang.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            mTvSubmit.setEnabled(false);
                            setDaoZhangTiShiVisible();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvSubmit.setOnClickListener(this);
        // Registers under the key "yuetixianfragment" so other code can push a BalanceData here;
        // it replaces mBalanceData without refreshing any text.
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView("yuetixianfragment", new IUpdateView<BalanceData>() {
            @Override
            public void updateView(BalanceData s) {
                mBalanceData = s;
            }
        }));
    }

    /**
     * Shows the fee and net lines for the current amount. The fee is amount × rate ÷ 100, rounded
     * up to the cent by calcRate1, and the net is amount minus that fee: 10.05 at rate 0.6 gives
     * 0.0603, rounded up to 0.07, net 9.98. Without withdrawal settings the lines are shown with
     * whatever text they last held.
     */
    private void setDaoZhangTiShiHide() {
        mTvDaoZhangTiShi.setVisibility(View.GONE);
        mTvShouXuFei.setVisibility(View.VISIBLE);
        mTvShiJiDaoZhang.setVisibility(View.VISIBLE);
        mTvError.setVisibility(View.GONE);
        if (mBalanceData != null && mBalanceData.getEctoolsWithdrawalSettingVO() != null) {
            BigDecimal rate =
                    new BigDecimal(mEtMoney.getText().toString()).multiply(new BigDecimal(mBalanceData.getEctoolsWithdrawalSettingVO()
                            .getReturnServiceChargeRate())).divide(new BigDecimal(100));
            mShouXuFei = df.format(calcRate1(rate));
            mTvShouXuFei.setText("本次提现将产生手续费 ¥" + mShouXuFei);
            BigDecimal decimal1 =
                    new BigDecimal(mEtMoney.getText().toString()).subtract((calcRate1(rate)));
            mShiJiDaoZhang = df.format(decimal1);
            mTvShiJiDaoZhang.setText("实际到账 ¥" + mShiJiDaoZhang);
        }
    }


    /**
     * 计算向上取整
     */
    public static BigDecimal calcRate1(BigDecimal rate) {
        // Scales to cents, applies Math.ceil and scales back, so any fraction of a cent rounds up:
        // 0.0603 becomes 6.03, then 7, then 0.07.
        BigDecimal decimal = new BigDecimal(Math.ceil(rate.multiply(new BigDecimal(100)).doubleValue())).divide(new BigDecimal(100));
        return decimal;
    }

    /**
     * Hint state used at start and for empty or zero input.
     */
    private void setDaoZhangTiShiVisible() {
        mTvDaoZhangTiShi.setVisibility(View.VISIBLE);
        mTvShouXuFei.setVisibility(View.GONE);
        mTvShiJiDaoZhang.setVisibility(View.GONE);
        mTvError.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is requested on every resume and arrives in onBalanceSuccess; the analytics
        // page start here is paired with onPageEnd in onPause.
        mPresenter.sendBalance();
        MobclickAgent.onPageStart("FanLiTiXianFragment");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                if (mBalanceData != null && mBalanceData.getReturnBalance() != null) {
                    // Fills in the whole rebate balance with the cursor at the end; the text
                    // watcher then checks it like typed input.
                    mEtMoney.setText("" + mBalanceData.getReturnBalance().toString());
                    mEtMoney.setSelection(mBalanceData.getReturnBalance().toString().length());
                }
                break;
            case R.id.iv_clearet:
                // Clearing fires the watcher, which returns the view to the hint state.
                mEtMoney.setText("");
                break;
            case R.id.tv_submit:
                // Checks run in order and stop at the first failure: no bound bank card, amount
                // below the configured minimum, amount above the rebate balance, then missing
                // location; the first three are skipped while mBalanceData or the part they read
                // is null.
                if (mBalanceData != null && mBalanceData.getLastPayBank() == null) {
                    showErrorToast("请先绑定银行卡");
                    return;
                }
                if (mBalanceData != null && mBalanceData.getEctoolsWithdrawalSettingVO() != null) {
                    // An amount equal to the minimum passes; only smaller ones are rejected.
                    if (new BigDecimal(mEtMoney.getText().toString()).compareTo(new BigDecimal(mBalanceData.getEctoolsWithdrawalSettingVO()
                            .getReturnWithdrawalMin())) < 0) {
                        ToastUtils.showToast(getActivity(), "提现金额须大于" + mBalanceData.getEctoolsWithdrawalSettingVO()
                                .getReturnWithdrawalMin());
                        return;
                    }
                }
                if (mBalanceData != null && mBalanceData.getReturnBalance() != null
                        && new BigDecimal(mEtMoney.getText().toString()).compareTo(mBalanceData.getReturnBalance()) > 0) {
                    ToastUtils.showToast(getActivity(), "提现金额超过最大返利金额");
                    return;
                }
                // Location is required unless the host's bank code id is "102"; a province id of 0
                // on the host counts as not chosen.
                if (!"102".equals(((TixianActivity)getActivity()).mBalanceData.getLastPayBank().getBankCodeId()) && ((TixianActivity) getActivity()).mProvinceId == 0) {
                    ToastUtils.showToast(getActivity(), "请选择银行所在地");
                    return;
                }
                // The confirmation text quotes the fee and net figures last computed by
                // setDaoZhangTiShiHide; confirming opens the password dialog, whose result sends
                // the request with the same host fields as the presenter callback above.
                CommonDialog1Fragment fragment = new CommonDialog1Fragment(getActivity(), "提现确认", "本次提现" + mEtMoney.getText().toString() + "元," +
                        "预计手续费" + mShouXuFei + "元, 实际到账" + mShiJiDaoZhang + "元", "取消", "确认", new Callback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        mPassInputDialogFragment = new PassInputDialogFragment(getActivity(), new Callback() {
                            @Override
                            public void onPassFinish(String pass) {
                                super.onPassFinish(pass);
                                if (mPassInputDialogFragment != null && mPassInputDialogFragment.getDialog() != null &&
                                        mPassInputDialogFragment.getDialog().isShowing()) {
                                    mPassInputDialogFragment.dismiss();
                                }
                                mPresenter.sendWithdrawalApply(((TixianActivity) getActivity()).mBalanceData.getLastPayBank()
                                                .getBankCardNo(), mEtMoney.getText().toString(), pass,
                                        ((TixianActivity) getActivity()).mProvinceId,
                                        ((TixianActivity) getActivity()).mProvince,
                                        ((TixianActivity) getActivity()).mCityId,
                                        ((TixianActivity) getActivity()).mCity,
                                        ((TixianActivity) getActivity()).mDistrictId,
                                        ((TixianActivity) getActivity()).mDistrict, ((TixianActivity) getActivity())
                                                .mBankBranch);
                            }
                        });
                        mPassInputDialogFragment.show(getActivity().getSupportFragmentManager(),
                                "PassInputDialogFragment");
                    }
                });
                fragment.show(getActivity().getSupportFragmentManager(), "CommonDialog1Fragment");
                break;
            default:
                break;
        }
    }

    @Override
    public void onBalanceSuccess(BalanceData balanceData) {
        mBalanceData = balanceData;
        // Only the first "劳务协议" in the description gets the spans, covering its four characters;
        // clicking it opens the agreement page under EnvConfig.CREDIT_HOST.
        if (balanceData.getDescription() != null) {
            if (balanceData.getDescription().contains("劳务协议")) {
                final String url = EnvConfig.CREDIT_HOST + "cpcn/agreement";
                SpannableString spannableString = new SpannableString(balanceData.getDescription());
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        H5Utils.open(getActivity(), url);
                    }
                };
                spannableString.setSpan(clickableSpan1, balanceData.getDescription().indexOf("劳务协议"),
                        balanceData.getDescription().indexOf("劳务协议") + 4, Spanned
                                .SPAN_EXCLUSIVE_EXCLUSIVE);
                // 去除链接文字的下划线
                NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
                spannableString.setSpan(noUnderlineSpan, balanceData.getDescription().indexOf("劳务协议"), balanceData.getDescription().indexOf("劳务协议") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvDaoZhangTiShi.setText(spannableString);
                // Without LinkMovementMethod the TextView would not pass clicks to the
                // ClickableSpan.
                mTvDaoZhangTiShi.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                mTvDaoZhangTiShi.setText("" + balanceData.getDescription());
            }
        }
        // The balance label is rewritten on each response, even when the description is null.
        mTvWithdrawalBalance.setText("返利账户¥" + balanceData.getReturnBalance());
    }

    @Override
    public void onWithdrawalApplySuccess(String result) {
        // The response can arrive after the fragment is detached, when getActivity() would return
        // null; the guard skips navigation then. The result is passed under the key "extrestr" and
        // the host is finished so back does not return to this form.
        if (isAdded()) {
            IntentUtil.pushExtra(getActivity(), YueTiXianProgressActivity.class, "extrestr", result, -1);
            getActivity().finish();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FanLiTiXianFragment");
    }
}
