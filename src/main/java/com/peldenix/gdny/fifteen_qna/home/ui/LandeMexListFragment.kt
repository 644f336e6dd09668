/*
 * Shows a two-column, paged grid of LandeMex items for one category and opens the detail activity
 * when an item is tapped. onCreate injects dependencies, gets the QnaListViewModel and stores the
 * category id from the arguments in it. onViewCreated then wires up the toolbar, swipe refresh,
 * loading indicator and list. The small listener and observer classes in this package hold this
 * fragment and reach back into its viewModel, adapter and view, so those fields stay internal.
 * Both open methods first ask the view model to save its list, and they launch only when that list
 * is not empty.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ErrorStateHandler
import app.landemex.adapter.LandeMexAdapter
import app.board.qna.QnaListViewModel
import feed.fifteen.cache.QnaMemoryCache
import com.peldenix.talvaren.R
import com.peldenix.gdny.fifteen_qna.list.ui.newIntentForLandeMexActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class LandeMexListFragment : Fragment(), ErrorStateHandler, HasSupportFragmentInjector {

    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var landeMexRepository: QnaMemoryCache

    /**
     * Null until onCreate runs. Every caller goes through ?., so a call made before then does
     * nothing.
     */
    internal var viewModel: QnaListViewModel? = null
    internal var adapter: LandeMexAdapter? = null

    /**
     * -1 marks a missing category id.
     */
    private var categoryId: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the view model is created below, because
        // that step needs viewModelFactory to be set.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(QnaListViewModel::class.java)
        // A missing bundle or a missing key both fall back to -1. A fragment built by
        // newLandeMexListFragment(7, "x") yields 7.
        categoryId = arguments?.getLong("EXTRA_CATEGORY_ID", -1L) ?: -1L
        // Puts the id in the view model's categoryId holder, which both open methods read back
        // when they build the intent.
        viewModel?.categoryId?.value = categoryId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_fifteen_qna_list)
    }

    /**
     * Each setup helper calls requireView(), which works only once onCreateView has returned a
     * view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        setupSwipeRefresh()
        observeLoadingState()
        setupRecyclerView()
        setupToolbar()
    }

    /**
     * LandeMexItemClickListener calls this on a board tap. It passes the board id, the stored
     * category and the tapped position to the activity intent.
     */
    internal fun openLandeMex(board: Board, position: Int) {
        viewModel?.let { viewModel ->
            viewModel.saveRepositoryQnaList()
            // If the view model reports no data, nothing is launched, so the tap does nothing.
            if (viewModel.isDataNotEmpty()) {
                startActivity(
                    activity?.newIntentForLandeMexActivity(
                        boardId = board.id,
                        categoryId = viewModel.categoryId.value,
                        position = position
                    )
                )
            }
        }
    }

    /**
     * Works like openLandeMex but keys the intent by medium id. A null medium passes a null id.
     */
    internal fun openLive(medium: Medium?, position: Int) {
        viewModel?.let { viewModel ->
            viewModel.saveRepositoryQnaList()
            if (viewModel.isDataNotEmpty()) {
                startActivity(
                    activity?.newIntentForLandeMexActivity(
                        mediumId = medium?.id,
                        categoryId = viewModel.categoryId.value,
                        position = position
                    )
                )
            }
        }
    }

    private fun createBoardClickListener() = LandeMexItemClickListener(this)

    /**
     * Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
     * destroyed.
     */
    private fun observeLoadingState() = viewModel?.loadingState?.observe(
        viewLifecycleOwner,
        LoadingStateObserver(this)
    )

    private fun setupRecyclerView() {
        adapter = LandeMexAdapter(createBoardClickListener())
        requireView().findViewById<RecyclerView>(R.id.recycler_qna).apply {
            // The second argument sets two columns per row.
            layoutManager = GridLayoutManager(
                this.context,
                2
            )
            adapter = this@LandeMexListFragment.adapter
        }
        // QnaListObserver hands each new paged list to the adapter.
        viewModel?.qnaList?.observe(this, QnaListObserver(this))
    }

    private fun setupSwipeRefresh() {
        requireView()
            .findViewById<SwipeRefreshLayout>(R.id.layout_swipe)
            .setOnRefreshListener(SwipeRefreshListener(this))
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            // The title comes from the category name argument and is empty when that argument is
            // missing.
            title = arguments?.getString("EXTRA_CATEGORY_NAME") ?: ""
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(ToolbarBackClickListener(this@LandeMexListFragment))
        }
    }

    /**
     * Lets Dagger inject child fragments through the injected dispatcher.
     */
    override fun supportFragmentInjector() = fragmentDispatchingAndroidInjector

}
