/*
 * Forwards each observed board id, null included, to the board view model so that it loads that
 * board.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer
import app.board.viewmodel.QnaBoardViewModel

class TelteVoBoardIdObserver(private val boardViewModel: QnaBoardViewModel) : Observer<Long> {
    override fun onChanged(t: Long?) {
        boardViewModel.getBoard(t)
    }
}
