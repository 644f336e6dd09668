/*
 * Returns a new LoginIntroActivitySubcomponent builder from each get() call, created as an inner
 * object of the root component, so every builder shares that one component.
 */
package app.di;

import javax.inject.Provider;

class LoginIntroActivitySubcomponentBuilderProvider implements Provider<app.di.provider.LoginIntroActivitySubcomponent.LoginIntroActivitySubcomponentBuilder> {
  final AppComponentImpl component;

  LoginIntroActivitySubcomponentBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public app.di.provider.LoginIntroActivitySubcomponent.LoginIntroActivitySubcomponentBuilder get(
      ) {
    return component.new LoginIntroActivitySubcomponentBuilder();
  }
}
