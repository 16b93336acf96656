/*
 * Shows collected products in a two-column staggered grid, with a selection mode controlled by the
 * hosting MyCollectActivity. While the activity's isChoose flag is on, taps toggle a product's
 * check flag, keep the chosen ids in a set and report the count to the activity; otherwise a tap
 * opens the product detail. deleteData sends the chosen ids to the presenter, and deleteSuccess
 * clears the selection and reloads. Each reload through loadData also resets the selection and the
 * activity's counter, and loadDataSuccess pushes the current mode onto the new items.
 */
package com.qs.moduleshop.ui.fragment;

import android.content.Intent;
import android.util.ArraySet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IFragment;
import com.qs.moduleshop.model.bean.CommodityBean;
import com.qs.moduleshop.model.contract.CollectThingContract;
import com.qs.moduleshop.presenter.CollectThingPresenter;
import com.qs.moduleshop.ui.activity.CommodityDetailActivity;
import com.qs.moduleshop.ui.activity.MyCollectActivity;
import com.qs.moduleshop.ui.adapter.CommodityCollectAdapter;
import com.qs.moduleshop.util.Utils;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 *商品收藏的FG
 * */
public class CollectThingFragment extends IFragment<CollectThingPresenter> implements CollectThingContract.View {
    @BindView(R2.id.recycleView)
    RecyclerView recyclerView;

    private CommodityCollectAdapter adapter;
    private List<CommodityBean> list = new ArrayList<>();
    /**
     * Ids of checked products. Because it is a set, adding the same id twice counts once, and its
     * size is the number reported to the activity.
     */
    private Set<Long> ids = new ArraySet<>();
    /**
     * Cast from mActivity in initData, so this fragment must be hosted by MyCollectActivity. Its
     * isChoose flag is read on every tap.
     */
    private MyCollectActivity activity;

    @Override
    protected void initPresenter() {
        mPresenter = new CollectThingPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_thing;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter check skips the reload when the hint arrives before the presenter has been
        // created.
        if (isVisibleToUser && mPresenter != null) {
            loadData();
        }
    }

    @Override
    protected void initData() {
        activity = (MyCollectActivity) mActivity;

        adapter = new CommodityCollectAdapter(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // In selection mode a tap toggles the item's check flag, updates ids, then redraws
            // only that row.
            if (activity.isChoose) {
                CommodityBean bean = list.get(position);
                if (bean.isCheck()) {
                    bean.setCheck(false);
                    // When unchecking, removePos updates the activity count itself; when checking,
                    // the new size is reported right here.
                    removePos(bean.getId());
                } else {
                    bean.setCheck(true);
                    ids.add(bean.getId());
                    activity.changeChooseNumber(ids.size());
                }
                adapter.notifyItemChanged(position);
            } else {
                Intent intent = new Intent(mContext, CommodityDetailActivity.class);
                // The detail screen gets the product id, not the record id that the selection set
                // collects.
                intent.putExtra("id", list.get(position).getProductId());
                startActivity(intent);
            }
        });

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_orange_light, R.color.holo_red_light, R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(() -> loadData());

        mPresenter.loadData();
    }

    @Override
    public void loadDataSuccess(List<CommodityBean> list) {
        refreshLayout.setRefreshing(false);
        this.list.clear();
        this.list.addAll(list);
        adapter.setNewData(this.list);

        // New items do not carry the current mode, so the activity's isChoose is applied to each
        // one.
        changeListType(activity.isChoose);
    }

    @Override
    public void deleteSuccess() {
        ToastUtils.showShort("删除成功");
        // The deleted ids no longer exist after a successful delete, so the selection and the
        // activity count are reset before reloading.
        ids.clear();
        activity.changeChooseNumber(0);
        mPresenter.loadData();
    }

    /**
     * Reloads and drops any selection, since the rows may change. activity is null until initData
     * runs, hence the check before updating its count.
     */
    public void loadData() {
        mPresenter.loadData();
        ids.clear();
        if (activity != null) {
            activity.changeChooseNumber(0);
        }
    }

    /*
     * 删除
     * */
    public void deleteData() {
        // Prefixes each id with a comma and later deletes the first character. For ids 5 and 9 the
        // builder holds ",5,9" and the request carries "5,9".
        StringBuilder builder = new StringBuilder();

        for (long id : ids) {
            builder.append(",").append(id);
        }

        // An empty selection leaves the builder empty, so no delete request is sent.
        if (builder.length() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("ids", builder.deleteCharAt(0).toString());
            map.put("type", 1);
            mPresenter.deleteRecord(Utils.handleJson(map));
        }
    }

    /**
     * Takes one id out of the set and reports the new size. It stops at the first match, and an id
     * not in the set leaves the count untouched.
     */
    private void removePos(long id) {
        Iterator<Long> iterator = ids.iterator();
        while (iterator.hasNext()) {
            long idd = iterator.next();
            if (idd == id) {
                iterator.remove();
                activity.changeChooseNumber(ids.size());
                break;
            }
        }
    }

    /**
     * Sets each item's choose flag to the given mode, then rebinds the whole list so every row
     * redraws with it.
     */
    public void changeListType(boolean flag) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChoose(flag);
        }
        adapter.setNewData(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CollectThingFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CollectThingFragment");
    }
}
