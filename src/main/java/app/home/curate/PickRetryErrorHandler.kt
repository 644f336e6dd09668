/*
 * Prints the retry failure's stack trace, then publishes whatever curate items are collected.
 */
package app.home.curate

import io.reactivex.functions.Consumer

class PickRetryErrorHandler(private val viewModel: HomeCurateViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
        viewModel.publishCurateItems()
    }
}
