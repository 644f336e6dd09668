package app.teltevo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.action.BoardActionCallback
import app.feed.model.BoardMapper
import app.feed.qna.QuestionViewHolder
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome
import com.peldenix.gdny.repository.local.LocalRepository

class TelteVoHomeAdapter(
    val feedViewModelMapper: BoardMapper,
    val localRepository: LocalRepository,
    private val FilterHeaderEvent: Pair<() -> Unit, () -> Unit>,
    private val eventHandler: BoardActionCallback?
    ) : androidx.paging.PagedListAdapter<TelteVoHome, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Paged adapter that picks a holder for each TelteVoHome row from its feed_type: a filter
     * header, a popular Q&A video module, or a question card. Rows are compared with
     * TelteVoHomeDiffCallback.
     */
    companion object {
        private val DIFF_CALLBACK = TelteVoHomeDiffCallback()
    }
    override fun getItemViewType(position: Int): Int {
        // getItem can return null for a row not yet loaded, and that case falls to BOARD.
        val item : TelteVoHome? = getItem(position)
        // "qna_board_popular1" and "popular_qna" both map to POPULAR, and any unknown type maps to
        // BOARD.
        return when (item?.feed_type){
            "qna_board_popular1"->ViewType.POPULAR.ordinal
            "board"->ViewType.BOARD.ordinal
            "filter"->ViewType.FILTER.ordinal
            "popular_qna"->ViewType.POPULAR.ordinal
            else -> ViewType.BOARD.ordinal
        }
    }

    /**
     * getItemViewType returns only BOARD, POPULAR and FILTER.
     */
    enum class ViewType{
        BOARD, MASTER, FILE, QUEST, POPULAR, FILTER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The filter header is never bound here. A null board or empty picks leaves the holder
        // showing its previous content.
        when(holder){
            is QuestionViewHolder   -> getItem(position)?.board?.let {
                // Only the first mapped view model of the board is shown.
                holder.bindView(feedViewModelMapper.map(it).get(0))
            }
            is QnaVideoViewHolder   -> getItem(position)?.picks?.firstOrNull()?.let {
                holder.bindView(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            // The pair's first and second lambdas are handed to the header in that order.
            ViewType.FILTER.ordinal -> PlusHomeSearchViewHolder(parent, FilterHeaderEvent.first, FilterHeaderEvent.second)
            ViewType.POPULAR.ordinal -> QnaVideoViewHolder(parent)
            else -> QuestionViewHolder(parent, eventHandler)
        }
    }
}
