/*
 * Callbacks for a tyre inventory list screen, with a success and a failure method for each of two
 * loads: the basic inventory data, and the tyre position list, which arrives as
 * InventorySubmitData.
 */
package com.galvino.movingrescue.view.mine.setting;

import com.galvino.movingrescue.bean.InventoryBasicData;
import com.galvino.movingrescue.bean.InventorySubmitData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface InventoryTyreListView extends IBaseView{
    void onBasicDataSuccess(InventoryBasicData inventoryBasicData);

    void onBasicDataFailed();

    void onTyrePositionListSuccess(InventorySubmitData  inventoryTyrePostionListData);

    void onTyrePositionListFailed();
}
