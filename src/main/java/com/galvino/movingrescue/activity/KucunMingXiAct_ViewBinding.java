/*
 * Binds KucunMingXiAct's annotated views with ButterKnife. The constructor looks up each id in the
 * given root, stores the view in the activity field, and routes clicks on the status and search
 * views to onViewClicked. Those two views are kept so unbind can detach their listeners; unbind
 * then nulls every bound field and may run only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class KucunMingXiAct_ViewBinding implements Unbinder {
  private KucunMingXiAct target;

  private View tyreStatusView;
  private View tyreSearchView;

  /**
   * Uses the window's decor view as root, so the activity's content view must already be set.
   */
  public KucunMingXiAct_ViewBinding(KucunMingXiAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public KucunMingXiAct_ViewBinding(final KucunMingXiAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in the message, if the
    // id is absent or the view has another type.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_kc_tyre_search, "field 'mEtName'", EditText.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mTvKucuncount = Utils.findRequiredViewAsType(source, R.id.tv_kucuncount, "field 'mTvKucuncount'", TextView.class);
    target.tv_goodtitle = Utils.findRequiredViewAsType(source, R.id.tv_goodtitle, "field 'tv_goodtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kc_tyre_status, "field 'mTvStatus' and method 'onViewClicked'");
    target.mTvStatus = Utils.castView(view, R.id.tv_kc_tyre_status, "field 'mTvStatus'", TextView.class);
    // Kept only so unbind can remove this listener.
    tyreStatusView = view;
    // Debouncing drops further clicks on bound views until the main thread handles its next posted
    // task, so a double tap does not open two dialogs or send two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kc_tyre_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_kc_tyre_search, "field 'mTvSearch'", TextView.class);
    tyreSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_kc_title, "field 'mLlTitle'", LinearLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KucunMingXiAct target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mListview = null;
    target.mTvKucuncount = null;
    target.tv_goodtitle = null;
    target.mTvStatus = null;
    target.mTvSearch = null;
    target.mLlTitle = null;
    target.mLlEmpty = null;

    tyreStatusView.setOnClickListener(null);
    tyreStatusView = null;
    tyreSearchView.setOnClickListener(null);
    tyreSearchView = null;
  }
}
