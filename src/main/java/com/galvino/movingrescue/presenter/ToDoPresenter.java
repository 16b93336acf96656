/*
 * Loads a to-do list into an auto-loading adapter. The constructor chooses between the regular
 * to-do list and the rental to-do list. isRent is set there and checked each time the adapter asks
 * for a page through the listener from getAutoLoadListener. Either loader requests its list,
 * notifies the view of success or failure, and refreshes the adapter through a helper that catches
 * and logs adapter exceptions. Neither request carries the page number, and each refresh marks the
 * data as last, so the whole list arrives as one page.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.RentToDoListApi;
import com.galvino.movingrescue.api.ToDoListApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.RentTodoListData;
import com.galvino.movingrescue.bean.ToDoData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IToDoView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.LanrarioLogUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 待办
 */
public class ToDoPresenter extends IBasePresenter<IToDoView> {

    /**
     * Set only in the constructor; true routes every page load to the rental list, false to the
     * regular list.
     */
    private boolean isRent;

    public ToDoPresenter(IToDoView view, boolean isRent) {
        super(view);
        this.isRent = isRent;
    }


    @Override
    public void onRefreshListener() {
        // A swipe refresh is forwarded straight to the view.
        mView.onSwipeRefresh();
    }





    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Object> getAutoLoadListener() {
        // The items argument is unused; only the page number and the adapter are passed to the
        // chosen loader.
        return (nextPage, items, mAdapter) -> {


            if (isRent) {
                loadRentTodoList(nextPage, mAdapter);

            } else {
                loadTodoList(nextPage, mAdapter);
            }
        };
    }


    /**
     * 待办列表
     */
    private void loadTodoList(int nextPageNo, AutoLoadNextPageBasicAdapter mAdapter) {
        Observer<CommListPojo<ToDoData.DataBean>> observer = new Observer<CommListPojo<ToDoData.DataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommListPojo<ToDoData.DataBean> models) {
                mView.onLoadTodoListSuccess(models.getData());
                refresh(mAdapter, true, nextPageNo, models.getData(), true);
            }


            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // The adapter is refreshed with a failed load before the view's failure hook runs.
                refresh(mAdapter, false, nextPageNo, null, true);

                mView.onLoadTodoListFailed();


            }

            @Override
            public void onComplete() {

            }
        };
        new ToDoListApi(this, observer).build().asynRequest();
    }

    /**
     * 待租列表
     */
    private void loadRentTodoList(int nextPageNo, AutoLoadNextPageBasicAdapter mAdapter) {
        Observer<CommListPojo<RentTodoListData>> observer = new Observer<CommListPojo<RentTodoListData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommListPojo<RentTodoListData> models) {
                mView.onLoadRentTodoListSuccess(models.getData());
                // Mirrors the regular list: the view is notified first, then the adapter gets the
                // items as the last page.
                refreshRent(mAdapter, true, nextPageNo, models.getData(), true);
            }


            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                refreshRent(mAdapter, false, nextPageNo, null, true);

                mView.onLoadRentTodoListFailed();


            }

            @Override
            public void onComplete() {

            }
        };
        new RentToDoListApi(this, observer).build().asynRequest();
    }




    /**
     * addRefreshData is wrapped so that an exception from the adapter is printed and logged
     * instead of escaping the observer callback.
     */
    private void refresh(AutoLoadNextPageBasicAdapter myAdapter, boolean isLoadSuc, int nextPageNo, List<ToDoData.DataBean> list, boolean isLast) {
        try {
            myAdapter.addRefreshData(isLoadSuc, list, nextPageNo, isLast);
        } catch (Exception e) {
            e.printStackTrace();
            LanrarioLogUtils.e("刷新 异常");
        }
    }

    /**
     * Same wrapper as refresh, typed for rental list items.
     */
    private void refreshRent(AutoLoadNextPageBasicAdapter myAdapter, boolean isLoadSuc, int nextPageNo, List<RentTodoListData> list, boolean isLast) {
        try {
            myAdapter.addRefreshData(isLoadSuc, list, nextPageNo, isLast);
        } catch (Exception e) {
            e.printStackTrace();
            LanrarioLogUtils.e("刷新 异常");
        }
    }


}
