/*
 * Extends IBaseFragmentView with two void methods, one taking position, status and type ints and
 * one taking nothing.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IOrderView extends IBaseFragmentView {
    void onStatusOrderSuccess(int position, int status, int type);

    void onRefreshStatueOrder();
}
