/*
 * Dagger Android subcomponent contract whose builder creates member injectors for
 * UserLikesFragment instances.
 */
package app.home.di2;

import com.peldenix.gdny.home.ui.UserLikesFragment;

import dagger.android.AndroidInjector;

public interface HomeSubcomponentInjector extends AndroidInjector<UserLikesFragment> {
    abstract class Builder extends AndroidInjector.Builder<UserLikesFragment> {}
}
