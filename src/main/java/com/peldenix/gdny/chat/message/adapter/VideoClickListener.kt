/*
 * Click listener that plays a message's video in PlayerActivity. It logs the message attributes
 * first and names the file from the message sid plus the extension of the media URL.
 */
package com.peldenix.gdny.chat.message.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.gdny.chat.message.data.AttributesData
import com.peldenix.gdny.chat.message.data.MessageMedias
import com.peldenix.gdny.group.ui.PlayerActivity
import com.twilio.chat.Message
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class VideoClickListener(private val medias: MessageMedias, private val adapter: ChatMessagesAdapter, private val text: String, private val bodyView: TextView, private val message: Message, private val layout: ConstraintLayout?, private val tutor: Boolean, private val imageView: ImageView, private val mediaView: ImageView, private val iconView: ImageView, private val attributes: AttributesData) : View.OnClickListener {
    override fun onClick(v: View) {
        // Logs the attributes at debug level through Timber before playback starts.
        Timber.d("video $attributes")

        // File name is the message sid plus the extension taken from the media URL
        PlayerActivity.play(mediaView.context, medias.url, fileName(message.sid, medias.url), false)
    }

    private fun fileName(sid: String, url: String): String {
        // Takes the text after the last dot of the URL's last path segment, ignoring any query or
        // fragment. For example, .../clip.mp4?x=1 gives mp4, while a segment with no dot, or a URL
        // with no path, gives an empty string.
        val ext = (Uri.parse(url).lastPathSegment ?: "").substringAfterLast('.', "")
        // For example, sid MS1 with mp4 gives MS1.mp4, and with no extension gives just MS1.
        return if (ext.isEmpty()) sid else "$sid.$ext"
    }

}
