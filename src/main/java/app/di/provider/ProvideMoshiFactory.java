/*
 * Supplies the Moshi instance by passing a PlatformLogger, taken from platformLoggerProvider, to
 * AppModule.provideMoshi. get() delegates to provideInstance, which resolves the logger and calls
 * proxyProvideMoshi; the proxy runs the module method and rejects null.
 */
package app.di.provider;

import chat.rocket.common.util.PlatformLogger;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class ProvideMoshiFactory implements dagger.internal.Factory<Moshi> {
  private final AppModule module;

  private final Provider<PlatformLogger> platformLoggerProvider;

  public ProvideMoshiFactory(AppModule module, Provider<PlatformLogger> platformLoggerProvider) {
    this.module = module;
    this.platformLoggerProvider = platformLoggerProvider;
  }

  @Override
  public Moshi get() {
    return provideInstance(module, platformLoggerProvider);
  }

  public static Moshi provideInstance(AppModule module,
      Provider<PlatformLogger> platformLoggerProvider) {
    // The logger is resolved before the module runs; if its provider throws, provideMoshi is never
    // called.
    return proxyProvideMoshi(module, platformLoggerProvider.get());
  }

  public static ProvideMoshiFactory create(AppModule module,
      Provider<PlatformLogger> platformLoggerProvider) {
    return new ProvideMoshiFactory(module, platformLoggerProvider);
  }

  public static Moshi proxyProvideMoshi(AppModule instance, PlatformLogger platformLogger) {
    Moshi moshi = instance.provideMoshi(platformLogger);
    // A null Moshi throws NullPointerException here.
    dagger.internal.Preconditions.checkNotNull(moshi, "Cannot return null from a non-@Nullable @Provides method");
    return moshi;
  }
}
