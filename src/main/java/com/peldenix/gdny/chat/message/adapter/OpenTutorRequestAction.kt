/*
 * Opens the tutor request screen for the id found in the media URL's action_id query parameter.
 * The TUTOR_REQUEST ordinal is passed as the first argument and that id as a long, started from
 * the body view's context.
 */
package com.peldenix.gdny.chat.message.adapter

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.gdny.chat.message.data.AttributesData
import com.peldenix.gdny.chat.message.data.MessageMedias
import com.peldenix.gdny.tutor.subview.ui.TutorSubViewAction
import com.peldenix.gdny.tutor.subview.ui.newIntentForTutorRequetViewActivity
import com.twilio.chat.Message
import kotlin.jvm.internal.Ref

internal class OpenTutorRequestAction(private val medias: MessageMedias, private val adapter: ChatMessagesAdapter, private val text: String, private val bodyView: TextView, private val message: Message, private val layout: ConstraintLayout?, private val tutor: Boolean, private val imageView: ImageView, private val mediaView: ImageView, private val iconView: ImageView, private val attributes: AttributesData) : () -> Unit {
    override fun invoke() {
        // Without action_id nothing starts. For example, ...?action_id=42 opens request 42, and a
        // non-numeric value makes toLong throw.
        Uri.parse(medias.url).getQueryParameter("action_id")?.let {
            bodyView.context.startActivity(bodyView.context?.newIntentForTutorRequetViewActivity(TutorSubViewAction.TUTOR_REQUEST.ordinal,it.toLong()))
        }
    }
}
