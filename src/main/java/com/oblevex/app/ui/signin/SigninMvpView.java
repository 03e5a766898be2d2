/*
 * Callbacks the presenter calls on the sign-in screen; results arrive as an error code or a
 * success string.
 */
package com.oblevex.app.ui.signin;

import com.oblevex.app.ui.base.MvpView;

public interface SigninMvpView extends MvpView {

    void showRequestFailed(String errorCode);

    void showRequestSuccess(String success);

    void showForgotPassword();

    void showRegister();


}
