/*
 * Assigns the search box and branch list of KaiHuBankListActivity from its layout by id, and
 * unbind clears both fields. The lookups use butterknife's required variant, which throws if a
 * view is missing or of the wrong class, and unbind throws if it is called a second time.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class KaiHuBankListActivity_ViewBinding implements Unbinder {
    private KaiHuBankListActivity target;

    public KaiHuBankListActivity_ViewBinding(KaiHuBankListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KaiHuBankListActivity_ViewBinding(KaiHuBankListActivity target, View source) {
        this.target = target;

        target.mEtName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mEtName'", EditText.class);
        target.mLvZhihang = Utils.findRequiredViewAsType(source, R.id.lv_zhihang, "field 'mLvZhihang'", ListView.class);
    }

    @Override
    public void unbind() {
        KaiHuBankListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtName = null;
        target.mLvZhihang = null;
    }
}
