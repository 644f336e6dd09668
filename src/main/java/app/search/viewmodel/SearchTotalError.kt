package app.search.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Only logs; the search list keeps its previous value on failure.
 */
object SearchTotalError: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // printStackTrace() returns Unit, so the logged text ends in "kotlin.Unit"
        Timber.e("it ${t.printStackTrace()}")
    }
}
