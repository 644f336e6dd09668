/*
 * Lists the channels a user created, page by page. The user id arrives in the arguments and is
 * read in onCreate. onActivityCreated then builds the adapter, attaches the pagination listener
 * and loads page 1, in that order, because loadChannels hands paginationListener to the Rx
 * pagination transformer and ChannelsResponseConsumer writes into the adapter. Page 1 is loaded
 * again on swipe refresh and when a channel detail screen returns a shut-down result, and
 * LoadMoreScrollListener requests later pages.
 */
package com.peldenix.gdny.mypage.ui.studygroup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.base.BaseFragment2
import app.feed.adapter4.ItemAdapter
import androidx.core.view.isVisible

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.MetaPaginationScrollListener
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.inflate

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class MadeGroupsFragment : BaseFragment2() {
    @Inject
    lateinit var repository: Repository

    /**
     * Null until onCreate reads the arguments; loadChannels does nothing while it is null.
     */
    private var userId: Long? = null
    /**
     * Kept so each load can report paging meta to it and onDestroyView can detach it from the
     * RecyclerView.
     */
    private var paginationListener: MetaPaginationScrollListener? = null

    /**
     * Created in setupRecyclerView; ChannelsResponseConsumer writes to it directly, so it must
     * exist before the first load completes.
     */
    internal lateinit var groupRecyclerViewAdapter: ItemAdapter<Channel>

    companion object {
        fun newInstance(userId: Long): MadeGroupsFragment {
            return MadeGroupsFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putLong("bundle_key_user_id", userId)
                        }
                    }
        }
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is discarded.
     */
    @SuppressLint("CheckResult")
    fun loadChannels(page: Long) {
        val userId = userId ?: return
        repository.getMadeChannelsByUserId(userId, page)
                .compose(Rx.applyUiDefault(this))
                .compose(Rx.applyPaginationScrollEventWithMeta(paginationListener))
                .subscribe(ChannelsResponseConsumer(this, page), ErrorLogConsumer)
    }

    private fun setupRecyclerView() {
        groupRecyclerViewAdapter = ItemAdapter(ChannelClickListener(this))

        requireView().findViewById<RecyclerView>(R.id.recycler_made_groups).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // The divider drawable is applied only when it resolves; otherwise the decoration
                // keeps its default divider.
                ContextCompat.getDrawable(context, R.drawable.recycler_vertical_divider_eeeeee)?.let { setDrawable(it) }
            })
            adapter = groupRecyclerViewAdapter
        }
    }

    private fun setupScrollListener() {
        paginationListener = LoadMoreScrollListener(this).also { listener ->
            requireView().findViewById<RecyclerView>(R.id.recycler_made_groups).addOnScrollListener(listener)
        }
    }

    override fun showLoading() {
        // Uses the nullable view, so calls made while there is no view do nothing.
        view?.findViewById<ProgressBar>(R.id.view_loading)?.apply { this.isVisible = true }
    }

    override fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.apply { this.isVisible = false }
        // Ending the load also stops the swipe refresh spinner.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.apply { isRefreshing = false }
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so the repository is set before later lifecycle steps
        // use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the pagination listener from the RecyclerView when the view goes away.
        paginationListener?.let { view?.findViewById<RecyclerView>(R.id.recycler_made_groups)?.removeOnScrollListener(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container no view is created.
        return container?.inflate(R.layout.g_fragment_made_groups, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments exist but lack the key, getLong returns 0, so userId becomes 0 rather than
        // null.
        userId = arguments?.getLong("bundle_key_user_id")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecyclerView()
        setupScrollListener()

        loadChannels(1)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).apply {
            setOnRefreshListener(RefreshListener(this@MadeGroupsFragment))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches ChannelClickListener. Only an OK result with
        // result_shutdown_lounge set to true reloads page 1, so a cancelled detail screen changes
        // nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data?.getBooleanExtra("result_shutdown_lounge", false) == true) {
                loadChannels(1)
            }
        }
    }
}
