/*
 * Supplies the user nickname by resolving the UserInfoActivity provider on every get call. It
 * passes the activity to UserModule.provideUserNickname and rejects a null result, so callers of
 * get always receive a non-null String.
 */
package app.main.modules.post.user.di;

import app.main.modules.post.user.ui.UserInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserNicknameFactory implements Factory<String> {
    private final Provider<UserInfoActivity> activityProvider;

    public UserModule_ProvideUserNicknameFactory(Provider<UserInfoActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static UserModule_ProvideUserNicknameFactory create(Provider<UserInfoActivity> activityProvider) {
        return new UserModule_ProvideUserNicknameFactory(activityProvider);
    }

    public static String provideInstance(Provider<UserInfoActivity> activityProvider) {
        return proxyProvideUserNickname(activityProvider.get());
    }

    public static String proxyProvideUserNickname(UserInfoActivity activity) {
        String nickname = UserModule.provideUserNickname(activity);
        // Throws a NullPointerException with this message when the module method returns null, so
        // a null value never reaches the code that receives it.
        Preconditions.checkNotNull(nickname, "Cannot return null from a non-@Nullable @Provides method");
        return nickname;
    }

    @Override
    public String get() {
        return provideInstance(activityProvider);
    }
}
