/*
 * Declares a Dagger Android injector for LearnLectureMoreActivity, with a nested builder extending
 * AndroidInjector.Builder for it.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.learn.LearnLectureMoreActivity;

import dagger.android.AndroidInjector;

public interface LearnLectureMoreActivitySubcomponent extends AndroidInjector<LearnLectureMoreActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<LearnLectureMoreActivity> {
   }
}
