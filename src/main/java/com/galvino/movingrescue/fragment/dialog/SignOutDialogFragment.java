/*
 * Asks the user to confirm signing out in a centered, cancelable dialog. Both buttons dismiss it
 * and set has_agreed_policy to true. Only confirm also clears SingleLogUtil.module and sends the
 * exit request through ExictApi, whose observer then carries out the local logout. The activity
 * and presenter arrive through the two-argument constructor or, when the dialog is rebuilt, from
 * the hosting SettingActivity.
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
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.LoginActivity;
import com.galvino.movingrescue.activity.SettingActivity;
import com.galvino.movingrescue.activity.start.TestGuideActivity;
import com.galvino.movingrescue.api.ExictApi;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.SettingPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.UserUtils;
import com.galvino.movingrescue.util.Utils;
import com.qiyukf.unicorn.api.Unicorn;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.AppManager;
import gov.lanrario.lunzi.util.SingleLogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SignOutDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_comfirm)
    TextView mTvComfirm;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    private Activity mActivity;
    /**
     * Builds the exit request in sendExictApi and supplies the activity that starts the next
     * screen once the request returns.
     */
    SettingPresenter mSettingPresenter;
    /**
     * This constructor leaves mActivity and mSettingPresenter null; a dialog the system re-creates
     * with it takes both from its host SettingActivity in onCreateDialog.
     */
    public SignOutDialogFragment(){

    }

    public SignOutDialogFragment(Activity activity, SettingPresenter presenter){
        mActivity = activity;
        mSettingPresenter = presenter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mActivity == null) {
            mActivity = getActivity();
            // The cast requires the host to be a SettingActivity; any other host throws
            // ClassCastException here.
            mSettingPresenter = ((SettingActivity) mActivity).getPresenter();
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.signout_pop, null);
        // Fills mTvComfirm and mTvCancel, which must be bound before their listeners are set
        // below.
        ButterKnife.bind(this, view);

        dialog.setContentView(view);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mTvCancel.setOnClickListener(v -> {
            dismiss();
            SpUtil.getInstance().setBool("has_agreed_policy", true);
        });

       // The request starts only after the dialog is gone, so its outcome is shown by the screen
       // the observer opens, not here.
       mTvComfirm.setOnClickListener(v -> {
            dismiss();
            SingleLogUtil.module ="";
            dismiss();
            SpUtil.getInstance().setBool("has_agreed_policy", true);
            sendExictApi();
       });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width is set on resume, once the window exists, to the window width less
        // Utils.dip2px(mActivity, 50.0F), which leaves a margin around the centered dialog.
        ViewGroup.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        // The window's attributes are WindowManager.LayoutParams, so casting back from the
        // ViewGroup type holds.
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
    }


    private void sendExictApi(){
        // Success and failure both log the user out locally, close every activity, stop location
        // upload and log out of Unicorn. Success opens TestGuideActivity. Failure opens
        // LoginActivity and also sets has_show_finger.
        Observer observer = new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // Local logout and finishing all activities run before the next screen is started
                // from the presenter's activity.
                UserUtils.onUserLogOut();
                AppManager.getAppManager().finishAllActivity();
                SingleLogUtil.module = "";
                SingleManager.getLocationManagerInstance().stopUploadLocation();
                SpUtil.getInstance().setBool("has_agreed_policy", true);
                IntentUtil.starActivity(mSettingPresenter.getRxAppCompatActivity(), TestGuideActivity.class);
                Unicorn.logout();

            }

            @Override
            public void onError(Throwable e) {
                UserUtils.onUserLogOut();
                AppManager.getAppManager().finishAllActivity();
                SingleManager.getLocationManagerInstance().stopUploadLocation();
                SpUtil.getInstance().setBool("has_agreed_policy", true);
                SpUtil.getInstance().setBool("has_show_finger", true);
                IntentUtil.starActivity(mSettingPresenter.getRxAppCompatActivity(), LoginActivity.class);
                Unicorn.logout();
            }

            @Override
            public void onComplete() {

            }
        };
        // ExictApi takes the presenter and this observer; after asynRequest sends the call, the
        // observer's onNext and onError carry out the logout.
        ExictApi exictApi = new ExictApi(mSettingPresenter,observer);
        exictApi.build().asynRequest();
    }
}
