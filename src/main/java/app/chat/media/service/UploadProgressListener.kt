package app.chat.media.service

import com.twilio.chat.ProgressListener

/**
 * Only logs upload progress; bytes is the running count so far.
 */
class UploadProgressListener : ProgressListener() {
    override fun onCompleted(mediaSid: String) {
        m.a.b_2.d("Media upload completed")
    }

    override fun onStarted() {
        m.a.b_2.d("Start media upload")
    }

    override fun onProgress(bytes: Long) {
        m.a.b_2.d("Media upload progress - bytes done: $bytes")
    }
}
