/*
 * Supplies a ChannelRepository by resolving a ChannelApiService, an AwsS3ApiService and a
 * GetGdnyAccountInteractor and giving them to RepositoryModule.provideChannelRepository. The
 * instance method get() feeds the stored providers into provideInstance, which resolves them and
 * calls proxyProvideChannelRepository. That last step has the module do the construction and
 * refuses a null result. The factory does not change after construction and caches nothing, so
 * repeated get() calls repeat the whole chain.
 */
package app.di.provider;

import com.peldenix.gdny.repository.channel.ChannelApiService;
import com.peldenix.gdny.repository.channel.ChannelRepository;
import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelRepositoryFactory implements Factory<ChannelRepository> {
    /**
     * Receiver for provideChannelRepository. The factory never creates its own module, so the one
     * passed in decides how the repository is built.
     */
    private final RepositoryModule module;

    /**
     * Each provider is asked for its value only inside provideInstance, once per get().
     */
    private final Provider<ChannelApiService> channelApiServiceProvider;

    private final Provider<AwsS3ApiService> awsS3ApiServiceProvider;

    private final Provider<GetGdnyAccountInteractor> getAccountInteractorProvider;

    public ChannelRepositoryFactory(RepositoryModule module,
                                    Provider<ChannelApiService> channelApiServiceProvider,
                                    Provider<AwsS3ApiService> awsS3ApiServiceProvider,
                                    Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        this.module = module;
        this.channelApiServiceProvider = channelApiServiceProvider;
        this.awsS3ApiServiceProvider = awsS3ApiServiceProvider;
        this.getAccountInteractorProvider = getAccountInteractorProvider;
    }

    @Override
    public ChannelRepository get() {
        return provideInstance(module, channelApiServiceProvider, awsS3ApiServiceProvider, getAccountInteractorProvider);
    }

    /**
     * Has the same effect as calling the constructor, and no provider is touched here.
     */
    public static ChannelRepositoryFactory create(RepositoryModule module,
                                                  Provider<ChannelApiService> channelApiServiceProvider,
                                                  Provider<AwsS3ApiService> awsS3ApiServiceProvider,
                                                  Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        return new ChannelRepositoryFactory(module, channelApiServiceProvider, awsS3ApiServiceProvider,
                getAccountInteractorProvider);
    }

    /**
     * The three get() calls run left to right before the module method starts, so a failure in any
     * provider aborts before construction.
     */
    public static ChannelRepository provideInstance(RepositoryModule module,
                                                    Provider<ChannelApiService> channelApiServiceProvider,
                                                    Provider<AwsS3ApiService> awsS3ApiServiceProvider,
                                                    Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        return proxyProvideChannelRepository(module, channelApiServiceProvider.get(), awsS3ApiServiceProvider.get(),
                getAccountInteractorProvider.get());
    }

    public static ChannelRepository
    proxyProvideChannelRepository(RepositoryModule instance,
                                  ChannelApiService channelApiService,
                                  AwsS3ApiService awsS3ApiService,
                                  GetGdnyAccountInteractor getAccountInteractor) {
        // A null from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideChannelRepository(channelApiService, awsS3ApiService, getAccountInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
