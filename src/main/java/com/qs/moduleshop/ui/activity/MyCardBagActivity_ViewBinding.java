/*
 * Connects MyCardBagActivity's view fields to the inflated layout and later clears them. The
 * constructors look up each view by id under a root view and assign it to the matching field of
 * the activity. Construction fails at once if a required view is absent or has the wrong type.
 * unbind drops every one of those references and works only once per binding.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class MyCardBagActivity_ViewBinding implements Unbinder {

    private MyCardBagActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public MyCardBagActivity_ViewBinding(MyCardBagActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCardBagActivity_ViewBinding(MyCardBagActivity target, View source) {
        this.target = target;


        // The quoted field name only feeds the error message thrown when the view is missing or
        // has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);

        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'recyclerView1'", RecyclerView.class);

        target.mRlPlatformTicket = Utils.findRequiredViewAsType(source, R.id.rl_platformticket, "field 'mRlPlatformTicket'", RelativeLayout.class);
        target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
        // mLine1 and mLine2 are plain View fields, so this lookup needs no type check.
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");

        target.mRlShoppingTicket = Utils.findRequiredViewAsType(source, R.id.rl_shoppingticket, "field 'mRlShoppingTicket'", RelativeLayout.class);
        target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");

        target.mEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'mEmpty'", ConstraintLayout.class);

        target.mTvGocouponcenter = Utils.findRequiredViewAsType(source, R.id.tv_gocouponcenter, "field 'mTvGocouponcenter'", TextView.class);

        target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
        target.mLyGoshixiaocoupon = Utils.findRequiredViewAsType(source, R.id.ly_goshixiaocoupon, "field 'mLyGoshixiaocoupon'", LinearLayout.class);

    }

    /**
     * target is cleared before the fields, so a second call throws instead of repeating.
     * Afterwards the activity's view fields are null and must not be touched.
     */
    @Override
    public void unbind() {
        MyCardBagActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.recyclerView1 = null;

        target.mRlPlatformTicket = null;
        target.mTvTitle1 = null;
        target.mLine1 = null;

        target.mRlShoppingTicket = null;
        target.mTvTitle2 = null;
        target.mLine2 = null;

        target.mEmpty = null;

        target.mTvGocouponcenter = null;

        target.nestedscrollview = null;
        target.mLyGoshixiaocoupon = null;
    }
}
