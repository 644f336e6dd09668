/*
 * Supplies ContentsAccessService objects by passing an OkHttpClient from its provider to
 * NetworkApiModule.provideContentsAccessService. Only the module and the client provider are
 * stored; get, provideInstance and proxyProvideContentsAccessService run in that order on every
 * request.
 */
package app.di.provider;

import com.peldenix.gdny.repository.contents_access.ContentsAccessService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ContentsAccessServiceFactory implements Factory<ContentsAccessService> {
  private final NetworkApiModule module;
  private final Provider<OkHttpClient> clientProvider;

  public ContentsAccessServiceFactory(
      NetworkApiModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ContentsAccessService get() {
    return provideInstance(module, clientProvider);
  }

  /**
   * clientProvider.get is called here each time, never at construction, so a failing client
   * provider surfaces only when injection happens.
   */
  public static ContentsAccessService provideInstance(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider) {
    return proxyProvideContentsAccessService(module, clientProvider.get());
  }

  public static ContentsAccessServiceFactory create(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ContentsAccessServiceFactory(module, clientProvider);
  }

  /**
   * Null from the module is rejected with a NullPointerException carrying the message shown.
   */
  public static ContentsAccessService proxyProvideContentsAccessService(NetworkApiModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideContentsAccessService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
