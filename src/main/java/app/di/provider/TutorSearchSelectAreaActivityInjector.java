/*
 * Declares the Dagger Android members-injector for TutorSearchSelectAreaActivity, with a nested
 * abstract Builder that the generated component code extends.
 */
package app.di.provider;

import com.peldenix.gdny.tutor.search.view.TutorSearchSelectAreaActivity;

import dagger.android.AndroidInjector;

public interface TutorSearchSelectAreaActivityInjector extends AndroidInjector<TutorSearchSelectAreaActivity> {
    abstract class Builder extends AndroidInjector.Builder<TutorSearchSelectAreaActivity> {}
}
