/*
 * Produces a TelteVoApiService from a single OkHttpClient by calling
 * NetworkApiModule.provideTelteVoService. get() hands the stored provider to provideInstance,
 * which resolves the client and calls proxyProvideTelteVoService, the step that invokes the
 * module.
 */
package app.di.provider;

import com.peldenix.gdny.repository.photo_qna.TelteVoApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for TelteVoApiService on the bound OkHttpClient, creating a new service on each get().
 */
public final class TelteVoApiServiceFactory implements Factory<TelteVoApiService> {
    /**
     * Receiver of provideTelteVoService, fixed for the factory's life.
     */
    private final NetworkApiModule module;

    /**
     * Queried only inside provideInstance, so the client is not built when the factory is.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public TelteVoApiServiceFactory(NetworkApiModule module,
                                     Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public TelteVoApiService get() {
        return provideInstance(module, okHttpClientProvider);
    }

    /**
     * Static equivalent of the constructor, and no client is resolved here.
     */
    public static TelteVoApiServiceFactory create(NetworkApiModule module,
                                                   Provider<OkHttpClient> okHttpClientProvider) {
        return new TelteVoApiServiceFactory(module, okHttpClientProvider);
    }

    public static TelteVoApiService provideInstance(NetworkApiModule module,
                                                     Provider<OkHttpClient> okHttpClientProvider) {
        return proxyProvideTelteVoService(module, okHttpClientProvider.get());
    }

    /**
     * Wraps NetworkApiModule.provideTelteVoService, and a null result is rejected here.
     */
    public static TelteVoApiService
    proxyProvideTelteVoService(NetworkApiModule instance, OkHttpClient okHttpClient) {
        // The exception thrown on null is a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                instance.provideTelteVoService(okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
