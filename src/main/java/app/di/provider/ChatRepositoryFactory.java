/*
 * Builds a ChatRepository from a ChatApiService and a GetGdnyAccountInteractor by passing both to
 * RepositoryModule.provideChatRepository. get() passes the stored providers to provideInstance,
 * which resolves them and calls proxyProvideChatRepository, and that last step checks that the
 * module did not return null. Nothing is stored between calls.
 */
package app.di.provider;

import com.peldenix.gdny.repository.chat.ChatApiService;
import com.peldenix.gdny.repository.chat.ChatRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<ChatRepository> {
    private final RepositoryModule module;

    /**
     * Held unresolved and queried once per get(), through provideInstance.
     */
    private final Provider<ChatApiService> chatApiServiceProvider;

    private final Provider<GetGdnyAccountInteractor> getAccountInteractorProvider;

    public ChatRepositoryFactory(RepositoryModule module,
                                 Provider<ChatApiService> chatApiServiceProvider,
                                 Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        this.module = module;
        this.chatApiServiceProvider = chatApiServiceProvider;
        this.getAccountInteractorProvider = getAccountInteractorProvider;
    }

    @Override
    public ChatRepository get() {
        return provideInstance(module, chatApiServiceProvider, getAccountInteractorProvider);
    }

    /**
     * Static form of the constructor, which resolves nothing.
     */
    public static ChatRepositoryFactory create(RepositoryModule module,
                                               Provider<ChatApiService> chatApiServiceProvider,
                                               Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        return new ChatRepositoryFactory(module, chatApiServiceProvider, getAccountInteractorProvider);
    }

    public static ChatRepository provideInstance(RepositoryModule module,
                                                 Provider<ChatApiService> chatApiServiceProvider,
                                                 Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        // The chat service provider is queried before the account provider, following Java's
        // left-to-right argument evaluation.
        return proxyProvideChatRepository(module, chatApiServiceProvider.get(), getAccountInteractorProvider.get());
    }

    public static ChatRepository
    proxyProvideChatRepository(RepositoryModule instance,
                               ChatApiService chatApiService,
                               GetGdnyAccountInteractor getAccountInteractor) {
        // Throws NullPointerException with this message when provideChatRepository returns null,
        // so callers can rely on a non-null repository.
        return Preconditions.checkNotNull(
                instance.provideChatRepository(chatApiService, getAccountInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
