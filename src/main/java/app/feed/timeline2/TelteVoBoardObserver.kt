/*
 * Passes each non-null observed board to the fragment's updateBoard and drops null values.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Board

class TelteVoBoardObserver(private val fragment: TelteVoHotFragment) : Observer<Board> {
    override fun onChanged(data: Board?) {
        data?.let { fragment.updateBoard(it) }
    }
}
