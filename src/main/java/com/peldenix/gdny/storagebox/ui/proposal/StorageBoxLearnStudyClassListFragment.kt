/*
 * Screen that lists study classes for one request id. The request id and status text arrive as
 * fragment arguments. Setup wires the toolbar, pull-to-refresh and a paged RecyclerView, then
 * observes two view-model streams: the class list and the delete result. Helper classes keep a
 * reference to this fragment and read or write its internal fields: deletingPosition,
 * studyRequestId, status_reason and the adapter. Those fields are shared state between the adapter
 * callbacks, the dialog and the observers.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tutor.request.adapter.TutorStudyAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_storage_box_learn_study_class_list.*
import javax.inject.Inject

/**
 * Bundle keys used by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class StorageBoxLearnStudyClassListFragment : Fragment() {
    lateinit var storageBoxLearnStudyClassListAdapter: TutorStudyAdapter

    /**
     * Stays -1 when no arguments were supplied.
     */
    private var requestId: Long = -1

    /**
     * Compared against the quest_detail_main_proceeding string to decide whether the more button
     * shows. It is also appended, coloured, to the header text.
     */
    internal var status_reason: String = ""

    private var endlessScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Set by DeleteStudyRequestAction before a delete and cleared by CancelResponseObserver once
     * the row is removed.
     */
    internal var deletingPosition: Int = RecyclerView.NO_POSITION

    /**
     * Filled from the first item of the latest list response. It stays -1 until then, which
     * TutorRequestClickListener checks.
     */
    internal var studyRequestId: Long = -1

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which needs viewModelFactory to be injected already. Only view-setup
     * code reaches it, and that runs after onCreate.
     */
    internal val learnRequestListViewModel: StudyProposalViewModel by lazy(StudyClassListViewModelProvider(this))

    /**
     * The dialog is shown only while the fragment is attached to both an activity and a context.
     * Otherwise the call is silently dropped.
     */
    internal fun showOptionsDialog(items: ArrayList<String>, isProceeding: Boolean) {
        activity?.also { activity ->
            context?.also {
                AlertDialog.Builder(activity)
                    .setItems(items.toTypedArray(), CancelRequestDialogListener(it, activity, this, items))
                    .show()
            }
        }
    }

    /**
     * Page 1 is the default. StudyClasseResponseObserver replaces the list when currentPage is 1
     * and appends otherwise.
     */
    internal fun requestStudyClassList(page: Long = 1) {
        learnRequestListViewModel.getStudyRequestListClasseApply(requestId, page)
    }

    private fun initDetailButton() {
        detail_button.setOnClickListener(TutorRequestClickListener(this))
    }

    private fun observeViewModel() {
        with(learnRequestListViewModel) {
            getStudyClasseResponse().observe(viewLifecycleOwner, StudyClasseResponseObserver(this@StorageBoxLearnStudyClassListFragment))
            getDeleteResponse().observe(viewLifecycleOwner, CancelResponseObserver(this@StorageBoxLearnStudyClassListFragment))
        }

        // The first page is requested only after both observers are attached.
        requestStudyClassList()
    }

    private fun setupRecyclerView() {
        with(recycler_request_list) {
            layoutManager = LinearLayoutManager(this@StorageBoxLearnStudyClassListFragment.context)
            addItemDecoration(DividerItemDecoration(this@StorageBoxLearnStudyClassListFragment.context, DividerItemDecoration.VERTICAL))
        }

        storageBoxLearnStudyClassListAdapter = TutorStudyAdapter(DeleteStudyRequestAction(this))
        recycler_request_list.adapter = storageBoxLearnStudyClassListAdapter

        // The cast holds because a LinearLayoutManager is set at the top of this method.
        endlessScrollListener = StudyClassListScrollListener(this, (recycler_request_list.layoutManager as LinearLayoutManager))
        recycler_request_list.addOnScrollListener(endlessScrollListener!!)
    }

    private fun setupSwipeRefresh() {
        swipe_layout.setOnRefreshListener(SwipeRefreshListener(this))
    }

    private fun setupToolbar() {
        // Falls back to an empty title when the fragment has no context.
        toolbar.setTitle(context?.getString(R.string.class_proposal_list) ?: "")
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this))

        updateMoreButton()
    }

    private fun updateMoreButton() {
        // The more button is visible only when the status equals the proceeding string. Any other
        // status, including an empty one, hides it.
        if (status_reason != getString(R.string.quest_detail_main_proceeding)) {
            iv_more.visibility = View.GONE
            return
        }

        iv_more.visibility = View.VISIBLE
        iv_more.setOnClickListener(MoreClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before anything touches
        // learnRequestListViewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            requestId = it.getLong(ARG_PARAM1, -1)
            status_reason = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_storage_box_learn_study_class_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters. setupRecyclerView creates the lateinit adapter before
        // observeViewModel, so the list observer never finds it uninitialized.
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        observeViewModel()

        initDetailButton()
    }

    /**
     * Stores the request id and status under ARG_PARAM1 and ARG_PARAM2 for onCreate to read back.
     */
    companion object {
        @JvmStatic
        fun newInstance(requestId: Long, statusReason: String) =
            StorageBoxLearnStudyClassListFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PARAM1, requestId)
                    putString(ARG_PARAM2, statusReason)
                }
            }
    }
}
