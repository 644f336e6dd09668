/*
 * Opens the storage-box study class list screen when a study request row is tapped, passing the
 * request's id and status name.
 */
package app.storagebox.adapter

import android.view.View
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.repository.storageBox.domain.StudyRequest
import com.peldenix.gdny.storagebox.ui.proposal.newIntentForStorageBoxLearnStudyClassListActivity

internal class RequestItemClickListener(private val studyRequest: StudyRequest, private val view: View, private val holder: RequestViewHolder, private val contents: Contents) : View.OnClickListener {
    override fun onClick(v: View?) {
        // RequestViewHolder passes its own itemView as view, so both contexts come from the same
        // row.
        holder.itemView.context.startActivity(view.context.newIntentForStorageBoxLearnStudyClassListActivity(studyRequest.id, studyRequest.request_status_name))
    }
}
