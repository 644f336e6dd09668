/*
 * Consumes a Throwable by printing its stack trace, with no other effect.
 */
package app.home.curate

import io.reactivex.functions.Consumer

object PrintErrorConsumerQ : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
