/*
 * Produces a TelteVoHomeViewModel from five providers. get() forwards all of them to
 * provideInstance, which reads the four repository providers for the constructor. It then reads
 * the AppDatabase provider and stores the result through AppDatabaseInjector.injectAppDatabase
 * before returning. newPlusHomeViewModel runs only the constructor, so a view model built there
 * has no appDatabase until one is injected. create only stores the providers.
 */
package app.teltevo.home;

import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.plus.PlusRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TelteVoHomeViewModel in two steps: four repositories go through the constructor, and
 * AppDatabase is set as a field afterwards.
 */
public final class PlusHomeViewModelFactory implements Factory<TelteVoHomeViewModel> {
    private final Provider<LocalRepository> localRepositoryProvider;

    private final Provider<Repository> repositoryProvider;

    private final Provider<BoardRepository> boardRepositoryProvider;

    private final Provider<PlusRepository> plusRepositoryProvider;

    private final Provider<AppDatabase> appDatabaseProvider;

    public PlusHomeViewModelFactory(
            Provider<LocalRepository> localRepositoryProvider,
            Provider<Repository> repositoryProvider,
            Provider<BoardRepository> boardRepositoryProvider,
            Provider<PlusRepository> plusRepositoryProvider,
            Provider<AppDatabase> appDatabaseProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.boardRepositoryProvider = boardRepositoryProvider;
        this.plusRepositoryProvider = plusRepositoryProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public TelteVoHomeViewModel get() {
        return provideInstance(
                localRepositoryProvider,
                repositoryProvider,
                boardRepositoryProvider,
                plusRepositoryProvider,
                appDatabaseProvider);
    }

    public static PlusHomeViewModelFactory create(
            Provider<LocalRepository> localRepositoryProvider,
            Provider<Repository> repositoryProvider,
            Provider<BoardRepository> boardRepositoryProvider,
            Provider<PlusRepository> plusRepositoryProvider,
            Provider<AppDatabase> appDatabaseProvider) {
        return new PlusHomeViewModelFactory(
                localRepositoryProvider,
                repositoryProvider,
                boardRepositoryProvider,
                plusRepositoryProvider,
                appDatabaseProvider);
    }

    /**
     * Unlike provideInstance, this skips the AppDatabase step; the caller must set that field
     * itself, for example with AppDatabaseInjector.injectAppDatabase.
     */
    public static TelteVoHomeViewModel newPlusHomeViewModel(
            LocalRepository localRepository,
            Repository repository,
            BoardRepository boardRepository,
            PlusRepository plusRepository) {
        return new TelteVoHomeViewModel(localRepository, repository, boardRepository, plusRepository);
    }

    public static TelteVoHomeViewModel provideInstance(
            Provider<LocalRepository> localRepositoryProvider,
            Provider<Repository> repositoryProvider,
            Provider<BoardRepository> boardRepositoryProvider,
            Provider<PlusRepository> plusRepositoryProvider,
            Provider<AppDatabase> appDatabaseProvider) {
        // Constructor arguments are read in the order local, repository, board, plus. If one
        // provider throws, the later ones are never asked and no view model is returned.
        TelteVoHomeViewModel instance =
                new TelteVoHomeViewModel(
                        localRepositoryProvider.get(),
                        repositoryProvider.get(),
                        boardRepositoryProvider.get(),
                        plusRepositoryProvider.get());
        // The database is assigned only after the constructor returns. Code inside the
        // TelteVoHomeViewModel constructor therefore sees the field still unset, and any use of
        // appDatabase moved into the constructor would break.
        AppDatabaseInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        return instance;
    }
}
