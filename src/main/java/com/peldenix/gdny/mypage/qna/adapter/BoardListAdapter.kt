/*
 * Shows a profile's content as a vertical list of sections, with one ContentPage per row. Each
 * page's ContentType code serves as the view type, and that code chooses which holder is created
 * and how it is bound. setData replaces the whole list and redraws it. Every holder receives the
 * owner flag, user name, page total count and click listener given to this adapter.
 */
package com.peldenix.gdny.mypage.qna.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentClickListener
import app.meet.content.ContentPage
import app.meet.content.ContentType
import com.peldenix.gdny.mypage.qna.adapter.item.holder.VideoListViewHolder
import com.peldenix.gdny.mypage.qna.answered.board.BoardAnsweredHolder
import com.peldenix.gdny.mypage.qna.answered.photo.PhotoAnsweredHolder

class BoardListAdapter(private val ownProfile: Boolean, private val listener: ContentClickListener?, private val userName: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<ContentPage>()

    override fun getItemCount() = items.size

    /**
     * Because the view type is the page's ContentType code, onCreateViewHolder and
     * onBindViewHolder must map each code to the same holder class, or the casts below fail.
     */
    override fun getItemViewType(position: Int) = items[position].type.type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ContentType.Popular.type -> { (holder as VideoListViewHolder).bind(items[position].boards, userName, ownProfile, items[position].totalCount,listener) }
            ContentType.Photos.type -> { (holder as BoardAnsweredHolder).bind(items[position].boards, userName, ownProfile, items[position].totalCount,listener) }
            // Bookmarks pages bind solvedQuestions instead of boards.
            ContentType.Bookmarks.type -> { (holder as PhotoAnsweredHolder).bind(items[position].solvedQuestions, userName, ownProfile, items[position].totalCount,listener) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type code other than these three throws, so every ContentPage passed to setData must
        // carry one of them.
        return when (viewType) {
            ContentType.Popular.type -> VideoListViewHolder(parent)
            ContentType.Photos.type -> BoardAnsweredHolder(parent)
            ContentType.Bookmarks.type -> PhotoAnsweredHolder(parent)
            else -> throw IllegalStateException()
        }
    }

    fun setData(item: List<ContentPage>) {
        items.clear()
        items.addAll(item)
        // No diff is computed, so every row is rebound after each replacement.
        notifyDataSetChanged()
    }
}
