/*
 * Opens the chat message screen for the class's channel sid when the row is tapped, starting it
 * from the row view's context.
 */
package app.tutor.request.adapter

import android.view.View
import com.peldenix.gdny.chat.message.ui.newIntentForChatMessgesActivity
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasse

internal class OpenChatClickListener(private val itemView:View, private val holder: StudyClassViewHolder, private val classe: TutorStudyClasse?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(classe != null){
            // A null class or null channel sid makes the tap do nothing.
            classe.twilio_channel_sid?.let {cId ->
                itemView.context.startActivity(itemView.context.newIntentForChatMessgesActivity(cId))
            }
        }
    }
}
