/*
 * Dagger subcomponent that injects a SettingFragment, built through its nested
 * AndroidInjector.Builder.
 */
package notification.setting.fragment.di;

import com.peldenix.gdny.notifications.setting.ui.SettingFragment;

import dagger.android.AndroidInjector;

public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
    abstract class Builder extends AndroidInjector.Builder<SettingFragment> {}
}
