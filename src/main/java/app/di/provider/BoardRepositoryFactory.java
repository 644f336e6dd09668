/*
 * Produces a BoardRepository for the dependency graph. It takes a BoardApiService, an
 * AwsS3ApiService and a GetGdnyAccountInteractor from their providers and passes them to
 * RepositoryModule.provideBoardRepository. The call path runs from get() to provideInstance to
 * proxyProvideBoardRepository, and the static steps let a caller start with only providers or with
 * ready instances. No result is kept, so each get() queries every provider and calls the module
 * again.
 */
package app.di.provider;

import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.user.BoardApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoardRepositoryFactory implements Factory<BoardRepository> {
    private final RepositoryModule module;

    /**
     * Providers are held unresolved and none is queried until get() runs, so building the factory
     * never builds a dependency.
     */
    private final Provider<BoardApiService> boardApiServiceProvider;

    private final Provider<AwsS3ApiService> awsS3ApiServiceProvider;

    private final Provider<GetGdnyAccountInteractor> getAccountInteractorProvider;

    public BoardRepositoryFactory(RepositoryModule module,
                                  Provider<BoardApiService> boardApiServiceProvider,
                                  Provider<AwsS3ApiService> awsS3ApiServiceProvider,
                                  Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        this.module = module;
        this.boardApiServiceProvider = boardApiServiceProvider;
        this.awsS3ApiServiceProvider = awsS3ApiServiceProvider;
        this.getAccountInteractorProvider = getAccountInteractorProvider;
    }

    /**
     * Hands the stored module and providers to the static path, and the returned repository is
     * never null.
     */
    @Override
    public BoardRepository get() {
        return provideInstance(module, boardApiServiceProvider, awsS3ApiServiceProvider, getAccountInteractorProvider);
    }

    public static BoardRepositoryFactory create(RepositoryModule module,
                                                Provider<BoardApiService> boardApiServiceProvider,
                                                Provider<AwsS3ApiService> awsS3ApiServiceProvider,
                                                Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        return new BoardRepositoryFactory(module, boardApiServiceProvider, awsS3ApiServiceProvider,
                getAccountInteractorProvider);
    }

    /**
     * Java evaluates the arguments left to right, so the providers are asked in order: board API,
     * S3 service, account interactor.
     */
    public static BoardRepository provideInstance(RepositoryModule module,
                                                  Provider<BoardApiService> boardApiServiceProvider,
                                                  Provider<AwsS3ApiService> awsS3ApiServiceProvider,
                                                  Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        return proxyProvideBoardRepository(module, boardApiServiceProvider.get(), awsS3ApiServiceProvider.get(),
                getAccountInteractorProvider.get());
    }

    public static BoardRepository
    proxyProvideBoardRepository(RepositoryModule instance,
                                BoardApiService boardApiService,
                                AwsS3ApiService awsS3ApiService,
                                GetGdnyAccountInteractor getAccountInteractor) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message instead of returning it.
        return Preconditions.checkNotNull(
                instance.provideBoardRepository(boardApiService, awsS3ApiService, getAccountInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
