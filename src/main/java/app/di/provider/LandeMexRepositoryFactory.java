/*
 * Supplies a QnaMemoryCache by calling provideLandeMexRepository on the RepositoryModule, a method
 * that takes no dependencies. get(), provideInstance and the proxy method form a straight chain of
 * calls.
 */
package app.di.provider;

import feed.fifteen.cache.QnaMemoryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandeMexRepositoryFactory implements Factory<QnaMemoryCache> {
  private final RepositoryModule module;

  public LandeMexRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public QnaMemoryCache get() {
    return provideInstance(module);
  }

  public static LandeMexRepositoryFactory create(RepositoryModule module) {
    return new LandeMexRepositoryFactory(module);
  }

  public static QnaMemoryCache provideInstance(RepositoryModule module) {
    return proxyProvideLandeMexRepository(module);
  }

  /**
   * A null from the module is not returned; checkNotNull throws a NullPointerException carrying
   * the message below.
   */
  public static QnaMemoryCache proxyProvideLandeMexRepository(RepositoryModule instance) {
    return Preconditions.<QnaMemoryCache>checkNotNull(
        instance.provideLandeMexRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
