/*
 * Presenter for the new-order fragment; it only hands its view to the fragment base presenter.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.IOrderNewView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

public class OrderNewPresenter extends IBaseFragmentPresenter<IOrderNewView> {
    public OrderNewPresenter(IOrderNewView mView) {
        super(mView);
    }
}
