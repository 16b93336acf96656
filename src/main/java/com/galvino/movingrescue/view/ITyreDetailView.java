/*
 * Extends IBaseView with methods that receive a GoodItemIdData, an int cart count and an
 * ItemEvaluatedForMiniAppVO, each through a separate call.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.GoodItemIdData;
import com.galvino.movingrescue.bean.ItemEvaluatedForMiniAppVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface ITyreDetailView extends IBaseView {

    void onItemIdSuccess(GoodItemIdData data);

    void onCartQuantitySuccess(int cart_count);

    void onEvaluatedCountSuccess(ItemEvaluatedForMiniAppVO data);
}
