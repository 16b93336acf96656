/*
 * Shows one row per product specification, each holding a flow-laid nested list of that
 * specification's entries. chooseList holds, per row, the index of the chosen entry and is shared
 * by reference with the caller. Tapping an entry moves the choose flag within the row, stores the
 * new index in chooseList and calls the activity's changeSkuId(entryIndex, rowIndex).
 */
package com.qs.moduleshop.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.CommodityDetailBean;
import com.qs.moduleshop.model.bean.PosBean;
import com.qs.moduleshop.ui.activity.CommodityDetailActivity;
import com.qs.moduleshop.ui.widget.FlowLayoutManager;
import com.qs.moduleshop.ui.widget.SpaceItemDecoration;
import com.qs.moduleshop.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CommodityModelAdapter extends BaseQuickAdapter<CommodityDetailBean.ProductBean.SpecificationItemsBean, BaseViewHolder> {

    private CommodityDetailActivity activity;
    /**
     * Indexed by the row's layout position, so its order must match the data list's order.
     */
    private List<PosBean> chooseList;

    public CommodityModelAdapter(List<CommodityDetailBean.ProductBean.SpecificationItemsBean> data, CommodityDetailActivity activity, List<PosBean> chooseList) {
        super(R.layout.item_product_model_list, data);
        this.activity = activity;
        this.chooseList = chooseList;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetailBean.ProductBean.SpecificationItemsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView rvList = helper.getView(R.id.rv_list);
        // Captured once at bind time and reused inside the click listener below as the row index.
        int pos = helper.getLayoutPosition();
        // When chooseList is null or empty, only the name is bound and the nested list is left as
        // it is.
        if (chooseList != null && chooseList.size() > 0) {
            int chooseInt = chooseList.get(pos).getPos();
            // The copy is a new list holding the same entry objects, so setChoose changes the
            // beans themselves and the flag survives a rebind.
            List<CommodityDetailBean.ProductBean.SpecificationItemsBean.EntriesBeanX> list = new ArrayList<>(item.getEntries());
            if (list.size() == 0) return;
            // Marks the stored choice; for example, a stored pos of 2 for this row marks the third
            // entry.
            list.get(chooseInt).setChoose(true);
            CommodityModelChildAdapter childAdapter = new CommodityModelChildAdapter(list);
            childAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The old choice is cleared through the index stored in chooseList before that
                // index is overwritten, so the flag moves from the old entry to the new one.
                list.get(chooseList.get(pos).getPos()).setChoose(false);
                chooseList.get(pos).setPos(position);
                list.get(position).setChoose(true);
                // A full refresh redraws both the newly chosen chip and the one just cleared.
                childAdapter.notifyDataSetChanged();
                activity.changeSkuId(position, pos);
            });
            FlowLayoutManager linearLayoutManager = new FlowLayoutManager();
            // The decoration is added only on the first bind of this RecyclerView; without the
            // check, every rebind of a recycled row would stack another 6dp spacing.
            if (rvList.getItemDecorationCount() == 0) {
                rvList.addItemDecoration(new SpaceItemDecoration(Utils.dp2px(6, mContext)));
            }
            rvList.setLayoutManager(linearLayoutManager);
            // A zero change duration makes the selection switch at once instead of playing the
            // change animation.
            rvList.getItemAnimator().setChangeDuration(0);
            rvList.setAdapter(childAdapter);
        }
    }
}
