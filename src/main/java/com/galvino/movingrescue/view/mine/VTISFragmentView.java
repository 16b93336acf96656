/*
 * Fragment-view contract that adds a refresh hook the fragment must implement.
 */
package com.galvino.movingrescue.view.mine;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface VTISFragmentView extends IBaseFragmentView{
    void onRefresh();
}
