package app.teltevo.adapter

// Forwards a click on the filter icon to the holder's filter callback
internal class FilterClickHandler(private val holder: PlusHomeSearchViewHolder) : (Int) -> Unit {
    /**
     * The Int argument is not used; any click opens the filter.
     */
    override fun invoke(ignored: Int) {
        holder.filterFun()
    }
}
