/*
 * Declares a subcomponent whose AndroidInjector injects the members of a MeetSettlementActivity,
 * built through its nested Builder.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.meet.MeetSettlementActivity;

import dagger.android.AndroidInjector;

public interface MeetSettlementActivitySubcomponent extends AndroidInjector<MeetSettlementActivity> {
  abstract class Builder extends AndroidInjector.Builder<MeetSettlementActivity> {}
}
