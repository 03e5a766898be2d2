/*
 * Launcher screen. It asks its presenter whether a user is stored and starts the dashboard or the
 * greeting pages, then finishes itself at once.
 */
package com.oblevex.app.ui.splash;

import android.os.Bundle;

import com.oblevex.app.ui.base.BaseActivity;
import com.oblevex.app.ui.base.MvpView;
import com.oblevex.app.ui.dashboard.DashboardActivity;
import com.oblevex.app.ui.greeting.GreetingActivity;

import javax.inject.Inject;

/**
 * Launcher screen: opens the dashboard when a user is kept from an earlier sign-in, else the
 * greeting pages.
 */
public class SplashActivity extends BaseActivity implements MvpView {

    @Inject
    SplashPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        mPresenter.attachView(this);

        // True only when a stored user exists, meaning an earlier sign-in succeeded.
        if (mPresenter.isSignedIn()) {
            startActivity(DashboardActivity.getStartIntent(this));
        } else {
            startActivity(GreetingActivity.getStartIntent(this));
        }
        // Finishing takes this screen off the back stack, so Back from the next screen does not
        // come here. onDestroy then detaches the presenter.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
