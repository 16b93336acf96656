/*
 * Shows a full-width, focusable popup with three tappable options and reports the chosen one by
 * number. A tap on tv_1 reports 1, tv_2 reports 2 and tv_time reports 3. Each of these closes the
 * popup first and then calls onClickPostion if a callback was given. A tap on the background view
 * only closes it.
 */
package com.galvino.movingrescue.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;

public class MoneyPopupWindow extends PopupWindow {
    private Activity mActivity;
    private View mView;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private Callback mCallback;

    public MoneyPopupWindow(Activity activity, Context mContext, Callback callback) {
        super(mContext);
        this.mActivity = activity;
        this.mCallback = callback;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // Unlike CompanyPopupWindow, this popup takes focus and so receives key input while shown.
        setFocusable(true);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_moneyiswrite, null, false);
        setContentView(contentView);
        mTv1 = contentView.findViewById(R.id.tv_1);
        mTv2 = contentView.findViewById(R.id.tv_2);
        mTv3 = contentView.findViewById(R.id.tv_time);
        mView = contentView.findViewById(R.id.view_bg);
        // A transparent background drawable lets outside touches close the popup without covering
        // the layout's own background.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Closing through the background view reports nothing to the callback.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed even when no callback is set; the null check only skips
                // the report.
                dismiss();
                if (mCallback != null) {
                    mCallback.onClickPostion(1);
                }
            }
        });

        mTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback != null) {
                    mCallback.onClickPostion(2);
                }
            }
        });
        // The third option is the tv_time view, and it reports position 3.
        mTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback != null) {
                    mCallback.onClickPostion(3);
                }
            }
        });
    }
}
