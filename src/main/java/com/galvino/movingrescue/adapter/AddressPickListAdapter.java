/*
 * Pages through AMap POI search results for an address picker and tracks one selected PoiItem. The
 * base adapter fetches further pages through the AutoLoadListener, and each batch arrives in
 * addData. addData selects the first result when nothing is selected yet. setSelectItem changes
 * the selection and redraws. Holders are built with this adapter and the view.
 */
package com.galvino.movingrescue.adapter;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.galvino.movingrescue.holder.AddressPickListViewHolder;
import com.galvino.movingrescue.view.IAddressPickView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.List;

public class AddressPickListAdapter extends AutoLoadNextPageBasicAdapter<PoiItem, IAddressPickView, PoiSearch> {

    private PoiItem mSelectItem;

    public AddressPickListAdapter(IAddressPickView baseView, AutoLoadListener<PoiSearch> autoLoadListener , PoiSearch data) {
        super(baseView, autoLoadListener, data);
    }

    public boolean isItemSelected(PoiItem item) {
        // Returns false whenever either side is null, so no row counts as selected while
        // mSelectItem is unset.
        return mSelectItem != null && item != null && item.equals(mSelectItem);
    }

    public PoiItem getSelectItem() {
        return mSelectItem;
    }

    public void setSelectItem(PoiItem selectItem) {
        this.mSelectItem = selectItem;
        // Redraws all rows after the selection changes.
        notifyDataSetChanged();
    }

    @Override
    public void addData(boolean refresh, List<PoiItem> items, int totalSize, boolean usable) {
        super.addData(refresh, items, totalSize, usable);
        // Runs after super stores the batch. An existing selection survives refreshes and later
        // pages, so items.get(0) is chosen only when the selection is still null, for example on
        // the first non-empty batch or after setSelectItem(null).
        if (items != null && items.size() > 0 && mSelectItem == null) {
            mSelectItem = items.get(0);
        }
    }

    @Override
    public BasicViewHolder<PoiItem, IAddressPickView> initHolder() {
        return new AddressPickListViewHolder(this, mBaseView);
    }
}
