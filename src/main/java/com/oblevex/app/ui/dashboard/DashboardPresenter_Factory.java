/*
 * Builds DashboardPresenter instances. get() takes a DataManager from its provider, constructs the
 * presenter with it, and then runs the members injector on the new object. Nothing is cached here,
 * so each call yields a new presenter.
 */
package com.oblevex.app.ui.dashboard;

import com.oblevex.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new DashboardPresenter on every get() with a DataManager from its provider, then injects
 * its members.
 */
public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DashboardPresenter_Factory(
      MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Both null checks run only when Java assertions are enabled.
    assert dashboardPresenterMembersInjector != null;
    this.dashboardPresenterMembersInjector = dashboardPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Construction comes first and member injection second. MembersInjectors.injectMembers returns
    // the same presenter it was given.
    return MembersInjectors.injectMembers(
        dashboardPresenterMembersInjector, new DashboardPresenter(dataManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<DashboardPresenter> create(
      MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DashboardPresenter_Factory(dashboardPresenterMembersInjector, dataManagerProvider);
  }
}
