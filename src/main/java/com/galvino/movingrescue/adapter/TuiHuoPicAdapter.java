/*
 * Shows a list of picture paths in which an entry equal to "add" is drawn as an add button and
 * every other entry is drawn as a rounded thumbnail with delete and preview actions. The adapter
 * holds the caller's list and changes it in place: addImg inserts before the last entry, delete
 * removes by position, and getCount caps what is shown at mMaxNum. Tapping the add entry only
 * calls the callback's onConfirm, so the host is expected to obtain an image and then call addImg.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.Arrays;
import java.util.List;

public class TuiHuoPicAdapter extends BaseAdapter {

    private List<String> mData;
    private int mMaxNum;
    private BaseActivity mActivity;
    private Callback mCallback;

    public TuiHuoPicAdapter() {
    }

    public List<String> getData() {
        return mData;
    }

    /**
     * Inserts just before the last entry so that the last entry stays at the end; with
     * ["a","add"], adding "b" gives ["a","b","add"]. An empty list makes the index -1, and add
     * throws IndexOutOfBoundsException.
     */
    public void addImg(String imgpath) {
        mData.add(mData.size() - 1, imgpath);
        notifyDataSetChanged();
    }

    public TuiHuoPicAdapter(List<String> data, int maxNum, BaseActivity activity, Callback callback) {
        mData = data;
        mMaxNum = maxNum;
        mActivity = activity;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        // Shows at most mMaxNum entries; with mMaxNum 3 and ["a","b","c","add"], only a, b and c
        // are shown, so the trailing add entry drops out once the limit is reached.
        return mData.size() <= mMaxNum ? mData.size() : mMaxNum;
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

        final String path = mData.get(position);

        // The holder is built once per inflated view and cached in the view's tag, so recycled
        // views skip the lookups.
        PingJiaWriteAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_tuihuo_tupian, null);
            holder = new PingJiaWriteAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PingJiaWriteAdapter.ViewHolder) convertView.getTag();
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mRlPic.getLayoutParams();
        // The box is square, with a side of a third of the window width less the 120dp margin; for
        // example, with a window width of 1080 and dip2px returning 360, the side is (1080 - 360)
        // / 3 = 240.
        layoutParams.width = (Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 120)) / 3;
        layoutParams.height = layoutParams.width;
        holder.mRlPic.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.mIvAdd.getLayoutParams();
        // The add button and the picture use a larger 156dp margin, so they come out smaller than
        // the surrounding box.
        layoutParams1.width = (Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 156)) / 3;
        layoutParams1.height = layoutParams1.width;
        holder.mIvAdd.setLayoutParams(layoutParams1);
        // Both views are given the same LayoutParams instance, so a later change to it affects
        // both.
        holder.mIvPic.setLayoutParams(layoutParams1);

        if ("add".equals(path)) {
            holder.mRlPic.setVisibility(View.GONE);
            holder.mIvAdd.setVisibility(View.VISIBLE);
            holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onConfirm();
                    }
                }
            });
        } else {
            holder.mRlPic.setVisibility(View.VISIBLE);
            holder.mIvAdd.setVisibility(View.GONE);

            // A resize query asking for a 100x100 fill crop is appended to the path, and the
            // loaded image is drawn with rounded corners and a default placeholder.
            Glide.with(mActivity)
                    .load(LanrarioStringUtils.nullStrToEmpty(path + "?x-oss-process=image/resize,m_fill,h_100,w_100"))
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4)))
                    .into(holder.mIvPic);

            // Removes the position captured at bind time; notifyDataSetChanged rebinds every row,
            // so the listeners pick up positions that match the shortened list.
            holder.mIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mData.remove(position);
                    notifyDataSetChanged();
                }
            });
            holder.mIvPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview dialog gets a one-element list holding only this path, starting
                    // at index 0.
                    new ViewPagerDialogFragment(mActivity, Arrays.asList(path), 0).show(mActivity.getSupportFragmentManager(), "ViewPagerDialogFragment");
                }
            });
        }
        return convertView;
    }

    /**
     * ButterKnife fills the annotated fields from the item view when the constructor runs.
     */
    static
    class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.iv_del)
        ImageView mIvDel;
        @BindView(R.id.iv_add)
        ImageView mIvAdd;
        @BindView(R.id.rl_pic)
        RelativeLayout mRlPic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
