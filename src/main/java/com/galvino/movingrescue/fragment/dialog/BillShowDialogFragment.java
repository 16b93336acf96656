/*
 * Shows the bill layout in a transparent, centred dialog that closes on back, on an outside touch,
 * or on a tap on its root view.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

/**
 * Full-screen bill picture; a tap anywhere on it closes the dialog.
 */
public class BillShowDialogFragment extends BaseDialogFragment {

    /**
     * Root view of the layout; its click handler below closes the dialog.
     */
    @BindView(R.id.rl_bill_background)
    RelativeLayout rl_bill_background;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, rather than building a dialog on
        // a null context.
        Dialog dialog = new Dialog(requireActivity(), R.style.fragmentdialog);
        View contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_bill_show, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return dialog;
    }

    /**
     * Bound through ButterKnife to the root view, so a tap anywhere on the picture dismisses it.
     */
    @OnClick(R.id.rl_bill_background)
    void onViewClicked(View view) {
        dismiss();
    }
}
