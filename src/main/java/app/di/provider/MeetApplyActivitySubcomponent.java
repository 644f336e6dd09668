/*
 * AndroidInjector for MeetApplyActivity, with the abstract AndroidInjector.Builder subclass that
 * creates it nested inside.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.meet.MeetApplyActivity;

import dagger.android.AndroidInjector;

public interface MeetApplyActivitySubcomponent extends AndroidInjector<MeetApplyActivity> {
    abstract class MeetApplyActivitySubcomponentBuilder extends AndroidInjector.Builder<MeetApplyActivity> { }
}
