/*
 * Shows marketplace models in a RecyclerView. getItemViewType turns each item's HolderType
 * subclass into that subclass's seqCode. onCreateViewHolder maps that code to one of several
 * holder classes, and onBindViewHolder binds the item through whichever holder class it receives.
 * The same click callback is passed to every bound holder.
 */
package app.qna.question.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.qna.FeedViewHolder2
import app.feed.qna.SmallFeedViewHolder
import app.feed.qna.SmallFeedViewHolder2
import app.feed.qna.StudyGroupViewHolder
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
 * Items live in a private list, and only setItems replaces it.
 */
class QuestionListAdapter(private val localRepository: LocalRepository,
                          private val listener: ((model: MarketPlaceModel) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<MarketPlaceModel> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * A fresh instance of the matched subclass is built to read its seqCode, so the view type
     * depends only on the item's class and not on the fields of item.type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // The checks run in order, so a subclass matching an earlier branch takes that branch
        // first.
        return when(item.type)
        {
            is HolderType.QuestionHolder -> {
                HolderType.QuestionHolder().seqCode
            }
            is HolderType.QnaHolder -> {
                HolderType.QnaHolder().seqCode
            }
            is HolderType.FileHolder -> {
                HolderType.FileHolder().seqCode
            }
            is HolderType.LectureHolder -> {
                HolderType.LectureHolder().seqCode
            }
            is HolderType.StudyClassHolder -> {
                HolderType.StudyClassHolder().seqCode
            }
            is HolderType.StudyGroupHolder -> {
                HolderType.StudyGroupHolder().seqCode
            }
            is HolderType.VodHolder -> {
                HolderType.VodHolder().seqCode
            }
            is HolderType.LiveHolder -> {
                HolderType.LiveHolder().seqCode
            }
            is HolderType.MeetLiveHolder -> {
                HolderType.MeetLiveHolder().seqCode
            }
            is HolderType.QuaroVexHolder -> {
                HolderType.QuaroVexHolder().seqCode
            }
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder class not named below is created but left without bound data.
        val item = items[position]

        when (holder) {
            is QuestionViewHolder -> holder.bind(item, listener)
            is SmallFeedViewHolder2 -> holder.bind(item, listener)
            is FeedViewHolder2 -> holder.bind(item, listener)
            is StudyGroupViewHolder -> holder.bind(item, listener)
        }
    }

    /**
     * The view types are the seqCode values returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Several codes share one layout. For example, SEQ_VOD_HOLDER and SEQ_LIVE_HOLDER both
        // build SmallFeedViewHolder2, and any code not listed builds SmallFeedViewHolder.
        SEQ_QNA_HOLDER -> QuestionViewHolder(parent)
        SEQ_QUESTION_HOLDER, SEQ_FILE_HOLDER, SEQ_LECTURE_HOLDER, SEQ_STUDY_CLASS_HOLDER, SEQ_MEET_LIVE_HOLDER, SEQ_KNOW_HOW_HOLDER -> FeedViewHolder2(parent)
        SEQ_STUDY_GROUP_HOLDER -> StudyGroupViewHolder(parent)
        SEQ_VOD_HOLDER, SEQ_LIVE_HOLDER -> SmallFeedViewHolder2(parent)
        else -> SmallFeedViewHolder(parent)
    }

    /**
     * Clears the list and then copies the new elements in, so later changes to the caller's list
     * do not reach the adapter.
     */
    fun setItems(newItems: List<MarketPlaceModel>) {
        items.clear()
        items.addAll(newItems)
    }
}
