/*
 * Builds a two-button notice on the shared dialog_common_both layout, with a fixed title from
 * resources and fixed multi-line text. "我知道了" only closes it; "联系客服" closes it and dials the
 * hotline. onResume sets the width once the dialog exists. No callback reports which button was
 * chosen.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

/**
 * How to pay an amount above the card limit: by company bank transfer or in parts; the second
 * button dials the service hotline.
 */
public class LargePaymentDialogFragment extends BaseDialogFragment {

    private final Activity mActivity;

    /**
     * Only the activity is held, because the title and text are not parameters.
     */
    public LargePaymentDialogFragment(Activity activity) {
        mActivity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_common_both, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(mActivity.getString(R.string.pay_much_money));
        // Puts the numbered lines at the start edge, whatever gravity the layout gives the content
        // view.
        tvContent.setGravity(Gravity.START);
        tvContent.setText("单笔金额超过银行卡支付限额时，可以：\n"
                + "1. 返回收银台选择“企业网银支付”，向平台收款账户转账，到账后订单自动完成支付；\n"
                + "2. 拆分订单后分多次支付；\n"
                + "3. 联系客服协助处理。");
        // Here the cancel view carries the dismiss-only choice, unlike the one-button dialogs,
        // which hide it.
        tvCancel.setText("我知道了");
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setText("联系客服");
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            // The dialog closes first; dashes are then removed from the hotline before it goes
            // into the tel: URI.
            Utils.openOhtherSchema(mActivity, "tel:" + Constant.PHONE.replace("-", ""));
        });
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        // Both the back key and an outside tap close it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Width is the window width less Utils.dip2px(mActivity, 50) pixels, reapplied on each
        // resume.
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }
}
