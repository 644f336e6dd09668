/*
 * Returns a new SignInViewSubcomponent builder per get() call, each an inner object of the sign-in
 * activity subcomponent fixed at construction; no builder is reused across calls.
 */
package app.di;

import javax.inject.Provider;

class SignInViewSubcomponentBuilderProvider implements Provider<app.login.signin.di.SignInViewSubcomponent.SignInViewSubcomponentBuilder> {
  final AppComponentImpl.SignInForFacebookActivitySubcomponentImpl subcomponent;

  SignInViewSubcomponentBuilderProvider(
      AppComponentImpl.SignInForFacebookActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public app.login.signin.di.SignInViewSubcomponent.SignInViewSubcomponentBuilder get() {
    return subcomponent.new SignInViewSubcomponentBuilder();
  }
}
