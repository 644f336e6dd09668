/*
 * Declares the injector for ReviewListActivity together with a nested abstract
 * AndroidInjector.Builder for that activity.
 */
package app.di.provider;

import com.peldenix.gdny.group.introduction.review.ui.ReviewListActivity;

import dagger.android.AndroidInjector;

public interface ReviewListActivitySubcomponent extends AndroidInjector<ReviewListActivity> {
    abstract class ReviewListActivitySubcomponentBuilder extends AndroidInjector.Builder<ReviewListActivity> { }
}
