/*
 * Builds a TelteVoAwsApiService by resolving an OkHttpClient and passing it to
 * NetworkApiModule.provideTelteVoAwsApiService. The call chain runs from get() to provideInstance,
 * which resolves the client, to proxyProvideTelteVoAwsApiService, which calls the module. Callers
 * that already hold a client can call the proxy directly.
 */
package app.di.provider;

import com.peldenix.gdny.repository.photo_qna.TelteVoAwsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for TelteVoAwsApiService, built on whatever OkHttpClient the component binds. Each
 * get() creates a new service.
 */
public final class TelteVoAwsApiServiceFactory implements Factory<TelteVoAwsApiService> {
    private final NetworkApiModule module;

    /**
     * Stored unresolved, and only provideInstance calls its get().
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public TelteVoAwsApiServiceFactory(NetworkApiModule module,
                                        Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * Delegates with this factory's fields, and exceptions from the provider or the module
     * propagate unchanged.
     */
    @Override
    public TelteVoAwsApiService get() {
        return provideInstance(module, okHttpClientProvider);
    }

    /**
     * Same as the constructor, without resolving the client.
     */
    public static TelteVoAwsApiServiceFactory create(NetworkApiModule module,
                                                      Provider<OkHttpClient> okHttpClientProvider) {
        return new TelteVoAwsApiServiceFactory(module, okHttpClientProvider);
    }

    public static TelteVoAwsApiService provideInstance(NetworkApiModule module,
                                                        Provider<OkHttpClient> okHttpClientProvider) {
        return proxyProvideTelteVoAwsApiService(module, okHttpClientProvider.get());
    }

    /**
     * A null from provideTelteVoAwsApiService fails here instead of being injected.
     */
    public static TelteVoAwsApiService
    proxyProvideTelteVoAwsApiService(NetworkApiModule instance, OkHttpClient okHttpClient) {
        // Preconditions.checkNotNull raises a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideTelteVoAwsApiService(okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
