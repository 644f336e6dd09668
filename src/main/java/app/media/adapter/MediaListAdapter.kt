/*
 * Paged RecyclerView adapter that shows media items in small feed rows, receiving pages through
 * PagedListAdapter and diffing them with MediaDiffCallback; every row forwards its events to the
 * supplied listener.
 */
package app.media.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feed.qna.SmallFeedViewHolder2
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.local.LocalRepository

class MediaListAdapter(localRepository: LocalRepository, private val listener: (MarketPlaceModel) -> Unit) : PagedListAdapter<MarketPlaceModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private val repository = localRepository

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // getItem returns null for placeholder positions not yet loaded, so those rows stay
        // unbound.
        item?.let {
            (holder as SmallFeedViewHolder2).bind(it, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SmallFeedViewHolder2(parent)

    companion object {

        private val DIFF_CALLBACK = MediaDiffCallback()
    }
}
