/*
 * Paged list of UserMeet items, each shown by a MeetApplyViewHolder built with the local
 * repository and the section callback. The diff callback lets paged updates change only rows whose
 * id or contents differ.
 */
package app.meet.apply.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentSection
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.meet.model.UserMeet

class UserMeetAdapter(val fragmentManager: FragmentManager, val localRepository: LocalRepository, val listener: (ContentSection, UserMeet) -> Unit)
    : androidx.paging.PagedListAdapter<UserMeet, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = UserMeetDiffCallback()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for placeholder positions that are not loaded yet, and those rows
        // are left unbound.
        getItem(position)?.let {
            (holder as MeetApplyViewHolder).bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MeetApplyViewHolder(parent, localRepository, listener)
    }
}
