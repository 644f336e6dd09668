/*
 * Builds BoardMapper objects for Dagger from a Context provider and a LocalRepository provider.
 * get() routes through provideInstance, which asks both providers on every call and passes their
 * values to the BoardMapper constructor, so each call creates a new mapper.
 */
package app.feed.model;

import android.content.Context;

import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeedViewModelMapperFactory implements Factory<BoardMapper> {
    private final Provider<Context> contextProvider;
    private final Provider<LocalRepository> localRepositoryProvider;

    public FeedViewModelMapperFactory(Provider<Context> contextProvider, Provider<LocalRepository> localRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public BoardMapper get() {
        return provideInstance(contextProvider, localRepositoryProvider);
    }

    public static BoardMapper provideInstance(Provider<Context> contextProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new BoardMapper(contextProvider.get(), localRepositoryProvider.get());
    }

    public static FeedViewModelMapperFactory create(Provider<Context> contextProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new FeedViewModelMapperFactory(contextProvider, localRepositoryProvider);
    }

    /**
     * Builds a mapper from values already in hand and bypasses the providers; the Context comes
     * first, then the LocalRepository, matching provideInstance.
     */
    public static BoardMapper newFeedViewModelMapper(Context context, LocalRepository localRepository) {
        return new BoardMapper(context, localRepository);
    }
}
