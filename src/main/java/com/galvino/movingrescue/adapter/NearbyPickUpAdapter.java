/*
 * Binds nearby store records to list rows showing store name, location, distance and a round
 * avatar for NearbyPickUpActivity. getView reuses recycled rows through a ViewHolder kept in the
 * view tag. Only records flagged as internet red stores show their content, and other records
 * collapse their inner layout. The activity passed in is the Glide context, so image loads follow
 * its lifecycle.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.NearbyPickUpActivity;
import com.galvino.movingrescue.bean.NearRedStoreData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NearbyPickUpAdapter extends BaseAdapter {
    /**
     * Held by reference as given, and read on every call.
     */
    private List<NearRedStoreData> mNearbyAdressList;
    private NearbyPickUpActivity mActivity;

    public NearbyPickUpAdapter(List<NearRedStoreData> nearbyAdressList, NearbyPickUpActivity activity) {
        mNearbyAdressList = nearbyAdressList;
        mActivity = activity;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never calls getItem or getView on it.
        return mNearbyAdressList == null ? 0 : mNearbyAdressList.size();
    }

    @Override
    public Object getItem(int i) {
        return mNearbyAdressList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids shift whenever the list contents change.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        NearRedStoreData nearRedStoreData = mNearbyAdressList.get(i);
        ViewHolder holder;
        // A fresh row is inflated and its five child views are looked up once; recycled rows get
        // them back from the tag instead of calling findViewById again.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_nearby_address, null);
            holder = new ViewHolder();
            holder.mTvName = view.findViewById(R.id.tv_nearby_store_name);
            holder.mTvDetail = view.findViewById(R.id.tv_nearby_address_detail);
            holder.mTvDistance = view.findViewById(R.id.tv_nearby_address_distance);
            holder.mIvAvatar = view.findViewById(R.id.iv_nearby_avatar);
            holder.mLlItem = view.findViewById(R.id.ll_nearby_store_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A recycled row may have been hidden by an earlier non-store record, so the inner layout
        // is made visible again here; without this, a reused row would stay blank.
        if (nearRedStoreData.isInternetRedStore()) {
            //跟红店信息
            holder.mLlItem.setVisibility(View.VISIBLE);
            holder.mTvName.setText(nearRedStoreData.getTitle());
            holder.mTvDetail.setText(nearRedStoreData.getLocation());
            // Distances under 1000 are shown as they are with m; otherwise the value is divided by
            // 1000.0, so 2500 is shown as 2.5 with km.
            if (nearRedStoreData.getDistance() < 1000) {
                //小于1000的距离单位是m
                holder.mTvDistance.setText(nearRedStoreData.getDistance() + "m");
            } else {
                //大于1000的距离单位是千米
                double distance  = nearRedStoreData.getDistance() / 1000.0;
                holder.mTvDistance.setText(distance + "km");
            }
            // A query string is appended to the photo URL asking the image host for a 100 by 100
            // filled resize, and the result is loaded as a bitmap into the avatar.
            Glide.with(this.mActivity)
                    .asBitmap()
                    .load(nearRedStoreData.getPhoto() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .into(holder.mIvAvatar);
        } else {
            // The row stays in the list but its content collapses, so non-store records take up no
            // visible space.
            holder.mLlItem.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Caches one row's child views; it is not static, so each holder keeps a reference to its
     * adapter.
     */
    class ViewHolder {
        public TextView mTvName;
        public TextView mTvDetail;
        public TextView mTvDistance;
        public CircleImageView mIvAvatar;
        public LinearLayout mLlItem;
    }
}
