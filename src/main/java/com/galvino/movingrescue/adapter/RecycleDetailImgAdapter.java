/*
 * Shows a list of image URLs as thumbnails loaded by Glide with 4-pixel rounded corners and a
 * placeholder drawable from the shared options helper. Tapping a thumbnail opens a
 * ViewPagerDialogFragment over the whole list, starting at the tapped index. A null list yields
 * zero items.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.List;

public class RecycleDetailImgAdapter extends RecyclerView.Adapter<RecycleDetailImgAdapter.GridViewHolder> {

    private FragmentActivity mActivity;
    private List<String> mList;

    public RecycleDetailImgAdapter(FragmentActivity activity, List<String> list) {
        mActivity = activity;
        mList = list;
    }

    @Override public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mActivity, R.layout.order_detail_img_item, null);
        return new GridViewHolder(view);
    }

    @Override public void onBindViewHolder(GridViewHolder holder, final int position) {
        String image = mList.get(position);
        // The appended x-oss-process query asks the image server for a 100×100 fill-resized copy,
        // so only small thumbnails are downloaded.
        Glide.with(mActivity)
                .load(LanrarioStringUtils.nullStrToEmpty(image + "?x-oss-process=image/resize,m_fill,h_100,w_100"))
                .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                        .transform(new GlideRoundTransform(4)))
                .into(holder.mImageView);

        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The full list and the tapped position go to the dialog, so the pager opens on
                // the same image; the tag names this fragment in the manager.
                new ViewPagerDialogFragment(mActivity, mList, position).show(mActivity.getSupportFragmentManager(),"ViewPagerDialogFragment");
            }
        });
    }

    @Override public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;

        public GridViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_pic);
        }
    }
}
