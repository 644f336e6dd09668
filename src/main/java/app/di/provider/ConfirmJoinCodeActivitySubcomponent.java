/*
 * Declares a subcomponent whose AndroidInjector injects the members of a ConfirmJoinCodeActivity,
 * built through its nested Builder.
 */
package app.di.provider;

import com.peldenix.gdny.group.ui.ConfirmJoinCodeActivity;

import dagger.android.AndroidInjector;

public interface ConfirmJoinCodeActivitySubcomponent extends AndroidInjector<ConfirmJoinCodeActivity> {
  abstract class Builder extends AndroidInjector.Builder<ConfirmJoinCodeActivity> {}
}
