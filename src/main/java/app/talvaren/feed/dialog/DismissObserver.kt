/*
 * Dismisses the given dialog on any emitted value, ignoring the value itself.
 */
package app.talvaren.feed.dialog

import io.reactivex.functions.Consumer

class DismissObserver(private val fragment: SytaVikDialog) : Consumer<Any> {

    override fun accept(t: Any) {
        fragment.dismiss()
    }
}
