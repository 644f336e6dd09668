/*
 * Fills the question header from an observed Board with the body text and the bookmark toggle.
 * Guests have the toggle hidden. For signed-in users the toggle is checked from the board's
 * bookmarked flag, and a missing flag counts as unchecked.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import app.config.LoginConfig
import com.peldenix.gdny.repository.common.model.Board

class BoardObserver(internal val fragment: QnaAnswerListFragment) : Observer<Board> {
    override fun onChanged(board: Board) {
        fragment.requireView().findViewById<TextView>(R.id.tv_question_body)?.text = board.body

        // IS_GUEST is read again on each change, so the toggle follows the login state at the
        // moment a board arrives.
        if (LoginConfig.IS_GUEST) {
            (fragment.requireView().findViewById<CheckedTextView>(R.id.iv_bookmark)).visibility = View.GONE
        } else {
            (fragment.requireView().findViewById<CheckedTextView>(R.id.iv_bookmark)).visibility = View.VISIBLE
            (fragment.requireView().findViewById<CheckedTextView>(R.id.iv_bookmark)).isChecked = board.current_user_actions?.bookmarked ?: false
            // Each board sets a new listener that replaces the previous one, so a click always
            // acts on the latest board.
            fragment.requireView().findViewById<CheckedTextView>(R.id.iv_bookmark).setOnClickListener(
                    BookmarkClickListener(this, board)
            )
        }
    }
}
