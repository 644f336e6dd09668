/*
 * Declares a subcomponent whose AndroidInjector injects the members of a SignupActivity, built
 * through its Builder.
 */
package app.di.provider;

import com.peldenix.gdny.login.signup.ui.SignupActivity;

import dagger.android.AndroidInjector;

public interface SignupActivitySubcomponent extends AndroidInjector<SignupActivity> {
  abstract class Builder extends AndroidInjector.Builder<SignupActivity> {}
}
