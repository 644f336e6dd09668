/*
 * Declares the Dagger Android members-injector for TutorReviewAddActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.tutor.detail.ui.TutorReviewAddActivity;

import dagger.android.AndroidInjector;

public interface TutorReviewAddActivityInjector extends AndroidInjector<TutorReviewAddActivity> {
    abstract class Builder extends AndroidInjector.Builder<TutorReviewAddActivity> {}
}
