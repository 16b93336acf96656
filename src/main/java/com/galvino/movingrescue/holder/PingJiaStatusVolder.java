/*
 * Fills one evaluation row with the user's phone, the completion date, a refined badge, a star
 * level, the review text and an image grid. It also shows the first follow-up review when one
 * exists. bindData keeps the bound item in itemEvaluatedVO, which the click listeners read when
 * tapped to send the record to EvaluateDetailActivity. initEvaluateContent and initEvaluateMedia
 * serve both the main review and the follow-up, each working on the TextView or GridView passed
 * in.
 */
package com.galvino.movingrescue.holder;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.EvaluateDetailActivity;
import com.galvino.movingrescue.adapter.EvaluateMediaAdapter;
import com.galvino.movingrescue.bean.ItemEvaluatedVO;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.PingJiaStatusView;
import com.galvino.movingrescue.view.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.RandomColorUtil;

import java.util.Arrays;
import java.util.List;

public class PingJiaStatusVolder extends BasicViewHolder<ItemEvaluatedVO, PingJiaStatusView> {


    @BindView(R.id.iv_userhead)
    CircleImageView mIvUserhead;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.ratingbar)
    RatingBar mRatingbar;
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
    @BindView(R.id.iv_evaluate_is_best)
    ImageView ivEvaluateBest;

    @BindView(R.id.gv_evaluate_media)
    GridView gvEvaluateMedia;
    @BindView(R.id.ll_evaluate_item)
    LinearLayout llEvaluateItem;
    /**
     * Item from the latest bindData. Listeners read this field when tapped, not when they are set,
     * so they send the record that is currently bound.
     */
    private ItemEvaluatedVO itemEvaluatedVO;

    public PingJiaStatusVolder(BasicAdapter<ItemEvaluatedVO, PingJiaStatusView> adapter, PingJiaStatusView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_pingjiastatus, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        // The rating bar only shows the level here and does not take taps.
        mRatingbar.setClickable(false);

        // Expects a non-null item at every position. The avatar's background must be a
        // GradientDrawable for the next line's cast to work; it gets a random color on each bind.
        itemEvaluatedVO = getItem(position);
        ((GradientDrawable) mIvUserhead.getBackground()).setColor(RandomColorUtil.getRandomColor(mIView.getBaseActivity()));

        mTvPhone.setText(itemEvaluatedVO.getUserPhone());
        mTvTime.setText(itemEvaluatedVO.getCompleteDate());
        // The best badge appears only for refined reviews.
        ivEvaluateBest.setVisibility(itemEvaluatedVO.isRefined() ? View.VISIBLE :View.GONE);
        initEvaluateContent(itemEvaluatedVO.getContent(), mTvContent);
        // Image URLs arrive as one comma-separated string, e.g. "a.jpg,b.jpg" gives a grid of two
        // images.
        if (itemEvaluatedVO.getImageUrl() == null || itemEvaluatedVO.getImageUrl().isEmpty()) {
            gvEvaluateMedia.setVisibility(View.GONE);
        } else {
            gvEvaluateMedia.setVisibility(View.VISIBLE);
            List<String> list = Arrays.asList(itemEvaluatedVO.getImageUrl().split(","));
            initEvaluateMedia(list, gvEvaluateMedia);
        }
        //设置星星
        mRatingbar.setStar(itemEvaluatedVO.getLevels());


        // Only the first follow-up is drawn, and its days value fills the header. The "more" link
        // appears only when there are two or more follow-ups.
        if (itemEvaluatedVO.getItemReviewEvaluateds() == null || itemEvaluatedVO.getItemReviewEvaluateds().size() <= 0) {
            //      如果没有追评信息
            llEvaluateItem.setVisibility(View.GONE);
        } else {
            //多个追评显示第一个追评
            ItemEvaluatedVO.ItemReviewEvaluatedsBean itemReviewEvaluatedsBean = itemEvaluatedVO.getItemReviewEvaluateds().get(0);

            llEvaluateItem.setVisibility(View.VISIBLE);
            rlEvaluatorItem.setVisibility(View.VISIBLE);
            tvEvaluator.setText("用户" + itemReviewEvaluatedsBean.getDays() + "天后追评");
            if (itemEvaluatedVO.getItemReviewEvaluateds().size() > 1) {
                //      如果有不止一个追评
                tvEvaluateMoreItem.setVisibility(View.VISIBLE);
                // The tap sends the whole record to the detail screen with addEvaluate set to
                // false.
                tvEvaluateMoreItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转至评论详情页面
                        Intent intent = new Intent(mIView.getContext(), EvaluateDetailActivity.class);
                        // Putting the record in the Intent requires ItemEvaluatedVO to be
                        // Serializable or Parcelable.
                        intent.putExtra("data", itemEvaluatedVO);
                        intent.putExtra("addEvaluate", false);
                        mIView.getContext().startActivity(intent);
                    }
                });
            } else {
                tvEvaluateMoreItem.setVisibility(View.GONE);
            }
            // A follow-up without URLs hides its grid; otherwise its own comma-separated list
            // fills it.
            if (itemReviewEvaluatedsBean.getReviewEvaluatedUrl() == null || itemReviewEvaluatedsBean.getReviewEvaluatedUrl().isEmpty()) {
                gvEvaluateMediaItem.setVisibility(View.GONE);
            } else {
                gvEvaluateMediaItem.setVisibility(View.VISIBLE);
                List<String> addEvaluates = Arrays.asList(itemReviewEvaluatedsBean.getReviewEvaluatedUrl().split(","));
                initEvaluateMedia(addEvaluates, gvEvaluateMediaItem);
            }
            initEvaluateContent(itemReviewEvaluatedsBean.getReviewEvaluatedContent(), tvEvaluateContentItem);

        }
    }

    /**
     * Hides the view for null or empty text. Text longer than 70 characters is cut to its first 70
     * and followed by an ellipsis and a blue link line, and the whole view then opens the detail
     * screen.
     */
    private void initEvaluateContent(String content, TextView textView) {
        if (content == null || content.isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // A 100-character review shows characters 0 to 69 plus "...". A review of exactly 70
            // characters shows in full with no link.
            if (content.length() > 70) {
                // user text is escaped so it cannot inject markup into the HTML snippet
                textView.setText(Html.fromHtml("<html><body><p><font color='#333333' size='14px'>" + (TextUtils.htmlEncode(content.substring(0, 70)) + "...") + "</font><br /><font color='#1980fd' size='14px'>更多 > </font><br /></p></body></html>"));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转至评论详情页面
                        Intent intent = new Intent(mIView.getBaseActivity(), EvaluateDetailActivity.class);
                        intent.putExtra("data", itemEvaluatedVO);
                        intent.putExtra("addEvaluate", false);
                        mIView.getBaseActivity().startActivity(intent);
                    }
                });
            } else {
                textView.setText(LanrarioStringUtils.nullStrToEmpty(content));
                // Removing the listener means that a row bound again with short text stops opening
                // details for earlier long text.
                textView.setOnClickListener(null);
            }
        }
    }

    /**
     * Sizes the grid to hold every image, with three images to a row of 120 dp.
     */
    private void initEvaluateMedia(List<String> data, GridView gridView) {
        if (data != null && data.size() > 0) {
            gridView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
            // The row count is the image count divided by three, rounded up. For example, 4 images
            // give 2 rows, so the height is 240 dp converted to pixels.
            layoutParams.height = (int) (Math.ceil(data.size() / 3.0d) * Utils.dip2px(mIView.getContext(), 120f));
            gridView.setLayoutParams(layoutParams);
            gridView.setVisibility(View.VISIBLE);
            // A new adapter is made for the current list on each call.
            gridView.setAdapter(new EvaluateMediaAdapter(mIView.getBaseActivity(), data));
        } else {
            gridView.setVisibility(View.GONE);
        }

    }

}
