/*
 * Fragment view declaring only a no-argument onRefresh, which passes no data.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface ReturnRecordView extends IBaseFragmentView {

    void onRefresh();
}
