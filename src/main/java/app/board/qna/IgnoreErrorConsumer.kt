package app.board.qna

import io.reactivex.functions.Consumer

/**
 * Used where a failed fetch should leave the current state untouched.
 */
object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // errors are deliberately ignored
    }
}
