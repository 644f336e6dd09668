/*
 * Shows a paged list of users who liked a board, with follow and unfollow actions. onViewCreated
 * reads the board id, sets up the toolbar, builds the list with its adapter and endless scroll
 * listener, then loads page 1. Each repository call goes through Rx.applyUiDefault(this) and is
 * subscribed with consumer objects built from this fragment and the page or user and list position
 * they concern.
 */
package com.peldenix.gdny.home.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseFragment2
import app.profile.adapter.UserListAdapter

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setVisible

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class UserLikesFragment : BaseFragment2() {
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var repository: Repository

    /**
     * Assigned only in setupRecyclerView, so touching it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var userAdapter : UserListAdapter

    internal var currentPage : Long = 1
    internal var totalPage : Long = 1
    /**
     * Stays 1 when the fragment has no arguments; becomes -1 when arguments exist but lack
     * INTENT_BOARD_ID.
     */
    private var boardId : Long = 1

    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so repository and localRepository are set before any
        // later lifecycle call uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when there is no container; then the fragment has no view and onViewCreated
        // is not called.
        return container?.inflate(R.layout.g_fragment_user_likes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The board id must be read before loadPage, which sends it to the repository; the toolbar
        // and list setup use requireView, which is valid here.
        readBoardIdArgument()
        setupToolbar()
        setupRecyclerView()
        loadPage()
        }

    private fun readBoardIdArgument(){
        this.arguments?.let {
            boardId = it.getLong("INTENT_BOARD_ID",-1)
        }
    }

    private fun setupRecyclerView(){
        val recyclerView : RecyclerView = requireView().findViewById(R.id.recycler_following_user)
        recyclerView.layoutManager = LinearLayoutManager(context)
        userAdapter = UserListAdapter(context,
                OpenProfileFunction(this),
                UserItemSelectFunction(this),
                UserItemActionFunction(this)
        )
        recyclerView.adapter = userAdapter
        // The cast matches the LinearLayoutManager assigned above; the listener is kept in a field
        // before being attached.
        scrollListener = FollowingScrollListener(this,  recyclerView.layoutManager as LinearLayoutManager)
        recyclerView.addOnScrollListener(scrollListener!!)
    }

    private fun setupToolbar() {
        val toolbar : Toolbar = requireView().findViewById(R.id.toolbar)
        toolbar.title = getString(R.string.title_likes)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(BackPressClickListener(this))
    }

    override fun showLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.setVisible(true)
    }

    override fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.setVisible(false)
    }

    /**
     * Requests one page of 10 likers for boardId, defaulting to the first page; the success
     * consumer receives the same page number that was asked for.
     */
    @SuppressLint("CheckResult")
    fun loadPage(page: Long = 1) {
        repository.getFeedLikeUsers(boardId, page, 10L)
                .compose(Rx.applyUiDefault(this))
                .subscribe(BoardLikeUsersConsumer(this, page), LogErrorConsumer)
    }

    @SuppressLint("CheckResult")
    fun followUser(user :User, position : Int) {
        // Calls the logger named timber.log.Timber with the step name.
        timber.log.Timber.d("saveUserBookmark")
        // The success consumer gets the user and its adapter position so that row can be matched
        // to the result; errors go to a separate consumer.
        repository.follow(user.id)
                .compose(Rx.applyUiDefault(this))
                .subscribe(SaveBookmarkSuccessConsumer(this, user, position), SaveBookmarkErrorConsumer)
    }

    @SuppressLint("CheckResult")
    fun unfollowUser(user : User, position : Int) {
        timber.log.Timber.d("deleteUserBookmark")
        // Mirrors followUser: the user and position go to the delete success consumer, and
        // failures to the delete error consumer.
        repository.unfollow(user.id)
                .compose(Rx.applyUiDefault(this))
                .subscribe(BookmarkDeleteSuccessConsumer(this, user, position), BookmarkDeleteErrorConsumer)
    }

}
