/*
 * Sets GreetingActivity's mPresenter from a Provider, either through an instance built by create
 * and injectMembers or through the static injectMPresenter, taking a value from get() on each
 * call.
 */
package com.oblevex.app.ui.greeting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreetingActivity_MembersInjector
    implements MembersInjector<GreetingActivity> {
  private final Provider<GreetingPresenter> mPresenterProvider;

  public GreetingActivity_MembersInjector(Provider<GreetingPresenter> mPresenterProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider is accepted and
    // fails at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GreetingActivity> create(
      Provider<GreetingPresenter> mPresenterProvider) {
    return new GreetingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GreetingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      GreetingActivity instance, Provider<GreetingPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
