/*
 * Injector for MadeGroupsActivity, with an abstract AndroidInjector.Builder subclass nested inside
 * for creating it.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.studygroup.MadeGroupsActivity;

import dagger.android.AndroidInjector;

public interface MadeGroupsActivitySubcomponent extends AndroidInjector<MadeGroupsActivity> {
    abstract class MadeGroupsActivitySubcomponentBuilder extends AndroidInjector.Builder<MadeGroupsActivity> { }
}
