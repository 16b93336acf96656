package gov.lanrario.lunzi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A LinearLayout whose rows are given as a list (e.g. the lines of a key board).
 */
public class AddViewsLinearLayout extends LinearLayout {

    public AddViewsLinearLayout(Context context) {
        super(context);
    }

    public AddViewsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddViewsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the children with views, in order.
     */
    public void addViews(List<View> views) {
        removeAllViews();
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }
}
