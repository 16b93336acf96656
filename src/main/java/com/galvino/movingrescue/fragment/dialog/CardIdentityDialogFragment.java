/*
 * Builds a centred confirmation dialog from values given at construction: a title naming the card
 * type, the card picture, the number and an optional bank name. Either button first dismisses and
 * then reports through the callback. Back also closes the dialog but calls neither onCancel nor
 * onConfirm, while outside touches are ignored. Each resume sets the window width from the screen
 * width.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

/**
 * Shows a scanned card (bank card or id card) with the recognised number so the user can check
 * it; confirm calls onConfirm, cancel onCancel.
 */
public class CardIdentityDialogFragment extends BaseDialogFragment {

    private final Activity mActivity;
    private final Bitmap mBitmap;
    private final String mCardNum;
    private final String mBankName;
    private final String mCardType;
    private final Callback mCallback;

    /**
     * Every field is then null: the title reads with an empty card type, the picture and bank rows
     * are hidden, and the buttons only close.
     */
    public CardIdentityDialogFragment() {
        this(null, null, null, null, null, null);
    }

    public CardIdentityDialogFragment(Activity activity, Bitmap bitmap, String cardNum, String bankName,
                                      String cardType, Callback callback) {
        mActivity = activity;
        mBitmap = bitmap;
        mCardNum = cardNum;
        mBankName = bankName;
        mCardType = cardType;
        mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses getActivity rather than the stored activity, so this works even when the
        // no-argument constructor was used.
        Dialog dialog = new Dialog(getActivity(), R.style.fragmentdialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_card_identity, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        ImageView ivCard = contentView.findViewById(R.id.iv_card);
        TextView tvCardNum = contentView.findViewById(R.id.tv_card_num);
        TextView tvBankName = contentView.findViewById(R.id.tv_bank_name);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        // A null type becomes an empty string so that "null" never appears in the title.
        tvTitle.setText("请核对" + (mCardType == null ? "" : mCardType) + "信息");
        // Without a bitmap the picture view is removed from the layout instead of staying empty.
        if (mBitmap != null) {
            ivCard.setImageBitmap(mBitmap);
        } else {
            ivCard.setVisibility(View.GONE);
        }
        tvCardNum.setText(mCardNum);
        // The bank row is hidden for a null or empty name.
        if (TextUtils.isEmpty(mBankName)) {
            tvBankName.setVisibility(View.GONE);
        } else {
            tvBankName.setText(mBankName);
        }
        // Dismiss comes before the callback, so a callback that opens another dialog is not
        // stacked on this one.
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onCancel();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onConfirm();
            }
        });
        dialog.setContentView(contentView);
        // Back closes the dialog without either callback; outside touches are ignored so a stray
        // tap cannot skip the check.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // The width is recomputed on each resume as the window width less Utils.dip2px of 50.
        layoutParams.width = Utils.getWindowWidth(getActivity()) - Utils.dip2px(getActivity(), 50.0F);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }
}
