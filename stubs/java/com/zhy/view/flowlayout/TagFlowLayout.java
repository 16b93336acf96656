// Stand-in for hongyang's flowlayout (com.zhy.view.flowlayout), not served by any registry here:
// a FlowLayout whose children come from a TagAdapter; selected positions show as selected views.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        if (adapter != null) {
            adapter.mLayout = this;
        }
        bindTags();
    }

    @SuppressWarnings("unchecked")
    void bindTags() {
        removeAllViews();
        if (mTagAdapter == null) {
            return;
        }
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tag = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            tag.setSelected(mTagAdapter.mCheckedPosList.contains(i));
            addView(tag);
        }
    }
}
