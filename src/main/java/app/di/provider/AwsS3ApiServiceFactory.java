/*
 * Supplies AwsS3ApiService objects straight from NetworkApiModule.provideAwsS3ApiService, which
 * takes no dependencies, so the factory holds only the module.
 */
package app.di.provider;

import com.peldenix.gdny.repository.common.AwsS3ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwsS3ApiServiceFactory implements Factory<AwsS3ApiService> {
  private final NetworkApiModule module;

  public AwsS3ApiServiceFactory(NetworkApiModule module) {
    this.module = module;
  }

  @Override
  public AwsS3ApiService get() {
    return provideInstance(module);
  }

  public static AwsS3ApiService provideInstance(NetworkApiModule module) {
    return proxyProvideAwsS3ApiService(module);
  }

  public static AwsS3ApiServiceFactory create(NetworkApiModule module) {
    return new AwsS3ApiServiceFactory(module);
  }

  /**
   * Each call asks the module again; a null result throws NullPointerException through
   * Preconditions.checkNotNull rather than reaching the injection site.
   */
  public static AwsS3ApiService proxyProvideAwsS3ApiService(NetworkApiModule instance) {
    return Preconditions.checkNotNull(instance.provideAwsS3ApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
