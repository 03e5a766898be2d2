/*
 * Builds a SigninPresenter from a DataManager that the provider supplies on each call, then runs
 * the members injector on it before returning it. Each get call creates a new presenter; create
 * simply wraps the constructor.
 */
package com.oblevex.app.ui.signin;

import com.oblevex.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SigninPresenter_Factory implements Factory<SigninPresenter> {
  private final MembersInjector<SigninPresenter> signinPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SigninPresenter_Factory(
      MembersInjector<SigninPresenter> signinPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert signinPresenterMembersInjector != null;
    this.signinPresenterMembersInjector = signinPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SigninPresenter get() {
    // The constructor runs first and field injection second, so injected fields are unset while
    // the constructor executes.
    return MembersInjectors.injectMembers(
        signinPresenterMembersInjector, new SigninPresenter(dataManagerProvider.get()));
  }

  public static Factory<SigninPresenter> create(
      MembersInjector<SigninPresenter> signinPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SigninPresenter_Factory(signinPresenterMembersInjector, dataManagerProvider);
  }
}
