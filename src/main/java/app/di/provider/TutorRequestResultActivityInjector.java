/*
 * Declares the Dagger Android members-injector for TutorRequestResultActivity, with a nested
 * abstract Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.tutor.result.ui.TutorRequestResultActivity;

import dagger.android.AndroidInjector;

public interface TutorRequestResultActivityInjector extends AndroidInjector<TutorRequestResultActivity> {
    abstract class Builder extends AndroidInjector.Builder<TutorRequestResultActivity> {}
}
