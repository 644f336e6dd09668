/*
 * Opens tutor details for the study class held in the bound Contents when its row is tapped.
 */
package app.storagebox.adapter

import android.view.View
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.tutor.detail.ui.newIntentForTutorDetailActivity

internal class TutorItemClickListener(private val view: View, private val holder: TutorViewHolder, private val contents: Contents, private val filterStatus: String): View.OnClickListener {
    override fun onClick(v: View?) {
        // The !! throws if study_class is null, but TutorViewHolder attaches this listener only
        // inside its study_class block.
        val studyClass = contents.study_class!!
        holder.itemView.context.startActivity(holder.itemView.context.newIntentForTutorDetailActivity(studyClass.studies_id, studyClass.id, studyClass.concern_id, studyClass.subject_code_name))
    }
}
