/*
 * Extends IBaseView with three methods: one receives a GoodIndexData object, one a list of
 * AllBrandData and one a list of AllPropData, each through its own call.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.AllBrandData;
import com.galvino.movingrescue.bean.AllPropData;
import com.galvino.movingrescue.bean.GoodIndexData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface ITyreActivityView extends IBaseView {

    void onTyreDataSuccess(GoodIndexData data);

    void getGoodsCategoryAndBrandSuccess(List<AllBrandData> data);

    void getGoodsAllPropSuccess(List<AllPropData> data);
}
