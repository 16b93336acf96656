/*
 * Fragment view extending IBaseFragmentView with only a no-argument onRefresh method.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IYueBalanceFragmentView extends IBaseFragmentView {

    void onRefresh();
}
