/*
 * Lists follow-up evaluations in a RecyclerView, one row per ItemReviewEvaluatedsBean. Each row
 * shows a day-count label and the text. When an item carries comma-separated media URLs, its row's
 * grid gets its own EvaluateMediaAdapter. Those media adapters are collected in
 * evaluateMediaAdapters so readyFinish and getPlayer can reach an open video player in any row.
 */
package com.galvino.movingrescue.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ItemEvaluatedVO;
import com.obvirel.media.player.jiaoziplayer.JzvdStdAutoCompleteAfterFullscreen;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 评价列表 详情
 */
public class EvaluateDetailAdapter extends RecyclerView.Adapter<EvaluateDetailAdapter.EvaluateDetailViewHolder> {

    private Context mContext;
    private List<ItemEvaluatedVO.ItemReviewEvaluatedsBean> mData;
    /**
     * The adapter of the most recently bound row. readyFinish and getPlayer consult the adapters
     * of all bound rows.
     */
    private EvaluateMediaAdapter evaluateMediaAdapter;
    /**
     * Holds one media adapter per grid that shows media; a rebound grid's old adapter is removed
     * before its new one is added.
     */
    private final List<EvaluateMediaAdapter> evaluateMediaAdapters = new ArrayList<>();


    public EvaluateDetailAdapter(Context context, List<ItemEvaluatedVO.ItemReviewEvaluatedsBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public EvaluateDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout parameters from the XML are not applied.
        View view = View.inflate(mContext, R.layout.item_evaluate, null);
        return new EvaluateDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EvaluateDetailViewHolder holder, int position) {
        ItemEvaluatedVO.ItemReviewEvaluatedsBean itemEvaluated = mData.get(position);
        if (itemEvaluated != null) {
            holder.llEvaluateItem.setVisibility(View.VISIBLE);
            holder.rlEvaluatorItem.setVisibility(View.VISIBLE);
            // With getDays() returning 3 the label reads 用户3天后追评.
            holder.tvEvaluator.setText("用户" + itemEvaluated.getDays() + "天后追评");
            holder.tvEvaluateContentItem.setVisibility(View.VISIBLE);
            holder.tvEvaluateContentItem.setText(itemEvaluated.getReviewEvaluatedContent());
            // Rows without URLs hide the grid.
            if (null != itemEvaluated.getReviewEvaluatedUrl() && !itemEvaluated.getReviewEvaluatedUrl().isEmpty()) {
                holder.gvEvaluateMediaItem.setVisibility(View.VISIBLE);
                // Splitting on commas turns "a.jpg,b.mp4" into two media cells; Arrays.asList
                // gives a fixed-size list.
                List<String> strings = Arrays.asList(itemEvaluated.getReviewEvaluatedUrl().split(","));
                // A recycled holder's grid still carries the previous row's adapter. Removing it
                // keeps readyFinish and getPlayer from consulting media no longer shown. A grid
                // without an adapter removes nothing.
                evaluateMediaAdapters.remove(holder.gvEvaluateMediaItem.getAdapter());
                // The context must be a BaseActivity, or this cast throws ClassCastException.
                evaluateMediaAdapter = new EvaluateMediaAdapter((BaseActivity) mContext, strings);
                evaluateMediaAdapters.add(evaluateMediaAdapter);
                holder.gvEvaluateMediaItem.setAdapter(evaluateMediaAdapter);
            } else {
                holder.gvEvaluateMediaItem.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Returns false at the first media adapter whose readyFinish reports false, which closes that
     * adapter's player, and checks no later adapters. Returns true when none had a shown player or
     * the list is empty.
     */
    public boolean readyFinish() {
        for (EvaluateMediaAdapter adapter : evaluateMediaAdapters) {
            if (!adapter.readyFinish()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first non-null player in binding order, or null when no media cell has started
     * one.
     */
    public JzvdStdAutoCompleteAfterFullscreen getPlayer() {
        for (EvaluateMediaAdapter adapter : evaluateMediaAdapters) {
            JzvdStdAutoCompleteAfterFullscreen player = adapter.getPlayer();
            if (null != player) {
                return player;
            }
        }
        return null;
    }

    static class EvaluateDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_evaluator)
        TextView tvEvaluator;
        @BindView(R.id.tv_evaluate_more_item)
        TextView tvEvaluateMoreItem;
        @BindView(R.id.rl_evaluator_item)
        RelativeLayout rlEvaluatorItem;
        @BindView(R.id.tv_evaluate_content_item)
        TextView tvEvaluateContentItem;
        @BindView(R.id.gv_evaluate_media_item)
        GridView gvEvaluateMediaItem;
        @BindView(R.id.ll_evaluate_item)
        LinearLayout llEvaluateItem;

        EvaluateDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
