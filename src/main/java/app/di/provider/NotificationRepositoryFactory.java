/*
 * Produces NotificationRepository instances for Dagger by fetching a NotificationApiService and a
 * GetGdnyAccountInteractor from their providers and handing both to
 * RepositoryModule.provideNotificationRepository. Calls run from get() to provideInstance to
 * proxyProvideNotificationRepository; only the middle step touches the providers, and the last
 * step null-checks the module's result.
 */
package app.di.provider;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.profile.NotificationApiService;
import com.peldenix.gdny.repository.profile.NotificationRepository;

import javax.inject.Provider;

public final class NotificationRepositoryFactory implements dagger.internal.Factory<NotificationRepository> {
  private final RepositoryModule module;

  /**
   * Queried once per get(); whether the API service is reused depends on how this provider was
   * built.
   */
  private final Provider<NotificationApiService> notificationApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> interactorProvider;

  public NotificationRepositoryFactory(RepositoryModule module,
      Provider<NotificationApiService> notificationApiServiceProvider,
      Provider<GetGdnyAccountInteractor> interactorProvider) {
    this.module = module;
    this.notificationApiServiceProvider = notificationApiServiceProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideInstance(module, notificationApiServiceProvider, interactorProvider);
  }

  public static NotificationRepository provideInstance(RepositoryModule module,
      Provider<NotificationApiService> notificationApiServiceProvider,
      Provider<GetGdnyAccountInteractor> interactorProvider) {
    // Java evaluates arguments left to right, so the API service provider runs before the
    // interactor provider, and an exception from the first means the second is never called.
    return proxyProvideNotificationRepository(module, notificationApiServiceProvider.get(), interactorProvider.get());
  }

  public static NotificationRepositoryFactory create(RepositoryModule module,
      Provider<NotificationApiService> notificationApiServiceProvider,
      Provider<GetGdnyAccountInteractor> interactorProvider) {
    return new NotificationRepositoryFactory(module, notificationApiServiceProvider, interactorProvider);
  }

  public static NotificationRepository proxyProvideNotificationRepository(RepositoryModule instance,
      NotificationApiService notificationApiService, GetGdnyAccountInteractor interactor) {
    NotificationRepository repository = instance.provideNotificationRepository(notificationApiService, interactor);
    // Throws NullPointerException when the module returns null, because the message treats the
    // provides method as non-nullable.
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
