/*
 * Loads the two card lists for the card bag and turns an order number into an order id for
 * navigation. Platform cards and the order lookup go through a second server from HttpModule with
 * a token read from SPUtils, while shop cards use the inherited mApi. Shop results are regrouped
 * into expandable groups whose children carry their group's store id before the list reaches the
 * view. None of these requests shows a loading indicator.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;
import android.util.Log;

import com.qs.moduleshop.arouter.ARouterCenter;
import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.model.bean.MyPlatformCardBean;
import com.qs.moduleshop.model.bean.MyShopCardBean;
import com.qs.moduleshop.model.bean.OrderIdBean;
import com.qs.moduleshop.model.contract.MyCardBagContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.model.http.HttpModule;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.SPUtils;

import gov.lanrario.lunzi.App;

import java.util.ArrayList;
import java.util.List;

public class MyCardBagPresenter extends BasePresenter<MyCardBagContract.View> {
    private Context mContext;

    public MyCardBagPresenter(Context context) {
        mContext = context;
    }

    public void loadPlatformData() {
        // The token is read at call time, so a value saved after the presenter was built is still
        // used.
        String token = SPUtils.getInstance().getKeyHead();

        // The server is fetched from HttpModule on each call rather than kept in a field, and is
        // asked with the fixed arguments 1 and 10000.
        addSubscribe(HttpModule.getInstance(App.mApplication, true)
                .getServer1()
                .getPlatformCardTicketList(token, 1, 10000)
                .compose(RxUtil.<MyPlatformCardBean>transformScheduler())
                .compose(RxUtil.<MyPlatformCardBean>handleResult())
                .subscribeWith(new CommonSubscriber<MyPlatformCardBean>(mView) {
                    @Override
                    public void onNext(MyPlatformCardBean data) {
                        // The items are copied into a fresh ArrayList, so the view gets a list
                        // separate from the one held by the response bean.
                        List<MyPlatformCardBean.PlatformCardBean> list = new ArrayList<>();
                        list.addAll(data.getList());
                        Log.e("devtester", data.toString());
                        mView.loadPlatformDataSuccess(list);

                        HttpModule.getInstance(App.mApplication, true).delete1();

                    }
                }));
    }



    public void loadShopData() {
        addSubscribe(mApi.getCardTicketList().compose(RxUtil.<MyShopCardBean>transformScheduler())
                .compose(RxUtil.<MyShopCardBean>handleResult())
                .subscribeWith(new CommonSubscriber<MyShopCardBean>(mView) {
                    @Override
                    public void onNext(MyShopCardBean bean) {
                        List<MyShopCardBean.CardTicketRecordMapBean> list = new ArrayList<>();
                        // Each group from the response is reused, not copied, so the flags and sub
                        // items set below change the response objects themselves.
                        for (int i = 0; i < bean.getCardTicketRecordMap().size(); i++) {
                            MyShopCardBean.CardTicketRecordMapBean cardTicketRecordMapBean = bean.getCardTicketRecordMap().get(i);
                            // Both flags are set to true, so every group starts opened.
                            cardTicketRecordMapBean.setExpanded(true);
                            cardTicketRecordMapBean.setExp(true);

                            for (int j = 0; j < cardTicketRecordMapBean.getCardTicketRecordList().size(); j++) {
                                MyShopCardBean.CardTicketRecordMapBean.CardTicketRecordListBean item = cardTicketRecordMapBean.getCardTicketRecordList().get(j);
                                // Copies the group's store id into each child. A group with three
                                // records ends with three sub items, all holding that group's
                                // storeId.
                                item.setStoreId(cardTicketRecordMapBean.getStoreId());
                                cardTicketRecordMapBean.addSubItem(item);
                            }
                            // Groups keep the server's order. A group with an empty record list is
                            // still added, just with no sub items.
                            list.add(cardTicketRecordMapBean);
                        }
                        mView.loadShopDataSuccess(list);
                    }
                }));
    }

    //加载订单id

    public void loadOrderId(String orderNO) {
        // Uses the same token source and second server as loadPlatformData.
        String token = SPUtils.getInstance().getKeyHead();
        Api server1 = HttpModule.getInstance(App.mApplication, true).getServer1();

        // uses an empty view for this request instead of the attached one
        MyCardBagContract.View emptyView = new MyCardBagContract.View() {
            @Override
            public void loadOrderIdSuccess(OrderIdBean bean) {
            }

            @Override
            public void loadPlatformDataSuccess(List<MyPlatformCardBean.PlatformCardBean> list) {
            }

            @Override
            public void loadShopDataSuccess(List<MyShopCardBean.CardTicketRecordMapBean> list) {
            }

            @Override
            public void showErrorMsg(String msg) {
            }
        };

        // CommonSubscriber gets emptyView, so any view callback it makes for this request lands in
        // the empty methods above.
        addSubscribe(server1.getOrdersId(token, orderNO)
                .compose(RxUtil.<OrderIdBean>transformScheduler())
                .compose(RxUtil.<OrderIdBean>handleResult())
                .subscribeWith(new CommonSubscriber<OrderIdBean>(emptyView) {
                    @Override
                    public void onNext(OrderIdBean data) {
                        // Navigation happens only for a non-null result. It uses the id from the
                        // response, not the order number that was passed in.
                        if (data != null) {
                            ARouterCenter.goTyreOrderDetailActivity(data.getId());
                            HttpModule.getInstance(App.mApplication, true).delete1();
                        }
                    }
                }));
    }
}
