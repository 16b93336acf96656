/*
 * Handles the tracking number for one claim row. If the claim already has a number, it opens the
 * tracking screen for it; otherwise it shows a small popup to type or scan one. controllerFunction
 * stores the callback and chooses between these paths. opInputTrackingDialog shows the popup, and
 * dialogControlll wires its views. On save, the cleaned number and the claim's sn go to the
 * callback through commitTrackingNumber. getInstance returns a new object on each call, so
 * callbacks are not shared between rows.
 */
package com.galvino.movingrescue.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.scan.ScanDialog;
import com.galvino.movingrescue.bean.ClaimData;
import com.galvino.movingrescue.dialog.CommonMsgUtils;
import com.galvino.movingrescue.holder.ClaimAuditedListHolder;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;

import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.util.Utils;

/**
 * 录入或者查看运单物流信息控制功能
 */
public class PopTrackingLayoutFunction {

      /**
       * Replaced on each controllerFunction call. If it is null, saving closes the popup but
       * reports nothing.
       */
      ClaimAuditedListHolder.TrackingCallBack mTrackingCallBack;

      public static PopTrackingLayoutFunction getInstance(){
          return new PopTrackingLayoutFunction();
      }

     public void controllerFunction(ClaimData.ListBean holder, Activity activity, View locationView ,ClaimAuditedListHolder.TrackingCallBack trackingCallBack){
         mTrackingCallBack = trackingCallBack;
         // A null or empty expressNo leads to the input popup. Any other value opens the tracking
         // screen with that number.
         if(TextUtils.isEmpty(holder.getExpressNo())){
             opInputTrackingDialog(holder,activity,locationView);
         }else{
             IntentUtil.pushExtra(activity, SeeWuLiuActivity.class, "expressNo", holder.getExpressNo(), -1);
         }
     }

    private void  opInputTrackingDialog(ClaimData.ListBean holder, Activity activity, View locationView) {
        View view = View.inflate(activity, R.layout.tracking_pop_layout,null);
        // The popup is anchored below locationView. The lambda receives the inflated view so its
        // controls can be wired.
        CommonMsgUtils.getInstance().showPopDownMsg(locationView,view,(fucView) -> {
            dialogControlll(fucView,holder,activity);
        });
    }

    private void dialogControlll(View fucView, ClaimData.ListBean bean, Activity activity) {

         EditText trackIngEditText = fucView.findViewById(R.id.et_tracking_number);
         TextView saveView = fucView.findViewById(R.id.tv_tracking_numbe_saver);
         TextView cancelView = fucView.findViewById(R.id.tv_tracking_numbe_cancle);
         LinearLayout layout = fucView.findViewById(R.id.ll_scan_express);

        ((RelativeLayout) fucView.findViewById(R.id.rl_track_number)).setOnClickListener((view) -> {
           Utils.closeInput(activity);
        });
        cancelView.setOnClickListener((view) -> {
            // Cancel closes the popup without reporting anything.
            CommonMsgUtils.getInstance().closeFunction();
        });
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScanDialog localAuthDialog = new ScanDialog(activity, new Callback() {
                    @Override
                    public void onScanResult(String result) {
                        super.onScanResult(result);
                        // Spaces are removed from a scanned value before it fills the field, for
                        // example "12 34 56" becomes "123456". The user can still edit the value
                        // before saving.
                        if (result.contains(" ")) {
                            result = result.replaceAll(" ", "");
                        }
                        trackIngEditText.setText(result);
                    }
                });
                localAuthDialog.show(activity.getFragmentManager(), "scanTag");
            }
        });

        saveView.setOnClickListener((view) -> {
            Utils.closeInput(activity);
            // The text is trimmed first, so input made only of spaces counts as empty. That case
            // shows the toast and keeps the popup open.
            String trackingNumber = trackIngEditText.getText().toString().trim();
            if(TextUtils.isEmpty(trackingNumber)){
                ToastUtils.showToast(activity, "请输入物流单号");
            }else{
                // Trimming leaves inner spaces, so they are stripped here. For example, "AB 12"
                // becomes "AB12".
                if (trackingNumber.contains(" ")) {
                    trackingNumber = trackingNumber.replaceAll(" ", "");
                }
                // The popup is closed before the number is reported. Storing the number is left to
                // the callback's owner.
                CommonMsgUtils.getInstance().closeFunction();
                commitTrackingNumber(bean,trackingNumber);
            }
        });
    }

    private void commitTrackingNumber(ClaimData.ListBean bean, String trackingNumber) {
        if(mTrackingCallBack!=null){
            mTrackingCallBack.clickCallBack(bean.getClaimsSn(),trackingNumber);
        }
    }
}
