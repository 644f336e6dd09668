/*
 * Backs a RecyclerView feed of FeedViewModel items kept in one private list, and each change to
 * that list is followed by a RecyclerView notification. getItemViewType maps an item's viewType to
 * the QNA or timeline layout. onCreateViewHolder inflates the matching holder and gives it the
 * avatar and user id read from LocalRepository. onBindViewHolder hands the item at that position
 * to whichever holder it gets. The list can be replaced, appended to, inserted into at a position,
 * or patched by id.
 */
package com.peldenix.gdny.quest.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.viewholder.FeedAddViewHolder
import app.config.FeedType
import app.feed.model.FeedViewModel
import app.ui.listener.PostActionView
import app.feed.qna.FeedViewHolder
import app.feed.qna.QnaFeedViewHolder
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate

/**
 * viewTypeData and userType reach only FeedViewHolder; event reaches both holders, as
 * actionListener for QNA and as callbacks for timeline.
 */
class QuestFeedAdapter(val context: Context, var viewTypeData:Int = 1,var userType:String? = null,val localRepository: LocalRepository,val event:PostActionView?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_BLOCK = 0
        const val ITEM_TIMELINE = 1
        const val ITEM_QNA = 2
    }

    /**
     * Positions sent to RecyclerView are indexes into this list, so each edit is paired with a
     * notification for the same range.
     */
    private val data = mutableListOf<FeedViewModel>()

    /**
     * Inserts the whole list at position and reports the whole inserted range. A null list does
     * nothing.
     */
    fun addToFirs1t(list: List<FeedViewModel>?,position:Int = 0) {
        list?.let {
            data.addAll(position,list)
            notifyItemRangeInserted(position, list.size)
        }
    }
    /**
     * Inserts the whole list at position and reports the whole inserted range.
     */
    fun addToFirst(list: List<FeedViewModel>?,position:Int = 0) {
        list?.let {
            data.addAll(position,list)
            notifyItemRangeInserted(position, list.size)
        }
    }

    override fun getItemCount() = data.size

    /**
     * Any viewType other than FeedType.QNA_TYPE, including an unknown one, gets the timeline
     * layout.
     */
    override fun getItemViewType(position: Int) = when (data[position].viewType) {
        FeedType.QNA_TYPE -> ITEM_QNA
        else -> ITEM_TIMELINE
    }


    /**
     * Dispatch is by the holder's runtime class, not by the view type; a holder of any other class
     * is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is FeedViewHolder -> holder.bindView(data[position])
            is FeedAddViewHolder -> holder.bindView(data[position])
            is  QnaFeedViewHolder -> holder.bindView(data[position])
        }
    }

    /**
     * Avatar and user id are read again for each new holder, so a changed stored value reaches
     * only holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ITEM_QNA -> QnaFeedViewHolder(context,
                parent.inflate(R.layout.g_home_feed_qna_a_module), localRepository.get("chat_avatar_"), null, userId = localRepository.getLong("lounge_user_idx_"),actionListener = event)

        else -> FeedViewHolder(context,
                parent.inflate(R.layout.g_item_home_feed_new), viewTypeData, userType, localRepository.get("chat_avatar_"),  localRepository.getLong("lounge_user_idx_"),callbacks = event)
    }

    /**
     * The range starts at the old size: appending 3 items to 5 reports positions 5 to 7.
     */
    fun setAppendData(list: List<FeedViewModel>?) {
        val position = data.size
        data.addAll(list!!)
        notifyItemRangeInserted(position, list.size)
    }

    /**
     * A null list still clears the feed, and everything is redrawn because old and new items are
     * not compared.
     */
    fun setData(list: List<FeedViewModel>?) {
        data.clear()
        list?.let {
            data.addAll(list)
        }
        notifyDataSetChanged()

    }

    /**
     * Only the first element is used; every stored item with its id is replaced and notified at
     * its own index, and nothing changes on a null, empty or unmatched list.
     */
    fun updateData(list: List<FeedViewModel>?) {
        list?.firstOrNull()?.let {
            updateData ->
            var pos = 0
            data.forEach { it: FeedViewModel ->
                if (it.id == updateData.id) {
                    // set keeps the list size unchanged, so it can run inside forEach; pos
                    // supplies the index that forEach does not.
                    data.set(pos, updateData)
                    notifyItemChanged(pos)
                }
                pos++
            }
        }
    }
}
