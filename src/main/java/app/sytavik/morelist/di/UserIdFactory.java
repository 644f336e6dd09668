/*
 * Provides the more-list user id. get() asks the provider for the activity and passes it through
 * proxyProvideUserId to the module's provideUserId.
 */
package app.sytavik.morelist.di;

import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the user id for the more-list screen, read through SytaVikMoreListModule from the
 * activity.
 */
public final class UserIdFactory implements Factory<Long> {
  private final Provider<SytaVikMoreListActivity> activityProvider;

  public UserIdFactory(Provider<SytaVikMoreListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return provideInstance(activityProvider);
  }

  public static Long provideInstance(Provider<SytaVikMoreListActivity> activityProvider) {
    // proxyProvideUserId returns a primitive long, which is autoboxed to Long here to satisfy the
    // Factory<Long> return type.
    return proxyProvideUserId(activityProvider.get());
  }

  public static UserIdFactory create(Provider<SytaVikMoreListActivity> activityProvider) {
    return new UserIdFactory(activityProvider);
  }

  /**
   * This returns a primitive, so it cannot return null and no null check is needed, unlike the
   * list-type and nickname factories.
   */
  public static long proxyProvideUserId(SytaVikMoreListActivity activity) {
    return SytaVikMoreListModule.provideUserId(activity);
  }
}
