/*
 * Opens the chat screen for the clicked question, passing its id converted to Long, or null when
 * the id is null.
 */
package app.curate.module2

import android.view.View
import com.peldenix.gdny.photo_qna.chat.ui.newIntentForTelteVoChatActivity
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion

internal class TelteVoClickListener(
    private val view: View,
    private val holder: TelteVoViewHolder2,
    private val question: TelteVoQuestion
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = view.context.newIntentForTelteVoChatActivity(question.id?.toLong())
        view.context.startActivity(intent)
    }
}
