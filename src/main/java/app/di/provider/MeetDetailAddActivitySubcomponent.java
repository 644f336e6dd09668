/*
 * Declares a subcomponent whose AndroidInjector injects the members of a MeetDetailAddActivity,
 * built through its nested Builder.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.meet.MeetDetailAddActivity;

import dagger.android.AndroidInjector;

public interface MeetDetailAddActivitySubcomponent extends AndroidInjector<MeetDetailAddActivity> {
  abstract class Builder extends AndroidInjector.Builder<MeetDetailAddActivity> {}
}
