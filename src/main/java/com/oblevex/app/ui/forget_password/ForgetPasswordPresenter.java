/*
 * Sends a farmer id and email to DataManager's forgot-password request and relays the outcome to
 * the attached view.
 */
package com.oblevex.app.ui.forget_password;

import com.google.gson.JsonObject;
import com.oblevex.app.data.DataManager;
import com.oblevex.app.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Asks the API for a new password and shows its answer.
 */
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordMvpView> {

    private final DataManager mDataManager;

    @Inject
    public ForgetPasswordPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    public void forgetPassword(String farmerId, String email) {
        mDataManager.forgetPassword(farmerId, email, new DataManager.Callback() {
            @Override
            public void onSuccess(JsonObject answer) {
                // On success the answer's "message" field is shown. The view check covers a screen
                // destroyed while the request ran, since the callback arrives later on the main
                // thread.
                if (isViewAttached()) getMvpView().showRequestSuccess(answer.get("message").getAsString());
            }

            @Override
            public void onFailure(String message) {
                // message is either the API's error message or the text of the exception that
                // stopped the request.
                if (isViewAttached()) getMvpView().showRequestFailed(message);
            }
        });
    }
}
