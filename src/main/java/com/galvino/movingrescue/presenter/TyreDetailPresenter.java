/*
 * Handles the tyre detail screen: it loads an item by SKU together with the current location,
 * fetches the item's purchasable specs, and turns the user's choice in TyreNumberDialogFragment
 * into either a cart addition or a buy-now order screen. Adding to the cart chains into a
 * cart-count request, so the view receives the updated total. Installment quotes are requested
 * with a price and returned to the dialog through Callback. Review counts are fetched separately.
 * Each request builds an Observer that reports to ITyreDetailView and is started with
 * build().asynRequest().
 */
package com.galvino.movingrescue.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.galvino.movingrescue.activity.ConfirmTyreOrderActivity;
import com.galvino.movingrescue.api.CalculateInstallmentApi;
import com.galvino.movingrescue.api.CarItemIdApi;
import com.galvino.movingrescue.api.CartItemsApi;
import com.galvino.movingrescue.api.CartQuantityApi;
import com.galvino.movingrescue.api.EvaluatedCountApi;
import com.galvino.movingrescue.api.GoodItemIdApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CartItemsData;
import com.galvino.movingrescue.bean.GoodItemIdData;
import com.galvino.movingrescue.bean.GoodItemIdData.ItemDetailVOBean;
import com.galvino.movingrescue.bean.InstallmentData;
import com.galvino.movingrescue.bean.ItemEvaluatedForMiniAppVO;
import com.galvino.movingrescue.fragment.dialog.TyreNumberDialogFragment;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ITyreDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TyreDetailPresenter extends IBasePresenter<ITyreDetailView> {

    public TyreDetailPresenter(ITyreDetailView view) {
        super(view);
    }

    /**
     * Requests item details for skuId, sending the latitude and longitude of LocationManager's
     * current location. A null response or null data is ignored after the loading dialog closes,
     * so the view is not told about it.
     */
    public void sendSkuId(int skuId) {

        LogUtils.e(" skuId " + skuId);

        Observer<CommPojo<GoodItemIdData>> observer = new Observer<CommPojo<GoodItemIdData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<GoodItemIdData> commPojo) {
                mView.dismissLoadingDialog();
                if (commPojo == null || commPojo.getData() == null) {
                    return;
                }
                mView.onItemIdSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        new GoodItemIdApi(this, skuId, LocationManager.getInstance().getAMapLocation().getLatitude(),
                LocationManager.getInstance().getAMapLocation().getLongitude(),
                observer)
                .build()
                .asynRequest();

    }

    /**
     * Shorthand for the full overload with selectInstrement set to false.
     */
    public void sendCarItemId(int itemId, String itemImage, boolean isAddcart, boolean createInstallment, boolean isHasStock) {
        sendCarItemId(itemId, itemImage, isAddcart, createInstallment, isHasStock, false);
    }

    /**
     * Fetches the item's spec list and opens TyreNumberDialogFragment for its first entry.
     * createInstallment, isHasStock and selectInstrement go to the dialog, while isAddcart decides
     * in the confirm callback whether the choice goes to the cart or to a buy-now order.
     */
    public void sendCarItemId(int itemId, String itemImage, boolean isAddcart, boolean createInstallment, boolean isHasStock, boolean selectInstrement) {

        Observer<CommListPojo<ItemDetailVOBean>> observer = new Observer<CommListPojo<ItemDetailVOBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<ItemDetailVOBean> commListPojo) {
                mView.dismissLoadingDialog();
                // A null or empty spec list ends here, after the loading dialog is dismissed, and
                // no dialog opens.
                if (commListPojo == null || commListPojo.getData() == null || commListPojo.getData().isEmpty()) {
                    return;
                }

                ItemDetailVOBean data = commListPojo.getData().get(0);
                // A spec without a skuId leads to a toast asking the user to retry, and no dialog
                // is shown.
                if (data.getSkuId() == null) {
                    ToastUtils.showToast(mView.getContext(), "商品规格获取失败, 请稍后重试~");
                } else {
                    // The caller's itemImage is placed on the spec before the spec is passed to
                    // the dialog.
                    data.setImage(itemImage);
                    TyreNumberDialogFragment other = new TyreNumberDialogFragment(mView.getRxAppCompatActivity(), data, createInstallment, isHasStock, selectInstrement, new Callback() {
                        @Override
                        public void onAddCardComfirm(ItemDetailVOBean detail, boolean isPeriod, double peramount, int periodnum) {
                            super.onAddCardComfirm(detail, isPeriod, peramount, periodnum);

                            // itemId and image are set again on the detail the dialog returns, so
                            // the cart request or the order screen receives them whatever object
                            // the dialog hands back.
                            detail.setItemId(itemId);
                            detail.setImage(itemImage);

                            if (isAddcart) {
                                sendCartItems(detail);
                            } else {
                                // Buy now copies the chosen detail field by field, quantity
                                // included, into a one-element CartItemsData list for the confirm
                                // order screen.
                                Intent intent = new Intent(mView.getRxAppCompatActivity(), ConfirmTyreOrderActivity.class);
                                List<CartItemsData> list = new ArrayList<>();
                                CartItemsData cartItemsData = new CartItemsData();
                                cartItemsData.setQuantity(detail.getQuantity());
                                cartItemsData.setId(detail.getId());
                                cartItemsData.setImage(detail.getImage());
                                cartItemsData.setPrice(detail.getPrice());
                                cartItemsData.setSkuId(detail.getSkuId());
                                cartItemsData.setTitle(detail.getTitle());
                                cartItemsData.setItemId(detail.getItemId());
                                list.add(cartItemsData);

                                Bundle bundle = new Bundle();
                                // The cast relies on ArrayList being Serializable. The other
                                // extras mark the order as buy-now and carry the dialog's
                                // installment choice, its period count and its per-period amount.
                                bundle.putSerializable("extraobj", (Serializable) list);
                                bundle.putBoolean("intent_key_buynow", true);
                                bundle.putBoolean("intent_key_installment", isPeriod);
                                bundle.putInt("intent_key_installment_num", periodnum);
                                bundle.putDouble("intent_key_peramount", peramount);

                                intent.putExtras(bundle);
                                mView.getRxAppCompatActivity().startActivity(intent);
                            }
                        }

                        @Override
                        public void onClickCalculateInstallment(BigDecimal price, Callback callback) {
                            super.onClickCalculateInstallment(price, callback);

                            // mCallback is a single presenter-wide field. A later calculation
                            // replaces it, but each quote is delivered to the callback of the
                            // dialog that requested it.
                            mCallback = callback;
                            calculateInstallment(price, new Callback() {
                                @Override
                                public void onCalculateInstallment(List<InstallmentData> datas) {
                                    super.onCalculateInstallment(datas);
                                    callback.onCalculateInstallment(datas);
                                }
                            });
                        }
                    });
                    other.show(mView.getRxAppCompatActivity().getSupportFragmentManager(), "TyreNumberDialogFragment");
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };

        new CarItemIdApi(this, itemId, observer).build().asynRequest();

    }

    /**
     * 添加购物车
     */
    public void sendCartItems(ItemDetailVOBean itemDetailVOBean) {
        // Adds the chosen spec to the cart. On success it starts sendCartQuantity, so the view
        // gets a fresh count from the server instead of adjusting a local one.
        Observer<CommPojo<Integer>> observer = new Observer<CommPojo<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Integer> pojo) {
                mView.dismissLoadingDialog();
                sendCartQuantity();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };

        new CartItemsApi(this, itemDetailVOBean, observer).
                build()
                .asynRequest();

    }

    /**
     * 获取购物车数量
     */
    public void sendCartQuantity() {

        // This follow-up request shows no loading indicator on subscribe, and the received count
        // goes straight to onCartQuantitySuccess.
        Observer<CommPojo<Integer>> observer = new Observer<CommPojo<Integer>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(CommPojo<Integer> integerCommPojo) {
                mView.onCartQuantitySuccess(integerCommPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        new CartQuantityApi(this, observer).build().asynRequest();
    }

    /**
     * 获取商品评论数量
     */
    public void sendEvaluatedCount(int itmeId) {

        // Loads the review summary for itmeId and passes the response data to
        // onEvaluatedCountSuccess.
        Observer<CommPojo<ItemEvaluatedForMiniAppVO>> observer = new Observer<CommPojo<ItemEvaluatedForMiniAppVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ItemEvaluatedForMiniAppVO> commPojo) {
                mView.dismissLoadingDialog();
                mView.onEvaluatedCountSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new EvaluatedCountApi(this, itmeId, observer).build().asynRequest();

    }

    private Callback mCallback;

    /**
     * 计算花呗分期
     */
    public void calculateInstallment(BigDecimal price, Callback callback) {

        // The request body holds the price as payAmount, plus two fixed strings that name the
        // payment method and plugin used for the installment quote.
        Map<String, Object> params = new HashMap<>();
        params.put("payAmount", price);
        params.put("payName", "花呗APP支付");
        params.put("payPlugin", "aliPayPluginHuabeiV2");

        Observer<CommListPojo<InstallmentData>> observer = new Observer<CommListPojo<InstallmentData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommListPojo<InstallmentData> commPojo) {
                mView.dismissLoadingDialog();
                List<InstallmentData> data = commPojo.getData();
                // The callback runs only for a non-empty quote list, so a null or empty result
                // gives the dialog nothing.
                if (data != null && data.size() > 0) {
                    callback.onCalculateInstallment(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are reported only through handleError, and the callback is not told about
                // the failure.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new CalculateInstallmentApi(this, params, observer).build().asynRequest();

    }
}
