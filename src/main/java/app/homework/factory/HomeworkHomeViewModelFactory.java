/*
 * Supplies InterestViewModel instances to Dagger from three providers: Repository,
 * TelteVoRepository and LocalRepository. get() delegates to provideInstance, which resolves every
 * provider afresh on each call and constructs a new view model. create builds the factory from the
 * providers, and newHomeworkHomeViewModel constructs the view model from values that are already
 * resolved.
 */
package app.homework.factory;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeworkHomeViewModelFactory implements Factory<InterestViewModel> {
    private final Provider<Repository> repositoryProvider;
    /**
     * Source of the TelteVoRepository, which sits between the two repository dependencies in every
     * constructor and argument list of this class.
     */
    private final Provider<TelteVoRepository> telteVoRepositoryProvider;
    private final Provider<LocalRepository> localRepositoryProvider;

    public HomeworkHomeViewModelFactory(Provider<Repository> repositoryProvider, Provider<TelteVoRepository> telteVoRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.telteVoRepositoryProvider = telteVoRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public InterestViewModel get() {
        // Nothing is cached here. Each get() asks the providers again, so whether dependencies are
        // shared across view models depends only on how those providers are scoped.
        return provideInstance(repositoryProvider, telteVoRepositoryProvider, localRepositoryProvider);
    }

    public static InterestViewModel provideInstance(Provider<Repository> repositoryProvider, Provider<TelteVoRepository> telteVoRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        // Argument order is Repository, TelteVoRepository, LocalRepository and must match the
        // InterestViewModel constructor.
        return new InterestViewModel(repositoryProvider.get(), telteVoRepositoryProvider.get(), localRepositoryProvider.get());
    }

    public static HomeworkHomeViewModelFactory create(Provider<Repository> repositoryProvider, Provider<TelteVoRepository> telteVoRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new HomeworkHomeViewModelFactory(repositoryProvider, telteVoRepositoryProvider, localRepositoryProvider);
    }

    /**
     * Bypasses the providers entirely, so callers must pass dependencies that are already built,
     * in the same order.
     */
    public static InterestViewModel newHomeworkHomeViewModel(Repository repository, TelteVoRepository telteVoRepository, LocalRepository localRepository) {
        return new InterestViewModel(repository, telteVoRepository, localRepository);
    }
}
