/*
 * Shows the review edit button on the chat fragment, labels it with the responder-review text and
 * attaches a listener that opens the review dialog.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import android.widget.Button
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

class ReviewButtonBinder2(internal val reviewListHandler : ReviewListConsumer):()->Unit {
    override fun invoke() {
        // Reaches the fragment through the consumer, then the fetch task and its host; requireView
        // throws if the fragment's view is gone by the time this runs.
        val button = reviewListHandler.fetchHost.reviewHost
            .fragment.requireView().findViewById<Button>(R.id.button_review_edit)
        button.visibility = View.VISIBLE
        button.text = R.string.qna_answer_chat_review_responder.toResIdString()
        button.setOnClickListener(ReviewButtonClickListener2(this))

    }

}
