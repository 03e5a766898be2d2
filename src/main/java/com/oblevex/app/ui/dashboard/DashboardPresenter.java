/*
 * Supplies the dashboard with the signed-in user. getUser reads through the PreferencesHelper that
 * DataManager hands out, and returns null when no user is stored.
 */
package com.oblevex.app.ui.dashboard;

import com.oblevex.app.data.DataManager;
import com.oblevex.app.data.model.User;
import com.oblevex.app.ui.base.BasePresenter;
import com.oblevex.app.ui.base.MvpView;

import javax.inject.Inject;

/**
 * Gives the dashboard the signed-in user.
 */
public class DashboardPresenter extends BasePresenter<MvpView> {

    private final DataManager mDataManager;

    @Inject
    public DashboardPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    public User getUser() {
        return mDataManager.getPreferencesHelper().getUser();
    }
}
