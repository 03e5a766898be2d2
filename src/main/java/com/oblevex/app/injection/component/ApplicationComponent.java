package com.oblevex.app.injection.component;

import android.app.Application;
import android.content.Context;

import com.oblevex.app.data.DataManager;
import com.oblevex.app.data.local.DatabaseHelper;
import com.oblevex.app.data.local.PreferencesHelper;
import com.oblevex.app.injection.ApplicationContext;
import com.oblevex.app.injection.module.ApplicationModule;
import com.oblevex.app.util.RxEventBus;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton root component. Dependent components such as ConfigPersistentComponent see only the
 * bindings exposed by these methods, so a binding added to ApplicationModule must also be exposed
 * here.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
  @ApplicationContext
  Context context();
  Application application();
  DataManager dataManager();
  DatabaseHelper databaseHelper();
  PreferencesHelper preferencesHelper();
  RxEventBus eventBus();

  // ApplicationComponent is a wrapper around ApplicationModule. ApplicationComponent
  // objects will be responsible for providing all the dependency objects that ApplicationModule
  // instances provide.
}
