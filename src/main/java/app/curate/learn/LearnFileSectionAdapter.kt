/*
 * Keeps its own list of tutorings and binds each one into a LearnFileViewHolder2, passing along
 * the section index fixed at construction and the shared click listener.
 */
package app.curate.learn

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentClickListener
import com.peldenix.gdny.repository.profile.model.Tutorings

class LearnFileSectionAdapter(val boardClickListener: ContentClickListener?,private val section: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<Tutorings>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LearnFileViewHolder2).bind(items[position],section,position, boardClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LearnFileViewHolder2(parent)
    }


    /**
     * Replaces every item, and a null list leaves the adapter empty; the full notify redraws all
     * rows because no per-item diff is computed.
     */
    fun setData(list: List<Tutorings>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()

    }

}
