/*
 * Lists study requests for one user, with a four-way status filter, pull to refresh and endless
 * scrolling. The user id travels from newInstance through the arguments bundle into onCreate. The
 * view is wired in onViewCreated, and every onResume asks the view model for page 1. Results come
 * back through studyClasseResponse to a TutorStudyClassObserver bound to the view lifecycle. The
 * filter, refresh and delete listeners each get the fragment itself.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.curate.learn.TutorStudyClasseAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LearnRequestListFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val learnRequestListViewModel: LearnRequestListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LearnRequestListViewModel::class.java)
    }

    internal lateinit var learnRequestListAdapter: TutorStudyClasseAdapter

    /**
     * Stays -1 when there are no arguments or the key is absent, and that value is still sent with
     * each request.
     */
    private var userId: Long = -1

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one written by newInstance.
            userId = it.getLong("param1", -1)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_learn_request_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the first page is
        // requested again each time.
        loadRequestList(1)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecyclerView runs before observeViewModel, so the lateinit learnRequestListAdapter
        // is assigned by the time the observer is attached.
        setupSwipeRefresh()
        setupFilter()
        setupRecyclerView()
        observeViewModel()
    }



    fun setupFilter(){

        // Each of the four items marks itself, then setupFilterCheck leaves only that one checked
        // before its own listener runs the filtering.
        val item1 = requireView().findViewById<AppCompatCheckedTextView>(R.id.ctv_all)
        item1.setOnClickListener{
            item1.isChecked = true
            setupFilterCheck(0)
            FilterAllClickListener(this).onClick(it)
        }


        val item2 = requireView().findViewById<AppCompatCheckedTextView>(R.id.ctv_progress)
        item2.setOnClickListener{
            item2.isChecked = true
            setupFilterCheck(1)
            FilterOneClickListener(this).onClick(it)
        }

        val item3 = requireView().findViewById<AppCompatCheckedTextView>(R.id.ctv_accept)
        item3.setOnClickListener{
            item3.isChecked = true
            setupFilterCheck(2)
            FilterTwoClickListener(this).onClick(it)
        }

        val item4 = requireView().findViewById<AppCompatCheckedTextView>(R.id.ctv_refuse)
        item4.setOnClickListener{
            item4.isChecked = true
            setupFilterCheck(3)
            FilterThreeClickListener(this).onClick(it)
        }
    }

    /**
     * Index 0 to 3 maps to all, progress, accept and refuse. For example, 2 checks only ctv_accept
     * and clears the other three, and any other index clears all four.
     */
    fun setupFilterCheck(index: Int){
        requireView().findViewById<CheckedTextView>(R.id.ctv_all).isChecked = index==0
        requireView().findViewById<CheckedTextView>(R.id.ctv_progress).isChecked = index==1
        requireView().findViewById<CheckedTextView>(R.id.ctv_accept).isChecked = index==2
        requireView().findViewById<CheckedTextView>(R.id.ctv_refuse).isChecked = index==3
    }

    /**
     * Page defaults to 1; the user id from the arguments is always sent with it.
     */
    internal fun loadRequestList(page: Long = 1) {
        learnRequestListViewModel.getStudyRequestList(userId, page)
    }


    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // recreated view does not add a second one.
        learnRequestListViewModel.studyClasseResponse.observe(viewLifecycleOwner, TutorStudyClassObserver( this))
    }


    private fun setupRecyclerView() {
        val context = context

        val recyclerViewDivider = androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL)
        // With no context the lookup is skipped, and the decoration keeps its default divider.
        val divider = context?.let { ctx -> ContextCompat.getDrawable(ctx, R.drawable.recycler_vertical_divider_eeeeee) }
        divider?.let { recyclerViewDivider.setDrawable(it) }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_request_list)
        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(recyclerViewDivider)
        }
        learnRequestListAdapter = TutorStudyClasseAdapter(DeleteDialogLauncher(this))

        recyclerView.adapter = learnRequestListAdapter

        // The listener reports how many pages are shown (the screen loads page 1 itself): the
        // next page is asked for while there is one, and currentPage set first so it is appended.
        scrollListener = object : EndlessRecyclerViewScrollListener(recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // For example, with totalPage 5, page 2 sets currentPage to 3 and loads page 3,
                // while page 5 loads nothing.
                if (page < learnRequestListViewModel.totalPage) {
                    learnRequestListViewModel.currentPage = page + 1L
                    loadRequestList(page + 1L)
                }
            }
        }
        recyclerView.addOnScrollListener(scrollListener)

    }




    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener (LearnRefreshListener(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: Long) =
            LearnRequestListFragment().apply {
                // Stores the id under param1, the key that onCreate reads back; passing it through
                // arguments keeps it when the fragment is recreated.
                arguments = Bundle().apply {
                    putLong("param1", userId)
                }
            }
    }
}
