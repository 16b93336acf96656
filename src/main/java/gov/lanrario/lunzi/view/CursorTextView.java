package gov.lanrario.lunzi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-character input slot: it takes focus like an input field and, while focused, draws a
 * blinking cursor after its text.
 */
public class CursorTextView extends AppCompatTextView {

    private static final long BLINK = 500;

    private final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mCursorVisible = true;

    private final Runnable mBlink = new Runnable() {
        @Override
        public void run() {
            mCursorVisible = !mCursorVisible;
            invalidate();
            if (hasFocus()) {
                postDelayed(this, BLINK);
            }
        }
    };

    public CursorTextView(Context context) {
        this(context, null);
    }

    public CursorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CursorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setFocusableInTouchMode(true);
        mCursorPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 1.5f);
    }

    public void setText(String text) {
        super.setText(text);
        mCursorVisible = true;
        invalidate();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        removeCallbacks(mBlink);
        mCursorVisible = true;
        if (focused) {
            postDelayed(mBlink, BLINK);
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mBlink);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasFocus() || !mCursorVisible) {
            return;
        }
        CharSequence text = getText();
        float textWidth = text == null ? 0 : getPaint().measureText(text.toString());
        float x = (getWidth() + textWidth) / 2f + 2;
        if (x > getWidth() - getPaddingRight()) {
            x = getWidth() - getPaddingRight();
        }
        float lineHeight = getPaint().getFontSpacing();
        float top = (getHeight() - lineHeight) / 2f;
        mCursorPaint.setColor(getCurrentTextColor());
        canvas.drawLine(x, top, x, top + lineHeight, mCursorPaint);
    }
}
