/*
 * Dagger factory for NotificationSettingsViewModel, built from a Context, a local repository and a
 * notification repository. get delegates to the static provideInstance, which reads every provider
 * on each call and constructs a fresh view model, passing the values in constructor order. create
 * wraps the providers, while newSettingViewModel builds directly from finished dependencies.
 */
package app.notification.settings;

import android.content.Context;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.profile.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModelFactory
    implements Factory<NotificationSettingsViewModel> {
  /**
   * The Context given to the view model comes from whatever binding feeds this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public SettingViewModelFactory(
      Provider<Context> contextProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    return provideInstance(contextProvider, localRepositoryProvider, notificationRepositoryProvider);
  }

  public static NotificationSettingsViewModel provideInstance(Provider<Context> contextProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    // Providers are read left to right; an exception from any of them stops construction and
    // propagates out of get.
    return new NotificationSettingsViewModel(contextProvider.get(), localRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static SettingViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new SettingViewModelFactory(contextProvider, localRepositoryProvider, notificationRepositoryProvider);
  }

  public static NotificationSettingsViewModel newSettingViewModel(Context context,
      LocalRepository localRepository, NotificationRepository notificationRepository) {
    return new NotificationSettingsViewModel(context, localRepository, notificationRepository);
  }
}
