package com.obvirel.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The tyre list's RecyclerView. Its callers show or hide it themselves (setVisibility) according
 * to whether there is data, so it adds nothing to RecyclerView's own behaviour.
 */
public class RecyclerViewWithEmpty extends RecyclerView {

    public RecyclerViewWithEmpty(Context context) {
        super(context);
    }

    public RecyclerViewWithEmpty(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithEmpty(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
