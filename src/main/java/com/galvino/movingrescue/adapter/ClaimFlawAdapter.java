/*
 * Builds one list row per claim defect, showing the defect name and up to three slots that each
 * hold a picture or a video thumbnail with a play icon. getView lays pictures into the slots
 * first, then reads the play icons' visibility to find where videos go, and finally sets every
 * slot and icon visibility from the URLs it placed. Tapping a picture opens
 * ViewPagerDialogFragmentV7 on that one image, and tapping a play icon starts JzvdStd in
 * fullscreen. Rows are cached per position in a map rather than recycled, so each row keeps its
 * state between bindings.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ClaimInfoData;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragmentV7;
import com.galvino.movingrescue.util.GlideUtils;
import com.obvirel.media.player.jiaoziplayer.JzvdStd;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ClaimFlawAdapter extends BaseAdapter {
    private Activity mActivity;

    /**
     * Held by reference; it must be non-null whenever the widget asks for the count or a row.
     */
    private List<ClaimInfoData.ClaimsDefectsBean> mClaimDefectesList;
    /**
     * One inflated row per position, kept for the adapter's whole life and never evicted;
     * convertView is ignored, so a position always gets back the same View, including the
     * visibility its last binding left.
     */
    private HashMap<Integer, View> map = new HashMap<Integer, View>();

    public ClaimFlawAdapter(Activity activity, List<ClaimInfoData.ClaimsDefectsBean> claimDefectesList) {
        mActivity = activity;

        mClaimDefectesList = claimDefectesList;
    }

    @Override
    public int getCount() {
        return mClaimDefectesList.size();
    }

    @Override
    public Object getItem(int position) {
        return mClaimDefectesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ClaimInfoData.ClaimsDefectsBean claimDefects = mClaimDefectesList.get(position);

        final View item;
        ViewHolder holder = null;
        // A position seen before reuses its cached row and the holder in its tag; otherwise a row
        // is inflated without a parent and its views are looked up once.
        if (map.get(position) == null) {
            LayoutInflater mInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            item = mInflater.inflate(R.layout.item_claim_detail_flaw, null);

            holder = new ViewHolder();
            holder.tvClaimDetailAddDefectsName = (TextView) item.findViewById(R.id.tv_claim_add_defects_name);
            holder.rlClaimDetailAddDefects0 = (RelativeLayout) item.findViewById(R.id.rl_claim_detail_add_defects0);
            holder.rlClaimDetailAddDefects1 = (RelativeLayout) item.findViewById(R.id.rl_claim_detail_add_defects1);
            holder.rlClaimDetailAddDefects2 = (RelativeLayout) item.findViewById(R.id.rl_claim_detail_add_defects2);
            holder.ivClaimDetailAddDefects0 = (ImageView) item.findViewById(R.id.iv_claim_detail_add_defects0);
            holder.ivClaimDetailAddDefects1 = (ImageView) item.findViewById(R.id.iv_claim_detail_add_defects1);
            holder.ivClaimDetailAddDefects2 = (ImageView) item.findViewById(R.id.iv_claim_detail_add_defects2);
            holder.ivClaimDetailAddDefects0Play = (ImageView) item.findViewById(R.id.iv_claim_detail_add_defects0_play);
            holder.ivClaimDetailAddDefects1Play = (ImageView) item.findViewById(R.id.iv_claim_detail_add_defects1_play);
            holder.ivClaimDetailAddDefects2Play = (ImageView) item.findViewById(R.id.iv_claim_detail_add_defects2_play);

            map.put(position, item);
            item.setTag(holder);
        } else {
            item = map.get(position);
            holder = (ViewHolder) item.getTag();
        }

        // A null name leaves the text from the layout or from the previous binding of this cached
        // row; otherwise the name is followed by a two-line photo-or-video suffix.
        if (claimDefects.getName() != null)
            holder.tvClaimDetailAddDefectsName.setText(claimDefects.getName() + "照片或\n视频");

        // Slot i is later shown if picUrl i or videoUrl i is set, and its play icon only if
        // videoUrl i is set; the final values are also what the click listeners capture.
        String picUrl1 = null, picUrl2 = null, picUrl3 = null;
        String videoUrl1 = null, videoUrl2 = null, videoUrl3 = null;

        // Pictures fill slots from the first onward, but only when the list holds one to three
        // entries that are all non-null; any other list places no picture. Each filled slot has
        // its play icon hidden, which the video pass below reads as occupied.
        if (claimDefects.getPictureUrls() != null && claimDefects.getPictureUrls().size() > 0) {
            if (claimDefects.getPictureUrls().size() == 3
                    && claimDefects.getPictureUrls().get(0) != null
                    && claimDefects.getPictureUrls().get(1) != null
                    && claimDefects.getPictureUrls().get(2) != null) {

                picUrl1 = claimDefects.getPictureUrls().get(0);
                picUrl2 = claimDefects.getPictureUrls().get(1);
                picUrl3 = claimDefects.getPictureUrls().get(2);

                loadImage(picUrl1, holder.ivClaimDetailAddDefects0);
                loadImage(picUrl2, holder.ivClaimDetailAddDefects1);
                loadImage(picUrl3, holder.ivClaimDetailAddDefects2);

                holder.ivClaimDetailAddDefects0Play.setVisibility(View.GONE);
                holder.ivClaimDetailAddDefects1Play.setVisibility(View.GONE);
                holder.ivClaimDetailAddDefects2Play.setVisibility(View.GONE);
            } else if (claimDefects.getPictureUrls().size() == 2
                    && claimDefects.getPictureUrls().get(0) != null
                    && claimDefects.getPictureUrls().get(1) != null) {

                picUrl1 = claimDefects.getPictureUrls().get(0);
                picUrl2 = claimDefects.getPictureUrls().get(1);

                loadImage(picUrl1, holder.ivClaimDetailAddDefects0);
                loadImage(picUrl2, holder.ivClaimDetailAddDefects1);

                holder.ivClaimDetailAddDefects0Play.setVisibility(View.GONE);
                holder.ivClaimDetailAddDefects1Play.setVisibility(View.GONE);
            } else if (claimDefects.getPictureUrls().size() == 1
                    && claimDefects.getPictureUrls().get(0) != null) {

                picUrl1 = claimDefects.getPictureUrls().get(0);

                loadImage(picUrl1, holder.ivClaimDetailAddDefects0);

                holder.ivClaimDetailAddDefects0Play.setVisibility(View.GONE);
            }
        }

        if (claimDefects.getVideoUrls() != null && claimDefects.getVideoUrls().size() > 0) {
            // The first play icon still VISIBLE marks where videos start; on a row's first binding
            // that state comes from the layout, later from the end of the previous binding.
            // Example: one picture and two videos hide icon 0 above, so if icon 1 is visible the
            // videos take slots 1 and 2 as videoUrl2 and videoUrl3, each showing its getInitPic
            // image as thumbnail.
            if (holder.ivClaimDetailAddDefects0Play.getVisibility() == View.VISIBLE) {
                // Starting at slot 0 up to three videos fit, starting at slot 1 two, starting at
                // slot 2 one; a list longer than the free slots, or one with a null entry, places
                // no video.
                if (claimDefects.getVideoUrls().size() == 3
                        && claimDefects.getVideoUrls().get(0) != null
                        && claimDefects.getVideoUrls().get(1) != null
                        && claimDefects.getVideoUrls().get(2) != null) {

                    videoUrl1 = claimDefects.getVideoUrls().get(0).getUrl();
                    videoUrl2 = claimDefects.getVideoUrls().get(1).getUrl();
                    videoUrl3 = claimDefects.getVideoUrls().get(2).getUrl();

                    loadImage(claimDefects.getVideoUrls().get(0).getInitPic(), holder.ivClaimDetailAddDefects0);
                    loadImage(claimDefects.getVideoUrls().get(1).getInitPic(), holder.ivClaimDetailAddDefects1);
                    loadImage(claimDefects.getVideoUrls().get(2).getInitPic(), holder.ivClaimDetailAddDefects2);
                } else if (claimDefects.getVideoUrls().size() == 2
                        && claimDefects.getVideoUrls().get(0) != null
                        && claimDefects.getVideoUrls().get(1) != null) {

                    videoUrl1 = claimDefects.getVideoUrls().get(0).getUrl();
                    videoUrl2 = claimDefects.getVideoUrls().get(1).getUrl();

                    loadImage(claimDefects.getVideoUrls().get(0).getInitPic(), holder.ivClaimDetailAddDefects0);
                    loadImage(claimDefects.getVideoUrls().get(1).getInitPic(), holder.ivClaimDetailAddDefects1);
                } else if (claimDefects.getVideoUrls().size() == 1
                        && claimDefects.getVideoUrls().get(0) != null) {

                    videoUrl1 = claimDefects.getVideoUrls().get(0).getUrl();

                    loadImage(claimDefects.getVideoUrls().get(0).getInitPic(), holder.ivClaimDetailAddDefects0);
                    picUrl3 = null;
                }
            } else if (holder.ivClaimDetailAddDefects1Play.getVisibility() == View.VISIBLE) {
                if (claimDefects.getVideoUrls().size() == 2
                        && claimDefects.getVideoUrls().get(0) != null
                        && claimDefects.getVideoUrls().get(1) != null) {

                    videoUrl2 = claimDefects.getVideoUrls().get(0).getUrl();
                    videoUrl3 = claimDefects.getVideoUrls().get(1).getUrl();

                    loadImage(claimDefects.getVideoUrls().get(0).getInitPic(), holder.ivClaimDetailAddDefects1);
                    loadImage(claimDefects.getVideoUrls().get(1).getInitPic(), holder.ivClaimDetailAddDefects2);
                } else if (claimDefects.getVideoUrls().size() == 1
                        && claimDefects.getVideoUrls().get(0) != null) {

                    videoUrl2 = claimDefects.getVideoUrls().get(0).getUrl();

                    loadImage(claimDefects.getVideoUrls().get(0).getInitPic(), holder.ivClaimDetailAddDefects1);
                }
            } else if (holder.ivClaimDetailAddDefects2Play.getVisibility() == View.VISIBLE) {
                if (claimDefects.getVideoUrls().size() == 1
                        && claimDefects.getVideoUrls().get(0) != null) {

                    videoUrl3 = claimDefects.getVideoUrls().get(0).getUrl();

                    loadImage(claimDefects.getVideoUrls().get(0).getInitPic(), holder.ivClaimDetailAddDefects2);
                }
            }
        }

        // Visibility is decided from the locals alone, so whatever the cached row showed before is
        // overwritten here; a slot with neither URL is hidden, which also hides any thumbnail left
        // in its ImageView from an earlier binding.
        if (picUrl1 == null && videoUrl1 == null)
            holder.rlClaimDetailAddDefects0.setVisibility(View.GONE);
        else
            holder.rlClaimDetailAddDefects0.setVisibility(View.VISIBLE);

        if (videoUrl1 == null)
            holder.ivClaimDetailAddDefects0Play.setVisibility(View.GONE);
        else
            holder.ivClaimDetailAddDefects0Play.setVisibility(View.VISIBLE);

        if (picUrl2 == null && videoUrl2 == null)
            holder.rlClaimDetailAddDefects1.setVisibility(View.GONE);
        else
            holder.rlClaimDetailAddDefects1.setVisibility(View.VISIBLE);

        if (videoUrl2 == null)
            holder.ivClaimDetailAddDefects1Play.setVisibility(View.GONE);
        else
            holder.ivClaimDetailAddDefects1Play.setVisibility(View.VISIBLE);

        if (picUrl3 == null && videoUrl3 == null)
            holder.rlClaimDetailAddDefects2.setVisibility(View.GONE);
        else
            holder.rlClaimDetailAddDefects2.setVisibility(View.VISIBLE);

        if (videoUrl3 == null)
            holder.ivClaimDetailAddDefects2Play.setVisibility(View.GONE);
        else
            holder.ivClaimDetailAddDefects2Play.setVisibility(View.VISIBLE);

        // 图片预览
        final String clickPicUrl1 = picUrl1;
        // Final copies let the anonymous listeners capture this binding's URLs; a slot holding
        // only a video thumbnail passes null, which previewImage ignores.
        holder.ivClaimDetailAddDefects0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewImage(clickPicUrl1);
            }
        });

        final String clickPicUrl2 = picUrl2;
        holder.ivClaimDetailAddDefects1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewImage(clickPicUrl2);
            }
        });

        final String clickPicUrl3 = picUrl3;
        holder.ivClaimDetailAddDefects2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewImage(clickPicUrl3);
            }
        });

        // 视频播放
        final String clickVideoUrl1 = videoUrl1;
        // Each play icon was made visible above only when its captured URL is non-null, and
        // tapping it plays that video in fullscreen.
        holder.ivClaimDetailAddDefects0Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewVideo(clickVideoUrl1);
            }
        });

        final String clickVideoUrl2 = videoUrl2;
        holder.ivClaimDetailAddDefects1Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewVideo(clickVideoUrl2);
            }
        });
        final String clickVideoUrl3 = videoUrl3;
        holder.ivClaimDetailAddDefects2Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewVideo(clickVideoUrl3);
            }
        });

        return item;
    }

    /**
     * Any exception from starting the fullscreen player is printed and swallowed, so a failed
     * start does not reach the click handler.
     */
    private void previewVideo(String videoUrl) {
        try {
            JzvdStd.startFullscreen(mActivity, JzvdStd.class, videoUrl, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 加载图片
    private void loadImage(String url, ImageView appealPic) {
        // Every thumbnail, from a picture URL or a video's getInitPic image alike, goes through
        // GlideUtils.loadCircle4Image with the activity as context.
        GlideUtils.loadCircle4Image(mActivity, url, appealPic);
    }

    // 预览图片
    private void previewImage(String url) {
        // Only one image is ever previewed: a null URL returns at once, otherwise the URL is
        // wrapped in a one-element list and the dialog opens at index 0 through the activity's
        // fragment manager.
        if (url == null)
            return;

        List<String> imgList = Arrays.asList(new String[]{url});

        new ViewPagerDialogFragmentV7(mActivity, imgList, 0)
                .show(mActivity.getFragmentManager(), "ViewPagerDialogFragment");
    }

    /**
     * Caches the views found once per inflated row; slot views numbered 0 to 2 match picUrl1 to
     * picUrl3 and videoUrl1 to videoUrl3.
     */
    private class ViewHolder {
        private ImageView ivClaimDetailAddDefects0, ivClaimDetailAddDefects1, ivClaimDetailAddDefects2;
        private ImageView ivClaimDetailAddDefects0Play, ivClaimDetailAddDefects1Play, ivClaimDetailAddDefects2Play;
        private RelativeLayout rlClaimDetailAddDefects0, rlClaimDetailAddDefects1, rlClaimDetailAddDefects2;
        private TextView tvClaimDetailAddDefectsName;
    }
}
