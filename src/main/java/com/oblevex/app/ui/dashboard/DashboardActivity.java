/*
 * Dashboard screen. On create it injects its presenter, attaches itself as the view, and fills the
 * name field from the user stored at sign-in.
 */
package com.oblevex.app.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.oblevex.app.R;
import com.oblevex.app.ui.base.BaseActivity;
import com.oblevex.app.ui.base.MvpView;

import javax.inject.Inject;

/**
 * Home screen after sign-in; it shows who is signed in.
 */
public class DashboardActivity extends BaseActivity implements MvpView {

    @Inject
    DashboardPresenter mPresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, DashboardActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before mPresenter is touched. super.onCreate has already set up the activity
        // component this call uses.
        activityComponent().inject(this);
        setContentView(R.layout.activity_dashboard);
        mPresenter.attachView(this);

        ((TextView) findViewById(R.id.txt_fullname)).setText(mPresenter.getUser().fullname());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from holding this destroyed activity.
        mPresenter.detachView();
    }
}
