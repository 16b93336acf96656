/*
 * Loads the shopping cart, changes an item's quantity and deletes items, each through an API
 * object given an RxJava observer. The cart list request carries the current latitude and
 * longitude from LocationManager. Quantity updates report only errors, and a deletion hands the
 * caller's item list back to the view on success.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.CartListApi;
import com.galvino.movingrescue.api.DeleteCartItemsApi;
import com.galvino.movingrescue.api.UpdateShopCartQuantityApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CartItemsData;
import com.galvino.movingrescue.bean.DeleteCartItemsParams;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IShopCartView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class ShopCartPresenter extends IBasePresenter<IShopCartView> {
    public ShopCartPresenter(IShopCartView iView) {
        super(iView);
    }

    /**
     * Shows the loading toast on subscribe and dismisses it in onNext before passing the cart
     * items to onCartListSuccess. Errors go only to ResponBodyUtil.
     */
    public void sendCartItems(){
        Observer<CommListPojo<CartItemsData>> shopCartObserver=new Observer<CommListPojo<CartItemsData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<CartItemsData> cartItemsDataCommPojo) {
                mView.dismissLoadingDialog();
                mView.onCartListSuccess(cartItemsDataCommPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        // The location is read at the moment the request is built. Any exception thrown while
        // reading the location or building and sending the request is caught and printed, and the
        // view then gets no callback at all.
        try {
            new CartListApi(this, LocationManager.getInstance().getAMapLocation().getLatitude(),LocationManager.getInstance().getAMapLocation().getLongitude(),shopCartObserver).build().asynRequest();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Sends the new quantity for one cart item. A success response is ignored, and only errors
     * reach ResponBodyUtil, so the view is not told when the update lands.
     */
    public void sendUpdateQuantity(int cartItemId,int quantity){

        Observer<CommPojo<String>> tempObserver=new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<String> commPojo) {

            }

            @Override
            public void onError(Throwable e) {

               ResponBodyUtil.handleError(mView, e);

            }

            @Override
            public void onComplete() {

            }
        };

        new UpdateShopCartQuantityApi(this, cartItemId, quantity,tempObserver).build().asynRequest();

    }




    /**
     * The list passed in is not sent. Only deleteCartItemsParams goes to the server, and the list
     * is handed back to onDeleteCartItemSuccess once the server accepts the deletion.
     */
    public void  sendDeleteCartItems(DeleteCartItemsParams deleteCartItemsParams, List<CartItemsData> cartItemsDataList){

        Observer<CommPojo<String>> observer=new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                mView.dismissLoadingDialog();
                mView.onDeleteCartItemSuccess(cartItemsDataList);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }
        };
        new DeleteCartItemsApi(this,deleteCartItemsParams,observer).build().asynRequest();
    }


}
