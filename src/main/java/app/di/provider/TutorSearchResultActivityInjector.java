/*
 * Declares the Dagger Android members-injector for TutorSearchResultActivity, with a nested
 * abstract Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.tutor.result.ui.TutorSearchResultActivity;

import dagger.android.AndroidInjector;

public interface TutorSearchResultActivityInjector extends AndroidInjector<TutorSearchResultActivity> {
    abstract class Builder extends AndroidInjector.Builder<TutorSearchResultActivity> {}
}
