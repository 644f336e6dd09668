/*
 * Declares a subcomponent whose AndroidInjector injects the members of a MeetApplyListActivity,
 * built through its nested Builder.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.meet.MeetApplyListActivity;

import dagger.android.AndroidInjector;

public interface MeetApplyListActivitySubcomponent extends AndroidInjector<MeetApplyListActivity> {
  abstract class Builder extends AndroidInjector.Builder<MeetApplyListActivity> {}
}
