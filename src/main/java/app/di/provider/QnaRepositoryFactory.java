/*
 * Supplies a QnaRepository through RepositoryModule.provideQnaRepository, which takes four
 * dependencies: a QnaApiService, an AwsS3ApiService, an ApiService and a GetGdnyAccountInteractor.
 * get() hands the stored module and providers to provideInstance; that method resolves each
 * provider and passes the values to proxyProvideQnaRepository, which calls the module and checks
 * for null. The factory holds no built repository, so every get() goes through the providers and
 * the module again.
 */
package app.di.provider;

import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.legacy.ApiService;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.qna.QnaApiService;
import com.peldenix.gdny.repository.qna.QnaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QnaRepositoryFactory implements Factory<QnaRepository> {
  private final RepositoryModule repositoryModule;

  /**
   * Each of the four provider fields is asked for a value on every get(); reuse across calls
   * depends on how each is bound.
   */
  private final Provider<QnaApiService> qnaApiServiceProvider;

  private final Provider<AwsS3ApiService> awsS3ApiServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  /**
   * Assigns the five references without checking them; a null provider only fails once get() calls
   * it.
   */
  public QnaRepositoryFactory(RepositoryModule repositoryModule,
      Provider<QnaApiService> qnaApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.repositoryModule = repositoryModule;
    this.qnaApiServiceProvider = qnaApiServiceProvider;
    this.awsS3ApiServiceProvider = awsS3ApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  @Override
  public QnaRepository get() {
    return provideInstance(repositoryModule, qnaApiServiceProvider, awsS3ApiServiceProvider, apiServiceProvider, getGdnyAccountInteractorProvider);
  }

  /**
   * Static counterpart of the constructor; each call creates a new factory around the same
   * references.
   */
  public static QnaRepositoryFactory create(RepositoryModule repositoryModule,
      Provider<QnaApiService> qnaApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new QnaRepositoryFactory(repositoryModule, qnaApiServiceProvider, awsS3ApiServiceProvider, apiServiceProvider, getGdnyAccountInteractorProvider);
  }

  public static QnaRepository provideInstance(RepositoryModule repositoryModule,
      Provider<QnaApiService> qnaApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    // Java evaluates these arguments left to right, so the order is QnaApiService,
    // AwsS3ApiService, ApiService, then the interactor; a provider that throws halts the later
    // ones and skips the module.
    return proxyProvideQnaRepository(repositoryModule, qnaApiServiceProvider.get(), awsS3ApiServiceProvider.get(), apiServiceProvider.get(), getGdnyAccountInteractorProvider.get());
  }

  public static QnaRepository proxyProvideQnaRepository(RepositoryModule instance,
      QnaApiService qnaApiService, AwsS3ApiService awsS3ApiService, ApiService apiService,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    // Argument order here must match provideQnaRepository's parameter list; the four types differ,
    // so a mismatch would not compile.
    QnaRepository result = instance.provideQnaRepository(qnaApiService, awsS3ApiService, apiService, getGdnyAccountInteractor);
    // A null repository from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
