/*
 * Shows at most four media rows in a RecyclerView. setData replaces the backing list and redraws
 * all rows, and each row is a MediumViewHolder bound with whichever click listener is set at bind
 * time.
 */
package app.ui.vod.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.repository.legacy.model.Medium

class LimitedMediumListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener : MediumClickListener? = null
    private val media = ArrayList<Medium>()

    // Shows at most four items
    override fun getItemCount(): Int  = if(media.size < 4) media.size else 4

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MediumViewHolder).bind(media[position], listener)
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder = MediumViewHolder(parent)

    fun setData(list : List<com.peldenix.gdny.repository.legacy.model.Medium>?){
        media.clear()
        list?.let { media.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener : MediumClickListener?){
        this.listener = listener
    }
}
