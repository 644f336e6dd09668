/*
 * Declares the Dagger Android members-injector for GroupSettingActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.group.ui.GroupSettingActivity;

import dagger.android.AndroidInjector;

public interface GroupSettingActivityInjector extends AndroidInjector<GroupSettingActivity> {
    abstract class Builder extends AndroidInjector.Builder<GroupSettingActivity> {}
}
