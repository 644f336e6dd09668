/*
 * Decides whether the review edit button appears, based on who the current user is.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import android.widget.Button
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.qna.model.ReviewResult
import com.peldenix.gdny.util.extensions.ifNull

class ReviewListConsumer(internal  val fetchHost : ReviewFetchTask) : (List<ReviewResult>) -> Unit {
    /**
     * Runs in the fragment's scope, so localRepository and viewModel below belong to the chat
     * fragment.
     */
    override fun invoke(it : List<ReviewResult>) : Unit = fetchHost.reviewHost.fragment.run {
        val myUserId = localRepository.getLong("lounge_user_idx_")

        // If the user owns the question, a review of type "0" hides the button and no such review
        // hands control to ReviewButtonBinder; if the user wrote the answer, type "1" and
        // ReviewButtonBinder2 play those roles. Any other user never sees the button. When one
        // user holds both ids, only the first branch runs.
        if(myUserId == viewModel.questionUserId) {
            // ?.run yields null only when find returns no match, and that null is the value ifNull
            // receives.
            it.find{it.type == "0" }?.run {
                val button = fetchHost.reviewHost.fragment.requireView().findViewById<Button>(R.id.button_review_edit)
                button.visibility = View.GONE
            }.ifNull(ReviewButtonBinder(this@ReviewListConsumer))
        }else if(myUserId == viewModel.answerUserId){
            it.find{ it.type == "1" }?.run {
                val button = fetchHost.reviewHost.fragment.requireView().findViewById<Button>(R.id.button_review_edit)
                button.visibility = View.GONE
            }.ifNull(ReviewButtonBinder2(this@ReviewListConsumer))
        }else {
            val button = fetchHost.reviewHost.fragment.requireView().findViewById<Button>(R.id.button_review_edit)
            button.visibility = View.GONE
        }
    }
}
