/*
 * Shows a user's QnA board list in a swipe-to-refresh RecyclerView fed by AskQnAListViewModel.
 * newInstance stores the user index in the arguments, and onViewCreated reads it back. The tab row
 * is shown only when that index matches the locally stored lounge user index. Refresh, the list
 * adapter and the observers are then wired in that order. observeViewModel hands the index to the
 * view model and routes its board list, loading state and total count into the adapter and
 * fragment-side observers.
 */
package com.peldenix.gdny.mypage.qna

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.NONE
import app.board.feed.adapter.BoardListAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AskQnAListFragment : DaggerFragment() {

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first access by ViewModelLazyInitializer2, then reused by lazy for the rest of the
     * fragment's life.
     */
    val viewModel: AskQnAListViewModel by lazy { ViewModelLazyInitializer2(this).invoke() }
    /**
     * Only assigned in setupTabLayout, so it stays null whenever the tab row is hidden.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Read from the arguments newInstance sets, so a fragment recreated by the system keeps it;
     * without them Long.NONE stands.
     */
    private val userIdx: Long get() = arguments?.getLong("userIdx", Long.NONE) ?: Long.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance(userIdx: Long): AskQnAListFragment {
            val fragment = AskQnAListFragment()
            fragment.arguments = bundleOf("userIdx" to userIdx)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_profile_ask_qna_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tabs are set up only when the stored lounge index equals userIdx; for example, stored 42
        // with userIdx 42 shows tabs, while userIdx 7 hides the container.
        if(localRepository.getLong("lounge_user_idx_") == userIdx){
            setupTabLayout()
        }else{
            requireView().findViewById<LinearLayout>(R.id.tabLayout).visibility = View.GONE
        }
        // setupRecyclerView must run before observeViewModel, which looks up the adapter installed
        // there; without that adapter no observer is registered.
        setupSwipeRefresh()
        setupRecyclerView()
        observeViewModel()
    }


    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(SwipeRefreshListener(this))
    }

    private fun setupTabLayout() {
        tabListener = TabSelectionListener(this)
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tab)
        tabLayout.addOnTabSelectedListener(tabListener as TabLayout.OnTabSelectedListener)
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_qna_list)?.also {
            it.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
            // Row clicks go to a QnaBoardClickListener bound to this fragment.
            it.adapter = BoardListAdapter(QnaBoardClickListener(this))
        }
    }

    private fun observeViewModel() {
        // Gets the same index read from the arguments, or Long.NONE for a fragment created without
        // them.
        viewModel.requestUserId = userIdx
        requireView().findViewById<RecyclerView>(R.id.recycler_qna_list)?.also {
            val adapter = it.adapter as? BoardListAdapter

            adapter?.also {
                // Observers use the fragment as lifecycle owner, not the view, so they stay active
                // until the fragment itself is destroyed.
                viewModel.boardList.observe(this, BoardListObserver(adapter))
                viewModel.loadingState.observe(this, RefreshingObserver(this))
                viewModel.totalCount.observe(this, QnaCountObserver(this))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
