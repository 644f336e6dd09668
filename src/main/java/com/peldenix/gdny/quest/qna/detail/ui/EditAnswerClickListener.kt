/*
 * Opens the answer editing screen for the fragment's quest and board and expects a result back.
 */
package com.peldenix.gdny.quest.qna.detail.ui

import android.view.View
import com.peldenix.gdny.quest.common.asks.ui.newIntentForAnswerAndEditAnswerActivity
import com.peldenix.gdny.repository.common.model.Board

/**
 * 답변하기
 */
class EditAnswerClickListener(private val fragment: QnADetailFragment, private val board: Board) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = fragment.activity
        // Skipped when the fragment is detached, because building the intent needs an activity.
        if(activity != null) {
            // Request code 23 identifies this result in the fragment's result callback.
            fragment.startActivityForResult(activity.newIntentForAnswerAndEditAnswerActivity(fragment.questId,fragment.boardId), 23)
        }
    }

}
