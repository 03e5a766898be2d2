/*
 * Builds the application-wide object graph from an ApplicationModule. The builder insists on a
 * module. The constructor wires one caching provider per singleton, and each accessor just asks
 * its provider. DataManager's provider pulls from the PreferencesHelper provider, so both see one
 * PreferencesHelper. Context and Application are not cached here: every call goes to the module,
 * which returns the application it was given.
 */
package com.oblevex.app.injection.component;

import android.app.Application;
import android.content.Context;

import com.oblevex.app.data.DataManager;
import com.oblevex.app.data.local.DatabaseHelper;
import com.oblevex.app.data.local.PreferencesHelper;
import com.oblevex.app.injection.module.ApplicationModule;
import com.oblevex.app.util.RxEventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of ApplicationComponent, written by hand in the form that Dagger generates. Each
 * singleton is created at most once per instance of this class, on its first lookup.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<RxEventBus> rxEventBusProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationModule = builder.applicationModule;

    // DoubleCheck makes the first get() run the factory and every later get() return that same
    // instance, even when called from several threads.
    this.preferencesHelperProvider =
        DoubleCheck.provider(
            new Factory<PreferencesHelper>() {
              @Override
              public PreferencesHelper get() {
                return new PreferencesHelper(applicationModule.provideContext());
              }
            });

    // The factory reads preferencesHelperProvider when get() runs, so DataManager receives the
    // same cached PreferencesHelper that preferencesHelper() returns.
    this.dataManagerProvider =
        DoubleCheck.provider(
            new Factory<DataManager>() {
              @Override
              public DataManager get() {
                return new DataManager(preferencesHelperProvider.get());
              }
            });

    this.databaseHelperProvider =
        DoubleCheck.provider(
            new Factory<DatabaseHelper>() {
              @Override
              public DatabaseHelper get() {
                // No dependencies, so the factory needs nothing from the module or the other
                // providers.
                return new DatabaseHelper();
              }
            });

    this.rxEventBusProvider =
        DoubleCheck.provider(
            new Factory<RxEventBus>() {
              @Override
              public RxEventBus get() {
                return new RxEventBus();
              }
            });
  }

  /**
   * No caching is needed here, since the module hands back the one application object it holds.
   */
  @Override
  public Context context() {
    return applicationModule.provideContext();
  }

  @Override
  public Application application() {
    return applicationModule.provideApplication();
  }

  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public DatabaseHelper databaseHelper() {
    return databaseHelperProvider.get();
  }

  @Override
  public PreferencesHelper preferencesHelper() {
    return preferencesHelperProvider.get();
  }

  @Override
  public RxEventBus eventBus() {
    return rxEventBusProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException when applicationModule(...) was never called, because every
     * provider reaches the context through the module.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected here, at the point of the call, rather than later at build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
