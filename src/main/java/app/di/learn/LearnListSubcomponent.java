/*
 * Dagger-android member injector for LearnRequestListFragment; instances come from the nested
 * abstract Builder subclass.
 */
package app.di.learn;

import com.peldenix.gdny.mypage.ui.learn.LearnRequestListFragment;

import dagger.android.AndroidInjector;

public interface LearnListSubcomponent extends AndroidInjector<LearnRequestListFragment> {
    abstract class Builder extends AndroidInjector.Builder<LearnRequestListFragment> {}
}
