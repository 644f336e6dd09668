/*
 * Declares a Dagger Android injector for AddAndEditQuestionActivity, with a nested builder
 * extending AndroidInjector.Builder for it.
 */
package app.di.provider;

import com.peldenix.gdny.group.ui.AddAndEditQuestionActivity;

import dagger.android.AndroidInjector;

public interface AddAndEditQuestionActivitySubcomponent extends AndroidInjector<AddAndEditQuestionActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<AddAndEditQuestionActivity> {
   }
}
