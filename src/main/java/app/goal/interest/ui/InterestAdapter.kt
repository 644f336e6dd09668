/*
 * Keeps a single-selection list of interest buttons. setData replaces the data and marks one
 * position as selected, 0 by default. Binding highlights that row and stores its button in
 * selectedView. A click unhighlights the stored button, highlights the clicked one, records its
 * position and calls the listener with the position and the Interest.
 */
package app.goal.interest.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.g_item_recommend_new_total.view.*
import timber.log.Timber

class InterestAdapter(private val listener: (position: Int, item: Interest) -> Unit) : RecyclerView.Adapter<InterestAdapter.InterestButtonHolder>() {
    private var dataSet = ArrayList<Interest>()

    private var selectedItemPosition: Int = 0
    private var selectedView: View? = null

    fun getData(position: Int): Interest? {
        // Any failed lookup, such as an out-of-range position, returns null instead of throwing.
        return try { dataSet[position] } catch (e: Exception) { null }
    }

    private val originalItems = ArrayList<Interest>()
    fun getGoals(): List<Interest> {
        var goals = emptyList<Interest>()
        // The check interest == true leaves out both false and null.
        dataSet.filter { it.interest == true }.apply {
            goals = toList()
        }
        return goals
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }


    fun setData(data: List<Interest>, position: Int?) {
        // Copies the list, so later changes to the caller's list do not reach dataSet.
        dataSet = ArrayList(data)
        selectedItemPosition = position ?: 0
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestButtonHolder {
        return InterestButtonHolder(parent.inflate(R.layout.g_item_recommend_new_total))
    }

    override fun onBindViewHolder(holder: InterestButtonHolder, position: Int) {
        holder.bind(position, (position == selectedItemPosition), dataSet[position], listener)
    }

    inner class InterestButtonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int, selected: Boolean, interest: Interest, listener: (position: Int, item: Interest) -> Unit) {

            itemView.button_interest.text = interest.name

            // Cleared first because holders are recycled and may still show an earlier selection.
            itemView.button_interest.isSelected = false

            if (selected) {
                itemView.button_interest.isSelected = selected
                selectedView = itemView.button_interest
                interest.items?.let {
                    Timber.d("목표 ${it.toList()}}")
                }
            }

            itemView.button_interest.setOnClickListener { view ->
                selectedView?.isSelected = false
                view.isSelected = true
                selectedView = view

                selectedItemPosition = position
                itemView.button_interest.isSelected = true
                listener.invoke(position, interest)
            }
        }
    }
}
