/*
 * RecyclerView adapter that shows a list of MeetItem rows through MeetSettingViewHolder. Callers
 * replace its contents through setItem, and each holder receives the repository and the list
 * callback when it is created.
 */
package app.meet.apply.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.profile.model.MeetItem

class MeetListAdapter2(val localRepository: LocalRepository,
                       private val meetOnListener:(ArrayList<MeetItem>)->Unit)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is owned by the adapter; setItem copies into it, so later changes to the caller's
     * list are not reflected.
     */
    var meetItems : ArrayList<MeetItem> = arrayListOf()

    override fun getItemCount(): Int {
       return meetItems.size
    }

    /**
     * Every holder comes from onCreateViewHolder as a MeetSettingViewHolder, so the cast holds;
     * the whole list is passed along with the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MeetSettingViewHolder).bind(position,meetItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MeetSettingViewHolder(parent,localRepository,meetOnListener)
    }

    /**
     * Clearing first and then adding makes the call a full replacement, and an empty input leaves
     * the list empty, so the full-refresh notify is required.
     */
    fun setItem(items: ArrayList<MeetItem>){
        meetItems.clear()
        meetItems.addAll(items)
        notifyDataSetChanged()

    }


}
