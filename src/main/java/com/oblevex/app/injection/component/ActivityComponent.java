/*
 * Declares the per-activity injector. Each `inject` overload fills the injected members of one
 * activity type, using `ActivityModule` and whatever its parent component exposes. Objects scoped
 * with `@PerActivity` live as long as one instance of this component.
 */
package com.oblevex.app.injection.component;

import com.oblevex.app.injection.PerActivity;
import com.oblevex.app.injection.module.ActivityModule;
import com.oblevex.app.ui.dashboard.DashboardActivity;
import com.oblevex.app.ui.forget_password.ForgetPasswordActivity;
import com.oblevex.app.ui.formulir.FormulirActivity;
import com.oblevex.app.ui.greeting.GreetingActivity;
import com.oblevex.app.ui.register.RegisterActivity;
import com.oblevex.app.ui.signin.SigninActivity;
import com.oblevex.app.ui.splash.SplashActivity;
import com.oblevex.app.ui.web.WebActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

  /**
   * Dagger picks the overload by the argument's static type. The activity must call the overload
   * for its own class to have its fields populated.
   */
  void inject(SplashActivity splashActivity);

  void inject(GreetingActivity greetingActivity);

  void inject(WebActivity webActivity);

  void inject(DashboardActivity dashboardActivity);

  void inject(FormulirActivity formulirActivity);

  void inject(SigninActivity signinActivity);

  void inject(ForgetPasswordActivity forgetPasswordActivity);

  void inject(RegisterActivity registerActivity);

}
