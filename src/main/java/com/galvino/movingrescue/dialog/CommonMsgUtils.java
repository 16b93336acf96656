package com.galvino.movingrescue.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * One pop-down panel at a time under an anchor view (e.g. the waybill input of a claim). The
 * caller fills the panel's views in the listener, which runs once the panel is showing.
 */
public class CommonMsgUtils {

    public interface OnPopViewListener {
        void onPopView(View contentView);
    }

    private static final CommonMsgUtils INSTANCE = new CommonMsgUtils();
    private PopupWindow mPopupWindow;

    private CommonMsgUtils() {
    }

    public static CommonMsgUtils getInstance() {
        return INSTANCE;
    }

    /** Closes a panel still open, then shows contentView under anchor. */
    public void showPopDownMsg(View anchor, View contentView, OnPopViewListener listener) {
        closeFunction();
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(() -> {
            if (mPopupWindow == popupWindow) {
                mPopupWindow = null;
            }
        });
        mPopupWindow = popupWindow;
        popupWindow.showAsDropDown(anchor);
        if (listener != null) {
            listener.onPopView(contentView);
        }
    }

    /** Closes the open panel, if any. */
    public void closeFunction() {
        if (mPopupWindow != null) {
            PopupWindow popupWindow = mPopupWindow;
            mPopupWindow = null;
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }
}
