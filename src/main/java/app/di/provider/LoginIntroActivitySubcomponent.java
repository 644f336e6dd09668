/*
 * AndroidInjector typed to LoginIntroActivity, nesting the abstract builder that creates the
 * injector.
 */
package app.di.provider;

import com.peldenix.gdny.login.signin.ui.LoginIntroActivity;

import dagger.android.AndroidInjector;

public interface LoginIntroActivitySubcomponent extends AndroidInjector<LoginIntroActivity> {
    abstract class LoginIntroActivitySubcomponentBuilder extends AndroidInjector.Builder<LoginIntroActivity> { }
}
