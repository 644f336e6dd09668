/*
 * Injects members into MadeGroupsFragment through dagger-android, built via the nested abstract
 * AndroidInjector.Builder subclass.
 */
package app.di.studygroup;

import com.peldenix.gdny.mypage.ui.studygroup.MadeGroupsFragment;

import dagger.android.AndroidInjector;

public interface StudyGroupSubcomponent extends AndroidInjector<MadeGroupsFragment> {
    abstract class Builder extends AndroidInjector.Builder<MadeGroupsFragment> {}
}
