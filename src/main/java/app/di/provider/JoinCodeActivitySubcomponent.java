/*
 * Declares a Dagger Android injector for JoinCodeActivity, with a nested AndroidInjector.Builder
 * for it.
 */
package app.di.provider;

import com.peldenix.gdny.group.ui.JoinCodeActivity;

import dagger.android.AndroidInjector;

public interface JoinCodeActivitySubcomponent extends AndroidInjector<JoinCodeActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<JoinCodeActivity> {
   }
}
