/*
 * Shows one category of notices in a paged, pull-to-refresh list and sends each tapped notice to
 * one of four places: a detail screen, a web view, a presenter token request or an app-update
 * broadcast. The category comes from the "type" argument and goes with every presenter request.
 * initData wires the adapter, the click and refresh listeners, and starts the first load. The
 * presenter answers through loadDataSuccess, loadMoreDataSuccess, getUserTokenSuccess and
 * showErrorMsg. pageIndex and totalPage are shared by the load-more listener and those callbacks
 * to track paging.
 */
package com.qs.moduleshop.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IFragment;
import com.qs.moduleshop.model.bean.NoticeListBean;
import com.qs.moduleshop.model.contract.NoticeContract;
import com.qs.moduleshop.presenter.NoticePresenter;
import com.qs.moduleshop.ui.activity.NoticeDetailActivity;
import com.qs.moduleshop.ui.adapter.NoticeAdapter;
import com.umeng.analytics.MobclickAgent;
import com.obvirel.tuikit.interactive.CareerPenCommon;

import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统通知
 */

public class NoticeFragment extends IFragment<NoticePresenter> implements NoticeContract.View {

    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;

    /**
     * totalPage is the page count from the last full load, and pageIndex is the next page to
     * request. With 3 pages, a refresh leaves pageIndex at 2 and two load-more rounds raise it to
     * 4. The next scroll to the end sees 4 > 3 and ends loading.
     */
    private int totalPage = 1;
    private int pageIndex = 1;
    private NoticeAdapter adapter;
    /**
     * Notice category read from the arguments, 0 when absent; values 1 to 4 pick the analytics ids
     * used on click.
     */
    private int type = 0;

    /**
     * Backing list handed to the adapter; the callbacks change it in place and then notify the
     * adapter.
     */
    private List<NoticeListBean.ListBean> list = new ArrayList<>();
    private String buttonName = "列表点击";//点击控件名称
    private String pageId;//页面id
    private String pageName;//页面名称
    private String buttonId;//控件id
    private String TAG = "NoticeFragment";

    /**
     * Stores the category under the "type" key, which initData reads back.
     */
    public static NoticeFragment newInstance(int type) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NoticePresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }
        adapter = new NoticeAdapter(list);
        recyclerView.setAdapter(adapter);

        // Runs when the list is scrolled to its end, and stops once every reported page has been
        // fetched.
        adapter.setOnLoadMoreListener(() -> {
            if (pageIndex > totalPage) {
                adapter.loadMoreEnd();
            } else {
                mPresenter.loadMoreData(type, pageIndex);
            }
        }, recyclerView);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            //点击埋点
            Log.d(TAG, "notice" + position + type);
            // Picks the analytics page and control ids by category; for any other type the fields
            // keep their earlier values, which are null before the first match.
            if (type == 1) {
                pageId = "pg1586500370";
                pageName = "首页-活动";
                buttonId = "bt1586500480";
            } else if (type == 2) {
                pageId = "pg1586500371";
                pageName = "首页-资讯";
                buttonId = "bt1586500482";
            } else if (type == 3) {
                pageId = "pg1586500372";
                pageName = "首页-课堂";
                buttonId = "bt1586500483";
            } else if (type == 4) {
                pageId = "pg1586500373";
                pageName = "首页-通知";
                buttonId = "bt1586500484";
            }
            SingleLogUtil.normalButton(mContext, pageId, pageName, buttonId, buttonName, null);
            // Notices flagged as links open an address; all others open the detail screen with
            // their title and body.
            if (list.get(position).getNoticeIsUrl() == 1) {
                NoticeListBean.ListBean bean = list.get(position);
                // Link types 2 and 3 go through the presenter first, and the address to open
                // arrives later in getUserTokenSuccess.
                if (bean.getNoticeUrlType() == 2) {
                    mPresenter.getUserToken(bean.getNoticeUrl(), 2);
                } else if (bean.getNoticeUrlType() == 3) {
                    mPresenter.getUserToken(bean.getNoticeUrl(), 3);
                } else {
                    String url = list.get(position).getNoticeUrl();
                    String title = list.get(position).getNoticeTitle();
                    // A link ending in .apk is broadcast as an update with its address and title,
                    // and the hosting activity is finished. The early return skips the link
                    // analytics below.
                    if (url.endsWith(".apk")) {
                        Intent intent = new Intent();
                        intent.setAction("appThemUpdateVersion");
                        intent.putExtra("appUrl", url);
                        intent.putExtra("title", title);
                        getActivity().sendBroadcast(intent);
                        getActivity().finish();
                        return;
                    } else
                        CareerPenCommon.getInstance().getInShareCallBack().onShare((AppCompatActivity) getMActivity(), list.get(position).getNoticeUrl(), "", "", "WEB_VIEW");
                }

                //点击链接埋点
                Map<String, Object> seleInfo = new HashMap<>();
                seleInfo.put("url", bean.getNoticeUrl());
                SingleLogUtil.getInstance().onEventObject(mContext,
                        true,
                        "notice_item_click",
                        seleInfo,
                        new String[]{"头条页面内点击具体链接查看"});

            } else {
                Intent intent = new Intent(mContext, NoticeDetailActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", list.get(position).getNoticeTitle());
                bundle1.putString("content", list.get(position).getNoticeData());
                intent.putExtras(bundle1);
                startActivity(intent);
            }

        });


        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_orange_light, R.color.holo_red_light,
                R.color.holo_green_light);
        // Pull-to-refresh reloads the first page; pageIndex is reset in loadDataSuccess, not here.
        refreshLayout.setOnRefreshListener(() -> {
            mPresenter.loadData(type);
        });
        mPresenter.loadData(type);

    }

    @Override
    public void loadDataSuccess(NoticeListBean bean) {
        refreshLayout.setRefreshing(false);
        // Page 1 is now shown, so the next load-more asks for page 2.
        pageIndex = 2;
        totalPage = bean.getPages();
        list.clear();
        list.addAll(bean.getList());
        adapter.setNewData(list);

    }

    @Override
    public void loadMoreDataSuccess(NoticeListBean bean) {
        pageIndex++;
        // The adapter was built on this same list, so appending and notifying is enough to show
        // the new rows.
        list.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();

    }

    @Override
    public void getUserTokenSuccess(String bean) {
        // Opens the address returned for link types 2 and 3 in the web view through the shared
        // callback.
        CareerPenCommon.getInstance().getInShareCallBack().onShare((AppCompatActivity) getMActivity(), bean, "", "", "WEB_VIEW");
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Whichever request failed, the load-more footer is put into its failed state.
        adapter.loadMoreFail();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so the analytics SDK can time
        // the visit.
        MobclickAgent.onPageStart("NoticeFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("NoticeFragment");
    }
}
