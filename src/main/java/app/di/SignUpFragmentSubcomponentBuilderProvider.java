/*
 * Provides SignUpFragmentSubcomponent builders lazily; each get() call returns a new instance
 * enclosed by the signup activity subcomponent passed to the constructor.
 */
package app.di;

import javax.inject.Provider;

class SignUpFragmentSubcomponentBuilderProvider implements Provider<app.login.signup.di.SignUpFragmentSubcomponent.SignUpFragmentSubcomponentBuilder> {
  final AppComponentImpl.SignupActivitySubcomponentImpl subcomponent;

  SignUpFragmentSubcomponentBuilderProvider(AppComponentImpl.SignupActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public app.login.signup.di.SignUpFragmentSubcomponent.SignUpFragmentSubcomponentBuilder get() {
    return subcomponent.new SignUpFragmentSubcomponentBuilder();
  }
}
