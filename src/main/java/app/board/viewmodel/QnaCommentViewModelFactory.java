/*
 * Builds QnaBoardViewModel instances for Dagger from three repository providers: the legacy
 * Repository, a PostRepository and a LocalRepository. An instance holds the providers, and get()
 * hands them to the static provideInstance. provideInstance reads each provider once per call and
 * passes the results to a fresh view model, so every get() returns a new QnaBoardViewModel.
 * newQnaCommentViewModel builds the same object from repositories that are already resolved.
 */
package app.board.viewmodel;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.post.PostRepository;

import javax.inject.Provider;

public final class QnaCommentViewModelFactory implements dagger.internal.Factory<QnaBoardViewModel> {
    private final Provider<Repository> repositoryProvider;

    private final Provider<PostRepository> postRepositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    public QnaCommentViewModelFactory(Provider<Repository> repositoryProvider, Provider<PostRepository> postRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.postRepositoryProvider = postRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public QnaBoardViewModel get() {
        return provideInstance(repositoryProvider, postRepositoryProvider, localRepositoryProvider);
    }

    /**
     * Only stores the providers and does not call them, so no repository is resolved until get()
     * runs.
     */
    public static QnaCommentViewModelFactory create(Provider<Repository> repositoryProvider, Provider<PostRepository> postRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new QnaCommentViewModelFactory(repositoryProvider, postRepositoryProvider, localRepositoryProvider);
    }

    public static QnaBoardViewModel newQnaCommentViewModel(Repository repository, PostRepository postRepository, LocalRepository localRepository) {
        return new QnaBoardViewModel(repository, postRepository, localRepository);
    }

    /**
     * The providers are read in the same order as the QnaBoardViewModel constructor parameters.
     * Whether two view models share a repository depends on how each provider is bound, not on
     * this method.
     */
    public static QnaBoardViewModel provideInstance(Provider<Repository> repositoryProvider, Provider<PostRepository> postRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new QnaBoardViewModel(repositoryProvider.get(), postRepositoryProvider.get(), localRepositoryProvider.get());
    }
}
