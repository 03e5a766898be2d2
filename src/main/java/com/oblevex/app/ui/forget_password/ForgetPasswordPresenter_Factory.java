/*
 * Dagger factory that builds a ForgetPasswordPresenter with a DataManager taken from its provider,
 * then runs the members injector on it. Each get() call constructs a new presenter, while create
 * only wraps the two inputs.
 */
package com.oblevex.app.ui.forget_password;

import com.oblevex.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ForgetPasswordPresenter_Factory(
      MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts check only when Java assertions are enabled; with them off, a null
    // dataManagerProvider fails later in get().
    assert forgetPasswordPresenterMembersInjector != null;
    this.forgetPasswordPresenterMembersInjector = forgetPasswordPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    // Constructor injection comes first, so members injection works on a fully built presenter,
    // which is then returned.
    return MembersInjectors.injectMembers(
        forgetPasswordPresenterMembersInjector, new ForgetPasswordPresenter(dataManagerProvider.get()));
  }

  public static Factory<ForgetPasswordPresenter> create(
      MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ForgetPasswordPresenter_Factory(
        forgetPasswordPresenterMembersInjector, dataManagerProvider);
  }
}
