/*
 * Logs a debug line when a media download reports success.
 */
package app.chat.media.service

import com.twilio.chat.StatusListener

class DownloadStatusListener : StatusListener() {
    override fun onSuccess() {
        timber.log.Timber.d("Download completed")
    }
}
