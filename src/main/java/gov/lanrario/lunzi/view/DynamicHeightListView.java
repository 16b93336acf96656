package gov.lanrario.lunzi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView as tall as its rows, but no taller than a maximum height (60% of the screen unless
 * setMaxHeight says otherwise); beyond that it scrolls.
 */
public class DynamicHeightListView extends ListView {

    private int mMaxHeight;

    public DynamicHeightListView(Context context) {
        this(context, null);
    }

    public DynamicHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
    }

    /**
     * Maximum height in pixels.
     */
    public void setMaxHeight(int maxHeight) {
        this.mMaxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int limit = mMaxHeight > 0 ? mMaxHeight : Integer.MAX_VALUE >> 2;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
    }
}
