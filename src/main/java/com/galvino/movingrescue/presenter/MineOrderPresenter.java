/*
 * Fetches the shop's order counts and passes the data to the fragment view through
 * loadDataSuccess.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.MineShopOrderCountApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.view.IMineOrderView;
import com.qs.moduleshop.model.bean.OrderDataBean;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MineOrderPresenter extends IBaseFragmentPresenter<IMineOrderView> {

        public MineOrderPresenter(IMineOrderView view) {
                super(view);
        }

        public void getMineShopOrderCount() {
                Observer<CommPojo<OrderDataBean>> observer = new Observer<CommPojo<OrderDataBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CommPojo<OrderDataBean> orderDataBeanCommPojo) {
                                // getData() goes to the view as is, null included; errors produce
                                // no view callback at all.
                                mView.loadDataSuccess(orderDataBeanCommPojo.getData());
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                };
                MineShopOrderCountApi megCountApi = new MineShopOrderCountApi(this,observer);
                megCountApi.build().asynRequest();
        }


}
