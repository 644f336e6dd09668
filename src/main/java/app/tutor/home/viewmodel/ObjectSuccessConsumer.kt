/*
 * Logs the class name of any emitted value as a debug success line.
 */
package app.tutor.home.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ObjectSuccessConsumer: Consumer<Any> {
    override fun accept(value: Any) {
        Timber.d("${value.javaClass.name} Success.")
    }
}
