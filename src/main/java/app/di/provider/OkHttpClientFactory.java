/*
 * Yields an OkHttpClient by resolving an HttpLoggingInterceptor and passing it to
 * NetworkApiModule.provideOkHttpClient. get() runs provideInstance, which resolves the interceptor
 * and calls proxyProvideOkHttpClient, where a null client is rejected. No client is cached here.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkApiModule module;

    /**
     * Provider of the HttpLoggingInterceptor handed to the module, queried once per get().
     */
    private final Provider<okhttp3.logging.HttpLoggingInterceptor> dependencyProvider;

    public OkHttpClientFactory(NetworkApiModule module,
                               Provider<okhttp3.logging.HttpLoggingInterceptor> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Each call asks the interceptor provider again.
     */
    @Override
    public OkHttpClient get() {
        return provideInstance(module, dependencyProvider);
    }

    /**
     * Static equivalent of the constructor.
     */
    public static OkHttpClientFactory create(NetworkApiModule module,
                                             Provider<okhttp3.logging.HttpLoggingInterceptor> dependencyProvider) {
        return new OkHttpClientFactory(module, dependencyProvider);
    }

    public static OkHttpClient provideInstance(NetworkApiModule module,
                                               Provider<okhttp3.logging.HttpLoggingInterceptor> dependencyProvider) {
        return proxyProvideOkHttpClient(module, dependencyProvider.get());
    }

    public static OkHttpClient proxyProvideOkHttpClient(NetworkApiModule instance,
                                                        okhttp3.logging.HttpLoggingInterceptor dependency) {
        // Throws NullPointerException with this message if provideOkHttpClient returns null.
        return Preconditions.checkNotNull(
                instance.provideOkHttpClient(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
