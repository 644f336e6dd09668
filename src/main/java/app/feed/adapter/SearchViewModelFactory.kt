/*
 * Each invoke builds a new FeedItemAdapter from the holder's localRepository and clickListener.
 */
package app.feed.adapter

class SearchViewModelFactory(
    private val holder: TalvarenSectionViewHolder
) : () -> FeedItemAdapter {
    override fun invoke(): FeedItemAdapter {
        return FeedItemAdapter(holder.localRepository, holder.clickListener)
    }
}
