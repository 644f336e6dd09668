/*
 * Adapter for tutor study class rows shown in LearnRequestViewHolder, each created with the delete
 * callback passed in. The list can be replaced, appended to, or have single rows removed. Each of
 * these paths sends its matching RecyclerView notification so that only the affected rows change.
 */
package app.curate.learn

import android.view.ViewGroup
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasse

class TutorStudyClasseAdapter(val deleteListener: (Long, Int) -> Unit) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private val studyClasses = ArrayList<TutorStudyClasse>()

    override fun getItemCount(): Int = studyClasses.size

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as LearnRequestViewHolder).bind(studyClasses[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder = LearnRequestViewHolder(parent, deleteListener)

    fun setData(items: MutableList<TutorStudyClasse>?) {
        this.studyClasses.clear()
        items?.let {
            studyClasses.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun addData(items: MutableList<TutorStudyClasse>?) {
        // The start index is taken before appending, so the insert notification covers exactly the
        // new rows. A null list notifies an empty range.
        val positionStart = studyClasses.size
        items?.let {
            studyClasses.addAll(it)
        }
        notifyItemRangeInserted(positionStart, items?.size ?: 0)
    }

    fun delete(position: Int) {
        // Negative positions are ignored, such as RecyclerView.NO_POSITION from a holder that is
        // no longer bound.
        if(0 <= position) {
            studyClasses.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
