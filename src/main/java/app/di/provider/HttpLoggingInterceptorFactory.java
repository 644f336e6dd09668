/*
 * Supplies OkHttp's HttpLoggingInterceptor from NetworkApiModule.provideHttpLoggingInterceptor,
 * which takes no arguments, so the factory stores only the module.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkApiModule module;

  public HttpLoggingInterceptorFactory(NetworkApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  /**
   * Asks the module on each call; whether the same interceptor comes back is up to the module.
   */
  public static HttpLoggingInterceptor provideInstance(NetworkApiModule module) {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  public static HttpLoggingInterceptorFactory create(NetworkApiModule module) {
    return new HttpLoggingInterceptorFactory(module);
  }

  /**
   * A null interceptor throws NullPointerException with the message shown.
   */
  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(NetworkApiModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
