/*
 * Shows the images picked for upload plus an add tile. The items are untyped, so GlideImageLoader
 * receives whatever the list holds, and the add tile is stored as the Integer drawable id compared
 * below.
 */
package com.qs.moduleshop.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class UploadImageAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {


    public UploadImageAdapter(List<Object> data) {
        super(R.layout.item_upload_img, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Delete taps reach the host as child clicks; the icon is hidden on the add tile.
        helper.addOnClickListener(R.id.iv_delete);
        GlideImageLoader.loadImage(mContext,item,(ImageView) helper.getView(R.id.iv_img));
        ImageView ivDelete = helper.getView(R.id.iv_delete);

        // The "add image" placeholder has no delete button
        if (item.equals(R.drawable.ic_add_img)) {
            // equals on the boxed id matches only an Integer with exactly that value, so every
            // other item keeps a visible delete icon.
            ivDelete.setVisibility(View.GONE);

        } else {
            ivDelete.setVisibility(View.VISIBLE);

        }
    }
}
