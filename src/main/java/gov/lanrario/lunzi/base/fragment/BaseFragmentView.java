/*
 * Feedback contract for fragment views: show or dismiss a loading indicator, and show error
 * messages, optionally with an image resource.
 */
package gov.lanrario.lunzi.base.fragment;

/**
 * MVP中V层基类
 */
public interface BaseFragmentView {

    void showLoadingToast();

    void dismissLoadingDialog();

    void showLoadingToast(String msg);

    void showErrorToast(String msg);

    void showErrorToast();

    void showErrorToast(String message, int imageSource);

}
