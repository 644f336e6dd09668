/*
 * Hosts a paged list of experts for one code id, with pull-to-refresh, a total-count header, a
 * loading indicator and a close button. onCreate injects dependencies, obtains the
 * ExpertPagingViewModel and sets its codeId from the arguments. onViewCreated then wires the
 * toolbar, swipe layout and RecyclerView before subscribing to the view model. The listener and
 * observer classes in this package each hold the fragment and reach back into its public
 * viewModel, listAdapter and view, so those must be set before their callbacks fire. Back presses
 * and the toolbar navigation both lead to the same stop-search confirmation.
 */
package com.peldenix.gdny.expert.consulting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.ui.newIntentForChatMessgesActivity
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate
import app.dialog.ConfirmDialog
import app.expert.consulting.factory.ExpertPagingViewModel
import app.expert.feed.UserAdapter
import navigation.BackPressHandler
import app.ui.decoration.LastItemDecoration
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ExpertConsultingListFragment : Fragment(), HasSupportFragmentInjector, BackPressHandler {

    companion object {
        /**
         * The code id is kept in the fragment arguments, so a fragment the system recreates keeps
         * it, and is handed to the view model in onCreate.
         */
        fun newInstance(codeId: Long): ExpertConsultingListFragment {
            val fragment = ExpertConsultingListFragment()
            fragment.arguments = bundleOf("codeId" to codeId)
            return fragment
        }
    }

    /**
     * Returned from supportFragmentInjector so that child fragments can be injected through
     * Dagger.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var localRepository: LocalRepository
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Public and nullable because the observer and listener classes read it; it stays null until
     * onCreate runs.
     */
    var viewModel: ExpertPagingViewModel? = null
    /**
     * Created in setupRecyclerView. ExpertListObserver submits pages to it, so it must exist
     * before observeViewModel subscribes.
     */
    var listAdapter: UserAdapter? = null

    /**
     * Created lazily on first use and handed to the list adapter.
     */
    private val disposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Falls back to -1 when there are no arguments or the key is absent, for example in a fragment
     * built without newInstance.
     */
    private val codeId: Long get() = arguments?.getLong("codeId", -1L) ?: -1L

    fun openChatRoom(chatRoomSid: String) {
        startActivity(activity?.newIntentForChatMessgesActivity(chatRoomSid))
    }

    private fun createClickListener(): ExpertConsultingClickListener {
        return ExpertConsultingClickListener(this)
    }
    private fun observeViewModel() {
        // Called last in onViewCreated, so the adapter and header already exist when the first
        // list or count arrives.
        viewModel?.experts?.observe(this, ExpertListObserver(this))
        viewModel?.totalCount?.observe(this, CountObserver(this))
    }

    private fun observeLoadingState() {
        // Bound to viewLifecycleOwner, so this observer stops when the view is destroyed.
        viewModel?.loadingState?.observe(viewLifecycleOwner, LoadingStateObserver2(this))
    }

    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.layout_swipe).setOnRefreshListener(ConsultingRefreshListener(this))
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_nav_close_black)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(NavigationClickListener2(this))
    }

    private fun setupRecyclerView() {
        // The header starts hidden, and CountObserver shows it once a total arrives.
        requireView().findViewById<LinearLayout>(R.id.layout_header).visibility = View.GONE
        listAdapter = UserAdapter(localRepository, disposable, createClickListener(), true)
        requireView().findViewById<RecyclerView>(R.id.recycler_expert).apply {
            this.adapter = listAdapter
            // Guards against adding a second bottom-offset decoration when the RecyclerView
            // already has one.
            if (this.itemDecorationCount == 0) {
                addItemDecoration(LastItemDecoration(bottomOffset = resources.getDimension(R.dimen.expert_user_feed_bottom_margin).toInt()))
            }
        }
    }

    fun showStopSearchDialog() {
        // When there is no fragment manager, no dialog is shown.
        fragmentManager?.let {
            ConfirmDialog.Builder()
                .setTitle(getString(R.string.expert_search_stop_dialog_title))
                .setPositiveButton(getString(R.string.action_stop)) {
                    // Confirming finishes the whole host activity, not just this fragment.
                    activity?.finish()
                }
                .setNegativeButton(getString(R.string.tutor_search_confirm_cancel)) {}
                .create()
                .show(it, "ConsultingSearchStopDialog")
        }
    }

    /**
     * Reports the back press as handled after showing the dialog, which then decides whether to
     * leave.
     */
    override fun onBackPressed(): Boolean {
        showStopSearchDialog()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModelFactory and the other injected fields
        // are ready when the view model is requested below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model and its data survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ExpertPagingViewModel::class.java)
        viewModel?.codeId = codeId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return container?.inflate(R.layout.fragment_consulting_request_list)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: setupRecyclerView creates the adapter and hides the header before
        // observeViewModel starts delivering lists and counts.
        setupToolbar()
        observeLoadingState()
        setupSwipeRefresh()
        setupRecyclerView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }
}
