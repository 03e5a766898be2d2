/*
 * Builds WebPresenter instances. Each get() takes a DataManager from its provider, constructs a
 * new presenter, and runs the members injector on it. No instance is cached.
 */
package com.oblevex.app.ui.web;

import com.oblevex.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new WebPresenter on every get() with a DataManager from its provider, then injects
 * its members.
 */
public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final MembersInjector<WebPresenter> webPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WebPresenter_Factory(
      MembersInjector<WebPresenter> webPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Both null checks run only when Java assertions are enabled.
    assert webPresenterMembersInjector != null;
    this.webPresenterMembersInjector = webPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WebPresenter get() {
    // Construction precedes member injection, and the same presenter object is returned.
    return MembersInjectors.injectMembers(
        webPresenterMembersInjector, new WebPresenter(dataManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<WebPresenter> create(
      MembersInjector<WebPresenter> webPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WebPresenter_Factory(webPresenterMembersInjector, dataManagerProvider);
  }
}
