/*
 * Declares a Dagger Android injector for UsersActivity, with a nested AndroidInjector.Builder.
 */
package app.di.provider;

import com.peldenix.gdny.group.ui.UsersActivity;

import dagger.android.AndroidInjector;

public interface UsersActivitySubcomponent extends AndroidInjector<UsersActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<UsersActivity> {
   }
}
