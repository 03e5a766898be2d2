package com.oblevex.app.injection.component;

import com.oblevex.app.injection.ConfigPersistent;
import com.oblevex.app.injection.module.ActivityModule;

import dagger.Component;

/**
 * This component inject dependencies to all Activities across the application
 */
@ConfigPersistent
@Component(dependencies = ApplicationComponent.class)
public interface ConfigPersistentComponent {

  /**
   * Each call builds a new ActivityComponent that shares this component's presenters.
   */
  ActivityComponent activityComponent(ActivityModule activityModule);

}
