/*
 * Declares a Dagger Android injector for QnaAnswerListFragment, along with the abstract builder
 * the generated component extends.
 */
package app.qna.chat.module;

import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerListFragment;

import dagger.android.AndroidInjector;

public interface QnaChatListSubcomponent extends AndroidInjector<QnaAnswerListFragment> {

    abstract class QnaChatListSubcomponentBuilder extends AndroidInjector.Builder<QnaAnswerListFragment> {

    }
}
