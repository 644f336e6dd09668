/*
 * Shows subject categories as tabs with one of them selected. The selected tab gets bold text,
 * isSelected and a visible bottom bar. setData swaps in a copy of the list and the selected index,
 * then redraws everything. The adapter keeps the selected tab's text and bottom views so
 * SubjectClickListener can reset them when another tab is tapped. A selection is reported with the
 * row index, the category id and its courses.
 */
package app.alterio.category

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.util.extensions.inflate

class SubjectAdapter constructor(private val listener: (Int, Long, List<Category>) -> Unit) : RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder>() {
    /**
     * onBindViewHolder compares each position against this index. SubjectClickListener updates it
     * on click, so rebinding keeps the same tab highlighted.
     */
    internal var selectedItemPosition = 0
    internal var selectedTextView : TextView? = null
    internal var selectedBottomView: View? = null
    private var dataSet: ArrayList<Category>? = ArrayList()

    override fun getItemCount(): Int {
        return dataSet?.size ?: 0
    }

    fun setData(data: List<Category>, position: Int) {

        dataSet = ArrayList(data)
        selectedItemPosition = position

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubjectAdapter.SubjectViewHolder, position: Int) {
        val bool = position == selectedItemPosition
        // dataSet is only ever assigned a non-null list in this class, so the !! holds.
        val categoryData = dataSet!![position]

        holder.bind(position, bool, categoryData, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val v = parent.inflate(R.layout.item_photo_question_subject)
        return SubjectViewHolder(v)
    }

    inner class SubjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adapter: SubjectAdapter
            get() = this@SubjectAdapter

        /**
         * Returns the result of the tv_subject let block, which is null only when the layout has
         * no tv_subject view.
         */
        fun bind(position: Int, checked: Boolean, subjectData: Category, listener: ((Int, Long, List<Category>) -> Unit)): Unit? {
            if(checked) {
                selectedTextView = itemView.findViewById<TextView?>(R.id.tv_subject)
                selectedBottomView = itemView.findViewById<View?>(R.id.view_bottom_selection)
                // This fires on every bind of the selected tab, and only if it has courses.
                // subjectData.id must then be non-null, or the !! throws.
                subjectData.courses?.let { listener.invoke(position, subjectData.id!!, it) }
            }

            itemView.findViewById<View?>(R.id.view_bottom_selection)?.let { it.isVisible = checked }
            return itemView.findViewById<TextView?>(R.id.tv_subject)?.let {
                it.text = subjectData.name
                it.isSelected = checked
                // Both branches set the typeface, because a recycled view may still carry bold
                // text from an earlier selected row.
                it.typeface = if(checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

                it.setOnClickListener(SubjectClickListener(it, itemView, this, checked, subjectData, listener,position))
            }
        }
    }
}
