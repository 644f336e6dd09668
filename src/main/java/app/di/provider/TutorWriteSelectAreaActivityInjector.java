/*
 * Declares the Dagger Android members-injector for TutorWriteSelectAreaActivity, with a nested
 * abstract Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.tutor.write.view.TutorWriteSelectAreaActivity;

import dagger.android.AndroidInjector;

public interface TutorWriteSelectAreaActivityInjector extends AndroidInjector<TutorWriteSelectAreaActivity> {
    abstract class Builder extends AndroidInjector.Builder<TutorWriteSelectAreaActivity> {}
}
