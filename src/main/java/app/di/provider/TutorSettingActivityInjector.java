/*
 * Declares the Dagger Android members-injector for TutorSettingActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.tutor.detail.ui.TutorSettingActivity;

import dagger.android.AndroidInjector;

public interface TutorSettingActivityInjector extends AndroidInjector<TutorSettingActivity> {
    abstract class Builder extends AndroidInjector.Builder<TutorSettingActivity> {}
}
