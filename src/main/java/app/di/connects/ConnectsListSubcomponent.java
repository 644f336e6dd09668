/*
 * Dagger-android member injector for ConsultingListFragment; instances come from the nested
 * abstract Builder subclass.
 */
package app.di.connects;

import com.peldenix.gdny.mypage.ui.talvaren.ConsultingListFragment;

import dagger.android.AndroidInjector;

public interface ConnectsListSubcomponent extends AndroidInjector<ConsultingListFragment> {
    abstract class Builder extends AndroidInjector.Builder<ConsultingListFragment>{}
}
