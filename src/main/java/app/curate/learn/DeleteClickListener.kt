/*
 * Passes the study class id and the holder's current adapter position to the holder's delete
 * callback. A null class or null id makes the tap do nothing.
 */
package app.curate.learn

import android.view.View
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasse

internal class DeleteClickListener(val holder: LearnRequestViewHolder, val studyClass: TutorStudyClasse?): View.OnClickListener {
    override fun onClick(v: View?) {
        studyClass?.let {
            it.id?.let {
                holder.deleteListener(it, holder.adapterPosition)
            }
        }
    }

}
