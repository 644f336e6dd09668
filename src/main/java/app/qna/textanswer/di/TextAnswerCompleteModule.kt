/*
 * Declares the view model binding and supplies the screen argument, read from the launching
 * intent's "intent_argument" extra.
 */
package app.qna.textanswer.di

import androidx.lifecycle.ViewModel
import app.qna.textanswer.ui.TextAnswerCompleteViewModel
import com.peldenix.gdny.calltoaction.text_answer.view.TextAnswerCompleteActivity

abstract class TextAnswerCompleteModule {

    abstract fun bindTextAnswerCompleteViewModel(viewModel: TextAnswerCompleteViewModel): ViewModel

    companion object {

        /**
         * Throws NullPointerException when the activity was started without that extra, so the
         * view model never gets a null argument.
         */
        @JvmStatic
        fun provideTextAnswerCompleteArgument(activity: TextAnswerCompleteActivity): TextAnswerCompleteViewModel.TextAnswerCompleteArgument =
                activity.intent.getParcelableExtra<TextAnswerCompleteViewModel.TextAnswerCompleteArgument>("intent_argument")
                        ?: throw NullPointerException("TextAnswerCompleteArgument must not null")
    }

}
