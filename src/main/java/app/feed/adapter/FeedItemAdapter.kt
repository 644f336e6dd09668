/*
 * Backs a RecyclerView with a flat list of MarketPlaceModel items and picks one of four holder
 * classes for each item. getItemViewType turns the item's HolderType subtype into its seqCode,
 * onCreateViewHolder maps that code back to a holder class, and onBindViewHolder binds the item by
 * checking the holder's runtime class. All three methods must agree on the codes, because a code
 * missing from onCreateViewHolder falls through to SmallFeedViewHolder. setItems replaces the list
 * contents and must run before any items can be shown.
 */
package app.feed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.qna.FeedViewHolder2
import app.feed.qna.SmallFeedViewHolder
import app.feed.qna.SmallFeedViewHolder2
import app.feed.qna.StudyGroupViewHolder
import app.marketplace.model.HolderType
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.local.LocalRepository

class FeedItemAdapter(private val localRepository: LocalRepository, private val listener: (MarketPlaceModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter: setItems copies the elements in, so later changes to the caller's list
     * don't reach it.
     */
    private val items = arrayListOf<MarketPlaceModel>()
    override fun getItemCount(): Int = items.size

    /**
     * Types not matched here map to 0, which
     * onCreateViewHolder sends to SmallFeedViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // A fresh instance of the matching subtype is built only to read its seqCode. For example,
        // a NoticeHolder item yields NoticeHolder().seqCode, which onCreateViewHolder sends to
        // SmallFeedViewHolder2.
        return when(items.get(position).type){
            is HolderType.QnaHolder -> HolderType.QnaHolder().seqCode
            is HolderType.QuestionHolder -> HolderType.QuestionHolder().seqCode
            is HolderType.FileHolder -> HolderType.FileHolder().seqCode
            is HolderType.LectureHolder -> HolderType.LectureHolder().seqCode
            is HolderType.StudyClassHolder -> HolderType.StudyClassHolder().seqCode
            is HolderType.StudyGroupHolder -> HolderType.StudyGroupHolder().seqCode
            is HolderType.VodHolder -> HolderType.VodHolder().seqCode
            is HolderType.LiveHolder -> HolderType.LiveHolder().seqCode
            is HolderType.NoticeHolder -> HolderType.NoticeHolder().seqCode
            is HolderType.EpisodeHolder -> HolderType.EpisodeHolder().seqCode
            else -> 0
        }
    }
    /**
     * The checks run in order and the first matching holder class wins; a holder that matches none
     * of them is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.get(position)
        // A plain SmallFeedViewHolder takes no item listener; its taps do nothing.
        if(holder is SmallFeedViewHolder2) holder.bind(item, listener)
        else if(holder is FeedViewHolder2) holder.bind(item, listener)
        else if(holder is StudyGroupViewHolder) holder.bind(item, listener)
        else if(holder is SmallFeedViewHolder) holder.bind(item, null)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            //FEED like view holder
            HolderType.QnaHolder().seqCode, HolderType.QuestionHolder().seqCode,
            HolderType.FileHolder().seqCode, HolderType.LectureHolder().seqCode,
            HolderType.StudyClassHolder().seqCode, HolderType.VodHolder().seqCode,
            HolderType.LiveHolder().seqCode -> FeedViewHolder2(parent, false)
            //FEED StudyGroup holder
            HolderType.StudyGroupHolder().seqCode -> StudyGroupViewHolder(parent, false)
            //Small feed small thumnail holder
            HolderType.NoticeHolder().seqCode, HolderType.EpisodeHolder().seqCode -> SmallFeedViewHolder2(parent, false)
            //Small FEED holder
            else -> SmallFeedViewHolder(parent)
        }
    }

    fun setItems(newItems: List<MarketPlaceModel>) {
        items.clear()
        items.addAll(newItems)
    }
}
