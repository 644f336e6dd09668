/*
 * Handles a tap on the review button by hiding the keyboard and opening a ReviewDialogFragment in
 * the chat fragment's child fragment manager, with AnswerReviewAction wired in as its submit
 * callback.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.hideKeyboard
import com.peldenix.gdny.util.extensions.toResIdString

class ReviewButtonClickListener2(internal val reviewButtonHost : ReviewButtonBinder2) : View.OnClickListener {
    override fun onClick(v: View) {
        reviewButtonHost.reviewListHandler.fetchHost.reviewHost.fragment.hideKeyboard()

        val reviewDialogFragment = ReviewDialogFragment.newInstance()
        // The title and event are plain fields that onViewCreated and the submit listener read, so
        // they are set before showNow, which commits the dialog straight away.
        reviewDialogFragment.apply {
            setTitle(R.string.qna_answer_review_title.toResIdString())
            setEvent(AnswerReviewAction(this@ReviewButtonClickListener2))
        }.showNow(reviewButtonHost.reviewListHandler.fetchHost.reviewHost.fragment.childFragmentManager, ReviewDialogFragment::class.java!!.getSimpleName())

    }

}
