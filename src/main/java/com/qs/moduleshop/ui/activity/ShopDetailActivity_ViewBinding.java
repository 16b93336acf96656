/*
 * Fills every view field of the shop detail screen from a view tree and clears them again in
 * unbind. The one-argument constructor takes the window's decor view as the tree, so the
 * activity's content must be set before it runs. unbind works once: it drops the target reference
 * before nulling the fields, so a second call throws IllegalStateException.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qs.moduleshop.R;
import com.youth.banner.Banner;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target, View source) {
    this.target = target;

    // Each field is looked up by its layout id and cast to the field's type. A missing id or a
    // view of another type fails here, with the quoted field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.rvOffer = Utils.findRequiredViewAsType(source, R.id.rv_offer, "field 'rvOffer'", RecyclerView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivShop'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact_customer, "field 'tvContact'", TextView.class);
    target.cbCollect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.faGoTop = Utils.findRequiredViewAsType(source, R.id.fa_go_top, "field 'faGoTop'", FloatingActionButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; they must be bound again
    // before use.
    target.tvTitle = null;
    target.recyclerView = null;
    target.rvOffer = null;
    target.ivShop = null;
    target.tvShopName = null;
    target.tvScore = null;
    target.llSearch = null;
    target.tvContact = null;
    target.cbCollect = null;
    target.banner = null;
    target.faGoTop = null;
    target.scrollView = null;
  }
}
