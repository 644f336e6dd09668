/*
 * Prints the user fetch failure's stack trace, then publishes the collected curate items.
 */
package app.home.curate

import io.reactivex.functions.Consumer

class UserFetchErrorHandler(private val viewModel: HomeCurateViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
        viewModel.publishCurateItems()
    }
}
