/*
 * Binds twenty-four views of the tyre detail screen into TyreDetailActivity's fields and clears
 * them on unbind. No listeners are attached here, so any click handling on these views is set up
 * by the activity itself. Lookups go through ButterKnife's required-view helpers, which throw if
 * an id is missing or a typed view has the wrong class.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.PagerCircleTab;
import com.obvirel.lrecycleview.recyclerview.LRecyclerView;

public class TyreDetailActivity_ViewBinding implements Unbinder {
  private TyreDetailActivity target;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the window can be found.
   */
  public TyreDetailActivity_ViewBinding(TyreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The assignments do not depend on one another, but every id must exist under source, or
   * construction stops with an exception at the first missing one.
   */
  public TyreDetailActivity_ViewBinding(TyreDetailActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LRecyclerView.class);
    target.mLyKefu = Utils.findRequiredViewAsType(source, R.id.ly_kefu, "field 'mLyKefu'", LinearLayout.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mLyShopcart = Utils.findRequiredViewAsType(source, R.id.ly_shopcart, "field 'mLyShopcart'", LinearLayout.class);
    target.mTvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'mTvAddCart'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mLyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'mLyBottom'", LinearLayout.class);
    target.mLyTitle = Utils.findRequiredViewAsType(source, R.id.ly_title, "field 'mLyTitle'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTabShangping = Utils.findRequiredViewAsType(source, R.id.tv_tab_shangping, "field 'mTvTabShangping'", TextView.class);
    // Tab underlines are bound as plain View through findRequiredView, so no type check is made;
    // the same holds for pingjia_list and statusbar.
    target.mTabLine1 = Utils.findRequiredView(source, R.id.tab_line1, "field 'mTabLine1'");
    target.mRlTabShangping = Utils.findRequiredViewAsType(source, R.id.rl_tab_shangping, "field 'mRlTabShangping'", RelativeLayout.class);
    target.mTvTabPingjia = Utils.findRequiredViewAsType(source, R.id.tv_tab_pingjia, "field 'mTvTabPingjia'", TextView.class);
    target.mTabLine2 = Utils.findRequiredView(source, R.id.tab_line2, "field 'mTabLine2'");
    target.mRlTabPingjia = Utils.findRequiredViewAsType(source, R.id.rl_tab_pingjia, "field 'mRlTabPingjia'", RelativeLayout.class);
    target.mTvTabDetail = Utils.findRequiredViewAsType(source, R.id.tv_tab_detail, "field 'mTvTabDetail'", TextView.class);
    target.mTabLine3 = Utils.findRequiredView(source, R.id.tab_line3, "field 'mTabLine3'");
    target.mRlTabDetail = Utils.findRequiredViewAsType(source, R.id.rl_tab_detail, "field 'mRlTabDetail'", RelativeLayout.class);
    target.mLyTabRoot = Utils.findRequiredViewAsType(source, R.id.ly_tab_root, "field 'mLyTabRoot'", LinearLayout.class);
    target.mPingJiaList = Utils.findRequiredView(source, R.id.pingjia_list, "field 'mPingJiaList'");
    // PagerCircleTab and ViewPager are bound independently; nothing here links the indicator to
    // the pager.
    target.mPagerCircleTab = Utils.findRequiredViewAsType(source, R.id.pager_circle_tab, "field 'mPagerCircleTab'", PagerCircleTab.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mIvPingJiaListBack = Utils.findRequiredViewAsType(source, R.id.iv_pingjialist_back, "field 'mIvPingJiaListBack'", ImageView.class);
    target.mStatusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'mStatusbar'");
  }

  @Override
  public void unbind() {
    TyreDetailActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only activity fields are cleared; with no listeners attached, there is nothing else to
    // release.
    target.mRecyclerView = null;
    target.mLyKefu = null;
    target.mTvCount = null;
    target.mLyShopcart = null;
    target.mTvAddCart = null;
    target.mTvBuy = null;
    target.mLyBottom = null;
    target.mLyTitle = null;
    target.mIvBack = null;
    target.mTvTabShangping = null;
    target.mTabLine1 = null;
    target.mRlTabShangping = null;
    target.mTvTabPingjia = null;
    target.mTabLine2 = null;
    target.mRlTabPingjia = null;
    target.mTvTabDetail = null;
    target.mTabLine3 = null;
    target.mRlTabDetail = null;
    target.mLyTabRoot = null;
    target.mPingJiaList = null;
    target.mPagerCircleTab = null;
    target.mViewpager = null;
    target.mIvPingJiaListBack = null;
    target.mStatusbar = null;
  }
}
