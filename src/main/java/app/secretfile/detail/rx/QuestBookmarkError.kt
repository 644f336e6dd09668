/*
 * Logs a failed quest bookmark save or delete through Timber.
 */
package app.secretfile.detail.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object QuestBookmarkError : Consumer<Throwable> {
    override fun accept(e: Throwable?) { e?.let { Timber.e(it) } }
}
