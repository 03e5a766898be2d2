/*
 * Starts the app: onCreate builds the single application component that screens later reach
 * through get(context).getComponent(), then points DataManager at the stored API mode before any
 * screen can send a request.
 */
package com.oblevex.app;

import android.app.Application;
import android.content.Context;

import com.oblevex.app.data.DataManager;
import com.oblevex.app.injection.component.ApplicationComponent;
import com.oblevex.app.injection.component.DaggerApplicationComponent;
import com.oblevex.app.injection.module.ApplicationModule;

/**
 * Creates the application component at start, and puts the API mode that the logo switch of the
 * sign-in screen stored back in force.
 */
public class BoilerplateApplication extends Application {

    /**
     * Static reference to the application instance, assigned at the start of onCreate.
     */
    public static Context mContext;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        // The component is built first because the mode is read through its PreferencesHelper
        // singleton. A null or unrecognised mode leaves ENDPOINT at its initial production value.
        String mode = mApplicationComponent.preferencesHelper().getMode();
        if ("DEMO".equals(mode)) {
            DataManager.ENDPOINT = DataManager.ENDPOINT_DEMO;
        } else if ("PRODUCTION".equals(mode)) {
            DataManager.ENDPOINT = DataManager.ENDPOINT_PROD;
        }
    }

    /**
     * Any context of this process resolves to the same application object, which holds the one
     * component.
     */
    public static BoilerplateApplication get(Context context) {
        return (BoilerplateApplication) context.getApplicationContext();
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
