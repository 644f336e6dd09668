/*
 * Supplies the PlatformLogger by calling AppModule.providePlatformLogger, which takes no
 * arguments, so the factory holds only the module. get() and provideInstance both end in
 * proxyProvidePlatformLogger, which runs the module method and rejects a null logger.
 */
package app.di.provider;

import chat.rocket.common.util.PlatformLogger;

public final class ProvidePlatformLoggerFactory implements dagger.internal.Factory<PlatformLogger> {
  private final AppModule module;

  public ProvidePlatformLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PlatformLogger get() {
    return provideInstance(module);
  }

  public static PlatformLogger provideInstance(AppModule module) {
    return proxyProvidePlatformLogger(module);
  }

  public static ProvidePlatformLoggerFactory create(AppModule module) {
    return new ProvidePlatformLoggerFactory(module);
  }

  /**
   * Runs on every get(); this class keeps no logger instance.
   */
  public static PlatformLogger proxyProvidePlatformLogger(AppModule instance) {
    PlatformLogger logger = instance.providePlatformLogger();
    dagger.internal.Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }
}
