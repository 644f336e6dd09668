/*
 * Forwards each board action to the fragment's event helper, after saving the board's id and body
 * on the fragment for later activity results.
 */
package app.feed.timeline2

import app.feed.action.BoardActionCallback
import com.peldenix.gdny.repository.common.model.Board

class BoardActionListener(private val fragment: TelteVoHotFragment) : BoardActionCallback {
    override fun onAction(action: String, board: Board?) {
        // These are set before the action is matched, so even unknown actions overwrite them; a
        // null board clears boardId and leaves question empty.
        fragment.boardId = board?.id
        fragment.question = board?.body ?:""
        when(action){
            "ACTION_GO_PROFILES", "ACTION_MOVE_TIME_LINE_DETAIL" -> fragment.event.moveActivity(action,board)
            "ACTION_MOVE_QNA_ANSWER" -> fragment.event.moveAnswerActivity(board?.body,board?.id)
        }

    }
}
