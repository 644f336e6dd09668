/*
 * Yields a TelteVoRankingApiService from an OkHttpClient and a Moshi instance through
 * NetworkApiModule.provideTelteVoRankingApiService. get() passes the stored module and both
 * providers to provideInstance, which resolves them and calls
 * proxyProvideTelteVoRankingApiService. That step invokes the module and checks its result.
 * Nothing is cached, so each get() resolves both providers and calls the module again.
 */
package app.di.provider;

import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.photo_qna.TelteVoRankingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for TelteVoRankingApiService. It uses the bound OkHttpClient and the bound V instance
 * as the Moshi argument.
 */
public final class TelteVoRankingApiServiceFactory implements Factory<TelteVoRankingApiService> {
    /**
     * Receiver for the module call, fixed when the factory is constructed.
     */
    private final NetworkApiModule module;

    /**
     * Neither provider is queried at construction, and both are resolved only inside
     * provideInstance.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Moshi> moshiProvider;

    public TelteVoRankingApiServiceFactory(NetworkApiModule module,
                                            Provider<OkHttpClient> okHttpClientProvider,
                                            Provider<Moshi> moshiProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public TelteVoRankingApiService get() {
        return provideInstance(module, okHttpClientProvider, moshiProvider);
    }

    /**
     * Static counterpart of the constructor, which stores the three references and resolves
     * nothing.
     */
    public static TelteVoRankingApiServiceFactory create(NetworkApiModule module,
                                                          Provider<OkHttpClient> okHttpClientProvider,
                                                          Provider<Moshi> moshiProvider) {
        return new TelteVoRankingApiServiceFactory(module, okHttpClientProvider, moshiProvider);
    }

    public static TelteVoRankingApiService provideInstance(NetworkApiModule module,
                                                            Provider<OkHttpClient> okHttpClientProvider,
                                                            Provider<Moshi> moshiProvider) {
        // The client provider is queried before the Moshi provider, as Java evaluates arguments
        // left to right.
        return proxyProvideTelteVoRankingApiService(module, okHttpClientProvider.get(), moshiProvider.get());
    }

    /**
     * Argument order is client, then V, matching provideTelteVoRankingApiService. A null result
     * throws.
     */
    public static TelteVoRankingApiService
    proxyProvideTelteVoRankingApiService(NetworkApiModule instance, OkHttpClient okHttpClient, Moshi moshi) {
        // The failure on null is a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideTelteVoRankingApiService(okHttpClient, moshi),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
