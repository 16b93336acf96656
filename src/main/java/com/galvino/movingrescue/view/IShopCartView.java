/*
 * Both methods hand the implementation a CartItemsData list, one named for deletion and one for
 * listing.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CartItemsData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IShopCartView extends IBaseView {
    void onDeleteCartItemSuccess(List<CartItemsData> data);

    void onCartListSuccess(List<CartItemsData> data);
}
