/*
 * Drives a paged home feed made of mixed sections. getItemViewType turns each TelteVoHome's
 * feed_type, and for "board" entries the board's qna_type, into a FeedViewType ordinal.
 * onCreateViewHolder builds the matching holder with the listeners passed to the constructor, and
 * onBindViewHolder hands each holder the part of the item it shows. Holders that contain nested
 * lists are recorded by adapter position when bound, so childRecyclerAdapterNotifyDataSetChanged
 * can later redraw a single inner row without rebinding the whole section.
 */
package app.curate.module2

import android.util.SparseArray
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.board.viewmodel.QnaBoardViewModel
import app.feed.model.BoardMapper
import app.feed.qna.QnaMatchViewHolder
import app.feed.qna.QnaModuleSurveyViewHolder
import app.feed.qna.QuestionViewHolder
import app.teltevo.hot.listeners.BoardClickListener
import app.teltevo.hot.listeners.BoardFollowListener
import app.teltevo.hot.listeners.ShowAllListener
import app.ui.listener.PostActionView
import app.feed.action.BoardActionCallback
import cta.preview.PreviewType
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRank

/**
 * The nullable listeners and the two plain callbacks are not used here; they are passed unchanged
 * to the holders that need them.
 */
class TelteVoHomeAdapter constructor(val feedViewModelMapper: BoardMapper, val localRepository: LocalRepository, private val feedCallbackHolder: PostActionView? = null,private val rankingUserEvent: ((String, TelteVoRank) -> Unit), val boardClickListener: BoardClickListener?
,val masterClickListener: BoardFollowListener?,val showAllListener:ShowAllListener,private val contentListener:QnaBoardViewModel?, val callToActionListener:(PreviewType) -> Unit,private  val feedCallback: BoardActionCallback)  : PagedListAdapter<TelteVoHome, RecyclerView.ViewHolder>(diffCallback) {



    companion object {
        /**
         * The diff callback lives in the companion because the superclass constructor call runs
         * before any instance field exists and so can only use outside values.
         */
        private val diffCallback = TelteVoHomeDiffCallback()
    }

    // Holders that contain a child list, kept by position so their inner items can be refreshed.
    private val boundHolders = SparseArray<RecyclerView.ViewHolder>()

    /**
     * Looks up the holder last recorded at the given adapter position and asks its inner adapter
     * to redraw innerPosition. When nothing was recorded there, get returns null, no branch
     * matches and nothing happens.
     */
    fun childRecyclerAdapterNotifyDataSetChanged(position: Int, innerPosition:Int){
        val viewHolder = boundHolders.get(position)
        // Holders of any type outside these four are ignored, and a null inner adapter is skipped
        // through the safe call.
        when(viewHolder){
            is TelteVoViewHolder4->{
                viewHolder.adapter?.notifyItemChanged(innerPosition)
            }
            is TelteVoViewHolder3->{
                viewHolder.adapter?.notifyItemChanged(innerPosition)
            }
            is PickBoardViewHolder->{
                viewHolder.adapter?.notifyItemChanged(innerPosition)
            }
            is PickBoardViewHolder2->{
                viewHolder.adapter?.notifyItemChanged(innerPosition)
            }
        }
    }

    /**
     * viewType is the FeedViewType ordinal from getItemViewType; any value not listed falls back
     * to a match holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            FeedViewType.POPULAR.ordinal -> FifteenResponseViewHolder(parent)
            FeedViewType.BOARD.ordinal -> QuestionViewHolder(parent, feedCallback)
            FeedViewType.QUESTION_MATCH.ordinal -> QnaMatchViewHolder(parent, localRepository, feedCallbackHolder,contentListener)
            FeedViewType.QUESTION_SURVEY.ordinal -> QnaModuleSurveyViewHolder(parent, localRepository, feedCallbackHolder,contentListener)
            FeedViewType.QUESTION.ordinal -> TelteVoViewHolder(parent,callToActionListener)
            FeedViewType.MISSIONS.ordinal -> TelteVoSectionViewHolder(parent,boardClickListener,showAllListener,callToActionListener)
            FeedViewType.RANKING.ordinal -> TelteVoRankModuleViewHolder(parent, localRepository,rankingUserEvent)
            FeedViewType.BEST_QNA.ordinal -> QnaModuleViewHolder(parent, feedViewModelMapper, localRepository, feedCallbackHolder)
            FeedViewType.MASTER.ordinal -> PickBoardViewHolder(parent, localRepository,masterClickListener,showAllListener)
            FeedViewType.FILE.ordinal ->  TelteVoViewHolder3(parent, localRepository,boardClickListener)
            FeedViewType.KNOW_HOW.ordinal ->  TelteVoViewHolder4(parent, localRepository,boardClickListener)
            FeedViewType.QUEST.ordinal ->  PickBoardViewHolder2(parent, localRepository,boardClickListener,showAllListener)
            else -> QnaMatchViewHolder(parent, localRepository, feedCallbackHolder,contentListener)
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type. Only the four nested-list
     * holder types are stored in boundHolders, and they are stored even when the item or its picks
     * are null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FifteenResponseViewHolder) {
            getItem(position)?.let {
                // Only the first item of the first pick is shown; a null or empty list at either
                // level skips the bind.
                val picks = it.picks
                if (picks != null) {
                    if(picks.isNotEmpty()){
                        val items = picks.get(0).items
                        if(items != null) {
                            if (items.isNotEmpty()) {
                                holder.bindView(items.get(0))
                            }
                        }
                    }
                }
            }
        } else if (holder is QuestionViewHolder) {
            // feedViewModelMapper.map turns the board into view models, and get(0) requires it to
            // return at least one for any board.
            getItem(position)?.let {
                it.board?.let { board ->
                    val feedViewModels = feedViewModelMapper.map(board)
                    holder.bindView(feedViewModels.get(0))
                }
            }

        } else if (holder is QnaMatchViewHolder) {
            // Match and survey entries map their board the same way as plain boards and bind only
            // the first view model.
            getItem(position)?.let {
                it.board?.let { board ->
                    val feedViewModels = feedViewModelMapper.map(board)
                    holder.bindView(feedViewModels.get(0))
                }
            }
        } else if (holder is QnaModuleSurveyViewHolder) {
            getItem(position)?.let {
                it.board?.let { board ->
                    val feedViewModels = feedViewModelMapper.map(board)
                    holder.bindView(feedViewModels.get(0))
                }
            }
        } else if (holder is TelteVoViewHolder) {
            // An entry whose questions, boards or rankings are null is left unbound in this branch
            // and the two after it.
            getItem(position)?.let {
                it.questions?.let { questions ->
                    holder.bind(questions)
                }
            }
        } else if (holder is TelteVoSectionViewHolder) {
            getItem(position)?.let {
                it.boards?.let { boards ->
                    holder.bind(boards)
                }
            }
        } else if (holder is TelteVoRankModuleViewHolder) {
            getItem(position)?.let {
                val rankings = it.rankings
                if (rankings != null) {
                    holder.bindView(rankings)
                }
            }
        } else if (holder is QnaModuleViewHolder) {
            getItem(position)?.let {
                it?.picks?.let { picks ->
                    holder.bindView(picks)
                }
            }
        }else if(holder is TelteVoViewHolder4){
            // This holder receives its own adapter position together with the picks.
            getItem(position)?.let {it->
                it.picks?.let { picks->
                    holder.bindView(position, picks)
                }
            }
            // Stored after binding, whether or not picks were present, so later inner-row
            // refreshes can find this holder.
            boundHolders.put(position, holder)
        } else if(holder is TelteVoViewHolder3){
            getItem(position)?.let {it->
                it.picks?.let { picks->
                    holder.bindView(position, picks)
                }
            }
            boundHolders.put(position, holder)
        } else if(holder is PickBoardViewHolder2){
            // These two holders get a new mutable copy of the picks, so changes made to that copy
            // do not reach the paged item's list.
            getItem(position)?.let {it->
                it.picks?.let { picks->
                    holder.bindView(position, picks.toMutableList())
                }
            }
            boundHolders.put(position, holder)
        }
        else if(holder is PickBoardViewHolder){
            getItem(position)?.let {it->
                it.picks?.let { picks->
                    holder.bindView(position, picks.toMutableList())
                }
            }
            boundHolders.put(position, holder)
        }
    }

    /**
     * A null item, such as a paging placeholder, a null feed_type or an unknown feed_type all
     * become BOARD.
     */
    override fun getItemViewType(position: Int): Int {
        // Both qna_board_popular1 and popular_qna map to POPULAR, so they share the single-item
        // FifteenResponseViewHolder.
        return getItem(position)?.let {
            it.feed_type?.let { feed_type ->
                when (feed_type) {
                    "questions" -> FeedViewType.QUESTION.ordinal
                    "missions" -> FeedViewType.MISSIONS.ordinal
                    "quarovex_board_top4" -> FeedViewType.KNOW_HOW.ordinal
                    "material_board_A3" -> FeedViewType.FILE.ordinal
                    "general_channel_best4" -> FeedViewType.QUEST.ordinal
                    "qna_board_popular1" -> FeedViewType.POPULAR.ordinal
                    "board" -> {
                        // The item is read again here to reach its board's qna_detail; a missing
                        // board, qna_detail or qna_type gives BOARD.
                        val homeItem = getItem(position)
                        val qnaType = homeItem?.board?.qna_detail?.qna_type
                        if(qnaType == null) {
                            FeedViewType.BOARD.ordinal
                        } else {
                            // For example, qna_type "survey" gives QUESTION_SURVEY, which
                            // onCreateViewHolder turns into a QnaModuleSurveyViewHolder; any other
                            // value stays BOARD.
                            when (qnaType) {
                                "match" -> FeedViewType.QUESTION_MATCH.ordinal
                                "survey" -> FeedViewType.QUESTION_SURVEY.ordinal
                                else -> FeedViewType.BOARD.ordinal
                            }
                        }
                    }
                    "ranking" -> FeedViewType.RANKING.ordinal
                    "master_user" -> FeedViewType.MASTER.ordinal
                    "popular_qna" -> FeedViewType.POPULAR.ordinal
                    "best_qna" -> FeedViewType.BEST_QNA.ordinal
                    else -> FeedViewType.BOARD.ordinal
                }
            }
        } ?: FeedViewType.BOARD.ordinal
    }

    /**
     * The ordinals serve as the view type ints. Reordering the entries changes those numbers, but
     * getItemViewType and onCreateViewHolder stay in step because both use ordinal. MISSIONS is
     * also sent to board listeners as a tag by BoardItemClickListener3.
     */
    enum class FeedViewType {
        BOARD, QUESTION, MISSIONS, RANKING, BEST_QNA, MASTER, FILE, KNOW_HOW, QUEST,QUESTION_MATCH, QUESTION_SURVEY,POPULAR
    }
}
