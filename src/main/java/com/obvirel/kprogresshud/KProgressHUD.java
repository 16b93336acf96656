package com.obvirel.kprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A modal HUD: a small rounded window in the middle of the screen holding a custom view. Built
 * with create() and the chained setters, then shown and dismissed as often as needed.
 */
public class KProgressHUD {
    private final Context mContext;
    private final boolean mDimBackground;
    private boolean mCancellable = true;
    private boolean mCanceledOnTouchOutside = false;
    private int mWindowColor = Color.parseColor("#B0000000");
    private float mCornerRadius = 10;
    private View mCustomView;
    private Dialog mDialog;

    private KProgressHUD(Context context, boolean dimBackground) {
        mContext = context;
        mDimBackground = dimBackground;
    }

    /**
     * @param dimBackground whether the screen behind the HUD is dimmed
     */
    public static KProgressHUD create(Context context, boolean dimBackground) {
        return new KProgressHUD(context, dimBackground);
    }

    /**
     * Whether the back key closes the HUD.
     */
    public KProgressHUD setCancellable(boolean cancellable) {
        mCancellable = cancellable;
        if (mDialog != null) {
            mDialog.setCancelable(cancellable);
        }
        return this;
    }

    public KProgressHUD setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(cancel);
        }
        return this;
    }

    /**
     * Colour of the HUD's rounded window.
     */
    public KProgressHUD setWindowColor(int color) {
        mWindowColor = color;
        return this;
    }

    public KProgressHUD setCustomView(View view) {
        mCustomView = view;
        return this;
    }

    public void show() {
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = buildDialog();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private Dialog buildDialog() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout frame = new FrameLayout(mContext);
        GradientDrawable background = new GradientDrawable();
        background.setColor(mWindowColor);
        background.setCornerRadius(mCornerRadius * mContext.getResources().getDisplayMetrics().density);
        frame.setBackground(background);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        frame.setPadding(padding, padding, padding, padding);
        if (mCustomView != null) {
            if (mCustomView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
            }
            frame.addView(mCustomView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        dialog.setContentView(frame);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.dimAmount = mDimBackground ? 0.5f : 0f;
            window.setAttributes(params);
            if (!mDimBackground) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        dialog.setCancelable(mCancellable);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        return dialog;
    }
}
