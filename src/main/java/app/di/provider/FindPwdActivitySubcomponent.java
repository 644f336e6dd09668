/*
 * Declares the dagger.android injector that fills FindPwdActivity's injected members through its
 * Builder.
 */
package app.di.provider;

import com.peldenix.gdny.login.findPwd.ui.FindPwdActivity;

import dagger.android.AndroidInjector;

public interface FindPwdActivitySubcomponent extends AndroidInjector<FindPwdActivity> {
  abstract class Builder extends AndroidInjector.Builder<FindPwdActivity> {}
}
