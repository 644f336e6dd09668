package app.chat.media.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The service chat media uploads and downloads run in: they read the picked file through its
 * content resolver and write downloaded media into its cache folder. Nothing binds to it.
 */
class MediaService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
