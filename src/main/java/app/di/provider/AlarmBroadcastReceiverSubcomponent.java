/*
 * Declares the dagger.android injector for AlarmBroadcastReceiver, whose nested Builder seeds the
 * receiver instance before building.
 */
package app.di.provider;

import com.peldenix.gdny.notifications.receiver.AlarmBroadcastReceiver;

import dagger.android.AndroidInjector;

public interface AlarmBroadcastReceiverSubcomponent extends AndroidInjector<AlarmBroadcastReceiver> {
  abstract class Builder extends AndroidInjector.Builder<AlarmBroadcastReceiver> {}
}
