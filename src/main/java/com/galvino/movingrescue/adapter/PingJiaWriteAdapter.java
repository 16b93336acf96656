/*
 * Backs a grid of media tiles: mData holds image and video URLs, with the string "add" marking the
 * tile whose button calls mCallback. addImg and addVideo insert before the last element, which
 * keeps that marker at the end, and getCount hides tiles beyond mMaxNum. getView sizes each tile
 * to a third of the usable width and shows a thumbnail, a play badge for video URLs, or the add
 * button. It wires taps to preview, playback or removal. The player created on a video tap is kept
 * so readyFinish can tear it down.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.Utils;
import com.obvirel.media.player.jiaoziplayer.Jzvd;
import com.obvirel.media.player.jiaoziplayer.JzvdStdAutoCompleteAfterFullscreen;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.Arrays;
import java.util.List;

public class PingJiaWriteAdapter extends BaseAdapter {

    /**
     * Must end with the "add" marker: both insert methods use size() - 1 as the index, so on an
     * empty list that index is -1 and add throws IndexOutOfBoundsException.
     */
    private List<String> mData;
    private BaseActivity mActivity;
    private Callback mCallback;
    private int mMaxNum;
    private boolean mVideo = false;
    private String mVideoUrl;
    /**
     * Set only by a tap on a video tile; readyFinish releases it.
     */
    private JzvdStdAutoCompleteAfterFullscreen jzvdStdAutoCompleteAfterFullscreen;

    public PingJiaWriteAdapter(List<String> data,int maxNum, BaseActivity activity, Callback callback) {
        this.mData = data;
        this.mMaxNum = maxNum;
        this.mActivity = activity;
        this.mCallback = callback;
    }

    public List<String> getData() {
        return mData;
    }

    public void addImg(String imgUrl) {
        mData.add(mData.size() - 1, imgUrl);
        notifyDataSetChanged();
    }
    /**
     * Returns false after releasing and completing a visible player, and true when none was
     * created or it is not shown, so the caller only proceeds on true.
     */
    public boolean readyFinish() {
        if(jzvdStdAutoCompleteAfterFullscreen!=null&&jzvdStdAutoCompleteAfterFullscreen.isShown()){
            jzvdStdAutoCompleteAfterFullscreen.release();
            jzvdStdAutoCompleteAfterFullscreen.clearFloatScreen();
            jzvdStdAutoCompleteAfterFullscreen.onCompletion();
            return  false;
        }else {
            return  true;
        }

    }
    public void addVideo(String videoCoverImg,String videoUrl) {
        this.mVideo = true;
        this.mVideoUrl = videoUrl;
        mData.add(mData.size() - 1, videoUrl);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // With mMaxNum 3 and a list of three URLs plus "add" (size 4), the count is 3, so the
        // trailing add tile drops out once the limit is reached.
        return mData.size() <= mMaxNum ? mData.size() : mMaxNum;
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final String item = mData.get(position);
        final ViewHolder holder;
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_pingjia_tupian, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        RelativeLayout.LayoutParams lp_pic = (RelativeLayout.LayoutParams) holder.mRlPic.getLayoutParams();
        // Screen width less Utils.dip2px of 40, split into three; e.g. a width of 1080 with 120
        // for the margin gives 960 / 3 = 320, and height copies it for a square.
        lp_pic.width = (Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 20 * 2)) / 3;
        lp_pic.height = lp_pic.width;
        holder.mRlPic.setLayoutParams(lp_pic);


        // The add button gets the same square size so it lines up with the picture tiles.
        RelativeLayout.LayoutParams lp_add = (RelativeLayout.LayoutParams) holder.mIvAdd.getLayoutParams();
        lp_add.width = (Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 20 * 2)) / 3;
        lp_add.height = lp_add.width;
        holder.mIvAdd.setLayoutParams(lp_add);

        if ("add".equals(item)) {
            // Visibilities are set in every branch because a recycled row may still carry another
            // tile's state.
            holder.mRlPic.setVisibility(View.GONE);
            holder.mIvAdd.setVisibility(View.VISIBLE);
            holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mCallback != null) {
                        mCallback.onConfirm();
                    }
                }
            });

        } else {
            // The match is on the lowercased suffix, so "clip.MP4" counts as video; anything else
            // is loaded as an image.
            if (item.toLowerCase().endsWith("mp4") || item.toLowerCase().endsWith("3gp") || item.toLowerCase().endsWith("avi") || item.toLowerCase().endsWith("mkv") || item.toLowerCase().endsWith("mov")  ) {
                holder.mRlPic.setVisibility(View.VISIBLE);
                holder.mIvPlay.setVisibility(View.VISIBLE);
                holder.mIvAdd.setVisibility(View.GONE);
                // The snapshot query asks the storage service for a still frame, so the image
                // loader gets a picture rather than the video file.
                String url = item + "?x-oss-process=video/snapshot,t_10000,m_fast";
                GlideUtils.loadCircle4Image(mActivity, url, holder.mIvPic);
            } else {
                holder.mRlPic.setVisibility(View.VISIBLE);
                holder.mIvPlay.setVisibility(View.GONE);
                holder.mIvAdd.setVisibility(View.GONE);
                GlideUtils.loadCircle4Image(mActivity, item, holder.mIvPic);
            }

        }
        holder.mIvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // A video thumbnail tap opens the full-screen player with that row's URL.
               if(holder.mIvPlay.getVisibility() == View.VISIBLE){
                   // Kept in the field so readyFinish can release this player later.
                   jzvdStdAutoCompleteAfterFullscreen = new JzvdStdAutoCompleteAfterFullscreen(mActivity, mData.get(position));
                   Jzvd.startCustomerFullscreen(mActivity, jzvdStdAutoCompleteAfterFullscreen,
                           mData.get(position),
                           "");
               }else {
                   //查看照片页
                   new ViewPagerDialogFragment(mActivity, Arrays.asList(new String[]{item}), 0).show(mActivity.getSupportFragmentManager(), "ViewPagerDialogFragment");

               }
            }
        });

        holder.mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is the one captured when this row was bound; notifyDataSetChanged
                // rebinds every row so the listeners pick up the shifted positions.
                mData.remove(position);

                notifyDataSetChanged();
            }
        });
        return view;
    }


    /**
     * Views filled by ButterKnife from the row root; one holder is created per inflated row and
     * kept as its tag.
     */
    static class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.iv_del)
        ImageView mIvDel;
        @BindView(R.id.iv_add)
        ImageView mIvAdd;
        @BindView(R.id.iv_play)
        ImageView mIvPlay;
        @BindView(R.id.rl_pic)
        RelativeLayout mRlPic;

        ViewHolder(View viewRoot) {
            ButterKnife.bind(this, viewRoot);
        }
    }


}
