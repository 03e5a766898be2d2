package com.oblevex.app.ui.greeting;

import com.oblevex.app.data.DataManager;
import com.oblevex.app.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the greeting pages, which ask nothing of the data layer.
 */
public class GreetingPresenter extends BasePresenter<GreetingMvpView> {

    private final DataManager mDataManager;

    @Inject
    public GreetingPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
