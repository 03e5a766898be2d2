package com.oblevex.app.ui.signin;

import com.oblevex.app.data.DataManager;
import com.oblevex.app.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the older sign-in screen, which sends nothing to the API yet.
 */
public class SigninPresenter extends BasePresenter<SigninMvpView> {

    private final DataManager mDataManager;

    @Inject
    public SigninPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
