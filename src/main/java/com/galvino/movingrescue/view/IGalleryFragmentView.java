/*
 * Marker fragment view contract that adds no members beyond IBaseFragmentView.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IGalleryFragmentView extends IBaseFragmentView{
}
