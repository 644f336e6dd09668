/*
 * Reads the board id from the launching intent's extra, falling back to Long.NONE when it is
 * absent.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui

import com.peldenix.gdny.util.extensions.NONE

internal class BoardIdLookup(private val activity: ShowTextAnswerActivity) : () -> Long {
    override fun invoke(): Long = activity.intent.getLongExtra("EXTRA_BOARD_ID", Long.NONE)
}
