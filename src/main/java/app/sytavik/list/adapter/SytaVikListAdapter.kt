/*
 * Renders a paged list of MarketPlaceModel items and picks a row layout from each item's
 * HolderType. getItemViewType turns the type into a seqCode, onCreateViewHolder maps that code to
 * one of four holder classes, and onBindViewHolder passes the item and the click listener to the
 * holder. DIFF_CALLBACK lets the paging library update only the rows whose id or content changed.
 */
package app.sytavik.list.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feed.qna.FeedViewHolder2
import app.feed.qna.SmallFeedViewHolder
import app.feed.qna.SmallFeedViewHolder2
import app.feed.qna.StudyGroupViewHolder
import app.qna.question.list.QuestionViewHolder
import app.marketplace.model.HolderType
import app.marketplace.model.HolderType.Companion.SEQ_FILE_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_KNOW_HOW_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_LECTURE_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_LIVE_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_MEET_LIVE_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_QNA_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_QUESTION_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_STUDY_CLASS_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_STUDY_GROUP_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_VOD_HOLDER
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.local.LocalRepository

/**
 * listener is passed into each holder's bind call and receives the tapped MarketPlaceModel.
 */
class SytaVikListAdapter(
        private val localRepository: LocalRepository,
        private val listener: (MarketPlaceModel)->Unit) : PagedListAdapter<MarketPlaceModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * One shared callback instance serves every adapter, since it holds no state.
         */
        private val DIFF_CALLBACK = SytaVikDiffCallback()
    }

    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a placeholder row that has not loaded yet, which yields view
        // type 0.
        val item = getItem(position)
        item?.let {
            // Inside let the item is already non-null, so the !! cannot throw.
            when (item!!.type) {
                is HolderType.QnaHolder -> {
                    // A fresh HolderType instance is built only to read its seqCode, which must
                    // match the SEQ_ constants used in onCreateViewHolder.
                    return HolderType.QnaHolder().seqCode
                }
                is HolderType.QuestionHolder -> {
                    return HolderType.QuestionHolder().seqCode
                }

                is HolderType.FileHolder -> {
                    return HolderType.FileHolder().seqCode
                }
                is HolderType.LectureHolder -> {
                    return HolderType.LectureHolder().seqCode
                }
                is HolderType.StudyClassHolder -> {
                    return HolderType.StudyClassHolder().seqCode
                }
                is HolderType.StudyGroupHolder -> {
                    return HolderType.StudyGroupHolder().seqCode
                }
                is HolderType.VodHolder -> {
                    return HolderType.VodHolder().seqCode
                }
                is HolderType.LiveHolder -> {
                    return HolderType.LiveHolder().seqCode
                }
                is HolderType.MeetLiveHolder -> {
                    return HolderType.MeetLiveHolder().seqCode
                }
                is HolderType.QuaroVexHolder -> {
                    return HolderType.QuaroVexHolder().seqCode
                }
                else -> {}
            }
        }
        // Null items and unmatched HolderType subclasses both end up here with type 0.
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // Only these four holder classes receive the item, and each gets it together with
            // listener.
            when(holder){
                is QuestionViewHolder -> {
                    holder.bind(it, listener)
                }

                is SmallFeedViewHolder2->{
                    holder.bind(it, listener)
                }

                is FeedViewHolder2->{
                    holder.bind(it, listener)
                }

                is StudyGroupViewHolder ->{
                    holder.bind(it, listener)
                }
                else -> {}
            }
        }
    }

    // viewType is the seqCode returned by getItemViewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any code not listed here, such as the 0 from getItemViewType, falls through to
        // SmallFeedViewHolder unless a listed constant equals 0.
        return when(viewType){
            SEQ_QNA_HOLDER ->{
                QuestionViewHolder(parent)
            }

            // These six codes share FeedViewHolder2, so changing that holder changes all six kinds
            // of row.
            SEQ_QUESTION_HOLDER, SEQ_FILE_HOLDER, SEQ_LECTURE_HOLDER, SEQ_STUDY_CLASS_HOLDER, SEQ_MEET_LIVE_HOLDER, SEQ_KNOW_HOW_HOLDER ->{
                FeedViewHolder2(parent)
            }

            SEQ_STUDY_GROUP_HOLDER ->{
                StudyGroupViewHolder(parent)
            }

            SEQ_VOD_HOLDER, SEQ_LIVE_HOLDER ->{
                SmallFeedViewHolder2(parent)
            }

            else->{
                SmallFeedViewHolder(parent)
            }
        }
    }
}
