/*
 * Declares the Dagger Android members-injector for UserLikesActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.home.ui.UserLikesActivity;

import dagger.android.AndroidInjector;

public interface UserLikesActivityInjector extends AndroidInjector<UserLikesActivity> {
    abstract class Builder extends AndroidInjector.Builder<UserLikesActivity> {}
}
