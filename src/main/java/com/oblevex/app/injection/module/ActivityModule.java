package com.oblevex.app.injection.module;

import android.app.Activity;

import dagger.Module;

/**
 * Module of the per-activity subcomponent; it takes the activity that is being injected.
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }
}
