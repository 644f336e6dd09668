/*
 * Declares the Dagger Android injector that fills AskPopular15sMoreActivity, created through the
 * nested AndroidInjector Builder.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.qna.AskPopular15sMoreActivity;

import dagger.android.AndroidInjector;

public interface AskPopular15sMoreActivitySubcomponent extends AndroidInjector<AskPopular15sMoreActivity> {
  abstract class Builder extends AndroidInjector.Builder<AskPopular15sMoreActivity> {}
}
