/*
 * Extends IBaseView with a pair of methods: one receives a list of WalletRebateRulesData, and the
 * other reports failure without any data.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.WalletRebateRulesData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IWalletRebateRulesView extends IBaseView {

    void getRebateRulesDataSuccess(List<WalletRebateRulesData> datas);

    void getRebateRulesDataFailed();
}
