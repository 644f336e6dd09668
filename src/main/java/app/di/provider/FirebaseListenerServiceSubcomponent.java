/*
 * Declares the dagger.android injector for FirebaseListenerService, whose nested Builder seeds the
 * service instance before building.
 */
package app.di.provider;

import com.peldenix.gdny.push.FirebaseListenerService;

import dagger.android.AndroidInjector;

public interface FirebaseListenerServiceSubcomponent extends AndroidInjector<FirebaseListenerService> {
  abstract class Builder extends AndroidInjector.Builder<FirebaseListenerService> {}
}
