/*
 * Shows a mixed list of content sections, mapping each ContentPage by its ContentType to one
 * view-holder class. getItemViewType picks the numeric type, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder casts the holder back and binds that page's data. Holders
 * for boards, lectures and tutoring sections are stored by position, so
 * childRecyclerAdapterNotifyDataSetChanged can later refresh one row inside their nested lists.
 * setData replaces the pages and addData appends to them; both redraw every row.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentClickListener
import app.meet.content.ContentPage
import app.meet.content.ContentType
import app.curate.learn.AskVodViewHolder
import app.curate.learn.FileModuleViewHolder
import app.curate.learn.LearnFileSectionViewHolder
import app.curate.learn.LearnFileViewHolder
import app.curate.learn.LiveViewHolder
import com.peldenix.gdny.repository.local.LocalRepository

class LearnMultiTypeAdapter(
        val localRepository: LocalRepository,
        val boardClickListener: ContentClickListener?
) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items:MutableList<ContentPage> = mutableListOf()
    /**
     * Maps an adapter position to the last holder bound there; a later bind at the same position
     * replaces the entry, and nothing removes entries.
     */
    private val viewHolders = SparseArray<RecyclerView.ViewHolder>()

    /**
     * Appends as given, keeping duplicates, and redraws every row.
     */
    fun addData(item: List<ContentPage>){
        this.items.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * position picks the outer row and itemPosition the row inside that holder's own adapter;
     * positions with no stored holder, or holders of other types, are ignored.
     */
    fun childRecyclerAdapterNotifyDataSetChanged(position: Int, itemPosition: Int) {
        val viewHolder = viewHolders.get(position)
        if (viewHolder is FileModuleViewHolder) {
            viewHolder.adapter?.notifyItemChanged(itemPosition)
        } else if (viewHolder is LearnFileViewHolder) {
            viewHolder.adapter?.notifyItemChanged(itemPosition)
        }else if(viewHolder is LearnFileSectionViewHolder){
            viewHolder.adapter?.notifyItemChanged(itemPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Any other ContentType throws IllegalStateException, so each page type must appear both
        // here and in onCreateViewHolder.
        return when (items[position].type) {
            is ContentType.Media2 -> ContentType.Media2.type
            is ContentType.Boards -> ContentType.Boards.type
            is ContentType.LiveMedia -> ContentType.LiveMedia.type //Ask Vod
            is ContentType.Lectures -> ContentType.Lectures.type
            is ContentType.Tutorings2 -> ContentType.Tutorings2.type //Tutorings
            else -> throw IllegalStateException()
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ContentType.Media2.type -> {
                // Only the first media item is bound; an empty or null media list leaves the
                // holder as it was.
                items[position].media?.firstOrNull()?.let {
                    (holder as LiveViewHolder).bindView(it)
                }
            }
            ContentType.Boards.type -> {
                (holder as FileModuleViewHolder).bindView(
                        moduleIndex = position,
                        boards = items[position].boards
                )
                // Stored so childRecyclerAdapterNotifyDataSetChanged can reach this holder's
                // nested adapter.
                viewHolders.put(position, holder)
            }
            ContentType.LiveMedia.type -> {
                (holder as AskVodViewHolder).bindView(items[position].media)
            }
            ContentType.Lectures.type -> {
                (holder as LearnFileViewHolder).bindView(
                        type = position,
                        lectures = items[position].lectures?.toMutableList()
                )
                viewHolders.put(position, holder)
            }
            ContentType.Tutorings2.type -> {//Tutoring
                (holder as LearnFileSectionViewHolder).bindView(
                        position = position,
                        tutorings = items[position].tutoring
                )
                viewHolders.put(position, holder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ContentType.Media2.type -> LiveViewHolder(parent, boardClickListener)
            ContentType.Boards.type -> FileModuleViewHolder(parent, boardClickListener)
            ContentType.LiveMedia.type -> AskVodViewHolder(parent, boardClickListener)
            ContentType.Lectures.type -> LearnFileViewHolder(parent, boardClickListener)
            ContentType.Tutorings2.type -> LearnFileSectionViewHolder(parent, boardClickListener)
            else -> throw IllegalStateException()
        }
    }

    /**
     * Clears first so that exactly the given pages are shown.
     */
    fun setData(item: List<ContentPage>){
        this.items.clear()
        this.items.addAll(item)
        notifyDataSetChanged()
    }
}
