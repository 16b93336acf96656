/*
 * Lists first-level product categories and marks the chosen one. The starting id comes from the
 * hosting MoreTypeActivity. When the presenter's list arrives, the matching entry is marked and an
 * RxBus event with code 10001 and that id is posted. Tapping a row moves the mark, posts the same
 * event with the tapped id and logs analytics.
 */
package com.qs.moduleshop.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.base.IFragment;
import com.qs.moduleshop.model.bean.CommodityFirstType;
import com.qs.moduleshop.model.contract.ShopTypeContract;
import com.qs.moduleshop.model.helper.MsgEvent;
import com.qs.moduleshop.model.helper.RxBus;
import com.qs.moduleshop.presenter.ShopTypePresenter;
import com.qs.moduleshop.ui.activity.MoreTypeActivity;
import com.qs.moduleshop.ui.adapter.ShopTypeAdapter;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：商品类目Fragment
 */

public class ShopTypeFragment extends IFragment<ShopTypePresenter> implements ShopTypeContract.View {

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private ShopTypeAdapter adapter;
    private List<CommodityFirstType.ProductCategorysBean> list = new ArrayList<>();

    /**
     * Category id from MoreTypeActivity, read once in initData and compared with each loaded
     * entry.
     */
    private String id;

    //当前选中的一级分类
    private int mChoosePos = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_type;
    }

    @Override
    protected void initData() {
        // The cast requires the host to be MoreTypeActivity; the null check only covers a fragment
        // that is not attached.
        MoreTypeActivity activity = (MoreTypeActivity) getActivity();
        if (activity != null) {
            id = activity.id;
        }
        adapter = new ShopTypeAdapter(list);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The old row is unmarked and redrawn first, so only the tapped row keeps the mark; -1
            // means nothing was chosen yet.
            if (mChoosePos != -1) {
                list.get(mChoosePos).setChoose(false);
                adapter.notifyItemChanged(mChoosePos);
            }
            mChoosePos = position;
            list.get(mChoosePos).setChoose(true);
            adapter.notifyItemChanged(mChoosePos);
            // Broadcasts the newly chosen first-level id under event code 10001 to any RxBus
            // subscriber.
            RxBus.post(new MsgEvent(10001, list.get(mChoosePos).getId()));

            String name = list.get(mChoosePos).getName();
            HashMap<String,Object> map = new HashMap<>();
            map.put("id",list.get(mChoosePos).getId());
            SingleLogUtil.getInstance().onEventObject(getActivity(),true,"mChoosePos",map,new String[]{name});

            SingleLogUtil.normalButton(mContext, "pg1586586469", "配件商城-更多类目", "pg1586586469", "一级分类点击", null);
        });
        recyclerView.setAdapter(adapter);
        //刷新
        mPresenter.loadData();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ShopTypePresenter(mContext);
    }

    @Override
    public void loadDataSuccess(CommodityFirstType type) {
        list.clear();
        list.addAll(type.getProductCategorys());

        // Stops at the first entry whose id equals the activity's id: with ids a, b, c and id b,
        // entry 1 is marked, mChoosePos becomes 1 and one event is posted. With no match, nothing
        // is marked or posted.
        loop:
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).getId())) {
                list.get(i).setChoose(true);
                mChoosePos = i;
                RxBus.post(new MsgEvent(10001, id));
                break loop;
            }
        }

        adapter.setNewData(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ShopTypeFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ShopTypeFragment");
    }
}

/*配件商城-更多类目
（pg1586586469 ）
1、二级分类下拉：bt1586586711
2、品牌下拉：bt1586586712
3、二级分类选中：bt1586586714

4、品牌选中：bt1586586715
5、搜索：bt1586586713
6、更多类目商品：bt1586586716

一级分类-点击：pg1586586469*/
