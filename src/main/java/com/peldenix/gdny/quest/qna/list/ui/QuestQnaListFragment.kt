/*
 * Shows a quest's Q&A board list with swipe-to-refresh. newInstance stores the quest id in the
 * arguments, onAttach injects the view model, and onCreate passes the id to that view model.
 * onActivityCreated then wires the toolbar, adapter, refresh listener and observers. Board pages
 * and loading state flow from the view model into the adapter and spinner, and onResume triggers a
 * reload.
 */
package com.peldenix.gdny.quest.qna.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.qna.adapter2.BoardAdapter
import com.peldenix.gdny.quest.board.paging.QuestBoardViewModel
import com.peldenix.gdny.quest.detail.function.BoardClickListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class QuestQnaListFragment : Fragment() {
    /**
     * Stays 0 when no arguments were set.
     */
    var questId: Long = 0
    /**
     * Null until onActivityCreated runs with a context, and BoardListObserver skips updates while
     * it is null.
     */
    var qnaAdapter:BoardAdapter? = null
    @Inject lateinit var questQnaViewModel: QuestBoardViewModel
    /**
     * Created with the fragment and later handed to the adapter, so taps open the detail screen.
     */
    private val clickListener: BoardClickListener = BoardClickNavigator(this)

    companion object {
        @JvmStatic
        fun newInstance(questId: Long) =
            QuestQnaListFragment().apply {
                arguments = Bundle().apply {
                    // The key "param" must match the one read in onCreate.
                    putLong("param", questId)
                }
            }
    }

    private fun setupToolbar() {

        val toolbar = this.requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "스터디 그룹 Q&A 전체보기"
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener (QnaBackClickListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
        // With no context the adapter is never created, so the list stays empty.
        context?.let {
            qnaAdapter = BoardAdapter(it)
            requireView().findViewById<RecyclerView>(R.id.recycler_qna).apply {
                adapter = qnaAdapter
            }
            qnaAdapter?.let {
                it.setOnClickListener(clickListener)
            }
        }


        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).apply {
            setOnRefreshListener(QnaRefreshListener(this@QuestQnaListFragment))
        }

        // Both observers follow this fragment's lifecycle, and each new board list replaces the
        // adapter's contents.
        questQnaViewModel.boards.observe(this, BoardListObserver(this))
        questQnaViewModel.loadingState.observe(this, LoadingStateObserver(this))
    }

    override fun onAttach(context: Context) {
        // Injection must happen before onCreate, which reads the lateinit view model and would
        // throw otherwise.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            questId = it.getLong("param")
        }
        // Set here so that updateQnAInfo in onResume and on refresh loads this quest.
        questQnaViewModel.questId = questId
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quest_qna_list, container, false)
    }

    override fun onResume() {
        // Reloads each time the fragment resumes, including the first time it is shown.
        questQnaViewModel.updateQnAInfo()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
