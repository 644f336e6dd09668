/*
 * Declares the Dagger Android members-injector for TutorWriteActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.tutor.write.view.TutorWriteActivity;

import dagger.android.AndroidInjector;

public interface TutorWriteActivityInjector extends AndroidInjector<TutorWriteActivity> {
    abstract class Builder extends AndroidInjector.Builder<TutorWriteActivity> {}
}
