/*
 * Formats one warranty record into a single multi-line text and shows it, read only, in the shared
 * two-button layout with the cancel button hidden. A missing record shows a placeholder line
 * instead. Back, an outside touch or the remaining button all just close the dialog. Each resume
 * sets the window width from the screen width.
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
import com.galvino.movingrescue.bean.ClaimInfoData;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

/**
 * The three-guarantee (warranty) record behind a claim: tyre, codes, vehicle and driver.
 */
public class GuaranteeInformationDialogFragment extends BaseDialogFragment {

    private final Activity mActivity;
    private final ClaimInfoData.QualityAssuranceBean mQualityAssurance;

    public GuaranteeInformationDialogFragment(Activity activity, ClaimInfoData.QualityAssuranceBean qualityAssurance) {
        mActivity = activity;
        mQualityAssurance = qualityAssurance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        // Reuses the two-button layout: the cancel button is removed and the title is forced
        // visible.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_common_both, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        contentView.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("三包凭证信息");
        // Left-aligned because the content spans several label and value lines.
        tvContent.setGravity(Gravity.START);
        ClaimInfoData.QualityAssuranceBean qa = mQualityAssurance;
        // A null record gives a single placeholder sentence instead of eight empty fields.
        if (qa == null) {
            tvContent.setText("暂无三包凭证信息");
        } else {
            // One labelled line per field, joined with newlines; each value goes through text(),
            // so a missing value shows "--".
            tvContent.setText("凭证编号：" + text(qa.getSn())
                    + "\n轮胎规格：" + text(qa.getSkuTitle())
                    + "\n胎号：" + text(qa.getTyrecode())
                    + "\n条码：" + text(qa.getBarcode())
                    + "\n生产日期：" + text(qa.getProdTime())
                    + "\n车牌号：" + text(qa.getCarLicense())
                    + "\n司机：" + text(qa.getDriverName())
                    + "\n司机电话：" + text(qa.getDriverPhone()));
        }
        tvConfirm.setText("我知道了");
        tvConfirm.setOnClickListener(v -> dismiss());
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return dialog;
    }

    /**
     * Null and "" both map to "--"; any other value, even whitespace, is shown as it is.
     */
    private static String text(String value) {
        return value == null || value.isEmpty() ? "--" : value;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // The width is recomputed on each resume as the window width less Utils.dip2px of 50.
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }
}
