/*
 * Fragment-view contract whose single added member is the argumentless onRefresh.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IPickUpSettingProcessedFragmentView extends IBaseFragmentView {

    void onRefresh();
}
