/*
 * Opens the chat screen for a solution row's question when its body is tapped. The question id is
 * passed as a Long, or null when the row has no question or id.
 */
package app.storagebox.adapter

import android.view.View

import com.peldenix.gdny.photo_qna.chat.ui.newIntentForTelteVoChatActivity
import com.peldenix.gdny.repository.storageBox.domain.Contents

internal class TelteVoChatClickListener(private val view: View, private val holder: TelteVoQuestionViewHolder, private val contents: Contents, private val filterStatus:String): View.OnClickListener {

    override fun onClick(v: View) {
        view.context.apply{
            startActivity(view.context.newIntentForTelteVoChatActivity(contents.questions?.id?.toLong()))
        }
    }

}
