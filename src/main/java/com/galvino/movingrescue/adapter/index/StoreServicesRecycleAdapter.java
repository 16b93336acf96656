/*
 * Shows the category column of a store's services and highlights one category, chosen by name.
 * Tapping a category scrolls a separate item RecyclerView to the first item of that category. The
 * selection lives only in selectName; when it is empty, the first row bound takes the highlight
 * and the name. Scroll targets are indexes into serviceItemVOLists, so that list must match the
 * order shown by recyclerViewServicesItem.
 */
package com.galvino.movingrescue.adapter.index;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.mine.setting.ListServicesItemsResult;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.List;

public class StoreServicesRecycleAdapter  extends RecyclerView.Adapter<StoreServicesRecycleAdapter.ViewHolder> {

    private List<ListServicesItemsResult> listServicesItemsResults;
    private RecyclerView recyclerViewServicesItem;
    private List<ListServicesItemsResult.ServiceItemVOListBean> serviceItemVOLists;
    private AppCompatActivity mActivity;
    private StoreServicesItemRecycleAdapter storeServicesItemRecycleAdapter;
    /**
     * The name of the highlighted category. Rows whose category name matches it are drawn as
     * selected, so two categories with the same name both highlight.
     */
    private  String selectName;

    public StoreServicesRecycleAdapter(AppCompatActivity mActivity, List<ListServicesItemsResult> listServicesItemsResults, StoreServicesItemRecycleAdapter storeServicesItemRecycleAdapter, String mName, RecyclerView recyclerViewServicesItem, List<ListServicesItemsResult.ServiceItemVOListBean> serviceItemVOLists) {
        this.mActivity = mActivity;
        this.listServicesItemsResults = listServicesItemsResults;
        this.storeServicesItemRecycleAdapter = storeServicesItemRecycleAdapter;
        this.selectName = mName;
        this.recyclerViewServicesItem =recyclerViewServicesItem ;
        this.serviceItemVOLists=serviceItemVOLists ;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_store_services, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ListServicesItemsResult listServicesItemsResult = listServicesItemsResults.get(position);
        String categoryName = listServicesItemsResult.getCategoryName();
        Resources resources = MyApplication.myApplication.getApplicationContext().getResources();
        // With an empty selection, the first row bound claims its name, and later rows then fail
        // the match. For example, with selectName empty, "Wash" bound at position 0 is highlighted
        // and stored, and "Tyres" after it stays grey.
        if (LanrarioStringUtils.isEmpty(selectName)||selectName.equals(categoryName)) {
            holder.tvService.setTextColor(Color.parseColor( "#2483F9" ));
            holder.tvService.setBackgroundColor(resources.getColor(R.color.white));
            selectName=categoryName;
        }else{
            holder.tvService.setTextColor(Color.parseColor( "#333333" ));
            holder.tvService.setBackgroundColor(resources.getColor(R.color.font_f5f5f5));
        }

        holder.tvService.setText(LanrarioStringUtils.nullStrToEmpty(categoryName));

        holder.tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing the tapped name and rebinding all rows moves the highlight in one pass.
                selectName = categoryName;
                StoreServicesRecycleAdapter.this.notifyDataSetChanged();
                List<ListServicesItemsResult.ServiceItemVOListBean> serviceItemVOList = listServicesItemsResult.getServiceItemVOList();
                // A scroll happens only if the category has items and the flat list exists.
                if(serviceItemVOList!=null&&!serviceItemVOList.isEmpty()&&serviceItemVOLists!=null){
                    ListServicesItemsResult.ServiceItemVOListBean serviceItemVOListBean = serviceItemVOList.get(0);
                    // Found with indexOf, which relies on the bean's equals. With a flat list of
                    // Wash1, Wash2, Tyre1, tapping Tyres finds Tyre1 at 2 and scrolls there.
                    int indexOf = serviceItemVOLists.indexOf(serviceItemVOListBean);
                    recyclerViewServicesItem.scrollToPosition(indexOf);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return listServicesItemsResults == null
                ? 0 : listServicesItemsResults.size();
    }


    /**
     * Sets the highlighted category from outside and rebinds, without scrolling the item list.
     */
    public void upData(String name) {
        this.selectName = name;
        this.notifyDataSetChanged();

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvService;
        public ViewHolder(View itemView) {
            super(itemView);
            tvService = itemView.findViewById(R.id.tv_service);

        }
    }


}
