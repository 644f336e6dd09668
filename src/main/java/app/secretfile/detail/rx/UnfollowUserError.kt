/*
 * Logs a failed unfollow request through Timber, using the same followUser message prefix.
 */
package app.secretfile.detail.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object UnfollowUserError : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("followUser ${e.printStackTrace()}")
    }

}
