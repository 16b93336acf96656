/*
 * Fragment view contract with one callback that receives a single OrderDataBean.
 */
package com.galvino.movingrescue.view;

import com.qs.moduleshop.model.bean.OrderDataBean;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IMineOrderView extends IBaseFragmentView {

    void loadDataSuccess(OrderDataBean orderDataBean);
}
