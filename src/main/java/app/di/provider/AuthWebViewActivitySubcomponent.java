/*
 * Declares the Dagger Android injector for AuthWebViewActivity; the nested Builder extends
 * AndroidInjector.Builder to create it.
 */
package app.di.provider;

import com.peldenix.gdny.welcome.auth.ui.AuthWebViewActivity;

import dagger.android.AndroidInjector;

public interface AuthWebViewActivitySubcomponent extends AndroidInjector<AuthWebViewActivity> {
  abstract class Builder extends AndroidInjector.Builder<AuthWebViewActivity> {}
}
