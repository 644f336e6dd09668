/*
 * Declares the dagger.android injector that fills FirebaseTokenService's injected members, built
 * through the nested Builder.
 */
package app.di.provider;

import com.peldenix.gdny.push.FirebaseTokenService;

import dagger.android.AndroidInjector;

public interface FirebaseTokenServiceSubcomponent extends AndroidInjector<FirebaseTokenService> {
  abstract class Builder extends AndroidInjector.Builder<FirebaseTokenService> {}
}
