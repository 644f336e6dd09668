/*
 * Declares the dagger.android injector that fills BootReceiver's injected members through its
 * nested Builder.
 */
package app.di.provider;

import com.peldenix.gdny.notifications.receiver.BootReceiver;

import dagger.android.AndroidInjector;

public interface BootReceiverSubcomponent extends AndroidInjector<BootReceiver> {
  abstract class Builder extends AndroidInjector.Builder<BootReceiver> {}
}
