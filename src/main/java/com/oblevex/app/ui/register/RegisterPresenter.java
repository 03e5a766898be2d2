/*
 * Sends the registration fields to DataManager's register request and relays the result to the
 * attached view.
 */
package com.oblevex.app.ui.register;

import com.google.gson.JsonObject;
import com.oblevex.app.data.DataManager;
import com.oblevex.app.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Registers a farmer through the API and shows its answer.
 */
public class RegisterPresenter extends BasePresenter<RegisterMvpView> {

    private final DataManager mDataManager;

    @Inject
    public RegisterPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    public void register(String fullname, String farmerId, String handphone, String email) {
        mDataManager.register(fullname, farmerId, handphone, email, new DataManager.Callback() {
            @Override
            public void onSuccess(JsonObject answer) {
                // On success the answer's "message" field is shown. Without the view check, a
                // screen left before the answer arrived would still be called.
                if (isViewAttached()) getMvpView().showRequestSuccess(answer.get("message").getAsString());
            }

            @Override
            public void onFailure(String message) {
                // message is the API's error message or the exception's message.
                if (isViewAttached()) getMvpView().showRequestFailed(message);
            }
        });
    }
}
