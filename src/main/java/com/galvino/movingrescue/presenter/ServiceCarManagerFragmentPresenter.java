/*
 * Ties IServiceCarManagerFragmentView to the fragment base presenter and adds no requests or state
 * of its own.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.IServiceCarManagerFragmentView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

public class ServiceCarManagerFragmentPresenter extends IBaseFragmentPresenter<IServiceCarManagerFragmentView> {
    public ServiceCarManagerFragmentPresenter(IServiceCarManagerFragmentView view) {
        super(view);
    }
}
