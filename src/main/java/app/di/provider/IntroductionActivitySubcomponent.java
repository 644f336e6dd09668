/*
 * Declares a Dagger Android injector for IntroductionActivity, plus a nested
 * AndroidInjector.Builder for the same activity.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.introduction.IntroductionActivity;

import dagger.android.AndroidInjector;

public interface IntroductionActivitySubcomponent extends AndroidInjector<IntroductionActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<IntroductionActivity> {
   }
}
