/*
 * Error handler for deleting a lecture bookmark, logging the throwable through Timber.
 */
package app.marketplace.model

import io.reactivex.functions.Consumer
import timber.log.Timber

object DeleteLectureBookmarkError:Consumer<Throwable>{
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
