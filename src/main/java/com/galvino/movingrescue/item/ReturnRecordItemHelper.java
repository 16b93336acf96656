/*
 * Opens the three actions on a return record from any FragmentActivity. Two of them show a dialog
 * fragment through the activity's fragment manager, and the third starts the scan-out screen with
 * the record as an extra. Each method does nothing when the activity or the record is null, and
 * one stateless instance is shared by all callers.
 */
package com.galvino.movingrescue.item;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.galvino.movingrescue.activity.scan.HmsReturnGoodsScanOutActivity;
import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.fragment.dialog.ReturnComitTickLogFragment;
import com.galvino.movingrescue.fragment.dialog.ReturnShowTickAdressFragment;

/**
 * Actions of a return record shared by the return list and the return detail: show where to send
 * the goods and invoice, submit the invoice's logistics, scan the goods out.
 */
public class ReturnRecordItemHelper {

    /**
     * Holds no fields, so one eagerly built instance can serve every screen.
     */
    private static final ReturnRecordItemHelper INSTANCE = new ReturnRecordItemHelper();

    private ReturnRecordItemHelper() {
    }

    public static ReturnRecordItemHelper getInstance() {
        return INSTANCE;
    }

    public void showTickAdress(FragmentActivity activity, ReturnDataBean data) {
        if (activity == null || data == null) {
            return;
        }
        // The class name is used as the fragment tag, so each of the two dialogs has its own tag
        // in the fragment manager.
        new ReturnShowTickAdressFragment(activity, data).show(activity.getSupportFragmentManager(), "ReturnShowTickAdressFragment");
    }

    public void showTickLog(FragmentActivity activity, ReturnDataBean data) {
        if (activity == null || data == null) {
            return;
        }
        new ReturnComitTickLogFragment(activity, data).show(activity.getSupportFragmentManager(), "ReturnComitTickLogFragment");
    }

    public void showReturnGoodsScanOut(FragmentActivity activity, ReturnDataBean data) {
        if (activity == null || data == null) {
            return;
        }
        Intent intent = new Intent(activity, HmsReturnGoodsScanOutActivity.class);
        // The record travels under the key "returnDataBean". putExtra accepts it only because
        // ReturnDataBean is Parcelable or Serializable.
        intent.putExtra("returnDataBean", data);
        activity.startActivity(intent);
    }
}
