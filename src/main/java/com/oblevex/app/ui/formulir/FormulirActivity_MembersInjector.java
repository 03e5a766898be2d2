/*
 * Sets FormulirActivity's mPresenter from a Dagger provider, either through injectMembers on an
 * instance or through the static injectMPresenter with a provider the caller supplies.
 */
package com.oblevex.app.ui.formulir;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormulirActivity_MembersInjector implements MembersInjector<FormulirActivity> {
  private final Provider<FormulirPresenter> mPresenterProvider;

  public FormulirActivity_MembersInjector(Provider<FormulirPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormulirActivity> create(
      Provider<FormulirPresenter> mPresenterProvider) {
    return new FormulirActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormulirActivity instance) {
    // Rejects a null activity with a NullPointerException before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      FormulirActivity instance, Provider<FormulirPresenter> mPresenterProvider) {
    // This static path has no null check, so a null instance fails on the field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
