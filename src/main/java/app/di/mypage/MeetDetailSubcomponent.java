/*
 * Injects members into MeetSettingFragment through dagger-android, built via the nested abstract
 * AndroidInjector.Builder subclass.
 */
package app.di.mypage;

import com.peldenix.gdny.mypage.ui.meet.MeetSettingFragment;

import dagger.android.AndroidInjector;

public interface MeetDetailSubcomponent extends AndroidInjector<MeetSettingFragment>  {
    abstract class Builder extends AndroidInjector.Builder<MeetSettingFragment> {}
}
