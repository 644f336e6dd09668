package app.chat.media.service

import com.twilio.chat.ProgressListener

/**
 * Logs download progress; a finished download completes the deferred that the download awaits.
 */
class DownloadProgressListener(private val listener: FetchMediaListener) : ProgressListener() {
    override fun onStarted() {
        timber.log.Timber.d("Start media download")
    }

    override fun onProgress(bytes: Long) {
        timber.log.Timber.d("Media download progress - bytes done: $bytes")
    }

    override fun onCompleted(mediaSid: String) {
        timber.log.Timber.d("Media download completed")
        listener.deferred.complete(Unit)
    }
}
