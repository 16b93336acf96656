/*
 * Extends the base view contract so that implementers also expose their hosting BaseActivity.
 */
package gov.lanrario.lunzi.base.fragment.contruct;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.base.classes.IBaseView;

/**
 * 具有BaseActivtiy的类
 */
public interface IBaseFragmentView extends IBaseView {

      BaseActivity getBaseActivity();
}
