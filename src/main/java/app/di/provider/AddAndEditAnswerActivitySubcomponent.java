/*
 * Declares a Dagger Android injector for AddAndEditAnswerActivity, with a nested builder extending
 * AndroidInjector.Builder for it.
 */
package app.di.provider;

import com.peldenix.gdny.quest.common.asks.ui.AddAndEditAnswerActivity;

import dagger.android.AndroidInjector;

public interface AddAndEditAnswerActivitySubcomponent extends AndroidInjector<AddAndEditAnswerActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<AddAndEditAnswerActivity> {
   }
}
