/*
 * Declares a Dagger Android injector for QnaAnswerChatCompleteFragment, along with the abstract
 * builder that the generated component extends to create it.
 */
package app.qna.chat.module;

import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatCompleteFragment;

import dagger.android.AndroidInjector;

public interface QnaChatActivitySubcomponent extends AndroidInjector<QnaAnswerChatCompleteFragment> {

    abstract class QnaChatActivitySubcomponentBuilder extends AndroidInjector.Builder<QnaAnswerChatCompleteFragment> {

    }
}
