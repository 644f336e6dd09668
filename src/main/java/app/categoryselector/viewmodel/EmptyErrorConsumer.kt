/*
 * Error handler that drops any failure without logging or changing state.
 */
package app.categoryselector.viewmodel

import io.reactivex.functions.Consumer

internal object EmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) { }
}
