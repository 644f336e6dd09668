/*
 * Opens the review dialog from the review button. The dialog title is formatted with
 * viewModel.answerNickName, and the dialog's submit event goes to QuestionReviewAction.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.hideKeyboard
import com.peldenix.gdny.util.extensions.toResIdString

class ReviewButtonClickListener(val binder: ReviewButtonBinder) : View.OnClickListener {

    override fun onClick(v: View?) {
        binder.holder.fetchHost.reviewHost.fragment.apply {
            // The keyboard is hidden before the dialog appears so that it does not stay open over
            // the dialog.
            hideKeyboard()

            ReviewDialogFragment.newInstance().apply {
                setTitle(R.string.qna_question_review_title.toResIdString().format(viewModel.answerNickName))

                setEvent(QuestionReviewAction(this@ReviewButtonClickListener))

            }.also {
                // showNow commits at once in the fragment's child manager, tagged with the dialog
                // class name.
                it.showNow(childFragmentManager, ReviewDialogFragment::class.java.simpleName)
            }
        }
    }
}
