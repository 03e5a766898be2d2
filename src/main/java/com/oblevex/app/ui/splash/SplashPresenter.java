package com.oblevex.app.ui.splash;

import com.oblevex.app.data.DataManager;
import com.oblevex.app.ui.base.BasePresenter;
import com.oblevex.app.ui.base.MvpView;

import javax.inject.Inject;

/**
 * Tells the start screen whether a user is kept from an earlier sign-in.
 */
public class SplashPresenter extends BasePresenter<MvpView> {

    private final DataManager mDataManager;

    @Inject
    public SplashPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    public boolean isSignedIn() {
        return mDataManager.getPreferencesHelper().getUser() != null;
    }
}
