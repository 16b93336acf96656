/*
 * Renders one PoiItem row of an address pick list: the title, a detail line shown only when the
 * snippet is not blank, and a check mark shown when the adapter reports the item as selected.
 * Clicking a row passes its item to the adapter's setSelectItem.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.AddressPickListAdapter;
import com.galvino.movingrescue.view.IAddressPickView;

import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

public class AddressPickListViewHolder extends BasicViewHolder<PoiItem, IAddressPickView> {

    @BindView(R.id.iv_selected)
    ImageView mIvSelected;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_address_detail)
    TextView mTvAddressDetail;

    /**
     * Same object as the manager passed to super, kept with its concrete type for the selection
     * calls.
     */
    AddressPickListAdapter mAdapter;

    public AddressPickListViewHolder(AddressPickListAdapter manager, IAddressPickView iView) {
        super(manager, iView);
        mAdapter = manager;
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_address_pick, null);
        // Binding right after inflation points the @BindView fields at this row's views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int postion) {
        PoiItem poiItem = getItem(postion);
        // The listener is reset on each bind, so it captures the item for the current position.
        holderView.setOnClickListener(v -> {
            if(mAdapter!=null) {
                mAdapter.setSelectItem(poiItem);
            }
        });

        // Selection is read from the adapter at bind time, so the mark changes only when the row
        // is bound again.
        mIvSelected.setVisibility(mAdapter.isItemSelected(poiItem) ? View.VISIBLE : View.GONE);

        mTvAddress.setText(LanrarioStringUtils.nullStrToEmpty(poiItem.getTitle()));
        mTvAddressDetail.setText(LanrarioStringUtils.nullStrToEmpty(poiItem.getSnippet()));
        // A blank snippet hides the detail line, and the else branch makes it visible again for
        // rows that have one.
        if (LanrarioStringUtils.isBlank(poiItem.getSnippet())) {
            mTvAddressDetail.setVisibility(View.GONE);
        }else {
            mTvAddressDetail.setVisibility(View.VISIBLE);
        }

    }
}
