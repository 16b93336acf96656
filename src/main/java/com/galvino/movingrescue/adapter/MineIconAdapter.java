/*
 * Shows a grid or list of icons for group-store entries. Entries named "mine_certificate" get a
 * bundled certificate drawable; every other entry loads its icon through GlideUtils into a circle.
 */
package com.galvino.movingrescue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.util.GlideUtils;

import java.util.List;

public class MineIconAdapter extends BaseAdapter {

    /**
     * Entries as passed in; a null list counts as empty in getCount().
     */
    private List<MoonIndexData.GroupStoresBean> icons;

    private Context mContext;

    public MineIconAdapter(Context mNearAty, List<MoonIndexData.GroupStoresBean> icons) {
        this.icons = icons;
        this.mContext = mNearAty;
    }

    @Override
    public int getCount() {
        return icons == null ? 0 : icons.size();
    }

    @Override
    public Object getItem(int position) {
        return icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHold hold;

        MoonIndexData.GroupStoresBean data = icons.get(position);

        if (view == null) {

            // Inflated without a parent. The holder then caches the single ImageView in the tag
            // for reuse.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_icon, null);

            hold = new ViewHold();

            hold.ivIcon = view.findViewById(R.id.iv_item_certificate);

            view.setTag(hold);
        } else {
            hold = (ViewHold) view.getTag();
        }
        // equals() is called on the literal, so a null name falls through to the Glide branch
        // instead of throwing.
        if("mine_certificate".equals(data.getNameX())){
            hold.ivIcon.setImageResource(R.drawable.certificate);
        }else{
            // Reused rows always get a new image, either the drawable or a Glide load, so no icon
            // is left over from an earlier entry.
            GlideUtils.loadCircle4Image(mContext,data.getIcon(),hold.ivIcon);
        }

        return view;
    }
}
