package app.curate.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate

/**
 * Horizontal interest list. Index 0 is the synthetic "+" entry whenever data is present, so real
 * interests start at index 1.
 */
class InterestAdapter(val activity: FragmentActivity?, val localRepository: LocalRepository, val notifyListenerOnPlusClick: Boolean = false, private val listener: (Interest) -> Unit) : RecyclerView.Adapter<InterestAdapter.InterestViewHolder>() {
    /**
     * Defaults to 1, the first real interest after the "+" entry.
     */
    var selectInterestIndex: Int = 1

    val selectInterestId: Long?
        get() {
            // Returns null when the index is out of range, for example when the list is empty.
            return try {
                dataInterestSet.get(selectInterestIndex).id

            } catch (e: Exception) {
                null
            }
        }

    /**
     * Unknown ids leave the current selection unchanged. No notify call is made here, so callers
     * must refresh the views themselves.
     */
    fun setSelectInterestId(selectId: Long) {

        dataInterestSet.firstOrNull { it.id == selectId }?.apply {
            selectInterestIndex = dataInterestSet.indexOf(this)
        }
    }

    /**
     * Same bounds rule as selectInterestId, but returns the whole Interest or null.
     */
    val selectInterestInterest
        get() = try {
            dataInterestSet.get(selectInterestIndex)
        } catch (e: Exception) {
            null
        }

    internal var dataInterestSet = ArrayList<Interest>()
    override fun getItemCount(): Int {
        return dataInterestSet.size
    }

    fun setData(data: List<Interest>) {
        dataInterestSet.clear()
        // An empty input leaves the list completely empty, with no "+" entry, so the item count is
        // 0.
        if(data.isNotEmpty()){
            // Leading "+" entry shown before the real interests
            dataInterestSet.add(Interest(-1, -1, "+", false, null, null, null))
            dataInterestSet.addAll(data)

        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        holder.bind(position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        return InterestViewHolder(parent.inflate(R.layout.item_bottom_recycler))
    }

    inner class InterestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal fun updateSelectionState(view: TextView, selected: Boolean) {
            view.setTextColor(ContextCompat.getColor(view.context, if (selected) R.color.grey_900 else R.color.grey_600))
            itemView.findViewById<View>(R.id.iv_selection_top).apply {
                visibility = if (selected) View.VISIBLE else View.GONE
            }
        }

        fun bind(position: Int, listener: (Interest) -> Unit) {
            itemView.findViewById<TextView>(R.id.tv_title).apply {
                text = dataInterestSet.get(position).name
                // Position 0 shows only the plus icon, and every other position shows only the
                // title.
                visibility = if (position != 0) View.VISIBLE else View.GONE

            }
            itemView.findViewById<ImageView>(R.id.iv_plus).apply {
                visibility = if (position == 0) View.VISIBLE else View.GONE

            }

            // Both selection markers are reset first because recycled views may keep visibility
            // from an earlier bind.
            itemView.findViewById<View>(R.id.iv_selection_top).apply {
                visibility = View.GONE
            }
            itemView.findViewById<View>(R.id.iv_selection_bottom).apply {
                visibility = View.GONE
            }

            itemView.findViewById<TextView>(R.id.tv_title).also {
                updateSelectionState(it, selectInterestIndex == position)
            }
            itemView.setOnClickListener(InterestClickListener(this@InterestAdapter, this, position, listener))

        }
    }
}
