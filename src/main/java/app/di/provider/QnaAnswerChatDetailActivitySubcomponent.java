/*
 * Declares a Dagger Android injector for QnaAnswerChatDetailActivity, with a nested builder
 * extending AndroidInjector.Builder for it.
 */
package app.di.provider;

import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatDetailActivity;

import dagger.android.AndroidInjector;

public interface QnaAnswerChatDetailActivitySubcomponent extends AndroidInjector<QnaAnswerChatDetailActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<QnaAnswerChatDetailActivity> {
   }
}
