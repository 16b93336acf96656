/*
 * Connects CommodityDetailActivity to its layout. The constructor looks up each view by its R2.id
 * value and stores it in the activity's field, then gives nine views a debounced click listener
 * that forwards to the activity's single onClick. unbind undoes all of this in one pass and can
 * run only once per binding. Because every lookup is required, the binding can only be built once
 * the activity's content view is in place.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.ui.widget.CompatToolbar;
import com.qs.moduleshop.ui.widget.FixedViewPager;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/** ButterKnife's binding of CommodityDetailActivity (what its annotation processor generates). */
public class CommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private CommodityDetailActivity target;
  /**
   * Views that got a click listener, kept so unbind can take each listener off again; each field
   * name follows its view id.
   */
  private View view_ll_offer;
  private View view_ll_product_model;
  private View view_ll_product_data;
  private View view_tv_go_shop;
  private View view_iv_shop_cart;
  private View view_tv_shop;
  private View view_tv_buy;
  private View view_tv_add_to_car;
  private View view_tv_service;

  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the window,
    // not only inside the content layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root every id is searched under. A view missing from it, or of a different type
   * than the field, makes the lookup throw with the quoted text naming the field, so a layout
   * mismatch fails here at bind time rather than on first use.
   */
  public CommodityDetailActivity_ViewBinding(final CommodityDetailActivity target, View source) {
    this.target = target;

    // Holder reused for each click view below, just before its reference is stored in the matching
    // field.
    View view;
    target.llCollect = Utils.findRequiredViewAsType(source, R2.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R2.id.banner, "field 'banner'", Banner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R2.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R2.id.toolbar, "field 'toolbar'", CompatToolbar.class);
    // iv_shop_cart is also wired to onClick further down, so the same view is looked up twice:
    // once for this field and once as a click target.
    target.ivShopCart = Utils.findRequiredViewAsType(source, R2.id.iv_shop_cart, "field 'ivShopCart'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R2.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R2.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R2.id.view_pager, "field 'viewPager'", FixedViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R2.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R2.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R2.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R2.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R2.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R2.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R2.id.tv_score, "field 'tvScore'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R2.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R2.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // ll_offer is likewise both the mLlOffer field and, below, a click target.
    target.mLlOffer = Utils.findRequiredViewAsType(source, R2.id.ll_offer, "field 'mLlOffer'", LinearLayout.class);
    target.mLyStorecoupon = Utils.findRequiredViewAsType(source, R2.id.ly_storecoupon, "field 'mLyStorecoupon'", LinearLayout.class);
    target.mLyPingtancoupon = Utils.findRequiredViewAsType(source, R2.id.ly_pingtancoupon, "field 'mLyPingtancoupon'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R2.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvProductModel = Utils.findRequiredViewAsType(source, R2.id.tv_product_model, "field 'tvProductModel'", TextView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R2.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    target.tvProductData = Utils.findRequiredViewAsType(source, R2.id.tv_product_data, "field 'tvProductData'", TextView.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R2.id.tv_offer, "field 'tvOffer'", TextView.class);
    target.mStoreFlowlayout = Utils.findRequiredViewAsType(source, R2.id.store_flowlayout, "field 'mStoreFlowlayout'", TagFlowLayout.class);
    target.mPingTaiFlowlayout = Utils.findRequiredViewAsType(source, R2.id.pingtai_flowlayout, "field 'mPingTaiFlowlayout'", TagFlowLayout.class);
    // Click wiring: nine views each get their own listener, and all of them call the same onClick,
    // which has to tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R2.id.ll_offer, "method 'onClick'");
    view_ll_offer = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // is re-enabled on the main thread. A fast double tap therefore calls onClick once, and the
    // gate is shared by every such listener, not just this view's.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the constructor's final parameter captured by this anonymous class, so each
        // listener keeps the activity reachable until unbind removes it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.ll_product_model, "method 'onClick'");
    view_ll_product_model = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.ll_product_data, "method 'onClick'");
    view_ll_product_data = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.tv_go_shop, "method 'onClick'");
    view_tv_go_shop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.iv_shop_cart, "method 'onClick'");
    view_iv_shop_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.tv_shop, "method 'onClick'");
    view_tv_shop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.tv_buy, "method 'onClick'");
    view_tv_buy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.tv_add_to_car, "method 'onClick'");
    view_tv_add_to_car = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.tv_service, "method 'onClick'");
    view_tv_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the views are still released
    // through the local.
    CommodityDetailActivity target = this.target;
    // A second unbind fails here instead of writing into fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to its views; activity code that runs after unbind sees
    // null in every field listed here.
    target.llCollect = null;
    target.banner = null;
    target.scrollView = null;
    target.toolbar = null;
    target.ivShopCart = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.tvOldPrice = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvMsg = null;
    target.tvShopName = null;
    target.tvScore = null;
    target.ivCollect = null;
    target.ivLogo = null;
    target.mLlOffer = null;
    target.mLyStorecoupon = null;
    target.mLyPingtancoupon = null;
    target.refreshLayout = null;
    target.tvProductModel = null;
    target.tvDelivery = null;
    target.tvProductData = null;
    target.tvOffer = null;
    target.mStoreFlowlayout = null;
    target.mPingTaiFlowlayout = null;
    // Each listener captures the activity, so removing it from the view breaks the
    // view-to-activity link before this binding lets go of the view.
    view_ll_offer.setOnClickListener(null);
    view_ll_offer = null;
    view_ll_product_model.setOnClickListener(null);
    view_ll_product_model = null;
    view_ll_product_data.setOnClickListener(null);
    view_ll_product_data = null;
    view_tv_go_shop.setOnClickListener(null);
    view_tv_go_shop = null;
    view_iv_shop_cart.setOnClickListener(null);
    view_iv_shop_cart = null;
    view_tv_shop.setOnClickListener(null);
    view_tv_shop = null;
    view_tv_buy.setOnClickListener(null);
    view_tv_buy = null;
    view_tv_add_to_car.setOnClickListener(null);
    view_tv_add_to_car = null;
    view_tv_service.setOnClickListener(null);
    view_tv_service = null;
  }
}
