/*
 * Declares a subcomponent whose AndroidInjector injects the members of a
 * SignInForFacebookActivity, created through the nested Builder class.
 */
package app.di.provider;

import com.peldenix.gdny.login.signin.ui.SignInForFacebookActivity;

import dagger.android.AndroidInjector;

public interface SignInForFacebookActivitySubcomponent extends AndroidInjector<SignInForFacebookActivity> {
  abstract class Builder extends AndroidInjector.Builder<SignInForFacebookActivity> {}
}
