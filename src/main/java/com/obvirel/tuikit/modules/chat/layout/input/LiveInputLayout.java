package com.obvirel.tuikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The live room's input bar: a text field with a send button, then customer service, share and
 * like (with the like count). Sending hands the typed text to the OnSendListener and clears the
 * field.
 */
public class LiveInputLayout extends LinearLayout {

    public interface OnSendListener {
        void onSend(String text);
    }

    private EditText mInputText;
    private TextView mSendButton;
    private ImageView mImageCustomer;
    private LinearLayout mLlShare;
    private LinearLayout mThumbs;
    private ImageView mBroadcastImageThumb;
    private TextView mTextThumbNum;
    private OnSendListener mOnSendListener;

    public LiveInputLayout(Context context) {
        super(context);
        init();
    }

    public LiveInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setPadding(dp(8), dp(6), dp(8), dp(6));

        mInputText = new EditText(getContext());
        mInputText.setHint("说点什么...");
        mInputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mInputText.setMaxLines(4);
        mInputText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        GradientDrawable inputBackground = new GradientDrawable();
        inputBackground.setColor(Color.parseColor("#F2F3F5"));
        inputBackground.setCornerRadius(dp(18));
        mInputText.setBackground(inputBackground);
        mInputText.setPadding(dp(12), dp(6), dp(12), dp(6));
        mInputText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        addView(mInputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mSendButton = new TextView(getContext());
        mSendButton.setText("发送");
        mSendButton.setTextColor(Color.parseColor("#1980FD"));
        mSendButton.setPadding(dp(10), dp(6), dp(10), dp(6));
        mSendButton.setOnClickListener(v -> send());
        addView(mSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mImageCustomer = new ImageView(getContext());
        mImageCustomer.setImageResource(android.R.drawable.ic_menu_call);
        mImageCustomer.setContentDescription("客服");
        addView(mImageCustomer, new LayoutParams(dp(36), dp(36)));

        mLlShare = column(android.R.drawable.ic_menu_share, "分享");
        addView(mLlShare, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mThumbs = new LinearLayout(getContext());
        mThumbs.setOrientation(VERTICAL);
        mThumbs.setGravity(Gravity.CENTER);
        mThumbs.setPadding(dp(6), 0, dp(6), 0);
        mBroadcastImageThumb = new ImageView(getContext());
        mBroadcastImageThumb.setBackgroundResource(android.R.drawable.btn_star_big_off);
        mThumbs.addView(mBroadcastImageThumb, new LayoutParams(dp(24), dp(24)));
        mTextThumbNum = new TextView(getContext());
        mTextThumbNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mTextThumbNum.setText("0");
        mThumbs.addView(mTextThumbNum);
        addView(mThumbs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private LinearLayout column(int icon, String label) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(dp(6), 0, dp(6), 0);
        ImageView image = new ImageView(getContext());
        image.setImageResource(icon);
        layout.addView(image, new LayoutParams(dp(24), dp(24)));
        TextView text = new TextView(getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        text.setText(label);
        layout.addView(text);
        return layout;
    }

    private void send() {
        String text = mInputText.getText().toString().trim();
        if (text.isEmpty() || mOnSendListener == null) {
            return;
        }
        mOnSendListener.onSend(text);
        mInputText.setText("");
    }

    public void setOnSendListener(OnSendListener listener) {
        mOnSendListener = listener;
    }

    public EditText getInputText() {
        return mInputText;
    }

    public ImageView getImageCustomer() {
        return mImageCustomer;
    }

    public LinearLayout getLlShare() {
        return mLlShare;
    }

    public LinearLayout getThumbs() {
        return mThumbs;
    }

    public ImageView getBroadcastImageThumb() {
        return mBroadcastImageThumb;
    }

    public TextView getTextThumbNum() {
        return mTextThumbNum;
    }

    /**
     * Focuses the text field and opens the keyboard.
     */
    public void showSoftInput() {
        mInputText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mInputText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
