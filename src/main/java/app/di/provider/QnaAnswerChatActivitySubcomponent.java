/*
 * Declares a Dagger Android injector for QnaAnswerChatActivity, plus a nested
 * AndroidInjector.Builder for the same activity.
 */
package app.di.provider;

import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatActivity;

import dagger.android.AndroidInjector;

public interface QnaAnswerChatActivitySubcomponent extends AndroidInjector<QnaAnswerChatActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<QnaAnswerChatActivity> {
   }
}
