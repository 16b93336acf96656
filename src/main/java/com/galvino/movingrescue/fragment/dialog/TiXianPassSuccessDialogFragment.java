/*
 * Shows a centered dialog that an outside touch or a normal cancel cannot close, and whose every
 * exit finishes the host activity. The mTvTixian button dismisses, opens TixianActivity and then
 * finishes the host; the mTvWallet button and a first back press only dismiss and finish. The
 * activity comes from the constructor or, on recreation, from getActivity in onCreateDialog, and
 * onResume narrows the full-width window.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.TixianActivity;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

/**
 * 提现密码设置完成 弹窗
 */
public class TiXianPassSuccessDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_tixian)
    TextView mTvTixian;
    @BindView(R.id.tv_wallet)
    TextView mTvWallet;


    private Activity mActivity;


    /**
     * Used by the framework when it recreates the fragment; the host activity is then taken from
     * the fragment itself and is finished by every exit from the dialog.
     */
    public TiXianPassSuccessDialogFragment(){
    }

    /**
     * The host activity is supplied here and is finished by every exit from the dialog.
     */
    public TiXianPassSuccessDialogFragment(Activity activity){
        mActivity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mActivity == null) {
            mActivity = getActivity();
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_tixianpass_success, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Non-cancelable, so outside touches and the default back handling do nothing; the buttons
        // and keylistener are the only ways out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // MATCH_PARENT is only a starting width; onResume replaces it with the window width less a
        // 50 dp margin.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        mTvTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
                // TixianActivity is started while the host is still alive, and the host is
                // finished afterwards.
                IntentUtil.starActivity(mActivity, TixianActivity.class);
                if (mActivity != null){
                    mActivity.finish();
                }
            }
        });
        mTvWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mActivity != null){
                    mActivity.finish();
                }
            }
        });
        // keylistener is a field set up at construction, so it is ready when it is attached here.
        dialog.setOnKeyListener(keylistener);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        ViewGroup.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
    }

    /**
     * For KEYCODE_BACK with repeat count 0 it dismisses, finishes the host and returns false;
     * every other key event, held-back repeats included, returns true and is consumed.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dismiss();
               if (mActivity != null){
                   mActivity.finish();
               }
                return false;
            } else {
                return true;
            }
        }
    };
}
