package app.teltevo.adapter

// Forwards a click on the search title to the holder's search callback
internal class SearchTitleClickHandler(private val holder: PlusHomeSearchViewHolder) : (Int) -> Unit {
    /**
     * The Int argument is not used; any click opens search.
     */
    override fun invoke(ignored: Int) {
        holder.searchFun()
    }
}
