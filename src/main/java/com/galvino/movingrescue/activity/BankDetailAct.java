/*
 * Shows one bank card's details and lets the user unbind it after entering a payment password. The
 * card arrives as a serializable "extraobj" extra. The unbind button opens a password dialog, and
 * its callback passes the card number and password to the presenter. A successful removal notifies
 * registered views and closes the screen.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.BankCardData;
import com.galvino.movingrescue.fragment.dialog.PassInputDialog1Fragment;
import com.galvino.movingrescue.presenter.BankDetailPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.IBankDetailView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.IUpdateViewManager;

public class BankDetailAct extends BaseActivity<BankDetailPresenter> implements IBankDetailView{
    @BindView(R.id.tv_bankname)
   TextView mTvBankname;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_number)
      TextView  mTvNumber;
    @BindView(R.id.tv_singlePay)
    TextView mTvSinglePay;
    @BindView(R.id.tv_perTotalPay)
    TextView mTvPerTotalPay;
    @BindView(R.id.tv_jiebang)
    TextView mTvJiebang;
    private PassInputDialog1Fragment mPassInputDialogFragment;
    private BankCardData mBankCardData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
       setTitleBar("银行卡详情");
      mPresenter=new BankDetailPresenter(this);
       // The card extra is required: every line below dereferences it.
       mBankCardData= (BankCardData) getIntent().getSerializableExtra("extraobj");
       mTvBankname.setText(mBankCardData.getBankName());
       mTvType.setText(mBankCardData.getCardType());
       // Shows only the last four characters, e.g. a number ending in 5678 displays 5678. The
       // number must have at least four characters or substring throws.
       mTvNumber.setText(mBankCardData.getBankCardNo().substring(mBankCardData.getBankCardNo().length() - 4));
       mTvSinglePay.setText(mBankCardData.getSinglePay());
       mTvPerTotalPay.setText(mBankCardData.getPerTotalPay());
       mTvJiebang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap and kept in the field so the callback can
                // dismiss it.
                mPassInputDialogFragment = new PassInputDialog1Fragment(BankDetailAct.this, new Callback() {
                    @Override
                    public void onPassFinish(String password) {
                        super.onPassFinish(password);
                        // Dismisses only while the dialog still exists and is showing.
                        if (mPassInputDialogFragment != null && mPassInputDialogFragment.getDialog() != null && mPassInputDialogFragment.getDialog().isShowing()) {
                            mPassInputDialogFragment.dismiss();
                        }
                       // The password goes straight from the dialog to the presenter and is not
                       // kept in a field.
                       mPresenter.sendRemove(mBankCardData.getBankCardNo(),password);

                    }

                });
                mPassInputDialogFragment.show(getSupportFragmentManager(), "PassInputDialogFragment");
            }
        });
    }

    @Override
    public void onCardRemoveSuccess() {
        // Notifies views registered under the "bankcardlist" key before the screen closes.
        IUpdateViewManager.getInstance().notifyIUpdateView("bankcardlist",null);
        finish();
    }
}
