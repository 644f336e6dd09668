/*
 * Holds two interest-list adapters. InterestAdapter shows a single-choice list of interests
 * preceded by a "+" entry and keeps the chosen row as selectInterestIndex. Its holder draws titles
 * and the selection marker and hands clicks to InterestClickListener, which updates that index,
 * refreshes the list and saves the choice. InterestAdapter2 shows interests that can each be
 * toggled and tracks the chosen ids in selectedIds. setData seeds those ids from each item's
 * interest flag, clickInterest flips them, and selectDataIdSet exposes a copy.
 */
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
import android.graphics.drawable.ColorDrawable
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.glide.GlideApp
import kotlinx.android.synthetic.main.g_item_interest.view.*
import timber.log.Timber

/**
 * notifyListenerOnPlusClick decides whether tapping the "+" entry also calls listener with the
 * placeholder item, in addition to starting the selection screen; InterestClickListener reads
 * activity and localRepository.
 */
class InterestAdapter(val activity: FragmentActivity?, val localRepository: LocalRepository, val notifyListenerOnPlusClick: Boolean = false, private val listener: (Interest) -> Unit) : RecyclerView.Adapter<InterestAdapter.InterestViewHolder>() {
    /**
     * This is an index into dataInterestSet, not an interest id; it starts at 1, the first real
     * interest after the "+" entry at 0.
     */
    var selectInterestIndex: Int = 1

    /**
     * A failed lookup, such as an index past the end of an empty list, yields null instead of
     * throwing.
     */
    val selectInterestId: Long?
        get() {
            return try {
                dataInterestSet.get(selectInterestIndex).id

            } catch (e: Exception) {
                null
            }
        }

    /**
     * An id that is not in the list leaves the index unchanged; this does not refresh the list, so
     * rows redraw only on the next notify.
     */
    fun setSelectInterestId(selectId: Long) {

        dataInterestSet.firstOrNull { it.id == selectId }?.apply {
            selectInterestIndex = dataInterestSet.indexOf(this)
        }
    }

    /**
     * Same lookup as selectInterestId, but it returns the whole Interest, or null when the index
     * is out of range.
     */
    val selectInterestInterest
        get() = try {
            dataInterestSet.get(selectInterestIndex)
        } catch (e: Exception) {
            null
        }

    /**
     * Internal so that InterestClickListener can read items by position; index 0 holds the "+"
     * placeholder whenever the list is non-empty.
     */
    internal var dataInterestSet = ArrayList<Interest>()
    override fun getItemCount(): Int {
        return dataInterestSet.size
    }

    /**
     * An empty input leaves the list empty, with no "+" entry. A three-item input gives four
     * entries, with the real interests at 1 to 3. selectInterestIndex is kept as it was, so after
     * new data it refers to whatever interest now sits at that index.
     */
    fun setData(data: List<Interest>) {
        dataInterestSet.clear()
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

        /**
         * Both the title colour and the top marker follow the selected flag.
         */
        internal fun updateSelectionState(view: TextView, selected: Boolean) {
            view.setTextColor(ContextCompat.getColor(view.context, if (selected) R.color.grey_900 else R.color.grey_600))
            itemView.findViewById<View>(R.id.iv_selection_top).apply {
                visibility = if (selected) View.VISIBLE else View.GONE
            }
        }

        /**
         * Each bind hides both markers before applying the selection, since a recycled view may
         * still show the previous row's state.
         */
        fun bind(position: Int, listener: (Interest) -> Unit) {
            itemView.findViewById<TextView>(R.id.tv_title).apply {
                text = dataInterestSet.get(position).name
                // Row 0 shows only the plus icon, and every later row shows only its title.
                visibility = if (position != 0) View.VISIBLE else View.GONE

            }
            itemView.findViewById<ImageView>(R.id.iv_plus).apply {
                visibility = if (position == 0) View.VISIBLE else View.GONE

            }

            itemView.findViewById<View>(R.id.iv_selection_top).apply {
                visibility = View.GONE
            }
            itemView.findViewById<View>(R.id.iv_selection_bottom).apply {
                visibility = View.GONE
            }

            // Only the row whose position equals selectInterestIndex is drawn as selected; the
            // bottom marker stays hidden.
            itemView.findViewById<TextView>(R.id.tv_title).also {
                updateSelectionState(it, selectInterestIndex == position)
            }
            // The click listener captures this bound position; every selection change rebinds all
            // rows through notifyDataSetChanged, so the captured positions are renewed.
            itemView.setOnClickListener(InterestClickListener(this@InterestAdapter, this, position, listener))

        }
    }
}

