/*
 * Declares a Dagger Android injector for QnaAnswerChatFragment, along with the abstract builder
 * the generated component extends.
 */
package app.qna.chat.module;

import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatFragment;

import dagger.android.AndroidInjector;

public interface QnaChatDialogSubcomponent extends AndroidInjector<QnaAnswerChatFragment> {

    abstract class QnaChatDialogSubcomponentBuilder extends AndroidInjector.Builder<QnaAnswerChatFragment> {

    }
}
