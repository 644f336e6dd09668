/*
 * Supplies the user id by resolving the UserInfoActivity provider and passing the activity to
 * UserModule.provideUserId on every get call. Nothing is cached.
 */
package app.main.modules.post.user.di;

import app.main.modules.post.user.ui.UserInfoActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideUserIdFactory implements Factory<Long> {
    private final Provider<UserInfoActivity> activityProvider;

    public UserModule_ProvideUserIdFactory(Provider<UserInfoActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static UserModule_ProvideUserIdFactory create(Provider<UserInfoActivity> activityProvider) {
        return new UserModule_ProvideUserIdFactory(activityProvider);
    }

    public static Long provideInstance(Provider<UserInfoActivity> activityProvider) {
        return proxyProvideUserId(activityProvider.get());
    }

    /**
     * Returns a primitive long, which cannot be null, so no null check is needed. provideInstance
     * boxes the value into a Long when it returns it.
     */
    public static long proxyProvideUserId(UserInfoActivity activity) {
        return UserModule.provideUserId(activity);
    }

    @Override
    public Long get() {
        return provideInstance(activityProvider);
    }
}
