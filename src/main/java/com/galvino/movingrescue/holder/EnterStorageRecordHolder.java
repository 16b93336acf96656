/*
 * Shows one stock-in record: its serial, create time and operator, plus a badge image only when
 * the stock-in type is 3. Below that goes a nested list with one inflated block per item, showing
 * its title, its quantity and its barcodes paired by index with tyre codes. Every bind clears and
 * rebuilds the nested views, so a reused row never shows another record's items.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.StockInListPage;
import com.galvino.movingrescue.view.IEnterStorageRecordFragmentView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

public class EnterStorageRecordHolder extends BasicViewHolder<StockInListPage.StockIn, IEnterStorageRecordFragmentView> {

    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_createTime)
    TextView mTvCreateTime;
    @BindView(R.id.tv_operName)
    TextView mTvOperName;
    @BindView(R.id.ly_group)
    LinearLayout mLyGroup;
    @BindView(R.id.iv_invalid)
    ImageView mIvInvalid;

    public EnterStorageRecordHolder(BasicAdapter<StockInListPage.StockIn, IEnterStorageRecordFragmentView> adapter, IEnterStorageRecordFragmentView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_storage_record, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        StockInListPage.StockIn data = getItem(position);
        mTvSn.setText(data.getSn());
        mTvCreateTime.setText(data.getCreateTime());
        mTvOperName.setText(data.getOperName());

        data.getVoidStatus();

        // Visibility is set in both branches so that a reused row never keeps a badge from an
        // earlier record. GONE removes the image from the layout entirely rather than leaving a
        // blank space.
        if (data.getStockInType() == 3){
            mIvInvalid.setVisibility(View.VISIBLE);
            mIvInvalid.setImageDrawable(mIView.getContext().getResources().getDrawable(R.mipmap.offline_caigou));
        } else {
            mIvInvalid.setVisibility(View.GONE);
        }

        // The group is cleared before the early return below, so an item-less record still drops
        // any items left from the previous bind.
        mLyGroup.removeAllViews();
        // Records without items stop here, after the group is cleared.
        if (data.getItems() == null || data.getItems().size() <= 0){
            return ;
        }
        if (data.getItems() != null && data.getItems().size() > 0) {
            for (int i = 0; i < data.getItems().size(); i++){
                StockInListPage.StockIn.ItemsBean itemsBean = data.getItems().get(i);
                View view = View.inflate(mIView.getContext(), R.layout.item_record_tracks, null);

                TextView tvItemTitle = view.findViewById(R.id.tv_itemTitle);
                TextView tvQuantity = view.findViewById(R.id.tv_quantity);
                LinearLayout lyCodeList = view.findViewById(R.id.ly_code_list);
                tvItemTitle.setText(itemsBean.getItemTitle());
                // The quantity is followed by the unit character "条", so 4 shows "4条".
                tvQuantity.setText(itemsBean.getQuantity() + "条");

                // Items with a null or empty barcode list get a block with an empty code list.
                if (itemsBean.getBarcodes() != null && itemsBean.getBarcodes().size() > 0){
                    for (int j = 0; j < itemsBean.getBarcodes().size(); j++){
                        String barcode = itemsBean.getBarcodes().get(j);
                        View codeView = View.inflate(mIView.getContext(), R.layout.item_code, null);
                        TextView tvCode = codeView.findViewById(R.id.tv_code);
                        TextView tvTyre = codeView.findViewById(R.id.tv_tyre);
                        tvCode.setText(LanrarioStringUtils.nullStrToEmpty(barcode));
                        // The tyre code is read at the same index j as the barcode. The tyre code
                        // list must therefore be non-null and at least as long as the barcode
                        // list, or this call throws. Both values pass through nullStrToEmpty
                        // before they are shown.
                        tvTyre.setText(LanrarioStringUtils.nullStrToEmpty(itemsBean.getTyrecodes().get(j)));
                        lyCodeList.addView(codeView);
                    }
                }
                // Each item block is added only after its code list has been filled.
                mLyGroup.addView(view);
            }
        }
    }
}
