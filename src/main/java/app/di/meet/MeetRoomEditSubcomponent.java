/*
 * Dagger-android member injector for MeetApplyDialogFragment; instances come from the nested
 * abstract Builder subclass.
 */
package app.di.meet;

import com.peldenix.gdny.mypage.ui.meet.MeetApplyDialogFragment;

import dagger.android.AndroidInjector;

public interface MeetRoomEditSubcomponent extends AndroidInjector<MeetApplyDialogFragment>  {
    abstract class Builder extends AndroidInjector.Builder<MeetApplyDialogFragment> {}
}
