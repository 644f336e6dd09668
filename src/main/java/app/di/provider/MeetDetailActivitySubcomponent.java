/*
 * Declares a subcomponent whose AndroidInjector injects the members of a MeetDetailActivity, built
 * through its nested Builder.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.meet.MeetDetailActivity;

import dagger.android.AndroidInjector;

public interface MeetDetailActivitySubcomponent extends AndroidInjector<MeetDetailActivity> {
  abstract class Builder extends AndroidInjector.Builder<MeetDetailActivity> {}
}
