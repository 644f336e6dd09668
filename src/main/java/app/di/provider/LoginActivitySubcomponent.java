/*
 * Declares the AndroidInjector for LoginActivity and its nested abstract AndroidInjector.Builder.
 */
package app.di.provider;

import com.peldenix.gdny.login.signin.ui.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    abstract class LoginActivitySubcomponentBuilder extends AndroidInjector.Builder<LoginActivity> { }
}
