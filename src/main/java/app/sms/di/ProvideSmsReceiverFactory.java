/*
 * Supplies the SmsReceiver that SmsReceiverProvider.provideSmsReceiver() returns. get(),
 * provideInstance() and proxyProvideSmsReceiver() each just pass the module on to the next step.
 */
package app.sms.di;

import app.sms.receiver.SmsReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSmsReceiverFactory implements Factory<SmsReceiver> {
  private final SmsReceiverProvider module;

  public ProvideSmsReceiverFactory(SmsReceiverProvider module) {
    this.module = module;
  }

  @Override
  public SmsReceiver get() {
    return provideInstance(module);
  }

  public static ProvideSmsReceiverFactory create(SmsReceiverProvider module) {
    return new ProvideSmsReceiverFactory(module);
  }

  public static SmsReceiver provideInstance(SmsReceiverProvider module) {
    return proxyProvideSmsReceiver(module);
  }

  public static SmsReceiver proxyProvideSmsReceiver(SmsReceiverProvider instance) {
    // A null from provideSmsReceiver() becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideSmsReceiver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
