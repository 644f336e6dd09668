/*
 * Declares a Dagger Android injector for QnaAnswerChatFragment2, along with the abstract builder
 * the generated component extends.
 */
package app.qna.chat.module;

import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatFragment2;

import dagger.android.AndroidInjector;

public interface QnaChatFragmentSubcomponent extends AndroidInjector<QnaAnswerChatFragment2> {

    abstract class QnaChatFragmentSubcomponentBuilder extends AndroidInjector.Builder<QnaAnswerChatFragment2> {

    }
}
