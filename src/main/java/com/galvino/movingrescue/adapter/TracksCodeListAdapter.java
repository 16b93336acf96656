/*
 * List adapter over a caller-supplied list of TracksCodeListData, with one row per element.
 * getTracksList returns the same list the adapter reads, so changes made through it show on the
 * next refresh. Rows are inflated from item_tracks_code and reuse their ViewHolder through the
 * view tag.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.TracksCodeListData;

import java.text.DecimalFormat;
import java.util.List;

public class TracksCodeListAdapter extends BaseAdapter {


    private List<TracksCodeListData> mTracksCodeList;
    private Activity mActivity;

    public List<TracksCodeListData> getTracksList() {
        return mTracksCodeList;
    }

    public TracksCodeListAdapter(List<TracksCodeListData> tracksList, Activity activity) {
        mTracksCodeList = tracksList;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        // A null list yields an empty list view rather than an exception.
        return mTracksCodeList == null ? 0 : mTracksCodeList.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this reads the list without a null check, so it holds only for
        // positions below getCount.
        return mTracksCodeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TracksCodeListData tracksCodeListData = mTracksCodeList.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with the parent but attachToRoot false applies the parent's layout params
            // without adding the view to it.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_tracks_code, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DecimalFormat df = new DecimalFormat("#0.00");

        return convertView;
    }


    static class ViewHolder {

        @BindView(R.id.tv_tracks_codes)
        TextView tvTracksCodes;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
