/*
 * Declares a Dagger Android injector for AddReviewActivity, plus a nested AndroidInjector.Builder
 * for the same activity.
 */
package app.di.provider;

import com.peldenix.gdny.group.introduction.review.ui.AddReviewActivity;

import dagger.android.AndroidInjector;

public interface AddReviewActivitySubcomponent extends AndroidInjector<AddReviewActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<AddReviewActivity> {
   }
}
