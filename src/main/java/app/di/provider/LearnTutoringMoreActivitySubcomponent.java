/*
 * Declares the Dagger Android injector for LearnTutoringMoreActivity, created through the nested
 * AndroidInjector Builder subclass.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.learn.LearnTutoringMoreActivity;

import dagger.android.AndroidInjector;

public interface LearnTutoringMoreActivitySubcomponent extends AndroidInjector<LearnTutoringMoreActivity> {
  abstract class Builder extends AndroidInjector.Builder<LearnTutoringMoreActivity> {}
}
