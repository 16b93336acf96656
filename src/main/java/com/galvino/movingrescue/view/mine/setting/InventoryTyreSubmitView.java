/*
 * Callbacks that report an inventory submission: the returned InventorySubmitData on success, or a
 * bare failure signal.
 */
package com.galvino.movingrescue.view.mine.setting;

import com.galvino.movingrescue.bean.InventorySubmitData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface InventoryTyreSubmitView extends IBaseView{
    void onSubmitSuccess(InventorySubmitData inventorySubmitData);

    void onSubmitFailed();
}
