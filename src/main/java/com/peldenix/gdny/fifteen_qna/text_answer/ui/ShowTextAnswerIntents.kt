package com.peldenix.gdny.fifteen_qna.text_answer.ui

import android.content.Context
import android.content.Intent

const val EXTRA_BOARD_ID = "EXTRA_BOARD_ID"

/**
 * The text answer board to show; null when there is no context or no board.
 */
fun newIntentForShowTextAnswerActivity(context: Context?, boardId: Long?): Intent? {
    if (context == null || boardId == null) return null
    return Intent(context, ShowTextAnswerActivity::class.java).putExtra(EXTRA_BOARD_ID, boardId)
}
