/*
 * Connects a PickUpRecordViewHolder to the avatar, the three text views and the item container of
 * its row, and clears them on unbind. Each lookup throws if its view is missing or of another
 * class, and unbind throws if the binding was already cleared.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PickUpRecordViewHolder_ViewBinding implements Unbinder {
  private PickUpRecordViewHolder target;

  public PickUpRecordViewHolder_ViewBinding(PickUpRecordViewHolder target, View source) {
    this.target = target;

    target.ivNearbyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_nearby_avatar, "field 'ivNearbyAvatar'", CircleImageView.class);
    target.tvNearbyAddressDistance = Utils.findRequiredViewAsType(source, R.id.tv_nearby_address_distance, "field 'tvNearbyAddressDistance'", TextView.class);
    target.tvNearbyStoreName = Utils.findRequiredViewAsType(source, R.id.tv_nearby_store_name, "field 'tvNearbyStoreName'", TextView.class);
    target.tvNearbyAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_nearby_address_detail, "field 'tvNearbyAddressDetail'", TextView.class);
    target.llNearbyStoreItem = Utils.findRequiredViewAsType(source, R.id.ll_nearby_store_item, "field 'llNearbyStoreItem'", LinearLayout.class);
  }

  /**
   * Nulls the five fields and the holder reference. bindData must not run afterwards, because the
   * fields it writes to are gone.
   */
  @Override
  public void unbind() {
    PickUpRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNearbyAvatar = null;
    target.tvNearbyAddressDistance = null;
    target.tvNearbyStoreName = null;
    target.tvNearbyAddressDetail = null;
    target.llNearbyStoreItem = null;
  }
}
