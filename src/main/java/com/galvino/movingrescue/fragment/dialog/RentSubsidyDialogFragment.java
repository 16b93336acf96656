/*
 * Shows a centred two-button dialog from the dialog_rent_subsidy layout. Confirm closes it and
 * calls the callback's onConfirm; cancel only closes it. The width is reset in onResume to the
 * window width less a 50dp margin.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class RentSubsidyDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    /**
     * Used without a null check on confirm, so it must be non-null or the confirm tap throws a
     * NullPointerException.
     */
    private Callback callback;
    TextView mTvCancel;
    TextView mTvConfirm;

    public RentSubsidyDialogFragment(Activity activity, Callback callback) {
        this.mActivity = activity;
        this.callback = callback;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View v = inflater.inflate(R.layout.dialog_rent_subsidy, null);
        mTvConfirm = v.findViewById(R.id.tv_rent_confirm);
        mTvCancel = v.findViewById(R.id.tv_rent_cancel);
        dialog.setContentView(v);
        // Centre gravity, a transparent background, and full width with content height, until
        // onResume narrows the width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // dismiss is called before onConfirm, so the callback runs after the dialog has started
        // closing.
        mTvConfirm.setOnClickListener(view -> {
            dismiss();
            callback.onConfirm();
        });
        mTvCancel.setOnClickListener(view -> {
            dismiss();
        });
        return dialog;
    }

    /**
     * The width becomes the window width minus 50dp converted by Utils.dip2px. The cast back to
     * WindowManager.LayoutParams holds because getAttributes returns that type.
     */
    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(
                mActivity, 50);
        getDialog().getWindow().setAttributes(
                (WindowManager.LayoutParams) params);
    }

    /**
     * Passes straight through to the base show with the same manager and tag.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }
}
