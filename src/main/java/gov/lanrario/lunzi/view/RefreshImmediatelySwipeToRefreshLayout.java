/*
 * Holds a setRefreshing call made before the first measure and replays it from the first
 * onMeasure, when the superclass can show the spinner; a flag checked by both touch methods lets
 * the layout ignore gestures.
 */
package gov.lanrario.lunzi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout whose setRefreshing(true) shows the spinner even before the first layout,
 * and which can be told to ignore touches (setAcceptEvents(false), used when its screen goes
 * away).
 */
public class RefreshImmediatelySwipeToRefreshLayout extends SwipeRefreshLayout {

    private boolean mMeasured;
    /**
     * Only the last value set before the first measure counts; it is read once, in the first
     * onMeasure.
     */
    private boolean mPreMeasureRefreshing;
    private boolean mAcceptEvents = true;

    public RefreshImmediatelySwipeToRefreshLayout(Context context) {
        super(context);
    }

    public RefreshImmediatelySwipeToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAcceptEvents(boolean acceptEvents) {
        this.mAcceptEvents = acceptEvents;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!mMeasured) {
            // The flag goes true before the replay, so the setRefreshing below reaches the
            // superclass instead of storing the value again.
            mMeasured = true;
            setRefreshing(mPreMeasureRefreshing);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (mMeasured) {
            super.setRefreshing(refreshing);
        } else {
            // Before measuring the last call wins: true followed by false leaves the spinner
            // hidden.
            mPreMeasureRefreshing = refreshing;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With events refused, nothing is intercepted from the children and no touch is consumed
        // here, so the pull gesture never starts.
        return mAcceptEvents && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mAcceptEvents && super.onTouchEvent(ev);
    }
}
