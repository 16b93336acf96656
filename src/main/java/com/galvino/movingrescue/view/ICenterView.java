package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.HomeOrderData;
import com.galvino.movingrescue.presenter.CenterPresenter;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

import java.util.List;

/**
 * Main page fragment in MVP that deals with the view layer operations.
 */
public interface ICenterView extends IBaseFragmentView {

    /**
     * Exposes the presenter so other components can reach it through the view.
     */
    CenterPresenter getCenterPresenter();
    
    /**
     * Invoked for a swipe-to-refresh on the order list.
     */
    void onSwipeRefresh();    
    /**
     * 加載訂單列表失敗
     */
    void onLoadOrderFailed();
    
    /**
     * 加載訂單列表成功, 刷洗RecyclerView
     * @param homeOrders
     */
    void onLoadOrderSuccess(List<HomeOrderData> homeOrders);
}
