/*
 * Puts a presenter from the Dagger provider into ForgetPasswordActivity's mPresenter field.
 * injectMembers is the path that works on an instance, and injectMPresenter is a static path that
 * takes its own provider.
 */
package com.oblevex.app.ui.forget_password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements
    MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter> mPresenterProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<ForgetPasswordPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter> mPresenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // A null instance fails at once with a message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ForgetPasswordActivity instance, Provider<ForgetPasswordPresenter> mPresenterProvider) {
    // Unlike injectMembers, this path does no null check on instance.
    instance.mPresenter = mPresenterProvider.get();
  }
}
