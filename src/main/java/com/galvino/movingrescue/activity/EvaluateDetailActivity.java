/*
 * Shows one tyre review. When the intent sets addEvaluate, the review is not in the intent: the
 * order serial and item id go to the presenter, and a later getEvaluateDetailSuccess call supplies
 * the data. Otherwise the intent carries the review as a serialized object. Both paths end in
 * initData, which switches between the no-data layout and the scroll view and fills the header,
 * star rating, text, image grid and reply list. Video playback is released on pause, and back
 * presses go to the video player first.
 */
package com.galvino.movingrescue.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.EvaluateDetailAdapter;
import com.galvino.movingrescue.adapter.EvaluateMediaAdapter;
import com.galvino.movingrescue.bean.ItemEvaluatedVO;
import com.galvino.movingrescue.presenter.EvaluateDetailPresenter;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IEvaluateDetailView;
import com.galvino.movingrescue.view.RatingBar;
import com.obvirel.media.player.jiaoziplayer.Jzvd;

import de.hdodenhof.circleimageview.CircleImageView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.RandomColorUtil;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.Arrays;

public class EvaluateDetailActivity extends BaseActivity<EvaluateDetailPresenter> implements IEvaluateDetailView {

    @BindView(R.id.iv_evaluate_goods_img)
    ImageView ivEvaluateGoodsImg;
    @BindView(R.id.tv_evaluate_goods_name)
    TextView tvEvaluateGoodsName;
    @BindView(R.id.iv_evaluator_avatar)
    CircleImageView ivEvaluatorAvatar;
    @BindView(R.id.tv_evaluator_name)
    TextView tvEvaluatorName;
    @BindView(R.id.tv_evaluator_time)
    TextView tvEvaluatorTime;
    @BindView(R.id.rb_evaluate_goods_star)
    RatingBar rbEvaluateGoodsStar;
    @BindView(R.id.iv_evaluate_goods_is_good)
    ImageView ivEvaluateGoodsIsGood;
    @BindView(R.id.rv_evaluate_content)
    RecyclerView rvEvaluateContent;
    @BindView(R.id.tv_evaluate_detail_content)
    TextView tvEvaluateDetailContent;
    @BindView(R.id.gv_evaluate_detail_media)
    GridView gvEvaluateDetailMedia;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.nsv_evaluate)
    NestedScrollView nsvEvaluate;

    private EvaluateDetailAdapter evaluateDetailAdapter;
    private EvaluateMediaAdapter evaluateMediaAdapter;


    /**
     * Review currently displayed. It is set from the intent or by getEvaluateDetailSuccess, and a
     * null value makes initData show only the no-data layout.
     */
    private ItemEvaluatedVO mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.evaluate_detail_name));
        // The presenter must exist before the addEvaluate branch below calls it.
        mPresenter = new EvaluateDetailPresenter(this);

        if (getIntent() != null) {

            // On this path nothing is drawn yet. The item id falls back to -1 when the extra is
            // absent.
            if (getIntent().getBooleanExtra("addEvaluate", false)) {
                String serialNum = getIntent().getStringExtra("orderSn");
                int supplyItemId = getIntent().getIntExtra("itemId", -1);

                mPresenter.sendToAddEvaluated(serialNum, supplyItemId);
            }else {
                // A missing extra gives null here, which initData turns into the no-data state.
                mData = (ItemEvaluatedVO) getIntent().getSerializableExtra("data");
                initData();
            }
        }
    }

    /**
     * Redraws the whole screen from mData, so it can run more than once, for example after the
     * presenter delivers a result.
     */
    private void initData() {
        if (mData == null) {
            llNoData.setVisibility(View.VISIBLE);
            nsvEvaluate.setVisibility(View.GONE);
            return;
        }

        llNoData.setVisibility(View.GONE);
        nsvEvaluate.setVisibility(View.VISIBLE);

        // Goods image and name come from shared preferences under these keys, not from the review
        // object.
        String imgUrl = SpUtil.getInstance().getString("tyre_image");
        String goodsName = SpUtil.getInstance().getString("tyre_name");

        // The rating bar is made display-only so the user cannot change the stored star level.
        rbEvaluateGoodsStar.setEnabled(false);
        rbEvaluateGoodsStar.setClickable(false);

        GlideUtils.loadImage(this, imgUrl, ivEvaluateGoodsImg);
        tvEvaluateGoodsName.setText(goodsName);
        tvEvaluatorName.setText(mData.getUserPhone());
        tvEvaluatorTime.setText(mData.getCompleteDate());
        rbEvaluateGoodsStar.setStar(mData.getLevels());

        // The badge image is shown only for reviews flagged as refined.
        ivEvaluateGoodsIsGood.setVisibility(mData.isRefined() ? View.VISIBLE : View.GONE);
        tvEvaluateDetailContent.setText(mData.getContent());

        // When the image URL string is null or empty, this block is skipped and the grid keeps its
        // visibility from the layout.
        if (mData.getImageUrl() != null && !mData.getImageUrl().isEmpty()) {
            // Image URLs arrive as one comma-separated string.
            String[] imgUrlArray =  mData.getImageUrl().split(",");
            if (imgUrlArray != null && imgUrlArray.length > 0) {
                gvEvaluateDetailMedia.setVisibility(View.VISIBLE);

                // Grid shows three items per row, each row 120dp high
                ViewGroup.LayoutParams params = gvEvaluateDetailMedia.getLayoutParams();
                int height = Utils.dip2px(this, 120);
                // Height covers whole rows of three. For example, 4 URLs give ceil(4 / 3.0) = 2
                // rows, so the height is 2 × 120dp converted to pixels. Dividing by 3.0 keeps the
                // partial row, where integer division would give 1.
                params.height = (int) (Math.ceil(imgUrlArray.length / 3.0) * height);
                gvEvaluateDetailMedia.setLayoutParams(params);

                gvEvaluateDetailMedia.setVisibility(View.VISIBLE);
                evaluateMediaAdapter = new EvaluateMediaAdapter(this, Arrays.asList(imgUrlArray));
                gvEvaluateDetailMedia.setAdapter(evaluateMediaAdapter);
            } else {
                gvEvaluateDetailMedia.setVisibility(View.GONE);
            }
        }

        // The cast requires the avatar's layout background to be a GradientDrawable. The tint is
        // re-randomised on every initData call.
        GradientDrawable bgDrawable = (GradientDrawable) ivEvaluatorAvatar.getBackground();
        bgDrawable.setColor(RandomColorUtil.getRandomColor(this));

        rvEvaluateContent.setLayoutManager(new LinearLayoutManager(this));
        // Reply entries for the review fill the vertical list.
        evaluateDetailAdapter = new EvaluateDetailAdapter(this, mData.getItemReviewEvaluateds());
        rvEvaluateContent.setAdapter(evaluateDetailAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every video player on pause so playback does not continue behind other screens.
        Jzvd.releaseAllVideos();
        // Records a page visit using the startTime field of the base activity.
        SingleLogUtil.normalPage(this, this.startTime, "pg1586866644", "轮胎评价详情", null);
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press, it returns true and the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void getEvaluateDetailSuccess(ItemEvaluatedVO v) {
        // The fetched review replaces any earlier one, and the screen is rebuilt through the same
        // path as the intent case.
        mData = v;
        initData();
    }
}
