/*
 * Dagger factory that builds a NotificationTimeViewModel from a Context, a local repository and a
 * notification repository. get forwards to the static provideInstance, which reads each provider
 * once per call in constructor order, so every get returns a new view model. create wraps the
 * three providers, and newSettingTimeViewModel takes ready dependencies and skips the providers.
 */
package app.notification.settings;

import android.content.Context;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.profile.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingTimeViewModelFactory
    implements Factory<NotificationTimeViewModel> {
  /**
   * Supplies the Context passed to the view model; which Context that is depends on the binding
   * behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public SettingTimeViewModelFactory(
      Provider<Context> contextProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationTimeViewModel get() {
    return provideInstance(contextProvider, localRepositoryProvider, notificationRepositoryProvider);
  }

  public static NotificationTimeViewModel provideInstance(Provider<Context> contextProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    // If any provider throws, no view model is built and the exception reaches the caller of get.
    return new NotificationTimeViewModel(contextProvider.get(), localRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static SettingTimeViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new SettingTimeViewModelFactory(contextProvider, localRepositoryProvider, notificationRepositoryProvider);
  }

  public static NotificationTimeViewModel newSettingTimeViewModel(Context context,
      LocalRepository localRepository, NotificationRepository notificationRepository) {
    return new NotificationTimeViewModel(context, localRepository, notificationRepository);
  }
}
