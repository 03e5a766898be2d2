/*
 * Fills SigninActivity's presenter field with whatever the provider returns at the time of the
 * call.
 */
package com.oblevex.app.ui.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SigninActivity_MembersInjector
    implements MembersInjector<SigninActivity> {
  private final Provider<SigninPresenter> mPresenterProvider;

  public SigninActivity_MembersInjector(Provider<SigninPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SigninActivity> create(
      Provider<SigninPresenter> mPresenterProvider) {
    return new SigninActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SigninActivity instance) {
    // A null activity is rejected with an explicit exception before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that takes the provider per call and skips the null check on the activity.
   */
  public static void injectMPresenter(
      SigninActivity instance, Provider<SigninPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
