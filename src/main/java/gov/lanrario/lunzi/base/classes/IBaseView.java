/*
 * Contract a view gives to presenters: loading and error feedback, plus the RxAppCompatActivity
 * and Context that lifecycle-bound requests need.
 */
package gov.lanrario.lunzi.base.classes;

import android.content.Context;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

public interface IBaseView {

    void showLoadingToast();

    void dismissLoadingDialog();

    void showErrorToast(String msg);

    void showErrorToast();

    RxAppCompatActivity getRxAppCompatActivity();

    Context getContext();
}
