/*
 * Shows a centered two-button confirmation dialog whose message and button labels come from the
 * constructor, and reports the chosen button through a Callback. onCreateDialog inflates
 * pop_no_open_invoice, binds the three text views, fills them and attaches listeners. onResume
 * then sizes the window to the screen width less a margin, which needs the dialog to exist
 * already.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class NoOpenInvoiceDialogFragment extends BaseDialogFragment {

    private Activity mActivity;
    private String mContent;
    private String mCancelContent;
    private String mComfirnContent;
    /**
     * May be null; the buttons then only dismiss.
     */
    private Callback mCallback;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    public NoOpenInvoiceDialogFragment(Activity activity, String content, String mCancelContent, String mComfirnContent, Callback mCallback) {
        this.mActivity = activity;
        this.mCallback = mCallback;
        this.mContent=content;
        this.mCancelContent = mCancelContent;
        this.mComfirnContent = mComfirnContent;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog mDialog = new Dialog(mActivity, R.style.fragmentdialog);
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.pop_no_open_invoice, null);
        ButterKnife.bind(this, mView);
        mDialog.setContentView(mView);
        mTvContent.setText(mContent);
        mTvCancel.setText(mCancelContent);
        mTvConfirm.setText(mComfirnContent);

        mDialog.getWindow().setGravity(Gravity.CENTER);
        // With cancelable false on the fragment and outside touches ignored, the dialog closes
        // only through the two buttons.
        setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses first and then notifies the callback, so the dialog closes
                // whatever the callback does.
                dismiss();
                if (mCallback!= null){
                    mCallback.onCancel();
                }
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback!= null){
                    mCallback.onConfirm();
                }
            }
        });


        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        // Width is the window width minus the pixel value for 50. With a window width of 1080 and
        // dip2px returning 150, the dialog is 930 pixels wide.
        p.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        getDialog().getWindow().setAttributes(p);
    }

}