class InterestAdapter2(private val listener:(Int, Int, String) -> Unit):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataSet = arrayListOf<Interest>()
    /**
     * Ids of the chosen interests in the order they were added; clickInterest removes an id when
     * it is present and adds it otherwise.
     */
    private var selectedIds = arrayListOf<Long>()

    /**
     * Returns a copy, so callers cannot change the selection through it.
     */
    val selectDataIdSet:List<Long>
        get() = selectedIds.toList()


    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("onBindViewHolder $position : ${holder}")
        (holder as? InterestViewHolder)?.let { _holder ->
            val item = dataSet[position]
            _holder.bind(position, item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = parent.inflate(R.layout.g_item_interest)
        return InterestViewHolder(itemView)
    }

    /**
     * A null list empties both the items and the selection; any choices made earlier by clicks are
     * dropped on every call.
     */
    fun setData(items: List<Interest>?) {
        dataSet.clear()
        items?.run {
            dataSet.addAll(items)
        }
        selectedIds.clear()
        // Start with the interests that are already marked as selected
        selectedIds += items?.filter { it.interest == true }?.map { it.id } ?: emptyList()
        Timber.d("setDataFieldItems $items")
        notifyDataSetChanged()
    }

    inner class InterestViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        fun bind(position: Int, interest: Interest){
            Timber.d("setDataFieldItems bind $position : $interest")
            itemView.text_interest.text = interest.name
            setInterest(itemView, interest)
            // Clicks are taken on the background image rather than on the whole row.
            itemView.image_interest_bg.setOnClickListener(InterestClickListener2(this, interest))
        }

        /**
         * Toggles the id and repaints at once without a rebind. A deselected item gets a white
         * background with text_515151 text, and a selected item gets a colorAccent background with
         * white text, both with 10dp rounded corners.
         */
        fun clickInterest(itemView: View, interest: Interest) {
            if (selectedIds.contains(interest.id)) {
                selectedIds.remove(interest.id)
                GlideApp.with(itemView.context)
                        .load(ColorDrawable(ContextCompat.getColor(itemView.context, R.color.white)))
                        .apply(RequestOptions().transform(RoundedCorners(10f.dpToPx(itemView.context).toInt())))
                        .into(itemView.image_interest_bg)
                itemView.text_interest.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_515151))
            } else {
                selectedIds.add(interest.id)
                GlideApp.with(itemView.context)
                        .load(ColorDrawable(ContextCompat.getColor(itemView.context, R.color.colorAccent)))
                        .apply(RequestOptions().transform(RoundedCorners(10f.dpToPx(itemView.context).toInt())))
                        .into(itemView.image_interest_bg)
                itemView.text_interest.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            }
        }

        /**
         * Uses the same two looks as clickInterest but picks one from current membership without
         * changing selectedIds, so rebinding a recycled view restores the correct state.
         */
        fun setInterest(itemView: View, interest: Interest){
            if(selectedIds.contains(interest.id)){
                GlideApp.with(itemView.context)
                        .load(ColorDrawable(ContextCompat.getColor(itemView.context, R.color.colorAccent)))
                        .apply(RequestOptions().transform(RoundedCorners(10f.dpToPx(itemView.context).toInt())))
                        .into(itemView.image_interest_bg)
                itemView.text_interest.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            }else{
                GlideApp.with(itemView.context)
                        .load(ColorDrawable(ContextCompat.getColor(itemView.context, R.color.white)))
                        .apply(RequestOptions().transform(RoundedCorners(10f.dpToPx(itemView.context).toInt())))
                        .into(itemView.image_interest_bg)

                itemView.text_interest.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_515151))
            }
        }
    }
}
