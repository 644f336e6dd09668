/*
 * Declares a Dagger Android injector for AddAndEditAskActivity, plus a nested
 * AndroidInjector.Builder for the same activity.
 */
package app.di.provider;

import com.peldenix.gdny.quest.common.asks.ui.AddAndEditAskActivity;

import dagger.android.AndroidInjector;

public interface AddAndEditAskActivitySubcomponent extends AndroidInjector<AddAndEditAskActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<AddAndEditAskActivity> {
   }
}
