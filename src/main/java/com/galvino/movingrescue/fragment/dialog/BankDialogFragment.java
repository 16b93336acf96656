/*
 * Shows a bottom sheet that lists the user's bank cards, each marked selected or not, with
 * add-card and cancel actions. onCreateDialog inflates and binds the layout, then hands the card
 * list and the Callback to the inner BankAdapter. Tapping a row dismisses the sheet and passes
 * that card to onSelectBankCard. Add opens AddBankCardActivity and closes the sheet; cancel only
 * closes it.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.AddBankCardActivity;
import com.galvino.movingrescue.bean.BankCardData;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

import java.util.List;

public class BankDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.listview)
    MyListView mListview;
    @BindView(R.id.tv_addbank)
    TextView mTvAddbank;
    private List<BankCardData> mBankCardDataS;
    private Activity mActivity;
    private Callback mCallback;

    /**
     * The activity must be non-null because onCreateDialog builds the dialog and the inflater from
     * it without a check; the list may be null and then shows no rows.
     */
    public BankDialogFragment(Activity activity, List<BankCardData> bankCardDataS, Callback callback) {
        mActivity = activity;
        mBankCardDataS = bankCardDataS;
        mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.bank_dialog, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        // Back or an outside tap closes the sheet without telling the callback.
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = LinearLayout.LayoutParams.MATCH_PARENT;
        p.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(p);
        mTvCancel.setOnClickListener(this);
        mTvAddbank.setOnClickListener(this);
        // The adapter holds the caller's list object itself, not a copy.
        mListview.setAdapter(new BankAdapter(mBankCardDataS, mCallback));
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_addbank:
                //添加银行卡
                IntentUtil.starActivity(mActivity, AddBankCardActivity.class);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    class BankAdapter extends BaseAdapter {
        private List<BankCardData> mBankCardDataS;
        private Callback mCallback;

        public BankAdapter(List<BankCardData> bankCardDataS, Callback callback) {
            mBankCardDataS = bankCardDataS;
            mCallback = callback;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so getItem and getView are never asked for a row.
            return mBankCardDataS == null ? 0 : mBankCardDataS.size();
        }

        @Override
        public Object getItem(int position) {
            return mBankCardDataS.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final BankCardData bankCardData = mBankCardDataS.get(position);
            BankVh bankVh = null;
            // A new row inflates the item layout and caches its three child views in a BankVh
            // stored as the tag; recycled rows fetch that holder instead of searching again.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.bank_dialog_item, null);
                bankVh = new BankVh();
                bankVh.mTvDestription = convertView.findViewById(R.id.tv_destription);
                bankVh.mIvCircle = convertView.findViewById(R.id.iv_circle);
                bankVh.mRlItem = convertView.findViewById(R.id.rl_item);
                convertView.setTag(bankVh);
            } else {
                bankVh = (BankVh) convertView.getTag();
            }
            // The select flag picks the chosen or the plain radio icon.
            bankVh.mIvCircle.setImageResource(bankCardData.isSelect() == true ? R.drawable.ic_auth_address_choose : R.drawable.radio_normal);
            // Shows only the last four characters, so "1234567890123456" becomes "BankName(3456)";
            // a card number shorter than four characters gives a negative index, and substring
            // throws.
            String bankno = bankCardData.getBankCardNo().substring(bankCardData.getBankCardNo().length() - 4);
            bankVh.mTvDestription.setText(bankCardData.getBankName() + "(" + bankno + ")");
            // Set on every call, not only on inflate, so a recycled row always reports the card
            // now at its position.
            bankVh.mRlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback the tap does nothing and the sheet stays open.
                    if (mCallback != null) {
                        dismiss();
                        mCallback.onSelectBankCard(bankCardData);
                    }
                }
            });
            return convertView;
        }

        /**
         * Holds a row's looked-up views so that scrolling does not repeat findViewById.
         */
        class BankVh {
            TextView mTvDestription;
            ImageView mIvCircle;
            RelativeLayout mRlItem;
        }
    }
}
