/*
 * Declares a Dagger Android injector for ReviewDialogFragment, along with the abstract builder the
 * generated component extends.
 */
package app.qna.chat.module;

import com.peldenix.gdny.ui.qna_chat.ui.ReviewDialogFragment;

import dagger.android.AndroidInjector;

public interface QnaChatReviewSubcomponent extends AndroidInjector<ReviewDialogFragment> {
    abstract class QnaChatReviewSubcomponentBuilder extends AndroidInjector.Builder<ReviewDialogFragment> {

    }
}
