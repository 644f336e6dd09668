/*
 * Plain RecyclerView adapter that shows at most the first four entries of a supplied media list in
 * small feed rows; setData replaces the whole list and redraws every row, and each row passes
 * events to the listener.
 */
package app.media.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.qna.SmallFeedViewHolder2
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.local.LocalRepository

class TopMediaAdapter(localRepository: LocalRepository, private val listener: (MarketPlaceModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<MarketPlaceModel>()
    private val repository = localRepository

    /**
     * Caps the row count at four: ten items give 4 rows, three give 3.
     */
    override fun getItemCount() = if(items.size <= 4) items.size else 4

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        item?.let {
            (holder as SmallFeedViewHolder2).bind(it, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SmallFeedViewHolder2(parent)

    fun setData(list: List<MarketPlaceModel>?) {
        items.clear()

        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

}
