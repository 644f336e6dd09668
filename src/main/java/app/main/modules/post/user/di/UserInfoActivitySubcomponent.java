/*
 * Injector for UserInfoActivity, with a nested Builder that extends the AndroidInjector builder
 * for that activity.
 */
package app.main.modules.post.user.di;

import app.main.modules.post.user.ui.UserInfoActivity;

import dagger.android.AndroidInjector;

public interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {
    abstract class Builder extends AndroidInjector.Builder<UserInfoActivity> {}
}
