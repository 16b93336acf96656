/*
 * Extends IBaseView with one method receiving a single EctoolsWithdrawalAuditVO rather than a
 * list.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.EctoolsWithdrawalAuditVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IYueTiXianProgressView extends IBaseView {

    void onWithdrawalAuditRecordSuccess(EctoolsWithdrawalAuditVO data);
}
