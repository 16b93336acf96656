/*
 * Fragment view contract with one callback passing three int values: code, fittings and carriings.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IInstallView extends IBaseFragmentView{

    void onInstallStatusSuccess(int code ,int fittings,int carriings);
}
