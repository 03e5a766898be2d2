/*
 * Callbacks the presenter uses to report a password request's failure or success message.
 */
package com.oblevex.app.ui.forget_password;

import com.oblevex.app.ui.base.MvpView;

public interface ForgetPasswordMvpView extends MvpView {
    void showRequestFailed(String message);
    void showRequestSuccess(String message);
}
