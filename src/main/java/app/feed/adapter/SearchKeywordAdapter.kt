/*
 * Shows paged MarketPlaceModel results as SmallFeedViewHolder2 rows, each wired to the click
 * listener. Paging diffs rows through IdDiffCallback, matching by id and rebinding on any other
 * field change.
 */
package app.feed.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feed.qna.SmallFeedViewHolder2
import app.marketplace.model.MarketPlaceModel

class SearchKeywordAdapter(
    var mSearchKeyword: String?,
    private val listener: ((item: MarketPlaceModel) -> Unit)
) : PagedListAdapter<MarketPlaceModel, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = IdDiffCallback()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a row not loaded yet, and such a row is left unbound.
        item?.let {
            (holder as SmallFeedViewHolder2).bind(it, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val enabledStudyGroupInfo = false
        return SmallFeedViewHolder2(parent, enabledStudyGroupInfo)
    }

}
