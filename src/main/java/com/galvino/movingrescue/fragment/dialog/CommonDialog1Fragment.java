/*
 * Builds a centered confirm dialog with a title, body text, an optional cancel button and a
 * confirm button, all taken from constructor arguments and applied when the dialog is created.
 * onCreateDialog inflates the layout, binds the views through ButterKnife and wires both buttons
 * so each dismisses the dialog and then reports the choice to the shared Callback.
 * onActivityCreated adds a key listener that swallows the back key. onResume widens the window to
 * the screen width minus a 50dp margin each time the fragment resumes.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.SingleLogUtil;

public class CommonDialog1Fragment extends BaseDialogFragment {
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_title)
    TextView mtvTitle;
    private Activity mActivity;
    private String mContent;
    private String mTitle;
    private String mCancelContent;
    private String mComfirnContent;
    private Callback mCallback;
    /**
     * Holds the texts and callback until onCreateDialog runs; a null cancelContent hides the
     * cancel button, and a null callback makes both buttons only dismiss.
     */
    public CommonDialog1Fragment(Activity activity,String titile, String content, String cancelContent, String comfirnContent, Callback callback) {
        mActivity = activity;
        mCallback = callback;
        mTitle = titile;
        mContent = content;
        mCancelContent = cancelContent;
        mComfirnContent = comfirnContent;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.common_dialog1, null);
        // Binding must come before the setText calls below, since the annotated TextView fields
        // stay null until ButterKnife fills them from contentView.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        mtvTitle.setText(mTitle);
        mTvContent.setText(mContent);
        if (mCancelContent==null){
            mTvCancel.setVisibility(View.GONE);
        }else{
            mTvCancel.setVisibility(View.VISIBLE);
            mTvCancel.setText(mCancelContent);
        }
        mTvConfirm.setText(mComfirnContent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the layout's own drawn shape visible around
        // the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs before the callback, so the callback sees the dialog already
                // closing; the analytics event tagged smTvCancel is sent only when a callback
                // exists.
                dismiss();
                if (mCallback != null) {
                    mCallback.onCancel();
                    SingleLogUtil.getInstance().onEvent(mActivity, true, "smTvCancel", null, new String[]{"取消跳转设置页面开启权限"});
                }
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mCallback != null) {
                    mCallback.onConfirm();
                }
            }
        });
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is available here because onCreateDialog has already run; returning true for
        // KEYCODE_BACK consumes the event so back never closes the dialog, while all other keys
        // fall through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // For example, if the window is 1080px wide and 50dp converts to 150px, the dialog becomes
        // 930px wide, and the centered gravity splits the margin across both sides.
        layoutParams.width = Utils.getWindowWidth(mActivity) -Utils.dip2px(mActivity,50.0F);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }
}
