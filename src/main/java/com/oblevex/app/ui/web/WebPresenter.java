package com.oblevex.app.ui.web;

import com.oblevex.app.data.DataManager;
import com.oblevex.app.ui.base.BasePresenter;
import com.oblevex.app.ui.base.MvpView;

import javax.inject.Inject;

/**
 * Presenter of the web page screen, which asks nothing of the data layer.
 */
public class WebPresenter extends BasePresenter<MvpView> {

    private final DataManager mDataManager;

    @Inject
    public WebPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
