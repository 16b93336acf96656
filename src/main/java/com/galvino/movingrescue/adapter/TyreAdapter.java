/*
 * Lists tyre products in a RecyclerView, or shows a single empty-state row when the list is null
 * or empty. getItemCount and getItemViewType must agree: with no data the count is 1 and that
 * position gets VIEW_TYPE_EMPTY, whose plain holder is skipped during binding. An item row shows
 * the image, the title, an HTML advertisement, the formatted price and a struck-through old price.
 * Tapping a row logs analytics events and opens TyreDetailActivity with the item id.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.TyreDetailActivity;
import com.galvino.movingrescue.bean.TyreData;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TyreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TyreData> mData;
    private Activity mActivity;

    public TyreAdapter(Activity activity,List<TyreData> dataList){
        mActivity = activity;
        mData = dataList;
    }

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_EMPTY = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY){
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.tyre_filter_empty, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // empty-state view, which needs no fields.
            return new RecyclerView.ViewHolder(inflate) {};
        }
        else {
            View item = LayoutInflater.from(mActivity).inflate(R.layout.item_tyre_tab, parent, false);
            return new TyreViewHolder(item);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips the empty-state holder, so mData.get is never reached when
        // the list is empty.
        if (holder instanceof TyreViewHolder){
            TyreData tyreData = mData.get(position);
            TyreViewHolder holder1 = (TyreViewHolder)holder;
            // The listener is set again on every bind so that it captures this position's tyreData
            // rather than the one from an earlier bind.
            holder1.mLyItem.setOnClickListener(v -> {
                Map<String, Object> map = new HashMap<>();
                map.put("brandId", tyreData.getBrandId());
                map.put("categoryId", tyreData.getCategoryId());
                // The item id is wrapped in a single-element list before it is put in the event
                // map.
                ArrayList arrayList = new ArrayList();
                arrayList.add(tyreData.getItemId());
                map.put("itemId", arrayList);
                // Logs the brand id, the category id and the item-id list, together with a label
                // and the whole item serialized as JSON.
                SingleLogUtil.getInstance().onEventObject(mActivity, true, "mLyItem", map, new String[]{"商品详情", new Gson().toJson(tyreData)});
                // Passes only the item id to the detail screen, under the key "extraobj".
                IntentUtil.pushExtra(mActivity, TyreDetailActivity.class, "extraobj", tyreData.getItemId(), -1);
                SingleLogUtil.normalButton(mActivity, "pg1585532254", "轮胎列表","bt1585532256","轮胎列表",null);
            });
            // The fixed ObjectKey is part of the cache key, so changing "1.1.0" invalidates every
            // image cached under the old value.
            Glide.with(mActivity)
                    .load(LanrarioStringUtils.nullStrToEmpty(tyreData.getImage()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .signature(new ObjectKey("1.1.0"))
                    .into(holder1.mIvImg);
            holder1.mTvTitle.setText(LanrarioStringUtils.nullStrToEmpty(tyreData.getTitle()));
            // Null or empty advertisement text clears the view, so a recycled row does not keep
            // the previous item's text.
            if (!TextUtils.isEmpty(tyreData.getStoreAdvertisement())){
                holder1.mTvDestription.setText(Html.fromHtml(tyreData.getStoreAdvertisement()));
            }else {
                holder1.mTvDestription.setText("");
            }
            // "#0.00" gives at least one integer digit and exactly two decimals; for example,
            // 1299.5 becomes "1299.50" and 0.5 becomes "0.50".
            DecimalFormat df = new DecimalFormat("#0.00");
            // When the price is null, mTvPrice is left as it was.
            if (tyreData.getPrice() != null){
                Utils.setTextSpanable(holder1.mTvPrice,df.format(tyreData.getPrice().doubleValue()));
            }
            if (tyreData.getOldPrice() != null){
                holder1.mTvYuanJia.setText("¥" + df.format(tyreData.getOldPrice().doubleValue()));
                // setFlags replaces all of the paint's flags with strike-through alone rather than
                // adding to them.
                holder1.mTvYuanJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }else {
                holder1.mTvYuanJia.setText("");
            }


            // Only the last row shows the bottom view; with 5 items, that is position 4.
            holder1.mVBotttom.setVisibility(position == mData.size()-1?View.VISIBLE:View.GONE);


        }



    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null list yields VIEW_TYPE_EMPTY for the single row that getItemCount
        // reports.
        if (mData == null ||mData.size() == 0){
            return VIEW_TYPE_EMPTY;
        }else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        return mData == null||mData.size() == 0 ? 1 :mData.size();
    }

     /**
      * Caches each row's views, looked up once by id when the holder is created.
      */
     static  class TyreViewHolder extends RecyclerView.ViewHolder{
         ImageView mIvImg;
         TextView mTvTitle;
         TextView mTvDestription;
         TextView mTvPrice;
        LinearLayout mLyItem;
        TextView mTvYuanJia;
         View mVBotttom;

        public TyreViewHolder(View itemView) {
            super(itemView);
            mIvImg = (ImageView)itemView.findViewById(R.id.iv_img);
            mTvTitle = (TextView)itemView.findViewById(R.id.tv_title);
            mTvDestription = (TextView)itemView.findViewById(R.id.tv_destription);
            mTvPrice = (TextView)itemView.findViewById(R.id.tv_price);
            mLyItem = (LinearLayout)itemView.findViewById(R.id.ly_item);
            mTvYuanJia = (TextView)itemView.findViewById(R.id.tv_yuanjia);
            mVBotttom = itemView.findViewById(R.id.v_tyre_bottom);
        }
    }
}
