/*
 * Builds a centered, full-width popup that shows an activity's money amount and name and, when the
 * receive button is tapped, asks VideoDataMgr to claim it with the caller's parameter map. The
 * activity type picks the request: "COUPON" goes to receiveCoupon, and any other value goes to
 * receiveShopCoupon. Both callbacks pass the same content bean to showResult, which opens
 * LiveSecondActivityDialog with a success flag. On failure the server message is stored in the
 * bean first so that dialog can show it. Content appears only when the three-argument constructor
 * is used; the no-argument one leaves the activity null, so the fragment dismisses itself.
 */
package com.obvirel.media.player.liveplayer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.server.VideoDataMgr;
import com.obvirel.media.player.liveplayer.server.listener.CallBackListener;
import com.obvirel.tuikit.modules.message.ActivityMsg;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.HashMap;

public class LiveActivityDialog extends BaseDialogFragment {
    /**
     * Activity used to build the dialog, reach VideoDataMgr, run code on the UI thread and supply
     * the fragment manager for the result dialog; it is null when the empty constructor was used.
     */
    private AppCompatActivity context;
    /**
     * Request parameters passed unchanged to whichever claim call is made.
     */
    private HashMap<String, Object> paramsMap;
    private ActivityMsg.ContentBean mActivityContent;

    /**
     * With this constructor every field stays null, so onCreateDialog dismisses at once.
     */
    public LiveActivityDialog() {
    }

    public LiveActivityDialog(AppCompatActivity context,HashMap<String, Object> paramsMap,ActivityMsg.ContentBean mActivityContent) {
        this.context = context;
        this.paramsMap = paramsMap;
        this.mActivityContent = mActivityContent;
    }



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity no layout can be inflated, so the fragment dismisses itself
        // (allowing state loss) and returns the base class's default dialog so the method still
        // returns one.
        if (context == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog sheetDialog = new Dialog(context, R.style.fragmentdialog);
        View view = View.inflate(context, R.layout.dialog_activity, null);//创建视图
        sheetDialog.setContentView(view);//添加视图
        sheetDialog.getWindow().setGravity(Gravity.CENTER);
        sheetDialog.setCancelable(true);
        sheetDialog.setCanceledOnTouchOutside(true);
        sheetDialog.getWindow().setWindowAnimations(R.style.AnimBottom);//动画
        // A transparent color 0 background removes the default window frame, so only the layout's
        // own shape shows.
        sheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // The window is resized after setContentView so the full-width, wrap-height size applies
        // to the inflated content.
        WindowManager.LayoutParams lp = sheetDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        sheetDialog.getWindow().setAttributes(lp);
        ImageView image_close = (ImageView) view.findViewById(R.id.image_close);
        TextView tv_receive_coupon = (TextView) view.findViewById(R.id.tv_receive_coupon);
        TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
        TextView tv_coupon_name = (TextView) view.findViewById(R.id.tv_coupon_name);
        // With no content bean the labels keep their layout defaults; nullStrToEmpty turns null
        // fields into blank text.
        if(mActivityContent != null){
            tv_money.setText(LanrarioStringUtils.nullStrToEmpty(mActivityContent.getMoney()));
            tv_coupon_name.setText(LanrarioStringUtils.nullStrToEmpty(mActivityContent.getActivityName()));
        }
        tv_receive_coupon.setOnClickListener(v -> {
            try {
                // Written as constant.equals(value) so a null activity type takes the shop-coupon
                // branch instead of throwing here.
                if("COUPON".equals(mActivityContent.getActivityType())){
                    VideoDataMgr.getInstance(context).receiveCoupon(paramsMap, new CallBackListener() {
                        @Override
                        public void onSuccess(String jsonBody) {
                            showResult(context,mActivityContent,true);
                        }

                        @Override
                        public void onFail(int code, String message) {
                            // The error message is written into the shared bean before showResult,
                            // because the result dialog reads it back through getErrorMessage.
                            mActivityContent.setErrorMessage(message);
                            showResult(context, mActivityContent, false);
                        }
                    });
                }else{
                    VideoDataMgr.getInstance(context).receiveShopCoupon(paramsMap, new CallBackListener() {
                        @Override
                        public void onSuccess(String jsonBody) {
                            showResult(context,mActivityContent,true);
                        }

                        @Override
                        public void onFail(int code, String message) {
                            mActivityContent.setErrorMessage(message);
                            showResult(context, mActivityContent, false);
                        }
                    });
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        image_close.setOnClickListener(view1 -> {
            sheetDialog.dismiss();
        });
        return sheetDialog;
    }

    /**
     * Shown through runOnUiThread so the result dialog is always added on the main thread, using
     * the activity's fragment manager, which stays there after this dialog is closed.
     * isReceiveProduct becomes the result dialog's success flag.
     */
    private void showResult(Activity activity, ActivityMsg.ContentBean back, boolean isReceiveProduct) {
        activity.runOnUiThread(() -> new LiveSecondActivityDialog(activity,back,isReceiveProduct).show(context.getSupportFragmentManager(),"LiveSecondActivityDialog"));
    }
}
