package app.di.provider;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.quest.QuestApiService;
import com.peldenix.gdny.repository.quest.QuestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a QuestRepository by calling RepositoryModule.provideQuestRepository with a
 * QuestApiService and a GetGdnyAccountInteractor. get() forwards to provideInstance, which reads
 * both providers and passes the values to proxyProvideQuestRepository for the module call and null
 * check. No instance is cached, so each get() builds through the module again.
 */
public final class QuestRepositoryFactory implements Factory<QuestRepository> {
  private final RepositoryModule repositoryModule;

  /**
   * Resolved once per get(); whether the same service object returns each time depends on its
   * binding.
   */
  private final Provider<QuestApiService> questApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  public QuestRepositoryFactory(RepositoryModule repositoryModule,
      Provider<QuestApiService> questApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.repositoryModule = repositoryModule;
    this.questApiServiceProvider = questApiServiceProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  @Override
  public QuestRepository get() {
    return provideInstance(repositoryModule, questApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  /**
   * Static path to a new factory, equivalent to the constructor.
   */
  public static QuestRepositoryFactory create(RepositoryModule repositoryModule,
      Provider<QuestApiService> questApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new QuestRepositoryFactory(repositoryModule, questApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  public static QuestRepository provideInstance(RepositoryModule repositoryModule,
      Provider<QuestApiService> questApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    // The QuestApiService provider runs before the interactor provider by Java's left-to-right
    // argument order; if either throws, the module is not called.
    return proxyProvideQuestRepository(repositoryModule, questApiServiceProvider.get(), getGdnyAccountInteractorProvider.get());
  }

  public static QuestRepository proxyProvideQuestRepository(RepositoryModule instance,
      QuestApiService questApiService, GetGdnyAccountInteractor getGdnyAccountInteractor) {
    QuestRepository result = instance.provideQuestRepository(questApiService, getGdnyAccountInteractor);
    // Turns a null from the module into a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
