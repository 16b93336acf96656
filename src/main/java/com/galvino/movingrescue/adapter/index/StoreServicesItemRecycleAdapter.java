/*
 * Lists a store's service items, each with a name, a description and a toggle image. Tapping the
 * image flips the item's selectItem flag in its bean, redraws all rows and calls
 * Callback.onConfirm. Selection lives only in the beans, so recycled rows show the state read from
 * selectItem on each bind. upData swaps in a new list and redraws.
 */
package com.galvino.movingrescue.adapter.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.mine.setting.ListServicesItemsResult;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.List;

public class StoreServicesItemRecycleAdapter  extends RecyclerView.Adapter<StoreServicesItemRecycleAdapter.ViewHolder> {

    /**
     * The caller's list itself is kept, so toggles written into its beans are visible to the
     * caller.
     */
    private List<ListServicesItemsResult.ServiceItemVOListBean> serviceItemVOList;
    private AppCompatActivity mActivity;
    private com.galvino.movingrescue.util.Callback callback;

    public StoreServicesItemRecycleAdapter(AppCompatActivity mActivity, List<ListServicesItemsResult.ServiceItemVOListBean> serviceItemVOList, Callback callback) {
        this.mActivity = mActivity;
        this.serviceItemVOList = serviceItemVOList;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_store_services_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ListServicesItemsResult.ServiceItemVOListBean serviceItemVOListBean = serviceItemVOList.get(position);
        // Null entries skip binding entirely, so such a row keeps whatever its recycled views last
        // showed.
        if(serviceItemVOListBean!=null){
            String meterDescription = serviceItemVOListBean.getDescription();
            String meterName = serviceItemVOListBean.getName();

            holder.itemViewItemRow.setText(LanrarioStringUtils.nullStrToEmpty(meterDescription));
            holder.itemViewItemTop.setText(LanrarioStringUtils.nullStrToEmpty(meterName));
            // A one-element array lets the anonymous listener flip the flag, since captured locals
            // must be effectively final.
            final boolean[] bool = {serviceItemVOListBean.isSelectItem()};
            if(bool[0]){
                holder.imageView.setBackgroundResource(R.drawable.select_yellow);
            }else{
                holder.imageView.setBackgroundResource(R.drawable.credit_bill_uncheck);
            }
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An unselected item tapped once turns true, gets the yellow select image and
                    // writes true into the bean; a second tap reverses all three.
                    bool[0] = !bool[0];
                    if(bool[0]){
                        holder.imageView.setBackgroundResource(R.drawable.select_yellow);
                    }else{
                        holder.imageView.setBackgroundResource(R.drawable.credit_bill_uncheck);
                    }
                    serviceItemVOListBean.setSelectItem(bool[0]);

                    StoreServicesItemRecycleAdapter.this.notifyDataSetChanged();
                    // The callback is optional; a null callback only skips the notification.
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return serviceItemVOList == null
                ? 0 : serviceItemVOList.size();
    }


    /**
     * Replaces the list reference without copying it and rebinds every row.
     */
    public void upData(List<ListServicesItemsResult.ServiceItemVOListBean> serviceItemVOList) {
        this.serviceItemVOList = serviceItemVOList;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView itemViewItemTop;
        private TextView itemViewItemRow;
        private ImageView imageView;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_right);
            itemViewItemTop = itemView.findViewById(R.id.tv_item_top);
            itemViewItemRow = itemView.findViewById(R.id.tv_item_row);
        }
    }


}
