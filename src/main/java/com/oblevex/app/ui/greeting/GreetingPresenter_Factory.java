/*
 * Builds a GreetingPresenter on each get() by constructing it with the DataManager from its
 * provider, then running the members injector over the new instance before returning it. Both
 * dependencies are set once in the constructor and shared by every get().
 */
package com.oblevex.app.ui.greeting;

import com.oblevex.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GreetingPresenter_Factory implements Factory<GreetingPresenter> {
  private final MembersInjector<GreetingPresenter> greetingPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public GreetingPresenter_Factory(
      MembersInjector<GreetingPresenter> greetingPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts check only with assertions enabled, so a null provider can otherwise reach
    // get().
    assert greetingPresenterMembersInjector != null;
    this.greetingPresenterMembersInjector = greetingPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GreetingPresenter get() {
    // The constructor argument is supplied first, and member injection then runs on the finished
    // object.
    return MembersInjectors.injectMembers(
        greetingPresenterMembersInjector, new GreetingPresenter(dataManagerProvider.get()));
  }

  public static Factory<GreetingPresenter> create(
      MembersInjector<GreetingPresenter> greetingPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GreetingPresenter_Factory(greetingPresenterMembersInjector, dataManagerProvider);
  }
}
