/*
 * Builds CommentViewModel instances from post, legacy and local repository providers. create
 * stores the providers in a new factory. Each get call sends them to provideInstance, which
 * resolves each provider once, in constructor order, and constructs the view model.
 * newCommentViewModel accepts repositories that are already resolved. No instance is kept, so
 * every get call returns a new CommentViewModel.
 */
package app.main.modules.post.comment.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.post.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
    private final Provider<PostRepository> postRepositoryProvider;
    private final Provider<Repository> repositoryProvider;
    private final Provider<LocalRepository> localRepositoryProvider;

    public CommentViewModel_Factory(Provider<PostRepository> postRepositoryProvider,
            Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        this.postRepositoryProvider = postRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static CommentViewModel_Factory create(Provider<PostRepository> postRepositoryProvider,
            Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new CommentViewModel_Factory(postRepositoryProvider, repositoryProvider, localRepositoryProvider);
    }

    public static CommentViewModel newCommentViewModel(PostRepository postRepository, Repository repository,
            LocalRepository localRepository) {
        return new CommentViewModel(postRepository, repository, localRepository);
    }

    /**
     * Provider order must match the constructor's parameter order: post, legacy, then local. If a
     * provider throws, construction stops before the later providers are called.
     */
    public static CommentViewModel provideInstance(Provider<PostRepository> postRepositoryProvider,
            Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new CommentViewModel(postRepositoryProvider.get(), repositoryProvider.get(),
                localRepositoryProvider.get());
    }

    @Override
    public CommentViewModel get() {
        // Shares the static path so get and direct callers build the view model identically.
        return provideInstance(postRepositoryProvider, repositoryProvider, localRepositoryProvider);
    }
}
