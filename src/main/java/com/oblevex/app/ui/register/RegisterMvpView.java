/*
 * Two callbacks RegisterActivity implements to show a registration request's failure or success
 * message.
 */
package com.oblevex.app.ui.register;

import com.oblevex.app.ui.base.MvpView;

public interface RegisterMvpView extends MvpView {

    void showRequestFailed(String error);

    void showRequestSuccess(String info);


}
