/*
 * Builds BoardDetailViewModel instances for Dagger from a Repository provider. get() delegates to
 * provideInstance, which pulls a Repository from the provider on each call and constructs a new
 * view model, so every get() yields a fresh instance. create wraps a provider, and
 * newShowTextAnswerViewModel builds the view model directly from a Repository already in hand.
 */
package app.board.detail;

import com.peldenix.gdny.repository.legacy.Repository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShowTextAnswerViewModelFactory implements Factory<BoardDetailViewModel> {
    private final Provider<Repository> repositoryProvider;

    public ShowTextAnswerViewModelFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BoardDetailViewModel get() {
        return provideInstance(repositoryProvider);
    }

    public static BoardDetailViewModel provideInstance(Provider<Repository> repositoryProvider) {
        return new BoardDetailViewModel(repositoryProvider.get());
    }

    public static ShowTextAnswerViewModelFactory create(Provider<Repository> repositoryProvider) {
        return new ShowTextAnswerViewModelFactory(repositoryProvider);
    }

    public static BoardDetailViewModel newShowTextAnswerViewModel(Repository repository) {
        return new BoardDetailViewModel(repository);
    }
}
