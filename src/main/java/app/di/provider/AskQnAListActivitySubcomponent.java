/*
 * Declares the Dagger Android injector for AskQnAListActivity, obtained through its nested
 * abstract Builder class.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.qna.AskQnAListActivity;

import dagger.android.AndroidInjector;

public interface AskQnAListActivitySubcomponent extends AndroidInjector<AskQnAListActivity> {
  abstract class Builder extends AndroidInjector.Builder<AskQnAListActivity> {}
}
