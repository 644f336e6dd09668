/*
 * Provides the more-list nickname. provideInstance asks the provider for the activity and passes
 * it to proxyProvideUserNickname, which queries the module and rejects null.
 */
package app.sytavik.morelist.di;

import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the nickname for the more-list screen through SytaVikMoreListModule.
 */
public final class UserNicknameFactory implements Factory<String> {
  private final Provider<SytaVikMoreListActivity> activityProvider;

  public UserNicknameFactory(Provider<SytaVikMoreListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(activityProvider);
  }

  public static String provideInstance(Provider<SytaVikMoreListActivity> activityProvider) {
    // The activity is fetched anew on each call, so a different activity from the provider yields
    // that activity's nickname.
    return proxyProvideUserNickname(activityProvider.get());
  }

  public static UserNicknameFactory create(
      Provider<SytaVikMoreListActivity> activityProvider) {
    return new UserNicknameFactory(activityProvider);
  }

  public static String proxyProvideUserNickname(SytaVikMoreListActivity activity) {
    // A null nickname from the module throws a NullPointerException with this message, so values
    // obtained through this factory are never null.
    return Preconditions.checkNotNull(SytaVikMoreListModule.provideUserNickname(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
