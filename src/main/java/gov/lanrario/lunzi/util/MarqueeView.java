/*
 * Shows notices in a ViewFlipper, one single-line TextView per notice, fading to the next every
 * 3000 ms. startWithList rebuilds the children and the notices list together, so child i always
 * shows notices.get(i). One listener, read at click time, gets the index of the clicked view.
 */
package gov.lanrario.lunzi.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line notices that scroll up one after another every 3 seconds. A click reports the
 * position and view of the notice showing.
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;

    /**
     * Holds the texts shown; getNotices returns this list itself, and editing it leaves the views
     * unchanged.
     */
    private final List<CharSequence> notices = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    public List<CharSequence> getNotices() {
        return notices;
    }

    /**
     * Replaces the notices shown.
     */
    public void setNotices(List<? extends CharSequence> list) {
        startWithList(list);
    }

    /**
     * Shows the notices and starts scrolling when there is more than one.
     */
    public void startWithList(List<? extends CharSequence> list) {
        // Stopping and clearing first lets the method run again without old views or a running
        // flip timer left over.
        stopFlipping();
        removeAllViews();
        notices.clear();
        if (list != null) {
            notices.addAll(list);
        }
        for (int i = 0; i < notices.size(); i++) {
            addView(createTextView(notices.get(i), i));
        }
        // With zero or one notice flipping stays off, so a lone notice stays still.
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    private TextView createTextView(CharSequence text, final int position) {
        final TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
        // The listener field is read on click, so one set after startWithList still applies;
        // position is fixed when the view is built.
        textView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, textView);
            }
        });
        return textView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
