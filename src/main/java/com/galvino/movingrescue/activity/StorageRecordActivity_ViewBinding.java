/*
 * Binds StorageRecordActivity's back icon, two tab labels and record pager to layout views, and
 * routes taps on the first three to the activity's onViewClicked. Each clickable view is also kept
 * in a private field so unbind can detach its listener. unbind clears the activity's fields and
 * these references, and may run only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.NoScrolliewPager;

public class StorageRecordActivity_ViewBinding implements Unbinder {
  private StorageRecordActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the two fields below exist for the
   * same reason.
   */
  private View viewStorageRecordBack;

  private View viewEnterStorageRecord;

  private View viewOutStorageRecord;

  @UiThread
  public StorageRecordActivity_ViewBinding(StorageRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorageRecordActivity_ViewBinding(StorageRecordActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once so it can be both cast into the activity field and given a
    // listener. A missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_storage_record_back, "field 'mIvStorageRecordBack' and method 'onViewClicked'");
    target.mIvStorageRecordBack = Utils.castView(view, R.id.iv_storage_record_back, "field 'mIvStorageRecordBack'", ImageView.class);
    viewStorageRecordBack = view;
    // The debouncing listener filters rapid repeat taps before reaching doClick. The tapped view
    // is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter_storage_record, "field 'mTvEnterStorageRecord' and method 'onViewClicked'");
    target.mTvEnterStorageRecord = Utils.castView(view, R.id.tv_enter_storage_record, "field 'mTvEnterStorageRecord'", TextView.class);
    viewEnterStorageRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_storage_record, "field 'mTvOutStorageRecord' and method 'onViewClicked'");
    target.mTvOutStorageRecord = Utils.castView(view, R.id.tv_out_storage_record, "field 'mTvOutStorageRecord'", TextView.class);
    viewOutStorageRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewPagerRecord = Utils.findRequiredViewAsType(source, R.id.view_pager_record, "field 'mViewPagerRecord'", NoScrolliewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageRecordActivity target = this.target;
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStorageRecordBack = null;
    target.mTvEnterStorageRecord = null;
    target.mTvOutStorageRecord = null;
    target.mViewPagerRecord = null;

    // Detaching matters because each anonymous listener captured the activity through target and
    // would otherwise keep it reachable from the view.
    viewStorageRecordBack.setOnClickListener(null);
    viewStorageRecordBack = null;
    viewEnterStorageRecord.setOnClickListener(null);
    viewEnterStorageRecord = null;
    viewOutStorageRecord.setOnClickListener(null);
    viewOutStorageRecord = null;
  }
}
