/*
 * Declares the Dagger Android members-injector for TutorReviewListActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.tutor.detail.ui.TutorReviewListActivity;

import dagger.android.AndroidInjector;

public interface TutorReviewListActivityInjector extends AndroidInjector<TutorReviewListActivity> {
    abstract class Builder extends AndroidInjector.Builder<TutorReviewListActivity> {}
}
