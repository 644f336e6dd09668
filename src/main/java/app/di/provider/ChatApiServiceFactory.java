/*
 * Supplies ChatApiService objects from NetworkApiModule.provideChatApiService, which takes only an
 * OkHttpClient and no Moshi. get passes through provideInstance to proxyProvideChatApiService,
 * resolving the client provider on each call.
 */
package app.di.provider;

import com.peldenix.gdny.repository.chat.ChatApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ChatApiServiceFactory implements Factory<ChatApiService> {
  private final NetworkApiModule module;
  private final Provider<OkHttpClient> clientProvider;

  public ChatApiServiceFactory(
      NetworkApiModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ChatApiService get() {
    return provideInstance(module, clientProvider);
  }

  /**
   * A new client lookup happens per call, so sharing depends on how clientProvider is scoped.
   */
  public static ChatApiService provideInstance(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider) {
    return proxyProvideChatApiService(module, clientProvider.get());
  }

  public static ChatApiServiceFactory create(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ChatApiServiceFactory(module, clientProvider);
  }

  /**
   * A null service from the module throws NullPointerException with the message shown rather than
   * being returned.
   */
  public static ChatApiService proxyProvideChatApiService(NetworkApiModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideChatApiService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
