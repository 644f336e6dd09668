/*
 * Passes a tap to the holder's delete callback with the class id and current adapter position; a
 * null class or id makes the tap do nothing.
 */
package app.tutor.request.adapter

import android.view.View
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasse

internal class DeleteClickListener(private val holder: StudyClassViewHolder, private val classe: TutorStudyClasse?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(classe != null){
            classe.id?.let { id ->
                holder.deleteListener(id,holder.adapterPosition)
            }
        }
    }
}
