/*
 * Binds OutStorageRecordTabFragment's list, search box, search button, search card and tip view by
 * id, and clears all five fields on unbind.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class OutStorageRecordTabFragment_ViewBinding implements Unbinder {

    private OutStorageRecordTabFragment target;

    /**
     * findRequiredViewAsType fails when an id is missing under source or the view has another
     * type, and names the field in its message.
     */
    public OutStorageRecordTabFragment_ViewBinding(OutStorageRecordTabFragment target, View source) {
        this.target = target;

        target.mListview1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'mListview1'", ListView.class);
        target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_storage_record, "field 'mEtSearchContent'", EditText.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search_storage_record, "field 'mTvSearch'", TextView.class);
        target.mCvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search_storage_record, "field 'mCvSearch'", CardView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_record_tip, "field 'mTvTip'", TextView.class);
    }

    /**
     * Nulls target before clearing the fields, so a second call throws IllegalStateException
     * instead of clearing them again.
     */
    @Override
    public void unbind() {
        OutStorageRecordTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListview1 = null;
        target.mEtSearchContent = null;
        target.mTvSearch = null;
        target.mCvSearch = null;
        target.mTvTip = null;
    }
}
