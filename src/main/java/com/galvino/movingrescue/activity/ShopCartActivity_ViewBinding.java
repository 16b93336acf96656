/*
 * Binds the cart screen's annotated view fields by looking up each id under a root view and
 * writing the result straight into the activity's package-visible fields; unbind sets them back to
 * null. The constructor that takes only the activity uses the window's decor view as its root.
 * Unbind works once; after it, every bound field of the activity is null.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    // Searching from the decor view covers the whole window, not just the content layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Butter Knife's findRequired helpers throw when the id is missing or
   * the view has the wrong type, so every id listed here must exist in the inflated layout.
   */
  public ShopCartActivity_ViewBinding(ShopCartActivity target, View source) {
    this.target = target;

    target.mIvAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'mIvAll'", ImageView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mRlChoose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'mRlChoose'", RelativeLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", RecyclerView.class);
    target.mViewline = Utils.findRequiredView(source, R.id.viewline, "field 'mViewline'");
    target.mTvFuhao = Utils.findRequiredViewAsType(source, R.id.tv_fuhao, "field 'mTvFuhao'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan, "field 'mTvJiesuan'", TextView.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mShopCartEmpty = Utils.findRequiredView(source, R.id.shopcart_empty, "field 'mShopCartEmpty'");
    target.mLlDisableShopCart = Utils.findRequiredViewAsType(source, R.id.ll_disable_shopcart, "field 'mLlDisableShopCart'", LinearLayout.class);
    target.mRvDisableShopCart = Utils.findRequiredViewAsType(source, R.id.rv_disable_shopcart, "field 'mRvDisableShopCart'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCartActivity target = this.target;
    // A second call throws, because target was already nulled by the first call; target is cleared
    // before the fields, so any later call fails at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAll = null;
    target.mTvDelete = null;
    target.mRlChoose = null;
    target.mListview = null;
    target.mViewline = null;
    target.mTvFuhao = null;
    target.mTvPrice = null;
    target.mTvJiesuan = null;
    target.mRlBottom = null;
    target.mRlContent = null;
    target.mShopCartEmpty = null;
    target.mLlDisableShopCart = null;
    target.mRvDisableShopCart = null;
  }
}
