/*
 * Lists the evaluations of one item, filtered by a type. newInstance puts the type and the item id
 * into the arguments. afterCreate reads them back, turns the type into request parameters, hands
 * those to the adapter and starts a single load. Swipe refresh is disabled and there is no onStart
 * reload, so that one startLoad call is the only load this code starts. Pausing ends the Umeng
 * page and also writes a page log with the base class's startTime.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.PingJiaStatusFragmentAdapter;
import com.galvino.movingrescue.presenter.PingJiaStatusFragmentPresenter;
import com.galvino.movingrescue.view.PingJiaStatusView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 评价状态  包含 全部评价、 有图评价、已追评 列表
 */

public class PingJIaStatusFragment extends BaseFragment<PingJiaStatusFragmentPresenter> implements PingJiaStatusView {

    // 0、全部  1、有图  2、已经追评的
    private int mType;

    // 商品id
    private int mItemId;

    @BindView(R.id.listview1)
    ListView mListview1;
    private PingJiaStatusFragmentAdapter mPingJiaStatusFragmentAdapter;
    private Map<String, Object> mapRequestParams;
    private boolean mIsImage;
    private boolean mIsRefined;

    @Override
    public int getLayoutResourceId() {
        return R.layout.pingjiastatusfragment;
    }

    public static PingJIaStatusFragment newInstance(int type, int itemId) {
        PingJIaStatusFragment homeFragment = new PingJIaStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("itemId", itemId);
        // afterCreate reads these two keys. A fragment created without newInstance has no
        // arguments, and afterCreate would then fail on getArguments().
        homeFragment.setArguments(bundle);
        return homeFragment;
    }


    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mType = getArguments().getInt("type");
        mItemId = getArguments().getInt("itemId");
        mPresenter = new PingJiaStatusFragmentPresenter(this);
        // 评价接口的参数
        mapRequestParams = new HashMap<>();
        // Type 0 sends isImage false, type 1 sends isImage true, and any other value sends isImage
        // false plus refined true. Types 0 and 1 omit the refined key entirely. Example: type 2
        // with itemId 7 gives {refined=true, isImage=false, itemId=7, pageSize=10}.
        if (mType == 0) {
            mIsImage = false;
            mIsRefined = false;
        } else if (mType == 1) {
            mIsImage = true;
            mIsRefined = false;
        } else {
            mIsImage = false;
            mIsRefined = true;
            mapRequestParams.put("refined", true);
        }
        mapRequestParams.put("isImage", mIsImage);
        mapRequestParams.put("itemId", mItemId);
        // Each request asks for 10 evaluations.
        mapRequestParams.put("pageSize", 10);

        disableSwipeRefresh();
        // 评论列表
        mPingJiaStatusFragmentAdapter = new PingJiaStatusFragmentAdapter(this, mPresenter.getAutoLoadListener(), mapRequestParams);
        mListview1.setAdapter(mPingJiaStatusFragmentAdapter);

        mPingJiaStatusFragmentAdapter.setEmptyViewResourceId(R.layout.empty_no_data);

        // The list loads only from here, once per afterCreate.
        mPingJiaStatusFragmentAdapter.startLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PingJIaStatusFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PingJIaStatusFragment");
        // Logged after the Umeng page end, using the startTime kept by the base class.
        SingleLogUtil.normalPage(getBaseActivity(), startTime, "pg1585570096", "轮胎-轮胎评论", null);
    }

}
