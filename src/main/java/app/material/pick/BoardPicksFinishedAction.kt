package app.material.pick

import io.reactivex.functions.Action

/**
 * Continues the one-at-a-time board pick chain after each request ends, success or error.
 */
class BoardPicksFinishedAction(private val viewModel: MaterialPickViewModel, private val picks: MutableList<String>) : Action {
    override fun run() {
        // Items remain, so request the next pick type; this list is shared and shrinks on each
        // call.
        if (picks.size > 0) {
            viewModel.fetchBoardPicks(picks)
        } else if (picks.size == 0) {
            // Nothing left, so publish a copy of everything gathered, which the next refresh's
            // clearing of pickList leaves alone. postValue is used since this may run off the main
            // thread.
            viewModel._picks.postValue(viewModel.pickList.toList())
        }
    }

}
