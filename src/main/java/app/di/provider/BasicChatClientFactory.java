/*
 * Builds a BasicClient by taking the Application from its provider and passing it to
 * AppModule.provideBasicChatClient. get, provideInstance and proxyProvideBasicChatClient run as a
 * chain in that order, with the last step refusing a null client.
 */
package app.di.provider;

import android.app.Application;

import app.chat.client.basic.BasicClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasicChatClientFactory implements Factory<BasicClient> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public BasicChatClientFactory(
      AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BasicClient get() {
    return provideInstance(module, applicationProvider);
  }

  /**
   * The Application is fetched from the provider at each call, not when the factory is created.
   */
  public static BasicClient provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideBasicChatClient(module, applicationProvider.get());
  }

  public static BasicChatClientFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new BasicChatClientFactory(module, applicationProvider);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the message shown.
   */
  public static BasicClient proxyProvideBasicChatClient(AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideBasicChatClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
