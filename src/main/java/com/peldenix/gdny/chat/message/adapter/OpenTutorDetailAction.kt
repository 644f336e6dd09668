/*
 * Opens the tutor detail screen from ids carried in a message's media URL. It reads action_id,
 * tutor_id and concern_id from the query string and converts each to a long, and it turns the
 * concern code into a display name through ConcernSettingManager. The activity starts from the
 * body view's context.
 */
package com.peldenix.gdny.chat.message.adapter

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.concern.setting.ConcernSettingManager
import com.peldenix.gdny.chat.message.data.AttributesData
import com.peldenix.gdny.chat.message.data.MessageMedias
import com.peldenix.gdny.tutor.detail.ui.newIntentForTutorDetailActivity
import com.twilio.chat.Message
import kotlin.jvm.internal.Ref

internal class OpenTutorDetailAction(private val medias: MessageMedias, private val adapter: ChatMessagesAdapter, private val text: String, private val bodyView: TextView, private val message: Message, private val layout: ConstraintLayout?, private val tutor: Boolean, private val imageView: ImageView, private val mediaView: ImageView, private val iconView: ImageView, private val attributes: AttributesData) : () -> Unit {
    override fun invoke() {
        // Parses the media URL; getQueryParameter returns the decoded value, or null when the key
        // is absent.
        Uri.parse(medias.url).run {
            // All three parameters must be present, or nothing starts. For example,
            // ?action_id=5&tutor_id=9&concern_id=3 opens tutor 9 with class 5 and concern 3, while
            // a missing tutor_id stops here. A non-numeric value makes toLong throw.
            getQueryParameter("action_id")?.let { action_id ->
                getQueryParameter("tutor_id")?.let { tutor_id ->
                    getQueryParameter("concern_id")?.let { concern_id ->
                        bodyView.context.startActivity(bodyView.context?.newIntentForTutorDetailActivity(tutorId = tutor_id.toLong(),
                                classId = action_id.toLong(),
                                concernId = concern_id.toLong(),
                                concernName = ConcernSettingManager.getCodeToString(concern_id.toString())
                        ))
                    }
                }

            }
        }
    }
}
