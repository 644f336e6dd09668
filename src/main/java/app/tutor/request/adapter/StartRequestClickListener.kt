/*
 * Starts the tutor request view screen for a class, passing the TUTOR_REQUEST action together with
 * the class id.
 */
package app.tutor.request.adapter

import android.view.View
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasse
import com.peldenix.gdny.tutor.subview.ui.TutorSubViewAction
import com.peldenix.gdny.tutor.subview.ui.newIntentForTutorRequetViewActivity

internal class StartRequestClickListener(private val itemView:View, private val holder: StudyClassViewHolder, private val classe: TutorStudyClasse?) : View.OnClickListener {

    override fun onClick(v: View?) {
        if(classe != null){
            classe.id?.let { id ->
                itemView.context.startActivity(itemView.context.newIntentForTutorRequetViewActivity(TutorSubViewAction.TUTOR_REQUEST.ordinal,id))
            }
        }
    }
}
