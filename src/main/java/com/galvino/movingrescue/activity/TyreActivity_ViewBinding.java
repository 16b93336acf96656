/*
 * Wires the tyre list screen's views into TyreActivity and routes thirteen of them to its single
 * onViewClicked handler. For each clickable view, the constructor looks it up, casts it into the
 * activity field and keeps a private reference. It then attaches a DebouncingOnClickListener that
 * forwards the clicked view, so the handler must tell the views apart by id. Five other fields are
 * bound without listeners. unbind nulls every activity field, then detaches all thirteen listeners
 * through the private references, which stay valid after the activity's fields are gone.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.recyclerview.RecyclerViewWithEmpty;

public class TyreActivity_ViewBinding implements Unbinder {
  private TyreActivity target;

  /**
   * The view* fields exist only so unbind can remove listeners; they mirror the clickable activity
   * fields but are not cleared when those fields are nulled.
   */
  private View viewIvShopcart;

  private View viewIvBack;

  private View viewLlTopFilter;

  private View viewTvSortComprehensive;

  private View viewTvSortSell;

  private View viewTvSortFavorable;

  private View viewTvSortPrice;

  private View viewTvTyreAllBrands;

  private View viewTvTyreApplyCondition;

  private View viewTvTyreType;

  private View viewTvTyreSize;

  private View viewIvTyreSearch;

  private View viewIvSearchClear;

  /**
   * Searches the window's decor view, so ids anywhere in the window can be found.
   */
  public TyreActivity_ViewBinding(TyreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it; each listener holds on to
   * the activity until unbind removes it.
   */
  public TyreActivity_ViewBinding(final TyreActivity target, View source) {
    this.target = target;

    View view;
    // Bound without a listener; a missing id or mismatched type throws with the quoted field name
    // in the message.
    target.mTyresListView = Utils.findRequiredViewAsType(source, R.id.lv_tyres, "field 'mTyresListView'", RecyclerViewWithEmpty.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // findRequiredView and castView split the lookup so the untyped view can be stored for unbind
    // and also cast into the typed field; the description names both the field and the method for
    // error messages.
    view = Utils.findRequiredView(source, R.id.iv_shopcart, "field 'mIvShopcart' and method 'onViewClicked'");
    target.mIvShopcart = Utils.castView(view, R.id.iv_shopcart, "field 'mIvShopcart'", ImageView.class);
    viewIvShopcart = view;
    // ButterKnife's debouncing listener drops a click while another accepted debounced click is
    // still pending its re-enable post on the main thread. As a result, rapid taps on any of these
    // views reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tyre_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_tyre_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The filter label carries no listener; only its enclosing ll_tyre_top_filter row reacts to
    // taps.
    target.tvTyreTopFilter = Utils.findRequiredViewAsType(source, R.id.tv_tyre_top_filter, "field 'tvTyreTopFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tyre_top_filter, "field 'llTopFilter' and method 'onViewClicked'");
    target.llTopFilter = Utils.castView(view, R.id.ll_tyre_top_filter, "field 'llTopFilter'", LinearLayout.class);
    viewLlTopFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four sort tabs follow, and all call the same handler, so sort selection is decided in
    // onViewClicked from these ids.
    view = Utils.findRequiredView(source, R.id.tv_tyre_sort_comprehensive, "field 'tvSortComprehensive' and method 'onViewClicked'");
    target.tvSortComprehensive = Utils.castView(view, R.id.tv_tyre_sort_comprehensive, "field 'tvSortComprehensive'", TextView.class);
    viewTvSortComprehensive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tyre_sort_sell, "field 'tvSortSell' and method 'onViewClicked'");
    target.tvSortSell = Utils.castView(view, R.id.tv_tyre_sort_sell, "field 'tvSortSell'", TextView.class);
    viewTvSortSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tyre_sort_favorable, "field 'tvSortFavorable' and method 'onViewClicked'");
    target.tvSortFavorable = Utils.castView(view, R.id.tv_tyre_sort_favorable, "field 'tvSortFavorable'", TextView.class);
    viewTvSortFavorable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tyre_sort_price, "field 'tvSortPrice' and method 'onViewClicked'");
    target.tvSortPrice = Utils.castView(view, R.id.tv_tyre_sort_price, "field 'tvSortPrice'", TextView.class);
    viewTvSortPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Brand, condition, type and size filters use the same find, cast, store and listen pattern.
    view = Utils.findRequiredView(source, R.id.tv_tyre_all_brand, "field 'tvTyreAllBrands' and method 'onViewClicked'");
    target.tvTyreAllBrands = Utils.castView(view, R.id.tv_tyre_all_brand, "field 'tvTyreAllBrands'", TextView.class);
    viewTvTyreAllBrands = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tyre_apply_condition, "field 'tvTyreApplyCondition' and method 'onViewClicked'");
    target.tvTyreApplyCondition = Utils.castView(view, R.id.tv_tyre_apply_condition, "field 'tvTyreApplyCondition'", TextView.class);
    viewTvTyreApplyCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tyre_type, "field 'tvTyreType' and method 'onViewClicked'");
    target.tvTyreType = Utils.castView(view, R.id.tv_tyre_type, "field 'tvTyreType'", TextView.class);
    viewTvTyreType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tyre_size, "field 'tvTyreSize' and method 'onViewClicked'");
    target.tvTyreSize = Utils.castView(view, R.id.tv_tyre_size, "field 'tvTyreSize'", TextView.class);
    viewTvTyreSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The search text field has no click listener; the search icon below and the clear icon are
    // the tap targets.
    target.etTyreSearch = Utils.findRequiredViewAsType(source, R.id.et_tyre_search, "field 'etTyreSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_tyre_search, "field 'ivTyreSearch' and method 'onViewClicked'");
    target.ivTyreSearch = Utils.castView(view, R.id.iv_tyre_search, "field 'ivTyreSearch'", ImageView.class);
    viewIvTyreSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The filter bar container is bound for the activity's own use and gets no listener.
    target.llTyreFilterBar = Utils.findRequiredViewAsType(source, R.id.ll_tyre_filter_bar, "field 'llTyreFilterBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'ivSearchClear' and method 'onViewClicked'");
    target.ivSearchClear = Utils.castView(view, R.id.iv_search_clear, "field 'ivSearchClear'", ImageView.class);
    viewIvSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Calling unbind twice throws, because the first call clears target.
   */
  @Override
  public void unbind() {
    TyreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eighteen activity fields; the listeners are still attached at this point and are
    // reached through the view* references below.
    target.mTyresListView = null;
    target.mTvCount = null;
    target.mIvShopcart = null;
    target.mIvBack = null;
    target.tvTyreTopFilter = null;
    target.llTopFilter = null;
    target.tvSortComprehensive = null;
    target.tvSortSell = null;
    target.tvSortFavorable = null;
    target.tvSortPrice = null;
    target.tvTyreAllBrands = null;
    target.tvTyreApplyCondition = null;
    target.tvTyreType = null;
    target.tvTyreSize = null;
    target.etTyreSearch = null;
    target.ivTyreSearch = null;
    target.llTyreFilterBar = null;
    target.ivSearchClear = null;

    // Removing each listener releases the captured activity and stops late clicks from calling
    // onViewClicked on an unbound target; each stored reference is then dropped.
    viewIvShopcart.setOnClickListener(null);
    viewIvShopcart = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlTopFilter.setOnClickListener(null);
    viewLlTopFilter = null;
    viewTvSortComprehensive.setOnClickListener(null);
    viewTvSortComprehensive = null;
    viewTvSortSell.setOnClickListener(null);
    viewTvSortSell = null;
    viewTvSortFavorable.setOnClickListener(null);
    viewTvSortFavorable = null;
    viewTvSortPrice.setOnClickListener(null);
    viewTvSortPrice = null;
    viewTvTyreAllBrands.setOnClickListener(null);
    viewTvTyreAllBrands = null;
    viewTvTyreApplyCondition.setOnClickListener(null);
    viewTvTyreApplyCondition = null;
    viewTvTyreType.setOnClickListener(null);
    viewTvTyreType = null;
    viewTvTyreSize.setOnClickListener(null);
    viewTvTyreSize = null;
    viewIvTyreSearch.setOnClickListener(null);
    viewIvTyreSearch = null;
    viewIvSearchClear.setOnClickListener(null);
    viewIvSearchClear = null;
  }
}
