/*
 * Runs the same six-digit entry flow as the other password view. It adds a header whose close and
 * forget labels forward taps to the listener, and a hidden error line that callers toggle through
 * showTips. The constructor adds header, tip, boxes and key grid in that order, which is their
 * top-to-bottom order on screen. Each key press edits mPassword through onKey, which redraws the
 * boxes and calls inputFinish when a digit fills the sixth box.
 */
package com.galvino.movingrescue.view.customerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-digit pay password entry of the withdrawal / card screens: a header with close and
 * "forgot password", an optional tip, six boxes and a number pad.
 */
public class PasswordView1 extends LinearLayout {

    /**
     * Implementers must supply all three callbacks; each is called only when a listener has been
     * set.
     */
    public interface OnPasswordInputFinish {
        void inputFinish();

        void onClose();

        void onForgetPs();
    }

    private static final int LENGTH = 6;
    private final StringBuilder mPassword = new StringBuilder();
    private final TextView[] mBoxes = new TextView[LENGTH];
    /**
     * Kept as a field so showTips can change its visibility after construction.
     */
    private TextView mTips;
    private OnPasswordInputFinish mOnPasswordInputFinish;

    public PasswordView1(Context context) {
        this(context, null);
    }

    public PasswordView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        addHeader(context);
        addTips(context);
        addBoxes(context);
        addKeyboard(context);
    }

    private void addHeader(Context context) {
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(dp(14), dp(14), dp(14), dp(14));

        TextView close = new TextView(context);
        close.setText("✕");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        close.setTextColor(Color.parseColor("#666666"));
        // A tap with no listener set is ignored.
        close.setOnClickListener(v -> {
            if (mOnPasswordInputFinish != null) {
                mOnPasswordInputFinish.onClose();
            }
        });
        header.addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 lets the title take all the space between the close and forget
        // labels, keeping those two at the ends.
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView forget = new TextView(context);
        forget.setText("忘记密码");
        forget.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        forget.setTextColor(Color.parseColor("#2483F9"));
        forget.setOnClickListener(v -> {
            if (mOnPasswordInputFinish != null) {
                mOnPasswordInputFinish.onForgetPs();
            }
        });
        header.addView(forget, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void addTips(Context context) {
        mTips = new TextView(context);
        mTips.setText("密码错误，请重新输入");
        mTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTips.setTextColor(Color.parseColor("#F5222D"));
        mTips.setGravity(Gravity.CENTER);
        // GONE rather than INVISIBLE, so the hidden tip takes no space and the boxes move down
        // when it is shown.
        mTips.setVisibility(GONE);
        addView(mTips, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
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
            // Width 0 with weight 1 makes six equal-width boxes, each 44dp tall.
            row.addView(box, new LayoutParams(0, dp(44), 1));
            mBoxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void addKeyboard(Context context) {
        GridLayout keyboard = new GridLayout(context);
        keyboard.setColumnCount(3);
        keyboard.setBackgroundColor(Color.parseColor("#D8D8D8"));
        // Four rows of three; the empty entry leaves a blank cell to the left of 0.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (String key : keys) {
            TextView button = new TextView(context);
            button.setText(key);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, key.length() == 1 ? 22 : 16);
            button.setTypeface(Typeface.DEFAULT_BOLD);
            button.setTextColor(Color.parseColor("#333333"));
            // Single-character keys, the digits, are white; the blank cell and the delete key, of
            // lengths 0 and 2, are shaded.
            button.setBackgroundColor(key.length() == 1 ? Color.WHITE : Color.parseColor("#EEEEEE"));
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
        // The delete key drops the last digit; on an empty buffer it removes nothing but still
        // redraws.
        if ("删除".equals(key)) {
            if (mPassword.length() > 0) {
                mPassword.deleteCharAt(mPassword.length() - 1);
            }
        } else if (mPassword.length() < LENGTH) {
            mPassword.append(key);
        } else {
            return;
        }
        for (int i = 0; i < LENGTH; i++) {
            mBoxes[i].setText(i < mPassword.length() ? "●" : "");
        }
        // Only a digit can complete the entry: after "12345", pressing 6 makes the length 6 and
        // fires inputFinish, while a delete never does.
        if (key.length() == 1 && mPassword.length() == LENGTH && mOnPasswordInputFinish != null) {
            mOnPasswordInputFinish.inputFinish();
        }
    }

    /** Shows or hides the wrong-password tip above the boxes. */
    public void showTips(boolean show) {
        // Only changes visibility; the typed digits are kept.
        mTips.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnFinishInput(OnPasswordInputFinish listener) {
        mOnPasswordInputFinish = listener;
    }

    /**
     * May hold fewer than six digits when called before inputFinish.
     */
    public String getStrPassword() {
        return mPassword.toString();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
