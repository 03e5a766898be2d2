/*
 * Callbacks for the sign-in presenter: request failure and success messages, plus register and
 * forgot-password navigation.
 */
package com.oblevex.app.ui.formulir;

import com.oblevex.app.ui.base.MvpView;

public interface FormulirMvpView extends MvpView {
    void showRequestFailed(String message);
    void showRequestSuccess(String message);
    void showRegister();
    void showForgotPassword();
}
