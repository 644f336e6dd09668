/*
 * Makes the review button visible, labels it with the questioner-review text and wires its click
 * to ReviewButtonClickListener. The fragment is reached through holder.fetchHost.reviewHost.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import android.widget.Button
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

class ReviewButtonBinder(val holder: ReviewListConsumer) : () -> Unit {
    override fun invoke() {
        holder.fetchHost.reviewHost.fragment.apply {
            requireView().findViewById<Button>(R.id.button_review_edit).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.button_review_edit).text =
                R.string.qna_answer_chat_review_questioner.toResIdString()
            // The listener keeps this binder, so the listener, QuestionReviewAction and
            // QuestionReviewCallback all walk back through binder.holder to the same fragment.
            requireView().findViewById<Button>(R.id.button_review_edit)
                .setOnClickListener(ReviewButtonClickListener(this@ReviewButtonBinder))
        }
    }
}
