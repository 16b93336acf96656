/*
 * Entry screen for the user's own pages, with six labels that each start one activity. Three of
 * them also show counts of favourites, browsing history and cart items. initData finds the views
 * in mView, sets a click handler on each, and only then asks the presenter for the counts.
 * loadDataSuccess puts each count in front of its label.
 */
package com.qs.moduleshop.ui.fragment;

import android.widget.TextView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.base.IFragment;
import com.qs.moduleshop.model.bean.MyDataBean;
import com.qs.moduleshop.model.contract.MyContract;
import com.qs.moduleshop.presenter.MyPresenter;
import com.qs.moduleshop.ui.activity.MyAddressActivity;
import com.qs.moduleshop.ui.activity.MyBillActivity;
import com.qs.moduleshop.ui.activity.MyCardBagActivity;
import com.qs.moduleshop.ui.activity.MyCollectActivity;
import com.qs.moduleshop.ui.activity.MyRecordActivity;
import com.qs.moduleshop.ui.activity.ShoppingCartActivity;
import com.umeng.analytics.MobclickAgent;

public class MyFragment extends IFragment<MyPresenter> implements MyContract.View {
    /**
     * Only these three are fields because loadDataSuccess rewrites their text. The other labels
     * stay local to initData.
     */
    TextView collect, record, shopCar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }


    @Override
    protected void initData() {
        // Views are looked up in mView by id rather than bound by annotation.
        TextView card = mView.findViewById(R.id.tv_card);
        card.setOnClickListener(view -> {
            startActivity(MyCardBagActivity.class);
        });

        collect = mView.findViewById(R.id.tv_collect);
        collect.setOnClickListener(view -> {
            startActivity(MyCollectActivity.class);
        });

        record = mView.findViewById(R.id.tv_record);
        record.setOnClickListener(view -> {
            startActivity(MyRecordActivity.class);
        });

        shopCar = mView.findViewById(R.id.tv_shop_car);
        shopCar.setOnClickListener(view -> {
            startActivity(ShoppingCartActivity.class);
        });

        TextView address = mView.findViewById(R.id.tv_address);
        address.setOnClickListener(view -> {
            startActivity(MyAddressActivity.class);
        });

        TextView bill = mView.findViewById(R.id.tv_bill);
        bill.setOnClickListener(view -> {
            startActivity(MyBillActivity.class);
        });


        // The load starts after the views are found, because loadDataSuccess writes into collect,
        // record and shopCar.
        mPresenter.loadData();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyPresenter(mContext);
    }

    @Override
    public void loadDataSuccess(MyDataBean bean) {
        // The number goes before the label, so a favourite count of 3 shows "3我的收藏".
        collect.setText(bean.getFavoriteNum() + "我的收藏");
        record.setText(bean.getBrowsingHistoryNum() + "我的足迹");
        shopCar.setText(bean.getCartNum() + "购物车");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause under the same name for analytics page timing.
        MobclickAgent.onPageStart("MyFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyFragment");
    }
}
