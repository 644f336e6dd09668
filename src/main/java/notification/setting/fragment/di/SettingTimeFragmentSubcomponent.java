/*
 * Dagger subcomponent for injecting a SettingTimeFragment, created by its nested
 * AndroidInjector.Builder subclass.
 */
package notification.setting.fragment.di;

import com.peldenix.gdny.notifications.setting.ui.SettingTimeFragment;

import dagger.android.AndroidInjector;

public interface SettingTimeFragmentSubcomponent extends AndroidInjector<SettingTimeFragment> {
    abstract class Builder extends AndroidInjector.Builder<SettingTimeFragment> {}
}
