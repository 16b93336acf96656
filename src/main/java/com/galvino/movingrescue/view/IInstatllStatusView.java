/*
 * Fragment view contract with a click callback indexed by position and a parameterless onRefresh.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IInstatllStatusView extends IBaseFragmentView{
    void onClickInstallInfo(int position);

    void onRefresh();
}
