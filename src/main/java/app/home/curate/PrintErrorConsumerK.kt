/*
 * Reacts to an error solely by printing its stack trace to output.
 */
package app.home.curate

import io.reactivex.functions.Consumer

object PrintErrorConsumerK : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
