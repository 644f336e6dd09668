/*
 * Injects members into MeetApplyFragment through dagger-android, built via the nested abstract
 * Builder subclass.
 */
package app.di.meet;

import com.peldenix.gdny.mypage.ui.meet.MeetApplyFragment;

import dagger.android.AndroidInjector;

public interface MeetListSubcomponent extends AndroidInjector<MeetApplyFragment>{
    abstract class Builder extends AndroidInjector.Builder<MeetApplyFragment> {}
}
