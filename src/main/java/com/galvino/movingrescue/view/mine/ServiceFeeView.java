/*
 * Callback that gives the implementing view the list of service-fee data entries once they are
 * fetched.
 */
package com.galvino.movingrescue.view.mine;

import com.galvino.movingrescue.bean.mine.VtisServiceFeeResult;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface ServiceFeeView extends IBaseView {
    void getCostSuccess(List<VtisServiceFeeResult.DataBean> list);
}
