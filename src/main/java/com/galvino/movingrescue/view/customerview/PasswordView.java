/*
 * Collects a six-digit password from an on-screen number pad instead of the system keyboard. The
 * constructor stacks a title, a row of six boxes and a three-column key grid. Each key press goes
 * to onKey, which edits the shared mPassword buffer, redraws the boxes as dots and calls the
 * listener when a digit fills the last box. Nothing in this class clears the digits except the
 * delete key.
 */
package com.galvino.movingrescue.view.customerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-digit pay password entry: six boxes over a number pad. When the sixth digit is typed the
 * listener's inputFinish() runs; {@link #getStrPassword()} then returns the digits.
 */
public class PasswordView extends LinearLayout {

    public interface OnPasswordInputFinish {
        void inputFinish();
    }

    private static final int LENGTH = 6;
    /**
     * Digits typed so far, never longer than LENGTH; the boxes only mirror its length.
     */
    private final StringBuilder mPassword = new StringBuilder();
    private final TextView[] mBoxes = new TextView[LENGTH];
    private OnPasswordInputFinish mOnPasswordInputFinish;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        addHeader(context);
        addBoxes(context);
        addKeyboard(context);
    }

    /** Title row above the boxes. */
    private void addHeader(Context context) {
        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        int pad = dp(14);
        title.setPadding(pad, pad, pad, pad);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void addBoxes(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        row.setPadding(dp(16), dp(8), dp(16), dp(16));
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), Color.parseColor("#D8D8D8"));
            box.setBackground(border);
            // Width 0 with weight 1 gives the six boxes equal shares of the row, each 44dp high.
            LayoutParams lp = new LayoutParams(0, dp(44), 1);
            row.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void addKeyboard(Context context) {
        GridLayout keyboard = new GridLayout(context);
        keyboard.setColumnCount(3);
        keyboard.setBackgroundColor(Color.parseColor("#D8D8D8"));
        // Twelve keys in three columns make four rows; the empty entry is a blank cell under 7,
        // putting 0 in the middle column.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (String key : keys) {
            TextView button = new TextView(context);
            button.setText(key);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, key.length() == 1 ? 22 : 16);
            button.setTypeface(Typeface.DEFAULT_BOLD);
            button.setTextColor(Color.parseColor("#333333"));
            // Shades the blank cell and the delete key so the ten digit keys stand out.
            button.setBackgroundColor(key.isEmpty() || key.length() > 1 ? Color.parseColor("#EEEEEE") : Color.WHITE);
            // The blank cell gets no click listener, so tapping it does nothing.
            if (!key.isEmpty()) {
                button.setOnClickListener(v -> onKey(key));
            }
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = dp(54);
            lp.setMargins(1, 1, 1, 1);
            keyboard.addView(button, lp);
        }
        addView(keyboard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void onKey(String key) {
        // The one multi-character key removes the last digit; on an empty buffer nothing is
        // removed but the boxes are still redrawn.
        if ("删除".equals(key)) {
            if (mPassword.length() > 0) {
                mPassword.deleteCharAt(mPassword.length() - 1);
            }
        } else if (mPassword.length() < LENGTH) {
            mPassword.append(key);
        } else {
            return;
        }
        refreshBoxes();
        // The length check keeps a deletion from firing the listener. With five digits entered,
        // pressing 4 appends, makes the length six and calls inputFinish once; deleting and typing
        // again fires it again.
        if (key.length() == 1 && mPassword.length() == LENGTH && mOnPasswordInputFinish != null) {
            mOnPasswordInputFinish.inputFinish();
        }
    }

    private void refreshBoxes() {
        for (int i = 0; i < LENGTH; i++) {
            // Shows a dot for each typed digit, never the digit itself.
            mBoxes[i].setText(i < mPassword.length() ? "●" : "");
        }
    }

    public void setOnFinishInput(OnPasswordInputFinish listener) {
        mOnPasswordInputFinish = listener;
    }

    /**
     * Returns whatever is typed so far, which may be fewer than six digits if called before
     * inputFinish.
     */
    public String getStrPassword() {
        return mPassword.toString();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
