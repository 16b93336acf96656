/*
 * Attaches TyreFragment's views and routes clicks from eight of them to target.onViewClicked
 * through DebouncingOnClickListener, which ignores rapid repeated clicks. The constructor looks up
 * every view by id, failing on a missing or wrongly typed view. It keeps the clickable views in
 * its own fields, because unbind needs them to detach the listeners after it has nulled the
 * fragment's fields. unbind may run only once.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galvino.movingrescue.R;
import com.youth.banner.Banner;
import com.obvirel.recyclerview.RecyclerViewWithEmpty;

public class TyreFragment_ViewBinding implements Unbinder {
  private TyreFragment target;

  /**
   * Only the views given click listeners are kept here; other views are reached only through the
   * fragment's fields.
   */
  private View shopcartView;
  private View backView;
  private View allBrandView;
  private View topFilterView;
  private View sortComprehensiveView;
  private View sortSellView;
  private View sortFavorableView;
  private View sortPriceView;

  public TyreFragment_ViewBinding(final TyreFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. findRequiredView and castView are called separately so the
    // untyped view is kept for attaching the listener.
    View view;
    target.mTyresListView = Utils.findRequiredViewAsType(source, R.id.lv_tyres, "field 'mTyresListView'", RecyclerViewWithEmpty.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // The message names both the field and the handler, so an error for a missing id shows what
    // depended on it.
    view = Utils.findRequiredView(source, R.id.iv_shopcart, "field 'mIvShopcart' and method 'onViewClicked'");
    target.mIvShopcart = Utils.castView(view, R.id.iv_shopcart, "field 'mIvShopcart'", ImageView.class);
    shopcartView = view;
    // All eight listeners call the same onViewClicked with the clicked view, so the fragment must
    // tell the sources apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tyre_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_tyre_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'mRlBanner'", Banner.class);
    target.mBannerNodataLayout = Utils.findRequiredViewAsType(source, R.id.fl_banner_noda, "field 'mBannerNodataLayout'", FrameLayout.class);
    target.ivHomeWeatherBg = Utils.findRequiredViewAsType(source, R.id.iv_home_weather_bg, "field 'ivHomeWeatherBg'", ImageView.class);
    target.ivHomeWeather = Utils.findRequiredViewAsType(source, R.id.iv_home_weather, "field 'ivHomeWeather'", ImageView.class);
    target.tvHomeWeather = Utils.findRequiredViewAsType(source, R.id.tv_home_weather, "field 'tvHomeWeather'", TextView.class);
    target.tvHomeWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.tv_home_weather_temperature, "field 'tvHomeWeatherTemperature'", TextView.class);
    target.mRvTyreBrand = Utils.findRequiredViewAsType(source, R.id.rv_tyre_brand, "field 'mRvTyreBrand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tyre_all_brand, "field 'mTvAllBrand' and method 'onViewClicked'");
    target.mTvAllBrand = Utils.castView(view, R.id.tv_tyre_all_brand, "field 'mTvAllBrand'", TextView.class);
    allBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTyreTopFilter = Utils.findRequiredViewAsType(source, R.id.tv_tyre_top_filter, "field 'tvTyreTopFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tyre_top_filter, "field 'llTopFilter' and method 'onViewClicked'");
    target.llTopFilter = Utils.castView(view, R.id.ll_tyre_top_filter, "field 'llTopFilter'", LinearLayout.class);
    topFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View, so no type check is made.
    target.vBrandHeader = Utils.findRequiredView(source, R.id.v_brand_header, "field 'vBrandHeader'");
    target.llBannerHeader = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBannerHeader'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_tyre_appbar, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tyre_sort_comprehensive, "field 'tvSortComprehensive' and method 'onViewClicked'");
    target.tvSortComprehensive = Utils.castView(view, R.id.tv_tyre_sort_comprehensive, "field 'tvSortComprehensive'", TextView.class);
    sortComprehensiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tyre_sort_sell, "field 'tvSortSell' and method 'onViewClicked'");
    target.tvSortSell = Utils.castView(view, R.id.tv_tyre_sort_sell, "field 'tvSortSell'", TextView.class);
    sortSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tyre_sort_favorable, "field 'tvSortFavorable' and method 'onViewClicked'");
    target.tvSortFavorable = Utils.castView(view, R.id.tv_tyre_sort_favorable, "field 'tvSortFavorable'", TextView.class);
    sortFavorableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tyre_sort_price, "field 'tvSortPrice' and method 'onViewClicked'");
    target.tvSortPrice = Utils.castView(view, R.id.tv_tyre_sort_price, "field 'tvSortPrice'", TextView.class);
    sortPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvTyreType = Utils.findRequiredViewAsType(source, R.id.rv_tyre_type, "field 'rvTyreType'", RecyclerView.class);
    target.nolocationRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_nolocation, "field 'nolocationRelativeLayout'", RelativeLayout.class);
    target.nolocationTextView = Utils.findRequiredViewAsType(source, R.id.tv_nolocation, "field 'nolocationTextView'", TextView.class);
  }

  /**
   * A second call throws, because the first call sets target to null.
   */
  @Override
  public void unbind() {
    TyreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the fragment no longer refers to views after unbind.
    target.mTyresListView = null;
    target.mTvCount = null;
    target.mIvShopcart = null;
    target.mIvBack = null;
    target.mRlBanner = null;
    target.mBannerNodataLayout = null;
    target.ivHomeWeatherBg = null;
    target.ivHomeWeather = null;
    target.tvHomeWeather = null;
    target.tvHomeWeatherTemperature = null;
    target.mRvTyreBrand = null;
    target.mTvAllBrand = null;
    target.tvTyreTopFilter = null;
    target.llTopFilter = null;
    target.vBrandHeader = null;
    target.llBannerHeader = null;
    target.appBarLayout = null;
    target.tvSortComprehensive = null;
    target.tvSortSell = null;
    target.tvSortFavorable = null;
    target.tvSortPrice = null;
    target.rvTyreType = null;
    target.nolocationRelativeLayout = null;
    target.nolocationTextView = null;

    // Each anonymous listener holds target, so removing it from its view breaks the path from the
    // view back to the fragment. Each view field is then nulled.
    shopcartView.setOnClickListener(null);
    shopcartView = null;
    backView.setOnClickListener(null);
    backView = null;
    allBrandView.setOnClickListener(null);
    allBrandView = null;
    topFilterView.setOnClickListener(null);
    topFilterView = null;
    sortComprehensiveView.setOnClickListener(null);
    sortComprehensiveView = null;
    sortSellView.setOnClickListener(null);
    sortSellView = null;
    sortFavorableView.setOnClickListener(null);
    sortFavorableView = null;
    sortPriceView.setOnClickListener(null);
    sortPriceView = null;
  }
}
