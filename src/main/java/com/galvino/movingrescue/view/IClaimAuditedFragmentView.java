/*
 * Fragment view contract with a refresh hook and a success callback carrying a message string.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IClaimAuditedFragmentView extends IBaseFragmentView {
    void onRefresh();

    void commitTrackSuccessful(String msg);
}
