/*
 * Runs the given action on every emitted item, ignoring the item's value.
 */
package app.talvaren.feed.dialog

import io.reactivex.functions.Consumer

internal class InvokeConsumer(private val fragment: SytaVikDialog, private val action: () -> Unit) : Consumer<Any> {
    override fun accept(any: Any) {
        action()
    }
}
