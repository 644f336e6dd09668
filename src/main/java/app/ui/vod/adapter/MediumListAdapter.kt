/*
 * Works like the limited adapter but shows every medium. setData clears the list, copies in the
 * new one (nothing when it is null) and redraws all rows, while onBindViewHolder binds each row
 * with the current listener.
 */
package app.ui.vod.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.repository.legacy.model.Medium

class MediumListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener : MediumClickListener? = null
    private val media = ArrayList<Medium>()

    override fun getItemCount(): Int  = media.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MediumViewHolder).bind(media[position], listener)
    }

    /**
     * One view type per position, so a holder is only reused for that same position.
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
