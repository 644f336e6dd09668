/*
 * Builds BoardViewModel instances for Dagger from four providers: the legacy Repository, a
 * PostRepository, a LocalRepository and a BoardMapper. get() passes the stored providers to the
 * static provideInstance. provideInstance resolves each provider on every call and constructs a
 * new BoardViewModel, so no view model is cached here. newQnaViewModel builds the same object when
 * the caller already holds the four dependencies.
 */
package app.board.viewmodel;

import app.feed.model.BoardMapper;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.post.PostRepository;

import javax.inject.Provider;

public final class QnaViewModelFactory implements dagger.internal.Factory<BoardViewModel> {
    private final Provider<Repository> repositoryProvider;

    private final Provider<PostRepository> postRepositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    /**
     * Supplies the BoardMapper that BoardViewModel takes as its fourth and last constructor
     * argument.
     */
    private final Provider<BoardMapper> dataSourceProvider;

    public QnaViewModelFactory(Provider<Repository> repositoryProvider, Provider<PostRepository> postRepositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<BoardMapper> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.postRepositoryProvider = postRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public BoardViewModel get() {
        return provideInstance(repositoryProvider, postRepositoryProvider, localRepositoryProvider, dataSourceProvider);
    }

    /**
     * Static entry point that wraps the four providers in a factory without resolving any of them.
     */
    public static QnaViewModelFactory create(Provider<Repository> repositoryProvider, Provider<PostRepository> postRepositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<BoardMapper> dataSourceProvider) {
        return new QnaViewModelFactory(repositoryProvider, postRepositoryProvider, localRepositoryProvider, dataSourceProvider);
    }

    public static BoardViewModel newQnaViewModel(Repository repository, PostRepository postRepository, LocalRepository localRepository, BoardMapper boardDataSourceFactory) {
        return new BoardViewModel(repository, postRepository, localRepository, boardDataSourceFactory);
    }

    /**
     * Calls each provider once, in constructor order, so a provider bound as unscoped yields a new
     * dependency for each view model built.
     */
    public static BoardViewModel provideInstance(Provider<Repository> repositoryProvider, Provider<PostRepository> postRepositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<BoardMapper> dataSourceProvider) {
        return new BoardViewModel(repositoryProvider.get(), postRepositoryProvider.get(), localRepositoryProvider.get(), dataSourceProvider.get());
    }
}
