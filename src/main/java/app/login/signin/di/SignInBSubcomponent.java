/*
 * Declares the Dagger Android injector and matching builder that inject members into
 * LoginIdFragment.
 */
package app.login.signin.di;

import com.peldenix.gdny.login.signin.ui.LoginIdFragment;

import dagger.android.AndroidInjector;

public interface SignInBSubcomponent extends AndroidInjector<LoginIdFragment> {

    abstract class SignInBSubcomponentBuilder extends AndroidInjector.Builder<LoginIdFragment> {}

}
