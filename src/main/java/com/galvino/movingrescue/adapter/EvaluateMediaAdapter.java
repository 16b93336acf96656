/*
 * Fills an evaluation's media grid from a list of URLs, one cell per URL. Cells whose URL ends in
 * a video extension show a play icon and a snapshot thumbnail; a tap opens that video in a new
 * full-screen player kept in a field. Other cells show the image, and a tap opens a
 * ViewPagerDialogFragment over the whole list at that position. readyFinish and getPlayer expose
 * the last started player to the owning EvaluateDetailAdapter.
 */
package com.galvino.movingrescue.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.util.GlideUtils;
import com.obvirel.media.camera.util.LogUtil;
import com.obvirel.media.player.jiaoziplayer.Jzvd;
import com.obvirel.media.player.jiaoziplayer.JzvdStdAutoCompleteAfterFullscreen;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.List;

public class EvaluateMediaAdapter extends BaseAdapter {

    /**
     * Overwritten on every getView call, so it describes only the most recently bound cell.
     */
    private boolean mIsVideo;
    private List<String> mData;
    private BaseActivity mActivity;
    private JzvdStdAutoCompleteAfterFullscreen jzvdStdAutoCompleteAfterFullscreen;

    public EvaluateMediaAdapter(BaseActivity activity, List<String> data) {
        this.mData = data;
        this.mActivity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        EvaluateMediaViewHold hold;
        final String url = mData.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_evaluate_media, null);
            hold = new EvaluateMediaViewHold();
            hold.mIvImage = (ImageView) convertView.findViewById(R.id.iv_evaluate_media);
            hold.mRlMedia = (RelativeLayout) convertView.findViewById(R.id.rl_evaluate_media);
            hold.mIvPlay = (ImageView) convertView.findViewById(R.id.iv_evaluate_media_play);
            convertView.setTag(hold);
        } else {
            hold = (EvaluateMediaViewHold) convertView.getTag();
        }
        // The test runs on the lowercased URL, so "clip.MP4" counts as video while "clip.mp4?x=1"
        // does not.
        if (url.toLowerCase().endsWith("mp4") || url.toLowerCase().endsWith("mov") || url.toLowerCase().endsWith("mkv")) {
            mIsVideo = true;
            hold.mIvPlay.setVisibility(View.VISIBLE);
            // 加后缀：获取视频截帧缩略图, 1000毫秒处
            final String snapshotUrl = url + "?x-oss-process=video/snapshot,t_"
                    + "1000" + ",m_fast";
            GlideUtils.loadCircle4Image(mActivity, snapshotUrl, hold.mIvImage);
            // The listener is set again on each bind, so a recycled cell plays its current URL.
            hold.mRlMedia.setOnClickListener(v -> {
                LogUtil.e("商城视频播放");
                try {
                    // Each tap builds a new player and replaces the stored reference, so
                    // readyFinish and getPlayer see only the last one started. Failures are
                    // printed, not propagated.
                    jzvdStdAutoCompleteAfterFullscreen = new JzvdStdAutoCompleteAfterFullscreen(mActivity, url);
                    Jzvd.startCustomerFullscreen(mActivity, jzvdStdAutoCompleteAfterFullscreen, url, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            mIsVideo = false;
            hold.mIvPlay.setVisibility(View.GONE);
            GlideUtils.loadCircle4Image(mActivity, url, hold.mIvImage);
            hold.mRlMedia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the full URL list, video URLs included, with this cell's position.
                    new ViewPagerDialogFragment(mActivity, mData, position).show(mActivity.getSupportFragmentManager(), "ViewPagerDialogFragment");
                }
            });
        }
        return convertView;
    }

    /**
     * Returns false after releasing and completing a visible player, telling the caller this call
     * closed playback. Returns true when no player was started or it is not shown.
     */
    public boolean readyFinish() {
        if (jzvdStdAutoCompleteAfterFullscreen != null && jzvdStdAutoCompleteAfterFullscreen.isShown()) {
            jzvdStdAutoCompleteAfterFullscreen.release();
            jzvdStdAutoCompleteAfterFullscreen.clearFloatScreen();
            jzvdStdAutoCompleteAfterFullscreen.onCompletion();
            return false;
        } else {
            return true;
        }
    }

    public JzvdStdAutoCompleteAfterFullscreen getPlayer() {
        if (jzvdStdAutoCompleteAfterFullscreen != null) {
            return jzvdStdAutoCompleteAfterFullscreen;
        }
        return null;
    }
}
