/*
 * View contract with one callback that receives the whole list of BankBranch entries.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.BankBranch;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IKaiHuBankListView extends IBaseView {
    void onBankBranchSuccess(List <BankBranch> list);
}
