/*
 * Creates a PlusApiService by resolving an OkHttpClient and a Moshi instance and passing them to
 * NetworkApiModule.providePlusService. get() goes through provideInstance, which resolves both
 * providers, to proxyProvidePlusService, which calls the module and rejects null. No service is
 * retained between calls.
 */
package app.di.provider;

import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.plus.PlusApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PlusApiServiceFactory implements Factory<PlusApiService> {
    private final NetworkApiModule module;

    /**
     * Whichever OkHttpClient the component supplies reaches the module through this provider.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Moshi> moshiProvider;

    public PlusApiServiceFactory(NetworkApiModule module,
                                 Provider<OkHttpClient> okHttpClientProvider,
                                 Provider<Moshi> moshiProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public PlusApiService get() {
        return provideInstance(module, okHttpClientProvider, moshiProvider);
    }

    /**
     * Static counterpart of the constructor.
     */
    public static PlusApiServiceFactory create(NetworkApiModule module,
                                               Provider<OkHttpClient> okHttpClientProvider,
                                               Provider<Moshi> moshiProvider) {
        return new PlusApiServiceFactory(module, okHttpClientProvider, moshiProvider);
    }

    public static PlusApiService provideInstance(NetworkApiModule module,
                                                 Provider<OkHttpClient> okHttpClientProvider,
                                                 Provider<Moshi> moshiProvider) {
        // The client is resolved before Moshi, following argument order.
        return proxyProvidePlusService(module, okHttpClientProvider.get(), moshiProvider.get());
    }

    public static PlusApiService
    proxyProvidePlusService(NetworkApiModule instance, OkHttpClient okHttpClient, Moshi moshi) {
        // Preconditions.checkNotNull throws NullPointerException with this message when
        // providePlusService returns null.
        return Preconditions.checkNotNull(
                instance.providePlusService(okHttpClient, moshi),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
