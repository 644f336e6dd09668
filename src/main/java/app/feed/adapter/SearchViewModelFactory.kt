package app.feed.adapter

import app.feed.adapter.TalvarenSectionViewHolder as SearchSectionViewHolder

class SearchViewModelFactory(
    private val holder: SearchSectionViewHolder
) : () -> FeedItemAdapter {
    override fun invoke(): FeedItemAdapter {
        // Each call builds a new adapter from the holder's repository and click listener.
        return FeedItemAdapter(holder.localRepository, holder.clickListener)
    }
}
