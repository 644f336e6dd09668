/*
 * Dagger-android member injector for ProfileLearnFragment, created through the nested abstract
 * Builder subclass.
 */
package app.di.mypage;

import com.peldenix.gdny.mypage.ui.learn.ProfileLearnFragment;

import dagger.android.AndroidInjector;

public interface LearnSubcomponent extends AndroidInjector<ProfileLearnFragment> {
    abstract class Builder extends AndroidInjector.Builder<ProfileLearnFragment> {}
}
