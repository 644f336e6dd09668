/*
 * Error path of the upload-click subscription in setupMenuButtons: it calls
 * setUploadButtonEnabled(true), undoing the disable done in UploadClickConsumer, and logs the
 * throwable.
 */
package com.peldenix.gdny.post.md.mission_cert

import io.reactivex.functions.Consumer
import timber.log.Timber

/******************************************************************************
 * UploadErrorConsumer
 ******************************************************************************/

internal class UploadErrorConsumer(private val activity: PostMissionCertActivity) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        activity.setUploadButtonEnabled(true)

        Timber.e("PostMissionCertActivity: Error feed upload or update $e")
    }
}
