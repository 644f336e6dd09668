/*
 * RecyclerView adapter that shows lectures in LectureViewHolder rows, giving every row the same
 * click listener and type. The whole list is replaced at once through setData.
 */
package app.curate.learn

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentClickListener
import com.peldenix.gdny.repository.common.model.Lecture

class LearnFileAdapter(val boardClickListener: ContentClickListener?, private val type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val lectures = ArrayList<Lecture>()

    override fun getItemCount(): Int = lectures.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LectureViewHolder).bind(lectures[position], type, position, boardClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = LectureViewHolder(parent)

    /**
     * Clears first so that a null argument leaves an empty list, then redraws every row. The items
     * are copied into the adapter's own list, so later changes to the caller's list do not show
     * until setData runs again.
     */
    fun setData(items: MutableList<Lecture>?) {
        lectures.clear()
        items?.let {
            lectures.addAll(it)
        }
        notifyDataSetChanged()
    }
}
