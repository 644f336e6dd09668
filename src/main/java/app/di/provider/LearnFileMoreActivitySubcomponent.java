/*
 * Declares a Dagger Android injector for LearnFileMoreActivity, plus a nested
 * AndroidInjector.Builder for the same activity.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.learn.LearnFileMoreActivity;

import dagger.android.AndroidInjector;

public interface LearnFileMoreActivitySubcomponent extends AndroidInjector<LearnFileMoreActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<LearnFileMoreActivity> {
   }
}
