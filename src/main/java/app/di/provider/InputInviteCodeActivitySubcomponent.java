/*
 * Declares a Dagger Android injector for InputInviteCodeActivity, plus a nested
 * AndroidInjector.Builder for the same activity.
 */
package app.di.provider;

import com.peldenix.gdny.settings.ui.InputInviteCodeActivity;

import dagger.android.AndroidInjector;

public interface InputInviteCodeActivitySubcomponent extends AndroidInjector<InputInviteCodeActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<InputInviteCodeActivity> {
   }
}
