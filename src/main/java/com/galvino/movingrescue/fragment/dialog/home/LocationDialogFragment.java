/*
 * Shows a bottom dialog with location text and updates it from "locationUpdate" broadcasts while
 * it is open. onCreateDialog registers a receiver on the host activity and fills the text view
 * from the "mLocationShowMessage" argument, so arguments holding that key must be set before the
 * dialog is shown. Each broadcast is copied into a Bundle and posted to a main-looper Handler,
 * which colours the text blue on success or red on failure and prefixes the handling time.
 * onDestroy unregisters the receiver.
 */
package com.galvino.movingrescue.fragment.dialog.home;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;

public class LocationDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_dialog_location)
    TextView tvHomeLocation;
    /**
     * Created and registered in onCreateDialog and unregistered in onDestroy; both calls must use
     * this same instance.
     */
    private LoactionReciver mLoactionReciver;
    private AppCompatActivity mActivity;


    public LocationDialogFragment(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fragment_location, null);
        ButterKnife.bind(this, rootView);
        dialog.setContentView(rootView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);

        mLoactionReciver = new LoactionReciver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("locationUpdate");
        getActivity().registerReceiver(mLoactionReciver, intentFilter);



        // Initial text, shown until the first broadcast is handled.
        String locationShowMessage = getArguments().getString("mLocationShowMessage");
        tvHomeLocation.setText(locationShowMessage);

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mLoactionReciver);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.tv_cancel) dismiss();
    }

    class LoactionReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String address = intent.getStringExtra("address");
            String err = intent.getStringExtra("err");

            // A broadcast without the "success" extra counts as a failure.
            boolean success = intent.getBooleanExtra("success", false);

            Bundle bundle = new Bundle();
            bundle.putBoolean("success", success);
            bundle.putString("address", address);
            bundle.putString("err", err);

            Message m = Message.obtain();
            m.obj = bundle;
            // The bundle travels as the message object; handleMessage reads the same three keys
            // back.
            mHandler.sendMessage(m);

        }
    }

    /**
     * Bound to the main looper, so the text view is always updated on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = (Bundle) msg.obj;
            boolean success = bundle.getBoolean("success");
            String address = bundle.getString("address");
            String err = bundle.getString("err");
            // Example: success false with err "timeout" gives "定位失败：timeout" in red; a null err
            // shows as "null" through string concatenation.
            address = success ? address : "定位失败：" + err;
            if (success) tvHomeLocation.setTextColor(Color.BLUE);
            else tvHomeLocation.setTextColor(Color.RED);

            // The timestamp is the time the message is handled, not the time of the location fix.
            final String date = DateFormatUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss");
            tvHomeLocation.setText("【" + date + "】" + address);
        }
    };

}
