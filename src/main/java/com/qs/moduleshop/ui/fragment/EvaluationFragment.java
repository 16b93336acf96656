/*
 * Shows a product's reviews under a header that summarises the rating, loaded page by page.
 * getInstance stores the product id and name in the arguments, and onViewCreated reads them,
 * builds the adapter and header, and requests the first page. loadDataSuccess fills the header,
 * replaces the rows and sets the next page to 2. The adapter's load-more callback then requests
 * pageIndex until it passes totalPage, and loadMoreDataSuccess appends rows and advances the page.
 * Any error marks the pending load-more as failed.
 */
package com.qs.moduleshop.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IFragment;
import com.qs.moduleshop.model.bean.EvaluationlistData;
import com.qs.moduleshop.model.contract.EvaluationContract;
import com.qs.moduleshop.presenter.EvaluationPresenter;
import com.qs.moduleshop.ui.adapter.EvaluationAdapter;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.view.StarBar;

import java.util.ArrayList;
import java.util.List;

/*
 *商品评价的FG
 * */
public class EvaluationFragment extends IFragment<EvaluationPresenter> implements EvaluationContract.View {
    @BindView(R2.id.recycleView)
    RecyclerView recyclerView;

    private EvaluationAdapter adapter;
    private List<EvaluationlistData.ProductReviewsBean> list = new ArrayList<>();

    private TextView tvScore, tvNumber;
    private StarBar starBar;

    /**
     * Total pages reported by the first load, and the next page to request. After the first load
     * pageIndex is 2.
     */
    private int totalPage;
    private int pageIndex;

    private Long mCommodityId;
    private String mProductName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluation;
    }

    /**
     * All setup happens in onViewCreated, so this stays empty.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments mCommodityId stays null and the name stays empty. With arguments, a
        // missing id reads as 0.
        Bundle bundle = getArguments();
        if (null != bundle) {
            mCommodityId = bundle.getLong("id", 0);
            mProductName = bundle.getString("name");
        }

        adapter = new EvaluationAdapter(list);
        adapter.setOnLoadMoreListener(() -> {
            // With totalPage 3, pages 2 and 3 are fetched. Once pageIndex reaches 4, the adapter
            // is told no more data exists.
            if (pageIndex > totalPage) {
                adapter.loadMoreEnd();
            } else {
                mPresenter.loadMoreData(mCommodityId, pageIndex);
            }
        }, recyclerView);

        initHeadView();

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        mPresenter.loadData(mCommodityId);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EvaluationPresenter(mContext);
    }

    private void initHeadView() {
        // The header is inflated without a parent and its views are kept in fields, so
        // loadDataSuccess can fill score, stars and count later. Only the name is known now.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_evaluation, null);
        TextView tvName = headView.findViewById(R.id.tv_name);
        tvScore = headView.findViewById(R.id.tv_score);
        starBar = headView.findViewById(R.id.star_bar);
        tvNumber = headView.findViewById(R.id.tv_evaluation_number);

        tvName.setText(mProductName);

        adapter.setHeaderView(headView);
    }

    @Override
    public void loadDataSuccess(EvaluationlistData data) {
        // The first load covers page 1, so the next load-more asks for page 2.
        pageIndex = 2;
        totalPage = data.getReviewTootalPage();

        // A font tag colours only the number. From Android N on, fromHtml needs an explicit mode
        // flag, and older versions use the one-argument form.
        String ss = "历史评分 <font color=\"#ff6700\">" + data.getGradedP() + "</font>";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvScore.setText(Html.fromHtml(ss, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvScore.setText(Html.fromHtml(ss));
        }
        starBar.setStarMark(data.getGradedP());
        tvNumber.setText("评价人数：" + data.getProductReviewSize() + "人");

        // This list is the adapter's list, and clearing then refilling it replaces the rows on
        // each full load.
        list.clear();
        this.list.addAll(data.getProductReviews());
        adapter.setNewData(this.list);
    }

    @Override
    public void loadMoreDataSuccess(EvaluationlistData data) {
        // The page advances only on success, so a failed page is requested again on the next
        // load-more.
        pageIndex++;
        adapter.addData(data.getProductReviews());
        adapter.loadMoreComplete();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Each error also puts load-more into its failed state, even when the failing call was the
        // first load.
        super.showErrorMsg(msg);
        adapter.loadMoreFail();
    }

    public static EvaluationFragment getInstance(long id, String name) {
        EvaluationFragment fragment = new EvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("EvaluationFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EvaluationFragment");
    }
}
