/*
 * Supplies SignInDialogSubcomponent builders, a new one for each get() call, created inside the
 * sign-in activity subcomponent that the constructor stores.
 */
package app.di;

import javax.inject.Provider;

class SignInDialogSubcomponentBuilderProvider implements Provider<app.login.signin.di.SignInDialogSubcomponent.SignInDialogSubcomponentBuilder> {
  final AppComponentImpl.SignInForFacebookActivitySubcomponentImpl subcomponent;

  SignInDialogSubcomponentBuilderProvider(
      AppComponentImpl.SignInForFacebookActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public app.login.signin.di.SignInDialogSubcomponent.SignInDialogSubcomponentBuilder get() {
    // The field is final, so every builder from this provider shares one enclosing subcomponent.
    return subcomponent.new SignInDialogSubcomponentBuilder();
  }
}
