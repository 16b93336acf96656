/*
 * Fragment view contract whose only member is a refresh hook.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IClaimAuditingFragmentView extends IBaseFragmentView {
    void onRefresh();
}
