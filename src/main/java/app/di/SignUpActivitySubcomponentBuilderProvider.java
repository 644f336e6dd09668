/*
 * Defers creation of SignUpActivitySubcomponent builders until get(), which makes a fresh one on
 * every call inside the signup activity subcomponent held here.
 */
package app.di;

import javax.inject.Provider;

class SignUpActivitySubcomponentBuilderProvider implements Provider<app.login.signup.di.SignUpActivitySubcomponent.SignUpActivitySubcomponentBuilder> {
  final AppComponentImpl.SignupActivitySubcomponentImpl subcomponent;

  SignUpActivitySubcomponentBuilderProvider(AppComponentImpl.SignupActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public app.login.signup.di.SignUpActivitySubcomponent.SignUpActivitySubcomponentBuilder get() {
    return subcomponent.new SignUpActivitySubcomponentBuilder();
  }
}
