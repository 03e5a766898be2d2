/*
 * Dagger factory that, on each get(), constructs a new FormulirPresenter with a DataManager from
 * its provider, then applies the members injector before returning it.
 */
package com.oblevex.app.ui.formulir;

import com.oblevex.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FormulirPresenter_Factory implements Factory<FormulirPresenter> {
  private final MembersInjector<FormulirPresenter> formulirPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FormulirPresenter_Factory(
      MembersInjector<FormulirPresenter> formulirPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert formulirPresenterMembersInjector != null;
    this.formulirPresenterMembersInjector = formulirPresenterMembersInjector;
    // The asserts run only when Java assertions are enabled; with them off, a null
    // dataManagerProvider fails on the first get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FormulirPresenter get() {
    return MembersInjectors.injectMembers(
        formulirPresenterMembersInjector, new FormulirPresenter(dataManagerProvider.get()));
  }

  public static Factory<FormulirPresenter> create(
      MembersInjector<FormulirPresenter> formulirPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // create only wraps its arguments; no presenter is built until get() is called.
    return new FormulirPresenter_Factory(formulirPresenterMembersInjector, dataManagerProvider);
  }
}
