/*
 * Shows a list of Category rows and keeps one of them marked as selected. setData replaces the
 * whole list with a copy, sets the selected index and redraws every row. Each bound row gets a
 * CurriculumClickListener. The adapter's selectedItemPosition and selectedView are the state that
 * listener shares, and it uses them to move the highlight from the old row to the clicked one. The
 * category callback fires on a click and also whenever the selected row is bound.
 */
package app.alterio.category

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.util.extensions.inflate

class CurriculumAdapter constructor(private val listener: (Category) -> Unit) : RecyclerView.Adapter<CurriculumAdapter.CurriculumViewHolder>() {
    /**
     * onBindViewHolder compares each position against this index. CurriculumClickListener updates
     * it on click, so rebinding highlights the same row again.
     */
    internal var selectedItemPosition = 0
    internal var selectedView: View? = null
    private var dataSet: ArrayList<Category>? = ArrayList()

    override fun getItemCount(): Int {
        return dataSet?.size ?: 0
    }

    fun setData(data: List<Category>, position: Int) {
        dataSet = ArrayList(data)
        selectedItemPosition = position

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CurriculumAdapter.CurriculumViewHolder, position: Int) {
        val bool = position == selectedItemPosition
        // dataSet is only ever assigned a non-null list in this class, so the !! holds.
        val curriculumData = dataSet!![position]
        holder.bind(position, bool, curriculumData, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurriculumViewHolder {
        val v = parent.inflate(R.layout.item_photo_question_curriculum)
        return CurriculumViewHolder(v)
    }

    inner class CurriculumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adapter: CurriculumAdapter
            get() = this@CurriculumAdapter

        fun bind(position: Int, checked: Boolean, curriculumData: Category, listener: (Category) -> Unit) {

            itemView.findViewById<TextView>(R.id.tv_curriculum).text = curriculumData.name
            itemView.findViewById<TextView>(R.id.tv_curriculum).isSelected = false

            if(checked) {
                itemView.findViewById<TextView>(R.id.tv_curriculum).isSelected = checked
                selectedView = itemView.findViewById<TextView>(R.id.tv_curriculum)

                // This runs on every bind of the selected row, not just on clicks. For example,
                // setData(list, 2) redraws the list and row 2's bind reports list[2] to the
                // caller.
                listener.invoke(curriculumData)
            }

            itemView.findViewById<TextView>(R.id.tv_curriculum).setOnClickListener(CurriculumClickListener(itemView,this,curriculumData,checked,listener,position))

        }
    }
}
