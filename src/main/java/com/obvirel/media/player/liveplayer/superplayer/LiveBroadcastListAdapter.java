/*
 * Turns each live broadcast entry in the caller's list into a row showing title, status text and
 * badge, view count, time and cover image. It keeps the list object it was given, so rows follow
 * the caller's changes after notifyDataSetChanged. Rows are inflated once and reused through a
 * ViewHolder stored in the view's tag.
 */
package com.obvirel.media.player.liveplayer.superplayer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.bean.LiveBroadcastListBean;
import com.obvirel.media.player.liveplayer.utils.Util;

import java.util.ArrayList;

/**
 * 云直播列表adapter
 */

public class LiveBroadcastListAdapter extends BaseAdapter {
    /**
     * The same list object the activity fills, not a copy made here.
     */
    private ArrayList<LiveBroadcastListBean.DataBean.ListBean> msgList;
    private Context mContext;

    public LiveBroadcastListAdapter(Context context, ArrayList<LiveBroadcastListBean.DataBean.ListBean> groupList) {
        this.mContext = context;
        this.msgList = groupList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return msgList == null ? 0 : msgList.size();
    }

    @Override
    public Object getItem(int position) {
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change when items shift.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated and its views looked up once; a recycled row reuses the holder
        // saved in its tag.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_new_msg, null);
            holder = new ViewHolder();
            holder.textIntroduction = view.findViewById(R.id.broadcast_text_introduction);
            holder.rlBottom = view.findViewById(R.id.rl_bottom);
            holder.broadcastImageBg = view.findViewById(R.id.broadcast_image_bg);
            holder.broadcast_text_status = view.findViewById(R.id.broadcast_text_status);
            holder.broadcast_text_visitors = view.findViewById(R.id.broadcast_text_visitors);
            holder.broadcast_text_time = view.findViewById(R.id.broadcast_text_time);
            holder.ll_visitors = view.findViewById(R.id.ll_visitors);
            holder.broadcast_image_status = view.findViewById(R.id.broadcast_image_status);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        LiveBroadcastListBean.DataBean.ListBean msg = msgList.get(position);
        // A null entry skips binding and returns the row as it is.
        if (msg != null) {
            holder.textIntroduction.setText(msg.getTitle());
            holder.broadcast_text_status.setText(Util.changeStatus(msg.getStatus()));
            holder.broadcast_text_visitors.setText(Util.notNullString("" + msg.getViews()));

            // A waiting broadcast shows its open time followed by "开始". Every other status shows
            // studioTimes formatted by Util.getTimeString.
            if ("WAIT_LIVE".equals(msg.getStatus())) { //待开播
                holder.broadcast_text_time.setText(Util.notNullString(msg.getOpenTime() + "开始"));
            } else {
                holder.broadcast_text_time.setText(Util.notNullString("" + Util.getTimeString(msg.getStudioTimes())));
            }

            RequestOptions options = RequestOptions.noTransformation();

            // LIVING, WAIT_LIVE and FINISHED each get their own status badge drawable.
            if ("LIVING".equals(msg.getStatus())) {
                holder.broadcast_image_status.setBackgroundResource(R.drawable.shape_status_two);
            } else if ("WAIT_LIVE".equals(msg.getStatus())) {
                holder.broadcast_image_status.setBackgroundResource(R.drawable.shape_status_one);
            } else if ("FINISHED".equals(msg.getStatus())) {
                holder.broadcast_image_status.setBackgroundResource(R.drawable.shape_status_three);
            }

            // Glide loads the cover picture without any transformation.
            Glide.with(mContext).load(msg.getCoverPicture()).apply(options).into(holder.broadcastImageBg);

            // Only the last row shows the bottom section: with 5 items, only position 4.
            if (position == msgList.size() - 1) {
                holder.rlBottom.setVisibility(View.VISIBLE);
            } else {
                holder.rlBottom.setVisibility(View.GONE);
            }
        }

        return view;
    }

    public class ViewHolder {
        private ImageView broadcastImageBg, broadcast_image_status;
        private TextView textIntroduction;
        private RelativeLayout rlBottom;
        private TextView broadcast_text_status, broadcast_text_visitors, broadcast_text_time;
        private LinearLayout ll_visitors;
    }

}
