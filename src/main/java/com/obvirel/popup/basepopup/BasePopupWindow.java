package com.obvirel.popup.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup whose content comes from onCreateContentView (onViewCreated sees it once). It is shown
 * against an anchor: below it for Gravity.BOTTOM, above it for Gravity.TOP, centred otherwise.
 * With setAlignBackground(true) a dim mask covers the screen below the anchor and the content sits
 * in it; a tap on the mask (or outside) dismisses when setOutSideDismiss(true). The show and
 * dismiss animations run on the content; dismiss(true) waits for the dismiss animation.
 */
public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private static final int MASK_COLOR = Color.parseColor("#80000000");

    private final Context mContext;
    private final FrameLayout mRoot;
    private final View mContentView;
    private int mPopupGravity = Gravity.CENTER;
    private Animation mShowAnimation;
    private Animation mDismissAnimation;
    private boolean mAlignBackground;
    private boolean mOutSideDismiss = true;
    private boolean mDismissing;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
        mRoot = new FrameLayout(context);
        mContentView = onCreateContentView();
        if (mContentView != null) {
            mContentView.setClickable(true);
            mRoot.addView(mContentView);
            onViewCreated(mContentView);
        }
        mRoot.setOnClickListener(v -> {
            if (mOutSideDismiss) {
                dismiss(true);
            }
        });
        setContentView(mRoot);
        setFocusable(true);
        // Being focusable, the popup gets the taps outside it and dismisses on a touch down there;
        // with outside dismissal off, such a touch stops here.
        setTouchInterceptor((v, event) -> !mOutSideDismiss
                && event.getAction() == MotionEvent.ACTION_DOWN
                && !new Rect(0, 0, v.getWidth(), v.getHeight())
                        .contains((int) event.getX(), (int) event.getY()));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(this);
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    @Override
    public void onDismiss() {
        mDismissing = false;
    }

    public Activity getContext() {
        Context context = mContext;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mRoot, false);
    }

    public void setPopupGravity(int gravity) {
        mPopupGravity = gravity;
    }

    public void setShowAnimation(Animation animation) {
        mShowAnimation = animation;
    }

    public void setDismissAnimation(Animation animation) {
        mDismissAnimation = animation;
    }

    public void setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
    }

    public void setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
        setOutsideTouchable(outSideDismiss);
    }

    public void showPopupWindow(View anchor) {
        if (isShowing() || mContentView == null) {
            return;
        }
        int vertical = mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK;
        // The size given with setWidth/setHeight is the content's; the window may be larger.
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(getWidth(), getHeight());
        if (mAlignBackground) {
            Rect frame = new Rect();
            anchor.getWindowVisibleDisplayFrame(frame);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int below = frame.bottom - (location[1] + anchor.getHeight());
            if (below <= 0) {
                below = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mRoot.setBackgroundColor(MASK_COLOR);
            contentParams.gravity = vertical == Gravity.BOTTOM ? Gravity.TOP
                    : vertical == Gravity.TOP ? Gravity.BOTTOM : Gravity.CENTER;
            mContentView.setLayoutParams(contentParams);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(below);
            showAsDropDown(anchor, 0, 0);
            // The window has the mask's size now; the content's own size stays for the next showing.
            setWidth(contentParams.width);
            setHeight(contentParams.height);
        } else {
            mRoot.setBackgroundColor(Color.TRANSPARENT);
            mContentView.setLayoutParams(contentParams);
            if (vertical == Gravity.BOTTOM) {
                showAsDropDown(anchor, 0, 0);
            } else if (vertical == Gravity.TOP) {
                mRoot.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                showAsDropDown(anchor, 0, -(anchor.getHeight() + mRoot.getMeasuredHeight()));
            } else {
                showAtLocation(anchor.getRootView(), Gravity.CENTER, 0, 0);
            }
        }
        if (mShowAnimation != null) {
            mContentView.clearAnimation();
            mContentView.startAnimation(mShowAnimation);
        }
    }

    /**
     * @param animate whether to run the dismiss animation before the popup goes
     */
    public void dismiss(boolean animate) {
        if (!isShowing() || mDismissing) {
            return;
        }
        if (animate && mDismissAnimation != null && mContentView != null) {
            mDismissing = true;
            mContentView.clearAnimation();
            mContentView.startAnimation(mDismissAnimation);
            mRoot.postDelayed(() -> {
                mContentView.clearAnimation();
                if (isShowing()) {
                    BasePopupWindow.super.dismiss();
                }
                mDismissing = false;
            }, mDismissAnimation.getDuration());
        } else {
            super.dismiss();
        }
    }
}
