/*
 * Rx error consumer that logs any throwable through Timber at error level.
 */
package app.secretfile.pdf.preview

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer : Consumer<Throwable> {
	override fun accept(error: Throwable) {
		Timber.e(error)
	}
}
