/*
 * Builds the dependency graph that sits between the application-wide component and individual
 * activities. It keeps one lazily created presenter per screen, each built around the
 * `DataManager` exposed by the `ApplicationComponent`. Activity components made from it inject
 * those same cached presenter instances, so a presenter lives as long as this component object
 * does. Callers must set `applicationComponent` on the builder and call `build()`, then
 * `activityComponent(module)`, then `inject(activity)`.
 */
package com.oblevex.app.injection.component;

import com.oblevex.app.data.DataManager;
import com.oblevex.app.injection.module.ActivityModule;
import com.oblevex.app.ui.dashboard.DashboardActivity;
import com.oblevex.app.ui.dashboard.DashboardActivity_MembersInjector;
import com.oblevex.app.ui.dashboard.DashboardPresenter;
import com.oblevex.app.ui.dashboard.DashboardPresenter_Factory;
import com.oblevex.app.ui.forget_password.ForgetPasswordActivity;
import com.oblevex.app.ui.forget_password.ForgetPasswordActivity_MembersInjector;
import com.oblevex.app.ui.forget_password.ForgetPasswordPresenter;
import com.oblevex.app.ui.forget_password.ForgetPasswordPresenter_Factory;
import com.oblevex.app.ui.formulir.FormulirActivity;
import com.oblevex.app.ui.formulir.FormulirActivity_MembersInjector;
import com.oblevex.app.ui.formulir.FormulirPresenter;
import com.oblevex.app.ui.formulir.FormulirPresenter_Factory;
import com.oblevex.app.ui.greeting.GreetingActivity;
import com.oblevex.app.ui.greeting.GreetingActivity_MembersInjector;
import com.oblevex.app.ui.greeting.GreetingPresenter;
import com.oblevex.app.ui.greeting.GreetingPresenter_Factory;
import com.oblevex.app.ui.register.RegisterActivity;
import com.oblevex.app.ui.register.RegisterActivity_MembersInjector;
import com.oblevex.app.ui.register.RegisterPresenter;
import com.oblevex.app.ui.register.RegisterPresenter_Factory;
import com.oblevex.app.ui.signin.SigninActivity;
import com.oblevex.app.ui.signin.SigninActivity_MembersInjector;
import com.oblevex.app.ui.signin.SigninPresenter;
import com.oblevex.app.ui.signin.SigninPresenter_Factory;
import com.oblevex.app.ui.splash.SplashActivity;
import com.oblevex.app.ui.splash.SplashActivity_MembersInjector;
import com.oblevex.app.ui.splash.SplashPresenter;
import com.oblevex.app.ui.splash.SplashPresenter_Factory;
import com.oblevex.app.ui.web.WebActivity;
import com.oblevex.app.ui.web.WebActivity_MembersInjector;
import com.oblevex.app.ui.web.WebPresenter;
import com.oblevex.app.ui.web.WebPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * This provider is not cached. Every `get()` asks the application component again, so which
   * instance it returns depends on that component's own scoping.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<GreetingPresenter> greetingPresenterProvider;

  private Provider<WebPresenter> webPresenterProvider;

  private Provider<DashboardPresenter> dashboardPresenterProvider;

  private Provider<FormulirPresenter> formulirPresenterProvider;

  private Provider<SigninPresenter> signinPresenterProvider;

  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * Only the `Builder` calls this constructor, and it has already checked that the application
   * component is set.
   */
  private DaggerConfigPersistentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This provider must be assigned first, because each presenter factory below captures it when
    // created and would otherwise capture null.
    this.dataManagerProvider =
        new Factory<DataManager>() {
          // Captures the component when the provider is built, so later changes to the builder
          // have no effect on this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataManager get() {
            // A null from `dataManager()` becomes a `NullPointerException` carrying this message,
            // instead of a null being injected into a presenter.
            return Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // `DoubleCheck` memoizes the factory. The first `get()` constructs the presenter, and every
    // later call, from any activity component created here, returns that same instance. The no-op
    // members injector means the presenter receives only its constructor argument.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                MembersInjectors.<SplashPresenter>noOp(), dataManagerProvider));

    this.greetingPresenterProvider =
        DoubleCheck.provider(
            GreetingPresenter_Factory.create(
                MembersInjectors.<GreetingPresenter>noOp(), dataManagerProvider));

    this.webPresenterProvider =
        DoubleCheck.provider(
            WebPresenter_Factory.create(
                MembersInjectors.<WebPresenter>noOp(), dataManagerProvider));

    this.dashboardPresenterProvider =
        DoubleCheck.provider(
            DashboardPresenter_Factory.create(
                MembersInjectors.<DashboardPresenter>noOp(), dataManagerProvider));

    this.formulirPresenterProvider =
        DoubleCheck.provider(
            FormulirPresenter_Factory.create(
                MembersInjectors.<FormulirPresenter>noOp(), dataManagerProvider));

    this.signinPresenterProvider =
        DoubleCheck.provider(
            SigninPresenter_Factory.create(
                MembersInjectors.<SigninPresenter>noOp(), dataManagerProvider));

    this.forgetPasswordPresenterProvider =
        DoubleCheck.provider(
            ForgetPasswordPresenter_Factory.create(
                MembersInjectors.<ForgetPasswordPresenter>noOp(), dataManagerProvider));

    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(
                MembersInjectors.<RegisterPresenter>noOp(), dataManagerProvider));
  }

  /**
   * Each call creates a fresh activity component, but all of them read the shared presenter
   * providers above. Two activities injected through different activity components therefore still
   * receive the same presenter.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws `IllegalStateException` if `applicationComponent` was never supplied.
     */
    public ConfigPersistentComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigPersistentComponent(this);
    }

    /**
     * A null argument fails here immediately. Calling this again before `build()` replaces the
     * earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * This is an inner, non-static class so that it can read the enclosing component's provider
   * fields.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      // A null module is rejected before any injector is created.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      initialize(activityModuleParam);
    }

    /**
     * Builds one members injector per activity type, each tied to the matching cached presenter
     * provider. The injectors are ready as soon as the constructor returns.
     */
    @SuppressWarnings("unused")
    private void initialize(final ActivityModule activityModuleParam) {
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(splashPresenterProvider);

      this.greetingActivityMembersInjector =
          GreetingActivity_MembersInjector.create(greetingPresenterProvider);

      this.webActivityMembersInjector = WebActivity_MembersInjector.create(webPresenterProvider);

      this.dashboardActivityMembersInjector =
          DashboardActivity_MembersInjector.create(dashboardPresenterProvider);

      this.formulirActivityMembersInjector =
          FormulirActivity_MembersInjector.create(formulirPresenterProvider);

      this.signinActivityMembersInjector =
          SigninActivity_MembersInjector.create(signinPresenterProvider);

      this.forgetPasswordActivityMembersInjector =
          ForgetPasswordActivity_MembersInjector.create(forgetPasswordPresenterProvider);

      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(registerPresenterProvider);
    }

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    @Override
    public void inject(SplashActivity splashActivity) {
      // Sets the activity's injected presenter to the cached instance. Injecting the same activity
      // again assigns the identical presenter.
      splashActivityMembersInjector.injectMembers(splashActivity);
    }

    private MembersInjector<GreetingActivity> greetingActivityMembersInjector;

    @Override
    public void inject(GreetingActivity greetingActivity) {
      greetingActivityMembersInjector.injectMembers(greetingActivity);
    }

    private MembersInjector<WebActivity> webActivityMembersInjector;

    @Override
    public void inject(WebActivity webActivity) {
      webActivityMembersInjector.injectMembers(webActivity);
    }

    private MembersInjector<DashboardActivity> dashboardActivityMembersInjector;

    @Override
    public void inject(DashboardActivity dashboardActivity) {
      dashboardActivityMembersInjector.injectMembers(dashboardActivity);
    }

    private MembersInjector<FormulirActivity> formulirActivityMembersInjector;

    @Override
    public void inject(FormulirActivity formulirActivity) {
      formulirActivityMembersInjector.injectMembers(formulirActivity);
    }

    private MembersInjector<SigninActivity> signinActivityMembersInjector;

    @Override
    public void inject(SigninActivity signinActivity) {
      signinActivityMembersInjector.injectMembers(signinActivity);
    }

    private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

    @Override
    public void inject(ForgetPasswordActivity forgetPasswordActivity) {
      forgetPasswordActivityMembersInjector.injectMembers(forgetPasswordActivity);
    }

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    @Override
    public void inject(RegisterActivity registerActivity) {
      registerActivityMembersInjector.injectMembers(registerActivity);
    }
  }
}
