/*
 * Keeps a list of nullable classes for a RecyclerView and gives every row holder the same delete
 * callback. setData replaces the list, addData appends a page, and delete removes one row. Each
 * reports its change to the view.
 */
package app.tutor.request.adapter

import android.view.ViewGroup
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasse

class TutorStudyAdapter(                private val deleteListener:(Long,Int) -> Unit):androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private var tutorStudyClasses = ArrayList<TutorStudyClasse?>()

    fun setData(items: List<TutorStudyClasse?>?) {
        tutorStudyClasses.clear()
        if (items != null) {
            tutorStudyClasses.addAll(items)
        }
        this.notifyDataSetChanged()
    }

    /**
     * Negative positions, such as NO_POSITION from a detached holder, are ignored; a position at
     * or past the end throws from removeAt.
     */
    public fun delete(pos : Int){
        if(pos >=  0) {
            tutorStudyClasses.removeAt(pos)
            this.notifyItemRemoved(pos)
        }
    }

    public fun addData(list : List<TutorStudyClasse?>?){
        val pos = tutorStudyClasses.size
        list?.let { tutorStudyClasses.addAll(it) }
        // The new rows are reported as inserted at the old end; an empty or null page inserts
        // none.
        this.notifyItemRangeInserted(pos,list?.size ?: 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return StudyClassViewHolder(parent,deleteListener)
    }

    override fun getItemCount(): Int {
        return tutorStudyClasses.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only StudyClassViewHolder.
        val h = holder as StudyClassViewHolder
        val item = tutorStudyClasses.get(position)
        h.bind(item)
    }
}
