/*
 * Rebinds the survey fragment whenever its feed data changes. It stores the board, sets the new
 * badge from isUpdatedToday and binds the author. It then picks the open or closed survey state,
 * and only then wires the clicks and hashtags.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import app.feed.model.FeedViewModel
import com.peldenix.gdny.util.extensions.toDateForLocalMilli

class QnaDetailObserver2(private val fragment: QnaModuleSurveyFragment) : Observer<FeedViewModel> {
    override fun onChanged(t: FeedViewModel?) {
        fragment.board = t
        fragment.requireView().findViewById<AppCompatImageView>(R.id.iv_new_badge).visibility = if (fragment.isUpdatedToday()) View.VISIBLE else View.GONE
        fragment.bindAuthorInfo()

        val finishedAt = fragment.board?.qna_detail?.finished_at

        // With no finish time the survey stays open. Otherwise it is open only while now is before
        // the finish time in local milliseconds, so an equal time counts as closed.
        if (finishedAt == null) {
            fragment.bindSurveyState()
        } else {
            val nowDate = System.currentTimeMillis()
            val finishedDate = finishedAt.toDateForLocalMilli()
            if (nowDate < finishedDate) {
                fragment.bindSurveyState()
            } else {
                fragment.showClosedSurvey()
            }
        }

        fragment.setClickListeners()
        fragment.showHashTags()
    }
}
