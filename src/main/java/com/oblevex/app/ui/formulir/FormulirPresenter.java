/*
 * Signs in through DataManager. It turns the JSON answer into a User, stores it, and shows the
 * user's full name. A failure shows its message.
 */
package com.oblevex.app.ui.formulir;

import com.google.gson.JsonObject;
import com.oblevex.app.data.DataManager;
import com.oblevex.app.data.model.User;
import com.oblevex.app.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Signs in through the API and keeps the user that it answers with.
 */
public class FormulirPresenter extends BasePresenter<FormulirMvpView> {

    private final DataManager mDataManager;

    @Inject
    public FormulirPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    public void signin(String username, String password, String deviceToken) {
        mDataManager.signin(username, password, deviceToken, new DataManager.Callback() {
            @Override
            public void onSuccess(JsonObject answer) {
                // The user is stored before the view check, so the sign-in is kept even when the
                // screen closed meanwhile. The splash screen then finds it on the next launch.
                User user = User.Builder.fromJson(answer);
                mDataManager.getPreferencesHelper().putUser(user);
                if (isViewAttached()) getMvpView().showRequestSuccess(user.fullname());
            }

            @Override
            public void onFailure(String message) {
                // The view check matters because the result arrives on the main thread after the
                // request thread ends.
                if (isViewAttached()) getMvpView().showRequestFailed(message);
            }
        });
    }
}
