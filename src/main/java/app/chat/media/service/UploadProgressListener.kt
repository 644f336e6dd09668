/*
 * Logs the start of a media upload, each reported byte count and its completion, at debug level.
 */
package app.chat.media.service

import com.twilio.chat.ProgressListener

class UploadProgressListener : ProgressListener() {
    override fun onCompleted(mediaSid: String) {
        timber.log.Timber.d("Media upload completed")
    }

    override fun onStarted() {
        timber.log.Timber.d("Start media upload")
    }

    override fun onProgress(bytes: Long) {
        timber.log.Timber.d("Media upload progress - bytes done: $bytes")
    }
}
