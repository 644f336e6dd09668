/*
 * Declares the Dagger Android members-injector for TutorSearchActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.tutor.search.view.TutorSearchActivity;

import dagger.android.AndroidInjector;

public interface TutorSearchActivityInjector extends AndroidInjector<TutorSearchActivity> {
    abstract class Builder extends AndroidInjector.Builder<TutorSearchActivity> {}
}
