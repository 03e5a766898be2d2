/*
 * Supplies the application object under two bindings: as Application, and as Context under the
 * ApplicationContext qualifier. Both return the instance given to the constructor.
 */
package com.oblevex.app.injection.module;

import android.app.Application;
import android.content.Context;

import com.oblevex.app.injection.ApplicationContext;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application and its context to the application component.
 */
@Module
public class ApplicationModule {
    protected final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    public Context provideContext() {
        return mApplication;
    }
}
