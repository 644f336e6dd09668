/*
 * Declares a subcomponent whose AndroidInjector injects the members of a SettingTimeActivity,
 * built through its nested Builder.
 */
package app.di.provider;

import com.peldenix.gdny.notifications.setting.ui.SettingTimeActivity;

import dagger.android.AndroidInjector;

public interface SettingTimeActivitySubcomponent extends AndroidInjector<SettingTimeActivity> {
  abstract class Builder extends AndroidInjector.Builder<SettingTimeActivity> {}
}
