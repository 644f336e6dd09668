/*
 * Injects members into MeetApplyDialogFragment through dagger-android, built via the nested
 * abstract AndroidInjector.Builder subclass.
 */
package app.di.meet;

import com.peldenix.gdny.mypage.ui.meet.MeetApplyDialogFragment;

import dagger.android.AndroidInjector;

public interface MeetRoomSubcomponent extends AndroidInjector<MeetApplyDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<MeetApplyDialogFragment> {}
}
