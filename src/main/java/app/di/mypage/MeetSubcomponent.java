/*
 * Dagger-android member injector for ProfileMeetListFragment; instances come from the nested
 * abstract Builder subclass.
 */
package app.di.mypage;

import com.peldenix.gdny.mypage.ui.meet.ProfileMeetListFragment;

import dagger.android.AndroidInjector;

public interface MeetSubcomponent extends AndroidInjector<ProfileMeetListFragment>  {
    abstract class Builder extends AndroidInjector.Builder<ProfileMeetListFragment> {}
}
