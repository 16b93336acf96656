/*
 * Shows the products for one card at one store. initData reads the card and store ids from the
 * launching intent, sets up a two-column grid and pull-to-refresh, and asks the presenter for the
 * products. onCardProductListSuccess fills the store header (logo, name, condition, end date) and
 * replaces the grid contents. Every request, first load or refresh, uses the same two ids that
 * were read once at startup.
 */
package com.qs.moduleshop.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.CardProductList;
import com.qs.moduleshop.model.contract.GoodListContract;
import com.qs.moduleshop.presenter.GoodListPresenter;
import com.qs.moduleshop.ui.adapter.GoodListAdapter;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GoodListAct extends IActivity<GoodListPresenter> implements GoodListContract.View {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R2.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R2.id.tv_endtime)
    TextView mTvEndtime;
    @BindView(R2.id.tv_condition)
    TextView mTvCondition;
    private GoodListAdapter mGoodListAdapter;
    private List<CardProductList.CardProduct> mCardProductDatas = new ArrayList<>();
    /**
     * Stays 0 if the intent has no "cardId" extra; it is sent to the presenter unchanged.
     */
    private long mCardId;
    private long mStoreId;
    /**
     * Last response received; the header fields are read from it.
     */
    private CardProductList mCardProductList;

    @Override
    protected void initPresenter() {
        mPresenter = new GoodListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_list;
    }

    @Override
    protected void initData() {
        tvTitle.setText("商品列表");
        mCardId = getIntent().getLongExtra("cardId", 0);
        mStoreId = getIntent().getLongExtra("storeId", 0);
        mGoodListAdapter = new GoodListAdapter(this, mCardProductDatas);
        // Two vertical columns where items can differ in height, so the cells stagger instead of
        // lining up in rows.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvList.setLayoutManager(staggeredGridLayoutManager);
        rvList.setAdapter(mGoodListAdapter);

        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_orange_light,
                R.color.holo_red_light, R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(() -> {
            // The spinner stops at once; the new data arrives later through
            // onCardProductListSuccess.
            refreshLayout.setRefreshing(false);
            mPresenter.cardProductList(mCardId, mStoreId);
        });
        mPresenter.cardProductList(mCardId, mStoreId);

    }

    @Override
    public void onCardProductListSuccess(CardProductList cardProductList) {
        mCardProductList = cardProductList;
        // Clearing first stops repeated refreshes from adding the same products again.
        mCardProductDatas.clear();
        // Expects a non-null response; its logo, name, condition and end time are shown as they
        // are.
        GlideImageLoader.loadImage(mContext, mCardProductList.getLogo(), mIvLogo);
        mTvShopName.setText(mCardProductList.getStoreName());
        mTvCondition.setText(mCardProductList.getCondition());
        mTvEndtime.setText("期限截止至   "+cardProductList.getEndTime());
        // The product list in the response must not be null, because addAll needs a collection.
        mCardProductDatas.addAll(mCardProductList.getCardProductList());
        mGoodListAdapter.notifyDataSetChanged();
    }
}
