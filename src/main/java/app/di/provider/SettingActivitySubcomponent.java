/*
 * Declares a subcomponent whose AndroidInjector injects the members of a SettingActivity, built
 * through its nested Builder.
 */
package app.di.provider;

import com.peldenix.gdny.notifications.setting.ui.SettingActivity;

import dagger.android.AndroidInjector;

public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
  abstract class Builder extends AndroidInjector.Builder<SettingActivity> {}
}
