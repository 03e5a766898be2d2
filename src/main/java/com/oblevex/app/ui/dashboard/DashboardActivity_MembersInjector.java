/*
 * Field injector for DashboardActivity. It keeps the presenter provider and, on each injectMembers
 * call, assigns a value taken from it to the activity's mPresenter field.
 */
package com.oblevex.app.ui.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DashboardActivity's injected presenter field from the provider.
 */
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DashboardPresenter> mPresenterProvider;

  public DashboardActivity_MembersInjector(Provider<DashboardPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<DashboardPresenter> mPresenterProvider) {
    return new DashboardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // A null activity fails here with its own message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
