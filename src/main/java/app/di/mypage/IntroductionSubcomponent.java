/*
 * Injects members into IntroductionFragment through dagger-android, built via the nested abstract
 * Builder subclass.
 */
package app.di.mypage;

import com.peldenix.gdny.mypage.ui.introduction.IntroductionFragment;

import dagger.android.AndroidInjector;

public interface IntroductionSubcomponent extends AndroidInjector<IntroductionFragment> {
    abstract class Builder extends AndroidInjector.Builder<IntroductionFragment> {}
}
