package app.home.content.adapter

import androidx.recyclerview.widget.RecyclerView
import app.library.viewmodel.LibraryViewModelData

/**
 * Taps on ContentAdapter cards. onDetail gets a null item for a section's "show all"; a card's
 * bookmark reports the id of what it shows (null when the type carries none) with its type.
 */
interface ItemClickListener {
    fun onDetail(item: LibraryViewModelData?, type: Int)
    fun onBookmarkClick(holder: RecyclerView.ViewHolder, id: Long?, type: Int)
    fun onBookmarkClick(holder: RecyclerView.ViewHolder, position: Int)
    fun onViewMore(holder: RecyclerView.ViewHolder, position: Int)
    fun onClick(holder: RecyclerView.ViewHolder, position: Int)
}
