package app.qna.question.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.qna.FeedViewHolder2
import app.feed.qna.SmallFeedViewHolder
import app.feed.qna.SmallFeedViewHolder2
import app.feed.qna.StudyGroupViewHolder
import app.marketplace.model.HolderType
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.local.LocalRepository

class QuestionListAdapter(private val localRepository: LocalRepository,
                          private val listener: ((model: MarketPlaceModel) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<MarketPlaceModel> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // Each type maps to its seqCode, which onCreateViewHolder switches on; an unknown type
        // gives 0.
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
        val item = items[position]

        // SmallFeedViewHolder has no case here, so fallback rows are never bound.
        when (holder) {
            is QuestionViewHolder -> holder.bind(item, listener)
            is SmallFeedViewHolder2 -> holder.bind(item, listener)
            is FeedViewHolder2 -> holder.bind(item, listener)
            is StudyGroupViewHolder -> holder.bind(item, listener)
        }
    }

    /**
     * These numbers must stay in step with the seqCode values returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> QuestionViewHolder(parent)
        2, 3, 4, 5, 9, 10 -> FeedViewHolder2(parent)
        6 -> StudyGroupViewHolder(parent)
        7, 8 -> SmallFeedViewHolder2(parent)
        else -> SmallFeedViewHolder(parent)
    }

    /**
     * Replaces the whole list; no notify call is made here, so the caller must refresh the
     * adapter.
     */
    fun setItems(newItems: List<MarketPlaceModel>) {
        items.clear()
        items.addAll(newItems)
    }
}
