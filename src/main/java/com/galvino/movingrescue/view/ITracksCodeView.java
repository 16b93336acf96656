/*
 * Fragment-view contract declaring no members of its own.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface ITracksCodeView extends IBaseFragmentView {
}
