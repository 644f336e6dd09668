/*
 * Shows one user's 15s Q&A boards in a list. newInstance stores the user index and view type in
 * the fragment arguments, and onCreate copies them into fields. onViewCreated then wires the swipe
 * refresh, builds a Qna15sAdapter for that view type, and attaches a BoardListObserver2 that feeds
 * the view model's boardList into the adapter. The view model is created only on first access,
 * through BoardViewModelLazy.
 */
package com.peldenix.gdny.mypage.qna

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.board.feed.adapter.Qna15sAdapter
import app.board.feed.adapter.Qna15sViewType
import app.ui.decoration.MarginItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.NONE
import com.peldenix.gdny.util.extensions.setItemDecoration
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class Ask15sListFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    // lazy{}: BoardViewModel 인스턴스 생성을 지연하고, 그 생성의 메커니즘을 정의하기 위한 팩토리 BoardViewModelLazy
    private val viewModelLazy: Lazy<BoardListViewModel> = lazy(BoardViewModelLazy(this))
    /**
     * Every read goes through viewModelLazy, so the first access creates the instance and later
     * reads return that same instance.
     */
    internal val viewModel: BoardListViewModel
        get() = viewModelLazy.value


    /**
     * Read from the arguments newInstance sets, so a fragment the system recreates keeps them.
     */
    private var userIdx: Long = Long.NONE
    /**
     * These defaults stay in place when the fragment has no arguments; onCreate replaces them
     * otherwise.
     */
    private var viewType: Qna15sViewType = Qna15sViewType.Ask15s

    companion object {
        @JvmStatic
        fun newInstance(userIdx: Long, viewType: Qna15sViewType): Ask15sListFragment {
            val fragment = Ask15sListFragment()
            fragment.arguments = Bundle().apply {
                putLong("INTENT_ID", userIdx)
                putInt("VIEW_TYPE", viewType.value)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_ask_15s_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userIdx = it.getLong("INTENT_ID", Long.NONE)
            // If "VIEW_TYPE" is missing, the Ask15s value is used.
            viewType = Qna15sViewType(it.getInt("VIEW_TYPE", Qna15sViewType.Ask15s.value))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecyclerView must run before observeBoardList, because observeBoardList attaches
        // the observer only when the recycler already holds a Qna15sAdapter; in the reverse order
        // nothing would be observed.
        setupRefreshListener()
        setupRecyclerView()
        observeBoardList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        // The nullable lookup means that, if the layout has no recycler, no adapter or decoration
        // is set and the list is never observed.
        requireView().findViewById<RecyclerView?>(R.id.recycler_15s_list)?.apply {
            adapter = Qna15sAdapter(viewType, AnswerChatClickListener(this@Ask15sListFragment))
            val space = this@Ask15sListFragment.resources.getDimension(R.dimen.grid_fifteen_margin).toInt()
            // The same grid_fifteen_margin value, converted to whole pixels, is passed for all
            // four margins.
            setItemDecoration(MarginItemDecoration( space,  space,  space,  space, 2,true, true))
        }
    }

    private fun setupRefreshListener() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(RefreshListener3(this))
    }

    private fun observeBoardList() {
        // requestUserId is assigned before the observer is attached to boardList.
        viewModel.requestUserId = userIdx
        // No observer is registered if the recycler is missing or its adapter is not a
        // Qna15sAdapter.
        requireView().findViewById<RecyclerView?>(R.id.recycler_15s_list)?.let {
            (it.adapter as? Qna15sAdapter)?.let { adapter ->
                viewModel.boardList.observe(this, BoardListObserver2(adapter))
            }
        }
    }
}
