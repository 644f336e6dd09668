/*
 * Click listener that opens the adapter's photo viewer for a message's media URL, showing the
 * image stored at that URL.
 */
package com.peldenix.gdny.chat.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.gdny.chat.message.data.AttributesData
import com.peldenix.gdny.chat.message.data.MessageMedias
import com.twilio.chat.Message
import kotlin.jvm.internal.Ref

internal class PhotoClickListener(private val medias: MessageMedias, private val adapter: ChatMessagesAdapter, private val text: String, private val bodyView: TextView, private val message: Message, private val layout: ConstraintLayout?, private val tutor: Boolean, private val imageView: ImageView, private val mediaView: ImageView, private val iconView: ImageView, private val attributes: AttributesData) : View.OnClickListener {
    override fun onClick(v: View) {
        // Uses the clicked view's context to start the viewer, so it works on whatever view the
        // listener is attached to.
        adapter.goPhotoViewer(v.context, medias.url)
    }
}
