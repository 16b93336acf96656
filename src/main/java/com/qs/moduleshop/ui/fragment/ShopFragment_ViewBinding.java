/*
 * Binds ShopFragment's view fields and click handling to a given root view. The constructor looks
 * up each required view by id and casts it into the fragment's fields. Clicks on four of those
 * views go to the fragment's single onClick method through debouncing listeners. Those four views
 * are also kept here so that unbind can detach their listeners. unbind nulls the fragment's fields
 * and listeners, and a second call throws IllegalStateException because target is already null.
 */
package com.qs.moduleshop.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qs.moduleshop.R;
import com.youth.banner.Banner;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private ShopFragment target;

  /**
   * Kept only so unbind can remove the listener; the same view is also stored in the fragment's
   * imageView1 field.
   */
  private View imageView1View;

  private View imageView5View;

  /**
   * fl_shop_cart and tv_search get no field on the fragment, so these references are the only hold
   * on them for unbinding.
   */
  private View flShopCartView;

  private View tvSearchView;

  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout lacking any of these ids fails construction.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.rvEntrance = Utils.findRequiredViewAsType(source, R.id.rv_entrance, "field 'rvEntrance'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.faGoTop = Utils.findRequiredViewAsType(source, R.id.fa_go_top, "field 'faGoTop'", FloatingActionButton.class);
    // Looked up once as a plain View so the same reference serves the field cast, the kept
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onClick'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    imageView1View = view;
    // Every listener here calls the same onClick, so the fragment must tell the clicks apart by
    // the view passed in; the debouncing base class filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView5, "field 'imageView5' and method 'onClick'");
    target.imageView5 = Utils.castView(view, R.id.imageView5, "field 'imageView5'", ImageView.class);
    imageView5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description string mentions only the method because no fragment field receives this
    // view.
    view = Utils.findRequiredView(source, R.id.fl_shop_cart, "method 'onClick'");
    flShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared first, so a second unbind sees null and
    // throws instead of clearing twice.
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerView = null;
    target.rvTab = null;
    target.rvEntrance = null;
    target.scrollView = null;
    target.toolbar = null;
    target.tvCarNumber = null;
    target.faGoTop = null;
    target.imageView1 = null;
    target.imageView5 = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that point back at the fragment.
    imageView1View.setOnClickListener(null);
    imageView1View = null;
    imageView5View.setOnClickListener(null);
    imageView5View = null;
    flShopCartView.setOnClickListener(null);
    flShopCartView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
