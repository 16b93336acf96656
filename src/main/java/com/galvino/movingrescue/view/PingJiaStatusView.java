/*
 * Fragment view extending IBaseFragmentView with no methods of its own.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface PingJiaStatusView extends IBaseFragmentView {
}
